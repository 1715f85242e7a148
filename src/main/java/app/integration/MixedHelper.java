/*
 * Holds two untyped fields, primary and secondary, whose meaning is set by the constructor used,
 * and each method casts them to the types it needs. The jobs include cached permission checks, a
 * cache of APK-version availability results, preference writes and removals, an int position table
 * with span entries, stack-trace trimming, a WebView message listener, opening a reCAPTCHA page,
 * bottom-sheet inset handling, action-mode delegation, HPKE EC key agreement, a registry of x8_2
 * objects, and a Dagger factory. A method called on an instance built for another job fails with a
 * ClassCastException, so each method must be paired with the constructor that fills the fields it
 * reads.
 */
package app.integration;

import dramerex.fa_2;
import dramerex.x6_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import layout.SpanEntry;

import androidx.work.impl.utils.futures.SettableFuture;

import components.ComponentDependency;
import components.ContextComponent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a0_2;
import com.google.android.gms.internal.firebase_auth_api.ag;
import com.google.android.gms.internal.firebase_auth_api.e7_2;
import com.google.android.gms.internal.firebase_auth_api.f9_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.i7_2;
import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.l0_2;
import com.google.android.gms.internal.firebase_auth_api.l3_2;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.internal.firebase_auth_api.w_2;
import com.google.android.gms.internal.firebase_auth_api.x0_2;
import com.google.android.gms.internal.firebase_auth_api.x8_2;
import com.google.android.gms.internal.firebase_auth_api.y8_2;
import com.google.android.gms.internal.firebase_auth_api.yf;
import com.google.android.gms.internal.firebase_auth_api.z8_2;
import com.google.android.gms.internal.firebase_auth_api.zf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.internal.RecaptchaActivity;

import crypto.FieldMath;
import crypto.ValueHolder;

import androidx.appcompat.app.AppCompatCallback;
import appcompat.ActivityDelegate;
import appcompat.FadeOutListener;

import dagger.internal.InstanceFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Mac;

import errors.Failures;

import core.SharedBase;

import app.work.constraints.StateObserver;
import androidx.work.Operation;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import app.firebase.support.CallbackHolder;
import app.firebase.support.PointHolder;
import app.firebase.support.RequestDeduplicator;

import ui.ViewLayout;

import androidx.appcompat.view.ActionMode;

import stacktrace.StackTrimmer;

import trimming.FallbackTrimmer;

import dagger.internal.Factory;
import javax.inject.Provider;

import services.Checks;
import services.ServiceClient;

import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

import availability.ServiceAvailability;

import connection.ConnectionListener;

import androidx.browser.customtabs.CustomTabsIntent;

import androidx.collection.ArrayMap;

import app.billing.protocol.PurchaseHandler;

import androidx.core.graphics.Insets;

/**
 * One instance can be handed to any of these interfaces, but only the methods that match how the
 * fields were filled will work.
 */
public final class MixedHelper implements Factory, a0_2, e7_2, ActionMode.Callback, StackTrimmer, StateObserver, OnCompleteListener, Continuation, OnApplyWindowInsetsListener {
    /**
     * Built lazily by getInstance with the empty constructor, so both fields start null, which is
     * the "not yet checked" state the two permission checks rely on.
     */
    public static MixedHelper sharedInstance;
    public static MixedHelper cachedInstance;
    /**
     * For example, a SparseIntArray cache for findApkVersion, an int[] position table for
     * insertGap, or a zf curve for the HPKE methods.
     */
    public Object primary;
    public Object secondary;
    public MixedHelper(int type) {
        initByKind(type);
    }

