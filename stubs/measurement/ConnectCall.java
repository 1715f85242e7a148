// Stands for the measurement service connect call (not served): plain.
package measurement;

public class ConnectCall implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ConnectCall(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.checkStarted();
    }
}
