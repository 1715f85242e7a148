/*
 * Abstract base that groups static helpers with instance hooks for subclasses. The static side
 * finds a named helper thread and caches its context class loader in two static fields, which only
 * the synchronized getDynamiteClassLoader touches. It also derives banner heights from screen
 * dimensions in dp (both banner-size methods go through getScreenWidthDp), checks arguments,
 * parses JSON (parseJson wraps parseJsonReader) and keysets, reads files, and sets card padding
 * and tooltips. It also maps credential subtypes to provider-tagged u0_2 objects. The instance
 * methods are no-op defaults plus abstract hooks that subclasses must supply.
 */
package app.ads.bridge;

import dramerex.f01;
import dramerex.ti;
import dramerex.z8_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.datastore.preferences.protobuf.d0_2;

import b8.j;

import com.google.android.gms.internal.firebase_auth_api.u0_2;

import gb.k_2;
import gb.o_2;

import i.i0_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import m4.a0_2;

import n.f3_2;
import n.h3_2;
import n.o2_2;

import p7.u_2;

import w8.l_2;
import w8.m_2;
import w8.q;
import w8.s_2;
import w8.y_2;

import app.firebase.support.c_2;
import kotlin.io.TextStreamsKt;

public abstract class AdHelper {
    /**
     * Cached result of getDynamiteClassLoader. A null here, including a null read from the thread,
     * is not remembered, so the next call runs the lookup again.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Thread whose context class loader is read. It is set once a thread is found or started, and
     * later lookups reuse it without enumerating again.
     */
    public static Thread loaderThread;

