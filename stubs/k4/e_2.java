// Stands for Play services' IMessengerCompat proxy over a binder.
package k4;

import android.os.IBinder;

public class e_2 {
    public final IBinder a;

    public e_2(IBinder binder) {
        this.a = binder;
    }
}
