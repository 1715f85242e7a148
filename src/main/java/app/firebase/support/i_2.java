package app.firebase.support;

/** Runs the network tasks handed to g on the calling thread. */
public final class i_2 {
    public void g(Runnable task) {
        task.run();
    }
}
