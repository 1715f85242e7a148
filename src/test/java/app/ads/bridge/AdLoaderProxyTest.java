/*
 * Checks that AdLoaderProxy and AdLoaderWithCallbackProxy turn each call into a Binder
 * transaction. Each transaction writes the interface token, the first binder, a string, then an
 * int (or, for code 7, a flag and a long), and optionally a trailing binder. Each call returns the
 * binder read from the reply. The local Binder logs what it received, so one string compares every
 * transaction code and argument in order.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderProxyTest {
    private final u4.b_2 wrapper = new u4.b_2();
    private final u4.b_2 extra = new u4.b_2();
    private final u4.b_2 answer = new u4.b_2();
    private final StringBuilder log = new StringBuilder();

    /** A local service that logs each call's code and arguments and replies with answer. */
    private final IBinder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the transaction unless the proxy wrote the "svc" token first, matching the
            // descriptor given to each proxy.
            data.enforceInterface("svc");
            IBinder first = data.readStrongBinder();
            log.append(code).append(first == wrapper ? " w " : " ? ").append(data.readString());
            // Code 7 carries the boolean as an int followed by the long, which is how true and 99L
            // log as "1 99".
            log.append(code == 7 ? " " + data.readInt() + " " + data.readLong() : " " + data.readInt());
            // dataAvail shows whether a trailing binder was written, so calls without an extra
            // binder log a plain ";".
            log.append(data.dataAvail() > 0 && data.readStrongBinder() == extra ? " x;" : ";");
            // Writes the exception header before the result binder, following the usual AIDL reply
            // layout.
            reply.writeNoException();
            reply.writeStrongBinder(answer);
            return true;
        }
    };

    @Test
    public void proxiesWriteArgumentsInOrderAndReturnReplyBinder() throws Exception {
        AdLoaderProxy proxy = new AdLoaderProxy(service, "svc", 0);
        assertSame(answer, proxy.newBannerAd(wrapper, "b", 1));
        assertSame(answer, proxy.newInterstitialAd(wrapper, "i", 2));
        assertSame(answer, proxy.newAdWithFlagAndTimeout(wrapper, "f", true, 99L));
        assertSame(answer, proxy.newNativeAd(wrapper, "n", 3, extra));
        AdLoaderWithCallbackProxy callbacks = new AdLoaderWithCallbackProxy(service, "svc", 0);
        assertSame(answer, callbacks.newBannerAdWithCallback(wrapper, "cb", 4, extra));
        assertSame(answer, callbacks.newInterstitialAdWithCallback(wrapper, "ci", 5, extra));
        // The codes show the mapping: banner 2, interstitial 4, flag with timeout 7 and native 8;
        // on the callback proxy, banner 2 and interstitial 3.
        assertEquals("2 w b 1;4 w i 2;7 w f 1 99;8 w n 3 x;2 w cb 4 x;3 w ci 5 x;", log.toString());
    }
}
