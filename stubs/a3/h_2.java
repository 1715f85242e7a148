// Stands for Crashlytics' task that reads the cached settings JSON (none here).
package a3;

import java.util.concurrent.Callable;

public class h_2 implements Callable {
    public final Object a;
    public final int b;

    public h_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
