// Stands for Crashlytics' settings fetcher: c.a is its executor service.
package h9;

import java.util.concurrent.ExecutorService;

public class e_2 {
    public Workers c;

    public static class Workers {
        public ExecutorService a;
    }
}
