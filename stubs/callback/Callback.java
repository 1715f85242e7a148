// Stands for a binder-to-service callback.
package callback;

import android.os.IBinder;

public interface Callback {
    Object asHsdpService(IBinder binder);
}
