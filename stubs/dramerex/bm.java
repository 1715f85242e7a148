// Stands for the ads SDK's AppSet-id client: its clock (c) and its error logger (b).
package dramerex;

public class bm {
    public final Object c = new Object();
    public final Logger b = new Logger();

    public static class Logger {
        public void a(String message, Throwable error) {
            android.util.Log.w("AppSetId", message, error);
        }
    }
}
