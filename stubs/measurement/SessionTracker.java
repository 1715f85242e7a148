// Stands for the measurement session tracker.
package measurement;

public class SessionTracker {
    public Object runtime;
    public boolean inBackground;
    public final EngagementTracker engagement = new EngagementTracker();

    public void checkOnWorker() {
    }
}
