// Stands for a call to the measurement service (not served): plain.
package measurement;

public class RemoteCall implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final int kind;

    public RemoteCall(ServiceClient client, AppInfo appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
