// Stands for the ads SDK's trace span: records failures and ends when closed.
package dramerex;

import java.io.Closeable;

public class rr3 implements Closeable {
    public final s11 name;
    public gh3 t;
    public Throwable failure;
    public boolean failed;

    public rr3(s11 name) {
        this.name = name;
    }

    // Records a failure to report.
    public void a(Throwable e) {
        failure = e;
    }

    // Marks the span as failed.
    public void b(Throwable e) {
        failed = true;
    }

    @Override
    public void close() {
        if (hs3.b().a == this) hs3.b().a = null;
    }
}
