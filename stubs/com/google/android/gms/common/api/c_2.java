// Stand-in for Play services' API client (a service; only its type is used).
package com.google.android.gms.common.api;

public interface c_2 {
}
