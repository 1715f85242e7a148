// Stands for Tink's Hex: lower-case hex of bytes.
package com.google.android.gms.internal.firebase_auth_api;

public final class h8_2 {
    public static String n(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return out.toString();
    }

    /** Tink's BigIntegerEncoding.fromUnsignedBigEndianBytes. */
    public static java.math.BigInteger p(byte[] bytes) {
        return new java.math.BigInteger(1, bytes);
    }

    /** Tink's Bytes.concat. */
    public static byte[] E(byte[]... parts) throws java.security.GeneralSecurityException {
        // Unlike Tink, which throws GeneralSecurityException when the total length exceeds the int
        // range, this stub makes no such check.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