    // Sets up the two fields for the given kind of helper.
    private void initByKind(int kind) {
        // Any kind not listed falls to the default, which leaves secondary null.
        switch (kind) {
            case 3:
                // Both fields end up reaching the same inner fa_2: primary holds it directly and
                // secondary wraps it.
                fa_2 inner = new fa_2(5, (byte) 0);
                primary = inner;
                secondary = new fa_2(inner, 23);
                break;
            case 11:
                // Two empty maps; registerConstructor uses primary as its registry.
                primary = new HashMap();
                secondary = new HashMap();
                break;
            case 13:
                PointHolder point = new PointHolder(26);
                // This layout is what doublePoint needs: primary must be a PointHolder and
                // secondary a long[].
                long[] limbs = new long[10];
                assignFields(point, limbs);
                break;
            case 17:
                primary = new Rect();
                secondary  = new Rect();
                break;
            case 18:
                // These are the cache and the fallback check that findApkVersion reads.
                secondary = ServiceAvailability.INSTANCE;
                primary = new SparseIntArray();
                break;
            case 21:
                // Both fields are assigned before addListener runs because it casts both; this
                // publishes INITIAL before any other state is posted.
                primary = new androidx.lifecycle.MutableLiveData();
                secondary = SettableFuture.create();
                this.addListener(StateObserver.INITIAL);
                break;
            default:
                primary = new Object();
                break;
        }
    }

    /**
     * Builds the kind-13 layout first, so doublePoint finds a PointHolder and a long[] in the
     * fields; n.first must be a PointHolder and n.second a long[].
     */
    public MixedHelper(ValueHolder n) {
        this(13);
        doublePoint(this, n);
    }

    /**
     * Leaves both fields null; getInstance and the permission checks rely on that.
     */
    public MixedHelper() {}

    public MixedHelper(Object mapPrimary, Object mapSecondary) {
        assignFields(mapPrimary, mapSecondary);
    }

    /**
     * The package name goes to secondary and the listener to primary, which is the reverse of the
     * argument order.
     */
    public MixedHelper(String packageName, ConnectionListener connectionResultListener, com.google.android.gms.common.api.c_2 client) {

        secondary = packageName;
        primary = connectionResultListener;
    }

    /**
     * Makes four FieldMath.multiply calls over the coordinate arrays of r's point, n's point and
     * the arrays n.second and r.secondary. Arrays recur between calls: n.second is passed to the
     * first and third, and other1.z to the second and third. Keep the calls in this order.
     */
    public static void doublePoint(MixedHelper r, ValueHolder n) {
        PointHolder other1 = (PointHolder) n.first;
        PointHolder this1 = (PointHolder) r.primary;
        
        long[] n1 = (long[]) this1.x;
        long[] n2 = (long[]) other1.x;
        long[] n3 = (long[]) n.second;
        FieldMath.multiply(n1, n2, n3);
        
        n1 = (long[]) this1.y;
        n2 = (long[]) other1.y;
        long[] n4 = (long[]) other1.z;
        FieldMath.multiply(n1, n2, n4);
        
        n1 = (long[]) this1.z;
        FieldMath.multiply(n1, n4, n3);

        n1 = (long[]) r.secondary;
        n2 = (long[]) other1.x;
        n3 = (long[]) other1.y;
        FieldMath.multiply(n1, n2, n3);
    }

