// Stands for the measurement service client (Play services, not served): plain.
package measurement;

import android.content.ComponentName;

public class ServiceClient {
    public Object runtime;
    public boolean usesService;

    public void checkOnWorker() {
    }

    public void checkStarted() {
    }

    public boolean usesService() {
        return usesService;
    }

    public AppInfo createAppInfo(boolean backgrounded) {
        return new AppInfo(backgrounded);
    }

    public void execute(Runnable call) {
        call.run();
    }

    public void onDisconnected(ComponentName name) {
    }
}
