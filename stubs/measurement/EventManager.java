// Stands for the measurement event manager.
package measurement;

public class EventManager {
    public Object runtime;

    public void checkOnWorker() {
    }

    public void checkStarted() {
    }
}
