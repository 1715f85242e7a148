// Stands for Tink's Keyset proto: c() gives its serialized bytes.
package com.google.android.gms.internal.firebase_auth_api;

public class ke {
    private final byte[] bytes;

    public ke(byte[] serialized) {
        this.bytes = serialized.clone();
    }

    public byte[] c() {
        return bytes.clone();
    }
}
