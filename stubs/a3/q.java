// Stands for the task that runs a request on the engine and reports to its callback.
package a3;

public class q implements Runnable {
    public final r2.e_2 a;
    public final r2.j b;
    public final h3.m_2 c;

    public q(r2.e_2 engine, r2.j request, h3.m_2 callback) {
        this.a = engine;
        this.b = request;
        this.c = callback;
    }

    @Override
    public void run() {
    }
}
