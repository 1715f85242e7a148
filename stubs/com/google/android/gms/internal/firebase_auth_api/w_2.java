// Stands for a Firebase Auth API response (only its type is used).
package com.google.android.gms.internal.firebase_auth_api;

public interface w_2 {
}