    // Finds or starts the shared "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (dynamiteClassLoader == null) {
            Thread thread = loaderThread;
            ClassLoader classLoader = null;
            if (thread == null) {
                // The search starts under the main thread's group, so the helper group is created
                // as its child and found by name on later runs.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Holding the Void.class monitor serializes the enumerate-or-create sequence
                    // with any other code that locks the same object, so two callers do not create
                    // two groups or threads.
                    synchronized (Void.class) {
                        try {
                            int groupCount = threadGroup.activeGroupCount();
                            // The array is sized from the current estimate, and enumerate fills
                            // only as many slots as fit.
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            // A thread is created only when none named GmsDynamite exists; it gets
                            // a null context class loader and is started.
                            if (thread == null) {
                                thread = new ld.c_2(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                loaderThread = thread;
            }
            if (thread != null) {
                // The read happens under the thread's own monitor, so it pairs with any code that
                // sets the loader while locking the same thread.
                synchronized (thread) {
                    try {
                        classLoader = AdHelper.loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            dynamiteClassLoader = classLoader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Uses the height when the requested orientation equals the current one or is 0, otherwise the
     * width, in dp (pixels divided by density) passed to u_2.x. Example: 1080 by 2340 pixels at
     * density 2.75 gives 850.9 for the height and 392.7 for the width.
     */
    public static int getScreenWidthDp(Context context, int orientation) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (orientation == resources.getConfiguration().orientation || orientation == 0) ? u_2.x(displayMetrics.heightPixels / displayMetrics.density) : u_2.x(displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Appends a short class name, an opening brace and the identity hash in hex, so a String gives
     * "String{" plus hex digits; the brace is left open for the caller. An anonymous class has an
     * empty simple name, so the part of the full name after the last dot is used, e.g. "a.b.Foo$1"
     * becomes "Foo$1".
     */
    public static void appendObjectSummary(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        String shownName = simpleName;
        if (simpleName.length() <= 0) {
            String name = obj.getClass().getName();
            int lastIndexOf = name.lastIndexOf('.');
            shownName = name;
            if (lastIndexOf > 0) {
                shownName = name.substring(lastIndexOf + 1);
            }
        }
        sb.append(shownName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Rejects a null key first, showing the value, then a null value, showing the key. A pair with
     * both set passes silently.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value != null) {
        } else {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Only a toIndex strictly above size reaches l8.j.j; toIndex equal to size passes, as for an
     * exclusive end index.
     */
    public static final void checkRange(int toIndex, int size) {
        if (toIndex > size) {
            l8.j.j("toIndex (", toIndex, ") is greater than size (", size);
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return o2_2.c().d(context, resId);
    }

    /**
     * A maxHeight below 50 only passes a warning to f01.c and continues. A maxHeight of 1 or more
     * yields a size of width by maxHeight with code 44. A value of 0 or less goes to l8.j.k and
     * returns null if that call returns. Example: 30 warns, then gives width by 30.
     */
    public static w5.a_2 getInlineAdaptiveSize(int width, int maxHeight) {
        if (maxHeight < 50) {
            f01.c("The maximum height set for the inline adaptive ad size was " + maxHeight + " dp, which is below the minimum recommended value of 50 dp.", null);
        }
        if (maxHeight >= 1) {
            return new w5.a_2(width, maxHeight, null, 44);
        }
        l8.j.k(ti.g(maxHeight, "Invalid maxHeight for inline adaptive banner: "));
        return null;
    }

    /**
     * On API 34 and later the typed lookup is delegated to p0.b_2.a. Earlier versions read the
     * untyped value and return it only if it is an f.a_2, so a missing key or another type yields
     * null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            return p0.b_2.a(bundle, key);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (!f.a_2.class.isInstance(parcelable)) {
            return null;
        }
        return parcelable;
    }

    /**
     * Encodes the string with the charset in z7.b_2.b and parses it through a z7.b_2 stream. An
     * IOException is passed to z8_2.i and null is returned, while GeneralSecurityException
     * propagates to the caller.
     */
    public static i0_2 parseKeyset(String serializedKeyset) throws GeneralSecurityException {
        try {
            return i0_2.E(new z7.b_2(new ByteArrayInputStream(serializedKeyset.getBytes(z7.b_2.b))));
        } catch (IOException e) {
            z8_2.i("Parse keyset failed");
            return null;
        }
    }

    public static gb.i_2 parseJson(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            ob.a_2 jsonReader = new ob.a_2(stringReader);
            gb.i_2 element = parseJsonReader(jsonReader);
            // After one element is read, anything but a k_2 requires the reader's R() to return
            // 10. Any other value means input remains and raises o_2.
            if (!(element instanceof k_2) && jsonReader.R() != 10) {
                throw new o_2("Did not consume the entire document.");
            }
            return element;
        } catch (ob.c_2 | NumberFormatException e) {
            throw new o_2(e);
        } catch (IOException e) {
            throw new gb.j(e);
        }
    }

    public static gb.i_2 parseJsonReader(ob.a_2 jsonReader) {
        // Mode 2 is lowered to 1 for the parse only. The finally block puts back the caller's mode
        // even when parsing throws.
        int previousMode = jsonReader.o;
        if (previousMode == 2) {
            jsonReader.o = 1;
        }
        try {
            try {
                return ib.g_2.i(jsonReader);
            } catch (StackOverflowError | OutOfMemoryError e) {
                throw new gb.m_2("Failed parsing JSON source: " + jsonReader + " to Json", e);
            }
        } finally {
            jsonReader.U(previousMode);
        }
    }

    /**
     * Reads the whole file into memory as one string, using the charset in nc.a_2.a.
     */
    public static String readFileToString(File file) throws IOException {
        Charset charset = nc.a_2.a;
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = TextStreamsKt.readText(inputStreamReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                t4.a_2.i(inputStreamReader, th);
            }
        }
        inputStreamReader.close();
        return text;
    }

    public static void setCardPadding(c_2 delegate, float elevation) {
        u.a_2 background = (u.a_2) delegate.b;
        CardView cardView = (CardView) delegate.c;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is updated and redrawn only when the elevation or either card flag
        // changed, so repeated calls with the same values do no work.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding the inner padding is zero on all sides.
        if (!cardView.getUseCompatPadding()) {
            delegate.p(0, 0, 0, 0);
            return;
        }
        u.a_2 currentBackground = (u.a_2) delegate.b;
        float maxElevation = currentBackground.e;
        float radius = currentBackground.a;
        // Horizontal padding is the elevation and vertical padding is 1.5 times it; with
        // corner-overlap prevention both add (1 - u.b_2.a) times the corner radius. Both are
        // rounded up, e.g. elevation 2.5 without the radius term gives 3 horizontal and 4 vertical
        // (from 3.75).
        float horizontalPadding = maxElevation;
        if (cardView.getPreventCornerOverlap()) {
            horizontalPadding = (float) (maxElevation + ((1.0d - u.b_2.a) * radius));
        }
        float verticalPadding = maxElevation * 1.5f;
        if (cardView.getPreventCornerOverlap()) {
            verticalPadding = (float) (maxElevation * 1.5f + ((1.0d - u.b_2.a) * radius));
        }
        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(verticalPadding);
        delegate.p(horizontal, vertical, horizontal, vertical);
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        // From API 26 the work goes to f3_2.a; older versions handle it below through h3_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            f3_2.a(view, charSequence);
            return;
        }
        h3_2 pending = h3_2.k;
        // A pending h3_2.k tied to this view is cleared with h3_2.b(null) before anything else.
        if (pending != null && pending.a == view) {
            h3_2.b(null);
        }
        // Empty or null text dismisses the h3_2.l shown for this view and removes the long-click
        // and hover handling. Otherwise a new h3_2 is built for the view and text and is not
        // stored here.
        if (TextUtils.isEmpty(charSequence)) {
            h3_2 active = h3_2.l;
            if (active != null && active.a == view) {
                active.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new h3_2(view, charSequence);
    }

    /**
     * Caps the height at the smaller of 90 and 15% of the screen dimension from getScreenWidthDp.
     * Widths above 655 scale 90 per 728, 633 to 655 give 81, 527 to 632 scale 60 per 468, 433 to
     * 526 give 68, and smaller widths scale 50 per 320. The result is held between 50 and the cap,
     * with 50 winning if the cap is lower. Example: width 360 gives 56.25 before u_2.x, and a 400
     * dp dimension gives a cap input of 60.0.
     */
    public static w5.a_2 getAnchoredBannerSize(Context context, int width, int orientation) {
        int limit = u_2.w(getScreenWidthDp(context, orientation) * 0.15d);
        int min = Math.min(90, limit);
        int height;
        if (width > 655) {
            height = u_2.x((width / 728.0f) * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = u_2.x((width / 468.0f) * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = u_2.x((width / 320.0f) * 50.0f);
        }
        return new w5.a_2(width, Math.max(Math.min(height, min), 50), null, 52);
    }

    /**
     * Height scales 100 per 320 of width with a floor of 100, then is held between 50 and the
     * smaller of 150 and 20% of the screen dimension. Example: width 480 gives 150.0 before u_2.x,
     * and a 400 dp dimension gives a cap input of 80.0.
     */
    public static w5.a_2 getSmallBannerSize(Context context, int width, int orientation) {
        int min = Math.min(150, u_2.w(getScreenWidthDp(context, orientation) * 0.2d));
        int scaled = u_2.x((width / 320.0f) * 100.0f);
        int height = scaled;
        if (scaled < 100) {
            height = 100;
        }
        return new w5.a_2(width, Math.max(Math.min(height, min), 50), null, 28);
    }

    /**
     * Only the key length is checked: it must be exactly 32 bytes, and anything else throws before
     * j.a sees the key.
     */
    public AdHelper(byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        j.a(key);
    }

    /**
     * a0_2.g is applied to cred before the type checks. Each known subtype fills a u0_2 with its
     * provider string and its own fields in fixed positions, with token always as the sixth
     * argument. A y_2 that already holds a u0_2 in g returns it unchanged and ignores token. An
     * unknown type goes to l8.j.i and returns null if that call returns.
     */
    public static u0_2 toAuthCredential(w8.b_2 cred, String token) {
        a0_2.g(cred);
        if (cred instanceof m_2) {
            m_2 google = (m_2) cred;
            return new u0_2(google.d, google.e, "google.com", null, null, token, null, null);
        }
        if (cred instanceof w8.d_2) {
            return new u0_2(null, ((w8.d_2) cred).d, "facebook.com", null, null, token, null, null);
        }
        if (cred instanceof s_2) {
            s_2 twitter = (s_2) cred;
            return new u0_2(null, twitter.d, "twitter.com", twitter.e, null, token, null, null);
        } else if (cred instanceof l_2) {
            return new u0_2(null, ((l_2) cred).d, "github.com", null, null, token, null, null);
        } else {
            if (cred instanceof q) {
                return new u0_2(null, null, "playgames.google.com", null, ((q) cred).d, token, null, null);
            }
            if (cred instanceof y_2) {
                y_2 oauth = (y_2) cred;
                u0_2 existing = oauth.g;
                return existing != null ? existing : new u0_2(oauth.e, oauth.f, oauth.d, oauth.i, null, token, oauth.h, oauth.j);
            }
            l8.j.i("Unsupported credential type.");
            return null;
        }
    }

    /**
     * These are no-op callbacks with zero or null results; subclasses override only the ones they
     * use.
     */
    public void extraCallback(String callbackName) {
    }

    public Bundle extraCallbackWithResult(String callbackName) {
        return null;
    }

    public int getPriority() {
        return 0;
    }

    public int getRowIndex(View view) {
        return 0;
    }

    public void onActivityResized(Bundle bundle) {
    }

    public void onMessageChannelReady() {
    }

    public void onPostMessage(String message) {
    }

    public void onRelationshipValidationResult(Uri uri) {
    }

    public void onViewCaptured(View view, int value) {
    }

    /**
     * Subclasses must supply these hooks, since the base class gives no defaults.
     */
    public abstract int clampViewPositionHorizontal(View view, int value);

    public abstract int clampViewPositionVertical(View view, int value);

    public abstract String decryptBytes(byte[] bytes, int offset, int length) throws d0_2;

    public abstract void onNavigationEvent(int event);

    public abstract void onStateChanged(int state);

    public abstract void onViewDragStateChanged(View view, int first, int second);

    public abstract void onViewReleased(View view, float first, float second);

    public abstract boolean tryCaptureView(View view, int value);

    public abstract int verifySignature(String str, byte[] bytes, int offset, int length);

    /**
     * This constructor performs no key check, unlike the byte-array one.
     */
    public AdHelper() {
    }
}
