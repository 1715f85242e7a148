// Stands for Tink's AEAD config registration (nothing to register here).
package com.google.android.gms.internal.firebase_auth_api;

public final class x3_2 {
    public static void a() {
    }
}
