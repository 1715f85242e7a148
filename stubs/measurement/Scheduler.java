// Stands for the measurement worker: runs what is posted to it.
package measurement;

public class Scheduler {
    public void post(Runnable task) {
        task.run();
    }
}
