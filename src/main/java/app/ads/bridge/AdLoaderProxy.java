/*
 * Client-side binder proxy whose four methods share one pattern. Each fills the parcel from J()
 * with its arguments in a fixed order, passes it to H with a distinct code (2, 4, 7 or 8),
 * converts the reply's strong binder through u4.b_2.J and recycles the reply. The write order must
 * match what the receiving side reads for that code.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.p5_2;

public final class AdLoaderProxy extends p5_2 {
    public AdLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * The reply is recycled only after the binder has been read from it.
     */
    public final u4.a_2 newBannerAd(u4.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = H(data, 2);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final u4.a_2 newInterstitialAd(u4.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = H(data, 4);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The flag is written as an int, 1 or 0, followed by the long.
     */
    public final u4.a_2 newAdWithFlagAndTimeout(u4.b_2 wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = H(data, 7);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The second wrapper goes after the int, so code 8 carries two wrappers.
     */
    public final u4.a_2 newNativeAd(u4.b_2 wrapper, String str, int i, u4.b_2 extraWrapper) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        h5.h_2.b(data, extraWrapper);
        Parcel reply = H(data, 8);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
