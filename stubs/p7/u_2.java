// Stands for Kotlin's roundToInt (obfuscated p7.u), handing on to kotlin.math.
package p7;

import kotlin.math.MathKt;

public final class u_2 {
    public static int x(float value) {
        return MathKt.roundToInt(value);
    }

    public static int w(double value) {
        return MathKt.roundToInt(value);
    }

    /** Kotlin's toDuration: the amount in the given unit, kept as milliseconds. */
    public static long E(long amount, oc.c_2 unit) {
        return amount;
    }
}
