// Stands for Crashlytics' CrashlyticsController (arbiter b, executors e, files g, reports l, p).
package g9;

import com.google.android.gms.tasks.TaskCompletionSource;

public class q {
    public static final g_2 q = new g_2();
    public com.google.android.gms.common.api.internal.t_2 b;
    public Executors e;
    public m9.d_2 g;
    public Reports l;
    public final TaskCompletionSource p = new TaskCompletionSource();

    /** The worker executor (a). */
    public static class Executors {
        public java.util.concurrent.Executor a;
    }

    /** The report manager; c is its m9.b_2. */
    public static class Reports {
        public Object c;
    }
}
