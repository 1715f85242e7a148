// Stands for Play services' measurement test-flag factory.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h3_2 a = new h3_2(null, null);
}
