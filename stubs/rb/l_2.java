// Stands for Kotlin's Unit.
package rb;

public final class l_2 {
    public static final l_2 a = new l_2();
}
