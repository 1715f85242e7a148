// Stands for Play services' idle dynamite thread: it waits until interrupted.
package ld;

public final class c_2 extends Thread {
    public c_2(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
