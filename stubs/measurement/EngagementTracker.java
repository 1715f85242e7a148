// Stands for the measurement engagement tracker: sums recorded engagement time.
package measurement;

public class EngagementTracker {
    public final Object timer = new DelayedTask();
    public long engagementMillis;

    public void recordEngagement(boolean forceLog, boolean isForeground, long elapsedMillis) {
        engagementMillis += elapsedMillis;
    }
}
