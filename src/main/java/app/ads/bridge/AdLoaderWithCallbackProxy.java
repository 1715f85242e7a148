/*
 * Binder proxy with the same marshalling as AdLoaderProxy, with two methods using codes 2 and 3.
 * Each writes a wrapper, a string, an int and a second wrapper in that order, then reads a strong
 * binder from the reply and recycles it.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.p5_2;

public final class AdLoaderWithCallbackProxy extends p5_2 {
    public AdLoaderWithCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Code 2 here takes four arguments, unlike code 2 in AdLoaderProxy.
     */
    public final u4.a_2 newBannerAdWithCallback(u4.b_2 wrapper, String str, int i, u4.b_2 extraWrapper) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        h5.h_2.b(data, extraWrapper);
        Parcel reply = H(data, 2);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final u4.a_2 newInterstitialAdWithCallback(u4.b_2 wrapper, String str, int i, u4.b_2 extraWrapper) throws RemoteException {
        Parcel data = J();
        h5.h_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        h5.h_2.b(data, extraWrapper);
        Parcel reply = H(data, 3);
        u4.a_2 result = u4.b_2.J(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
