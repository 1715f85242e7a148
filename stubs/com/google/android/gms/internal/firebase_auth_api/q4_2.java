// Stands for Tink's key parameters: key size in bytes (a) and variant (b).
package com.google.android.gms.internal.firebase_auth_api;

public class q4_2 {
    public final int a;
    public final j3_2 b;

    public q4_2(Integer keySizeInBytes, j3_2 variant) {
        this.a = keySizeInBytes;
        this.b = variant;
    }
}
