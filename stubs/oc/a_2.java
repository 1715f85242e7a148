// Stands for Kotlin's Duration companion (d is the zero duration).
package oc;

public final class a_2 {
    public static final int d = 0;
}
