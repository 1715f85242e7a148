// Stands for Tink's AEAD key templates (b is the storage keyset's template).
package com.google.android.gms.internal.firebase_auth_api;

public final class y3_2 {
    public static final Object b = "AES256_SIV";
}
