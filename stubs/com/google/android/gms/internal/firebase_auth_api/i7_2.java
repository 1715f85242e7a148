// Stands for Tink's HpkeUtil: the labels and KEM identifiers of RFC 9180.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.StandardCharsets;

public final class i7_2 {
    public static final byte[] m = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] o = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
    public static final byte[] c = b(2, 0x10);
    public static final byte[] d = b(2, 0x11);
    public static final byte[] e = b(2, 0x12);

    /** value as a big-endian integer of length bytes. */
    public static byte[] b(int length, int value) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (value >> (8 * (length - i - 1)));
        }
        return out;
    }
}