    /**
     * Synchronized, so callers racing on the first call all get the same instance.
     */
    public static synchronized MixedHelper getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MixedHelper();
        }
        return sharedInstance;
    }

    private void assignFields(Object p, Object s) {
        primary = p;
        secondary = s;
    }

    /**
     * Swaps the arguments: p goes to secondary and s to primary, and the boolean only picks this
     * overload. forCurve relies on this so that primary is the zf curve and secondary the j3_2, as
     * c and zza expect.
     */
    public MixedHelper(Object p, Object s, boolean f)
    {
        primary = s;
        secondary = p;
    }

    /**
     * Kind 9 stores the package name and its signing fingerprint. secondary stays null if the
     * package is unknown or has no single signing certificate. Kind 12 keeps the context, and any
     * other kind opens the private "paid_storage_sp" preferences.
     */
    public MixedHelper(Context context, int kind)
    {
        switch (kind)
        {
            case 9:
                String packageName = context.getPackageName();
                // An empty package name is rejected before anything is stored.
                Checks.requireNonEmpty(packageName);
                primary = packageName;
                byte[] signature = null;

                try
                {
                    signature = AndroidUtilsLight.getPackageCertificateHashBytes(context,  packageName);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    Log.e("FBA-PackageInfo", "no pkg: " + packageName);
                    secondary = null;
                    // Returns instead of breaking; primary already holds the package name.
                    return;

                }

                if (signature == null)
                {
                    Log.e("FBA-PackageInfo", "single cert required: " + packageName);
                    secondary = null;
                }
                else
                {
                    // The certificate hash is kept as an uppercase hex string.
                    secondary = Hex.bytesToStringUppercase(signature);
                }
                break;
            case 12:
                primary = context;
                secondary = null;
                break;
            default:
                primary = context.getPackageName();
                secondary = context.getSharedPreferences("paid_storage_sp", 0);
                break;
        }
    }

    /**
     * Pairs each NIST curve with the HMAC of matching size, e.g. NIST_P384 gives "HmacSha384"; any
     * other zf value throws.
     */
    public static MixedHelper forCurve(zf curve)
            throws GeneralSecurityException {
        switch (curve) {
            case NIST_P256:
                return new MixedHelper(new j3_2("HmacSha256", 22), zf.NIST_P256, false);
            case NIST_P384:
                return new MixedHelper(new j3_2("HmacSha384", 22), zf.NIST_P384, false);
            case NIST_P521:
                return new MixedHelper(new j3_2("HmacSha512", 22), zf.NIST_P521, false);
            default:
                throw new GeneralSecurityException("invalid curve type: " + curve);
        }
    }

    /**
     * Copies p.a and p.b into new maps, so later puts on this helper do not change p's maps.
     */
    public MixedHelper(y8_2 p) {
        primary = new HashMap<>(p.a);
        secondary = new HashMap<>(p.b);
    }

    public MixedHelper(WebView webview, x6_2 x6) {
        if (webview == null) {
            Failures.throwIllegalArgument("WebView is null");
            // Makes the branch end in a throw even if the helper returns normally; in that case a
            // NullPointerException is raised.
            throw null;
        }

        primary = webview;
        secondary = x6;
    }

    /**
     * The result is cached in secondary as a Boolean on the first call, and later calls ignore
     * context. A result of 0 is PackageManager.PERMISSION_GRANTED. While the permission is
     * missing, the debug message is logged on every call.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (secondary == null) {
            secondary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!(boolean) secondary && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (boolean) secondary;
    }

    /**
     * Works like hasNetworkStatePermission but caches in primary, so the two results are
     * independent.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (primary == null) {
            primary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!(boolean) primary && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (boolean) primary;
    }

    /**
     * Falls back to x6.b() in three cases: the feature is unsupported, the androidx webkit classes
     * are missing (NoClassDefFoundError), or adding the listener throws.
     */
    public void attachWebMessageListener() {
        WebView webView = (WebView) primary;
        x6_2 x6 = (x6_2) secondary;
        try {
            if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                x6.b();
                return;
            }
        } catch (NoClassDefFoundError e) {
            x6.b();
            return;
        }
        try {
            // Clears any listener already registered under x6.a() before adding one again.
            WebViewCompat.removeWebMessageListener(webView, x6.a());
            fa_2 fa2 = new fa_2(this, 8);
            WebViewCompat.addWebMessageListener(
                    webView,
                    x6.a(),
                    new HashSet(Arrays.asList("*")),
                    fa2);
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error adding WebView listener", e);
            x6.b();
        }
    }

    /**
     * Every state is posted to the LiveData, which can be done from any thread. Only SUCCESS or
     * FAILURE completes the future; states such as INITIAL only update the LiveData.
     */
    public void addListener(Operation.State listener) {
        ((androidx.lifecycle.MutableLiveData) primary).postValue(listener);

        SettableFuture future = (SettableFuture) secondary;

        if (listener instanceof Operation.State.SUCCESS) {
            future.set((Operation.State.SUCCESS) listener);

        } else if (listener instanceof Operation.State.FAILURE) {
            future.setException(((Operation.State.FAILURE) listener).getThrowable());
        }
    }
    
    @Override
    public void onComplete(Task task) {
        RecaptchaActivity activity = (RecaptchaActivity) primary;
        String packageName = (String) secondary;

        Intent browserIntent = new Intent("android.intent.action.VIEW");

        // This first check uses a VIEW intent with no data, so it only asks whether any viewer
        // exists at all.
        if (activity.getPackageManager().resolveActivity(browserIntent, 0) == null) {
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            activity.finish();
            return;
        }

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> servicesList =
                activity.getPackageManager().queryIntentServices(serviceIntent, 0);

        if (servicesList == null || servicesList.isEmpty()) {
            browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
            browserIntent.putExtra("com.android.browser.application_id", packageName);
            // Both launch paths add NO_HISTORY and NEW_TASK, so the page opens in its own task and
            // is not kept in the back stack.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(browserIntent);

        } else {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            browserIntent = customTabsIntent.intent;
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.setData((Uri) task.getResult());
            activity.startActivity(browserIntent, customTabsIntent.startAnimationBundle);
        }
    }

    /**
     * Cached values are keyed by the client's minimum APK version, and -1 means "not cached". The
     * quick lookup takes the lock only briefly; the slow path takes it again and computes the
     * value.
     */
    public int findApkVersion(Context context, ServiceClient client) {
        Checks.requireNonNull(context);
        Checks.requireNonNull(client);

        int minApkVersion = client.getMinApkVersion();

        SparseIntArray cachedVersions = (SparseIntArray) primary;
        int apkVersion;

        synchronized (cachedVersions) {
            apkVersion = cachedVersions.get(minApkVersion, -1);
        }

        if (apkVersion != -1) {
            return apkVersion;
        }

        synchronized (cachedVersions) {
            apkVersion = -1;

            // A higher cached version that was available means this one is available too.
            for (int i = 0; i < cachedVersions.size(); i++) {
                int key = cachedVersions.keyAt(i);

                // Example: the cache holds 12000000→0 and the request is for 11000000; the key is
                // higher and maps to 0, so the result is 0 with no availability call.
                if (key > minApkVersion && cachedVersions.get(key) == 0) {
                    apkVersion = 0;
                    break;
                }
            }

            if (apkVersion == -1) {
                apkVersion = ((ServiceAvailability) secondary).checkAvailability(context, minApkVersion);
            }

            // Any result, including a non-zero one, is stored and returned on later calls without
            // calling checkAvailability again.
            cachedVersions.put(minApkVersion, apkVersion);
            return apkVersion;
        }
    }

    /**
     * Accepts only String, Long, Boolean and Integer values, with a separate synchronous commit
     * for each. Other types are logged and reported through Failures without writing anything. A
     * commit that returns false is also reported, but never thrown.
     */
    public void storeValue(Object v, String key) {
        String app = (String) primary;
        SharedPreferences sharedPreferences = (SharedPreferences) secondary;

        boolean varStored = false;

        if (v instanceof String) {
            varStored = sharedPreferences.edit().putString(key, (String) v).commit();

        } else if (v instanceof Long) {
            varStored = sharedPreferences.edit().putLong(key, (Long) v).commit();

        } else if (v instanceof Boolean) {
            varStored = sharedPreferences.edit().putBoolean(key, (Boolean) v).commit();

        } else if (v instanceof Integer) {
            varStored = sharedPreferences.edit().putInt(key, (Integer) v).commit();

        } else {
            Log.e(
                    "GpidLifecycleSPHandler",
                    "Unexpected object class " + v.getClass() + " for app " + app);
            Failures.logFailure("Failed to store " + key + " for app " + app);
            return;
        }

        if (!varStored) {
            Failures.logFailure("Failed to store " + key + " for app " + app);
        }
    }

    /**
     * primary maps positions to ints, with -1 meaning empty, and secondary lists SpanEntry items.
     * Example: on [a,b,c,d,e…] with insertGap(1,2), the values move right to give [a,-1,-1,b,c…].
     * Entries at 1 or above gain 2, and values pushed past the end are dropped.
     */
    public void insertGap(int position, int count) {
        if (primary == null || position >= ((int[]) primary).length) {
            // Does nothing when there is no table or the position lies beyond it.
            return;
        }

        ensureCapacity(position + count);
        System.arraycopy(primary, position, primary, position + count, ((int[]) primary).length - position - count);
        Arrays.fill((int[]) primary, position, position + count, -1);

        if (secondary != null) {
            for (int i = ((ArrayList<SpanEntry>) secondary).size() - 1; i >= 0; i--) {
                SpanEntry curEntry = ((ArrayList<SpanEntry>) secondary).get(i);
                if (curEntry.position >= position) {
                    curEntry.position += count;
                }
            }
        }
    }

    /**
     * Example: on [a,b,c,d,e] with removeRange(1,2), the values move left to give [a,d,e,-1,-1].
     * Entries at positions 1–2 are removed, and entries at 3 or above move down by 2.
     */
    public void removeRange(int position, int count) {
        if (primary == null || position >= ((int[]) primary).length) {
            return;
        }

        ensureCapacity(position + count);
        System.arraycopy(primary, position + count, primary, position, ((int[]) primary).length - position - count);
        Arrays.fill((int[]) primary, ((int[]) primary).length - count, ((int[]) primary).length, -1);

        if (secondary != null) {
            // Walks backwards so that remove(i) does not skip the next entry.
            for (int i = ((ArrayList<SpanEntry>) secondary).size() - 1; i >= 0; i--) {
                SpanEntry curEntry = ((ArrayList<SpanEntry>) secondary).get(i);
                if (curEntry.position >= position) {
                    if (curEntry.position < position + count) {
                        ((ArrayList<SpanEntry>) secondary).remove(i);
                    } else {
                        curEntry.position -= count;
                    }
                }
            }
        }
    }

    /**
     * A missing table is created with length max(position,10)+1, so position 3 gives 11. An
     * existing table doubles its length until it exceeds position: at length 11, position 30 grows
     * it to 22 and then 44. New slots are filled with -1.
     */
    public void ensureCapacity(int position) {
        int[] targetArray = (int[]) primary;
        if (targetArray == null) {
            targetArray = new int[Math.max(position, 10) + 1];
            primary = targetArray;
            Arrays.fill((int[]) primary, -1);
        } else if (position >= targetArray.length) {
            int[] newArray;
            int end;
            for (end = targetArray.length; end <= position; end *= 2) {
            }
            newArray = new int[end];
            System.arraycopy(targetArray, 0, newArray, 0, targetArray.length);
            primary = newArray;
            Arrays.fill((int[]) primary, targetArray.length, ((int[]) primary).length, -1);
        }
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTrimmer[] filters = (StackTrimmer[]) primary;
        StackTraceElement[] filtered = stackTrace;
        for (int i = 0; i < 1; i++) {
            StackTrimmer filter = filters[i];
            if (filtered.length <= 1024) {
                break;
            }
            filtered = filter.filterStackTrace(stackTrace);
        }
        if (filtered.length > 1024) {
            return ((FallbackTrimmer) secondary).trim(filtered);
        }
        return filtered;
    }

    /**
     * Unlike storeValue, a failed commit here is thrown as an IOException naming the key and the
     * app.
     */
    public void removeValue(String key) throws IOException {
        if (!((SharedPreferences) secondary).edit().remove(key).commit()) {
            String app = (String) primary;
            throw new IOException("Failed to remove " + key + " for app " + app);
        }
    }

    @Override
    public void zza(String errorMessage) {
        Status status = SharedBase.toStatus(errorMessage);
        ((CallbackHolder) primary).onFailure(status);
    }

    @Override
    public void g(w_2 response) {
        x0_2 result = (x0_2) response;
        l0_2 request = new l0_2(result.b, result.a, Long.valueOf(result.c));
        ((n7_2) secondary).p(request, null, null, result.d, null, (CallbackHolder) primary, this);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        PurchaseHandler handler = (PurchaseHandler) primary;
        com.google.android.gms.internal.measurement.ag viewPadding = (com.google.android.gms.internal.measurement.ag) secondary;

        int paddingBottom = view.getPaddingBottom();
        int paddingStart = view.getPaddingLeft();
        int paddingEnd = view.getPaddingRight();

        boolean isRtl = ViewLayout.isLayoutRtl(view);

        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets mandatoryGestures = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());

        BottomSheetBehavior behavior = (BottomSheetBehavior) handler.owner;
        // insetTop is always updated, whatever the flags say.
        ViewLayout.setField(behavior, "insetTop", systemInsets.top);

        boolean paddingChanged = (boolean) ViewLayout.field(behavior, "paddingBottomSystemWindowInsets");
        boolean leftPaddingChanged = (boolean) ViewLayout.field(behavior, "paddingLeftSystemWindowInsets");
        boolean rightPaddingChanged = (boolean) ViewLayout.field(behavior, "paddingRightSystemWindowInsets");

        int bottomPadding = viewPadding.c;

        if (paddingChanged) {
            ViewLayout.setField(behavior, "insetBottom", windowInsets.getSystemWindowInsetBottom());
            // Example: with a base bottom padding c of 12 and a system bottom inset of 48,
            // paddingBottom becomes 60.
            paddingBottom = windowInsets.getSystemWindowInsetBottom() + bottomPadding;
        }

        if (leftPaddingChanged) {
            // a and b swap sides in RTL. With a=8, b=16 and a left inset of 24, LTR gives 32 and
            // RTL gives 40.
            paddingStart =
                    (isRtl ? viewPadding.b : viewPadding.a) + systemInsets.left;
        }

        if (rightPaddingChanged) {
            paddingEnd =
                    (!isRtl ? viewPadding.b : viewPadding.a) + systemInsets.right;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        boolean marginLayoutParamsChanged = false;

        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;

        // Each margin is written only when its flag is on and the value differs.
        if ((boolean) ViewLayout.field(behavior, "marginLeftSystemWindowInsets") && mlp.leftMargin != systemInsets.left) {
            mlp.leftMargin = systemInsets.left;
            marginLayoutParamsChanged = true;
        }

        if ((boolean) ViewLayout.field(behavior, "marginRightSystemWindowInsets") && mlp.rightMargin != systemInsets.right) {
            mlp.rightMargin = systemInsets.right;
            marginLayoutParamsChanged = true;
        }

        if ((boolean) ViewLayout.field(behavior, "marginTopSystemWindowInsets") && mlp.topMargin != systemInsets.top) {
            mlp.topMargin = systemInsets.top;
            marginLayoutParamsChanged = true;
        }

        // setLayoutParams runs only after a real margin change, which avoids a needless layout
        // pass.
        if (marginLayoutParamsChanged) {
            view.setLayoutParams(layoutParams);
        }

        // Top padding is kept as it is; only the left, right and bottom sides take insets.
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);

        if (handler.ready) {
            ViewLayout.setField(behavior, "gestureInsetBottom", mandatoryGestures.bottom);
        }

        // The peek height is recomputed only when the bottom inset or the gesture inset may have
        // changed.
        if (paddingChanged || handler.ready) {
            ViewLayout.updatePeekHeight(behavior);
        }

        return windowInsets;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ViewGroup containerLayout = ((ActivityDelegate) secondary).subDecor;
        ViewCompat.requestApplyInsets(containerLayout);

        return ((ActionMode.Callback) primary).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) primary).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) primary).onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(mode);
        ActivityDelegate layoutInflaterCompat = (ActivityDelegate) secondary;
        if (layoutInflaterCompat.actionModePopup != null) {
            layoutInflaterCompat.window.getDecorView().removeCallbacks(layoutInflaterCompat.showPopupRunnable);
        }
        if (layoutInflaterCompat.actionModeView != null) {
            ViewPropertyAnimatorCompat previousAnimation = layoutInflaterCompat.fadeAnimation;
            if (previousAnimation != null) {
                previousAnimation.cancel();
            }
            ViewPropertyAnimatorCompat animate = ViewCompat.animate(layoutInflaterCompat.actionModeView);
            animate.alpha(0.0f);
            layoutInflaterCompat.fadeAnimation = animate;
            animate.setListener(new FadeOutListener(this, 2));
        }
        ((AppCompatCallback) layoutInflaterCompat.appCompatCallback).onSupportActionModeFinished(layoutInflaterCompat.actionMode);
        layoutInflaterCompat.actionMode = null;
        ViewGroup containerLayout = layoutInflaterCompat.subDecor;
        ViewCompat.requestApplyInsets(containerLayout);
        layoutInflaterCompat.refreshState();
    }

    // Derives the HPKE shared secret from the peer's encoded public key and the key pair.
    @Override
    public byte[] c(byte[] pub, ValueHolder keyPair) throws GeneralSecurityException {
        zf eCParameterSpec2 = (zf) primary;
        // The private scalar comes from keyPair.first's bytes, and both keys are built on the
        // curve in primary.
        BigInteger privateValue =
                h8_2.p(((com.google.android.gms.internal.firebase_auth_api.e_2) keyPair.first).b());

        ECParameterSpec privateParams = l3_2.G(eCParameterSpec2);
        ECPrivateKeySpec eCPrivateKeySpec = new ECPrivateKeySpec(privateValue, privateParams);

        KeyFactory factory = (KeyFactory) ag.f.a.a("EC");
        PrivateKey generatePrivate = factory.generatePrivate(eCPrivateKeySpec);

        ECParameterSpec publicParams = l3_2.G(eCParameterSpec2);
        ECPublicKeySpec eCPublicKey =
                new ECPublicKeySpec(
                        l3_2.H(publicParams.getCurve(), yf.UNCOMPRESSED, pub), publicParams);
        KeyFactory factory2 = (KeyFactory) ag.f.a.a("EC");
        PublicKey generatePublic = factory2.generatePublic(eCPublicKey);

        ECPrivateKey eCPrivateKey = (ECPrivateKey) generatePrivate;

        ECPublicKey eCPublicKey2 = (ECPublicKey) generatePublic;
        byte[] dhSecret = l3_2.S(eCPrivateKey, eCPublicKey2);
        byte[] kemContext =
                h8_2.E(pub, ((com.google.android.gms.internal.firebase_auth_api.e_2) keyPair.second).b());
        byte[] suiteId = h8_2.E(i7_2.m, zza());
        j3_2 hkdf = (j3_2) secondary;
        // The output length equals the MAC length of the HMAC named in hkdf.b, e.g. 32 bytes for
        // HmacSha256.
        int macLength = Mac.getInstance(hkdf.b).getMacLength();
        // The labels "eae_prk" and "shared_secret" are joined with the suite id, which is built
        // from i7_2.m and this curve's id from zza. The ECDH secret goes into the first step, and
        // the peer key with keyPair.second's bytes goes into the second.
        byte[] prkInput = h8_2.E(i7_2.o, suiteId, "eae_prk".getBytes(f9_2.a), dhSecret);
        return hkdf.a(
                macLength,
                hkdf.b(prkInput, null),
                h8_2.E(i7_2.b(2, macLength), i7_2.o, suiteId, "shared_secret".getBytes(f9_2.a), kemContext));
    }

    /**
     * Returns the KEM identifier for the curve in primary. An unrecognised curve is reported
     * through dramerex.z8_2.i and the method then returns null.
     */
    @Override
    public byte[] zza() {
        switch ((zf) primary) {
            case NIST_P256:
                return i7_2.c;
            case NIST_P384:
                return i7_2.d;
            case NIST_P521:
                return i7_2.e;
        }
        dramerex.z8_2.i("Could not determine HPKE KEM ID");
        return null;
    }

    /**
     * Keys entries by x8.a and x8.b in the map in primary. Registering an equal object again does
     * nothing, while a non-equal one throws. Equality is checked in both directions, so both
     * equals methods must agree.
     */
    public void registerConstructor(x8_2 x8) throws GeneralSecurityException {
        HashMap hashMap = (HashMap) primary;
        if (x8 == null) {
            // A null argument is reported and the map is left unchanged.
            dramerex.z8_2.o("primitive constructor must be non-null");
            return;
        }
        z8_2 key = new z8_2(x8.a, x8.b);
        if (hashMap.containsKey(key)) {
            x8_2 existing = (x8_2) hashMap.get(key);
            if (!existing.equals(x8) || !x8.equals(existing)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveConstructor object for already"
                                + " existing object of type: "
                                + key);
            }
            return;
        }
        hashMap.put(key, x8);
    }

    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) primary).get();
        ComponentDependency dependency = (ComponentDependency) ((Provider) secondary).get();

        return new ContextComponent(context, dependency);
    }

    @Override
    public Object then(Task task) {
        RequestDeduplicator c = (RequestDeduplicator) primary;
        Pair pair = (Pair) secondary;

        synchronized (c) {
            ((ArrayMap) c.pending).remove(pair);
            return task;
        }
    }

}
