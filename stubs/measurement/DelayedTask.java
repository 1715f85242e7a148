// Stands for a measurement delayed task: scheduled with a delay, or cancelled.
package measurement;

public class DelayedTask {
    public long delayMillis = -1;

    public void schedule(long delay) {
        delayMillis = delay;
    }

    public void cancel() {
        delayMillis = -1;
    }
}
