// Stands for Play services' IObjectWrapper: a binder-carried object handle.
package u4;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
