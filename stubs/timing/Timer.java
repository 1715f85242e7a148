// Stands for Firebase Performance's Timer: the time it was made.
package timing;

public class Timer {
    public final long startMicros = System.nanoTime() / 1000;
}
