// Stands for the Play services binder proxy base: J() starts a request with the interface token,
// H(data, code) sends it to the remote binder and hands back the reply.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class p5_2 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public p5_2(IBinder remote, String descriptor, int kind) {
        a = remote;
        b = descriptor;
        c = kind;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel J() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final Parcel H(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
