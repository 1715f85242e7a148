// Stands for CardView's RoundRectDrawableWithShadow constants: a is cos 45 degrees.
package u;

public final class b_2 {
    public static final double a = Math.cos(Math.toRadians(45));
}
