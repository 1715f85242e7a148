// Stands for the Parcelable result type that AdHelper.getParcelableCompat reads from a Bundle.
package f;

import android.os.Parcelable;

public interface a_2 extends Parcelable {
}
