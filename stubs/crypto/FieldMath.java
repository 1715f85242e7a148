// Stand-in for Tink's Field25519: arithmetic on 10-limb elements (limbs of 26, 25, 26, ... bits) mod 2^255 - 19.
package crypto;

import java.math.BigInteger;

public final class FieldMath {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    private FieldMath() {}

    /** output = a * b mod p, written back as reduced limbs. */
    public static void multiply(long[] output, long[] a, long[] b) {
        BigInteger v = value(a).multiply(value(b)).mod(P);
        for (int i = 0, shift = 0; i < 10; shift += width(i), i++) {
            output[i] = v.shiftRight(shift).longValue() & ((1L << width(i)) - 1);
        }
    }

    private static BigInteger value(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0, shift = 0; i < 10; shift += width(i), i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(shift));
        }
        return v;
    }

    private static int width(int i) {
        return i % 2 == 0 ? 26 : 25;
    }
}
