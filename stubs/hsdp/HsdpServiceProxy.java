// Stands for Play's HSDP service proxy over a remote binder (not served).
package hsdp;

import android.os.IBinder;

public class HsdpServiceProxy implements HsdpService {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public HsdpServiceProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
