// Stands for Play services' parcel helper: writes an interface as its binder (null stays null).
package h5;

import android.os.IInterface;
import android.os.Parcel;

public final class h_2 {
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
