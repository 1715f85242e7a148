// Stands for Tink's AES-SIV/CMAC parameter variant, and for its HKDF (HkdfHpkeKdf) over the MAC b.
package com.google.android.gms.internal.firebase_auth_api;

public class j3_2 {
    public final String a;

    public String b;

    public j3_2(String name) {
        this.a = name;
    }

    public j3_2(String macAlgorithm, int kind) {
        this(macAlgorithm);
        this.b = macAlgorithm;
    }

    /** HKDF-Extract: the MAC of ikm keyed with salt (zeros when null). */
    public byte[] b(byte[] ikm, byte[] salt) throws java.security.GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(b);
        mac.init(new javax.crypto.spec.SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, b));
        return mac.doFinal(ikm);
    }

    /** HKDF-Expand of prk with info to length bytes. */
    public byte[] a(int length, byte[] prk, byte[] info) throws java.security.GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(b);
        mac.init(new javax.crypto.spec.SecretKeySpec(prk, b));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int done = 0, i = 1; done < length; i++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) i);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
