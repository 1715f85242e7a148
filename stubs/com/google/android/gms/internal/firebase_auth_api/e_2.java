// Stands for Tink's Bytes: an immutable byte sequence.
package com.google.android.gms.internal.firebase_auth_api;

public final class e_2 {
    private final byte[] bytes;

    public e_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
