// Stands for Play's HSDP service connection manager (not served): plain.
package hsdp;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceConnectionManager {
    public IInterface service;
    public IBinder.DeathRecipient deathRecipient;
    public boolean bound;

    public void notifyDisconnected() {
    }
}
