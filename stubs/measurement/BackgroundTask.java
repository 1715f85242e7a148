// Stands for the "app went to the background" task with its times.
package measurement;

public class BackgroundTask {
    public final Owner owner = new Owner();
    public long elapsedMillis;
    public long timestampMillis;

    public static final class Owner {
        public Object tracker;
    }
}
