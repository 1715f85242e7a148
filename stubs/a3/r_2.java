// Stands for the task that runs a request on the engine with a number of retries.
package a3;

public class r_2 implements Runnable {
    public final r2.e_2 a;
    public final r2.j b;
    public final boolean c;
    public final int d;

    public r_2(r2.e_2 engine, r2.j request, boolean flag, int retries) {
        this.a = engine;
        this.b = request;
        this.c = flag;
        this.d = retries;
    }

    @Override
    public void run() {
    }
}
