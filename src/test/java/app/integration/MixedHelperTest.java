/*
 * Exercises MixedHelper, whose constructor arguments pick one of many unrelated roles. Each role
 * is checked through its methods and through the primary and secondary fields it fills. The roles
 * are a cached services-package version check, operation state published to LiveData and a future,
 * a constructor registry, and field multiplication on curve points. The rest are a typed
 * SharedPreferences writer, a signing-certificate digest, a custom-tab launcher, a
 * permission-check singleton, a slot table for spans, a stack-trace filter and a pending-request
 * cleanup.
 */
package app.integration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.firebase.support.PointHolder;
import app.firebase.support.RequestDeduplicator;
import app.work.constraints.StateObserver;
import androidx.work.Operation;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.firebase_auth_api.x8_2;
import com.google.android.gms.internal.firebase_auth_api.z8_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.RecaptchaActivity;

import crypto.ValueHolder;

import androidx.work.impl.utils.futures.SettableFuture;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import layout.SpanEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stacktrace.StackTrimmer;

import trimming.FallbackTrimmer;

@RunWith(RobolectricTestRunner.class)
public class MixedHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void findApkVersionCachesTheAvailabilityPerMinimumVersion() {
        // Code 18 answers 1 when the package is missing, 2 when its version is below the minimum
        // and 0 when it is new enough. Answers are cached per minimum, so after version 200 is
        // installed, 100 still gives the cached 1, while 300 gives 2 and 150 gives 0.
        MixedHelper helper = new MixedHelper(18);
        assertEquals(1, helper.findApkVersion(app, () -> 100)); // Play services missing
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(200);
        shadowOf(app.getPackageManager()).installPackage(gms);
        assertEquals(1, helper.findApkVersion(app, () -> 100)); // cached for 100
        assertEquals(2, helper.findApkVersion(app, () -> 300));
        assertEquals(0, helper.findApkVersion(app, () -> 150));
    }

    @Test
    public void addListenerPostsTheStateAndSettlesTheFuture() throws Exception {
        // Code 21 creates a LiveData holding StateObserver.INITIAL and a future that is not yet
        // settled. The main looper is idled after each change so that getValue sees the delivered
        // state.
        MixedHelper ok = new MixedHelper(21);
        SettableFuture future = (SettableFuture) ok.secondary;
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(StateObserver.INITIAL, ((LiveData) ok.primary).getValue());
        assertFalse(future.isDone());
        Operation.State.SUCCESS success = Operation.SUCCESS;
        ok.addListener(success);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(success, ((LiveData) ok.primary).getValue());
        assertSame(success, future.get());

        MixedHelper bad = new MixedHelper(21);
        IOException cause = new IOException("failed");
        // A FAILURE state fails the future, with the state's own exception as the cause.
        bad.addListener(new Operation.State.FAILURE(cause));
        ExecutionException e = assertThrows(ExecutionException.class, () -> ((SettableFuture) bad.secondary).get());
        assertSame(cause, e.getCause());
    }

    @Test
    public void registerConstructorKeepsOneConstructorPerKey() throws Exception {
        // Code 11 keys constructors by their two class arguments. Registering the same instance
        // again is accepted, but a different instance with an equal key throws.
        MixedHelper registry = new MixedHelper(11);
        x8_2 constructor = new x8_2(String.class, Integer.class);
        registry.registerConstructor(constructor);
        registry.registerConstructor(constructor);
        assertSame(constructor, ((HashMap) registry.primary).get(new z8_2(String.class, Integer.class)));
        assertThrows(GeneralSecurityException.class, () -> registry.registerConstructor(new x8_2(String.class, Integer.class)));
    }

    @Test
    public void partialPointBecomesFullPointThroughFieldMultiplies() {
        PointHolder partial = new PointHolder(26);
        ((long[]) partial.x)[9] = 1L << 24; // x = 2^254
        ((long[]) partial.y)[0] = 3;
        ((long[]) partial.z)[0] = 5;
        // t holds the field value 2 in its lowest limb.
        long[] t = new long[10];
        t[0] = 2;
        // Construction multiplies in the field modulo 2^255 - 19, using ten limbs. The point
        // receives x·t, y·z and z·t, and secondary receives x·y. With the values above, x·t =
        // 2^255 folds to 19, and x·y = 2^255 + 2^254 leaves 19 in limb 0 and 2^24 in limb 9.
        MixedHelper full = new MixedHelper(new ValueHolder(partial, t));
        PointHolder point = (PointHolder) full.primary;
        assertArrayEquals(limbs(19, 0), (long[]) point.x); // 2^255 = 19 mod 2^255 - 19
        assertArrayEquals(limbs(15, 0), (long[]) point.y);
        assertArrayEquals(limbs(10, 0), (long[]) point.z);
        assertArrayEquals(limbs(19, 1L << 24), (long[]) full.secondary); // 3 * 2^254
    }

    @Test
    public void storeValueCommitsSupportedTypesAndRemoveValueRemovesOne() throws Exception {
        // storeValue takes the value first and the key second. Strings, longs, booleans and ints
        // are committed to paid_storage_sp, while a float is not stored.
        MixedHelper store = new MixedHelper(app, 0);
        store.storeValue("v", "s");
        store.storeValue(7L, "l");
        store.storeValue(true, "b");
        store.storeValue(3, "i");
        store.storeValue(1.5f, "f");
        SharedPreferences prefs = app.getSharedPreferences("paid_storage_sp", 0);
        assertEquals("v", prefs.getString("s", null));
        assertEquals(7L, prefs.getLong("l", 0));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals(3, prefs.getInt("i", 0));
        assertFalse(prefs.contains("f"));
        store.removeValue("s");
        assertFalse(prefs.contains("s"));
    }

    @Test
    public void packageKindKeepsTheSha1OfTheSingleSigningCertificate() {
        // Code 9 reads the app's signing certificates, and with none installed secondary stays
        // null. With a single certificate it keeps the package name and the upper-case hex SHA-1
        // of that certificate's bytes.
        assertEquals(null, new MixedHelper(app, 9).secondary);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("0102")};
        MixedHelper signed = new MixedHelper(app, 9);
        assertEquals(app.getPackageName(), signed.primary);
        assertEquals("0CA623E2855F2C75C842AD302FE820E41B4D197D", signed.secondary);
    }

    @Test
    public void onCompleteOpensTheUriInACustomTab() {
        RecaptchaActivity activity = Robolectric.buildActivity(RecaptchaActivity.class).create().get();
        // These resolve entries make a viewer and a custom-tabs service available. Without them,
        // no custom-tab intent would be started for the test to inspect.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.VIEW"), new ResolveInfo());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService"), new ResolveInfo());
        // onComplete starts a VIEW intent for the task's URI that carries a custom-tabs session
        // extra and the NO_HISTORY and NEW_TASK flags.
        new MixedHelper(activity, "pkg").onComplete(Tasks.forResult(Uri.parse("https://example.com/")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/"), started.getData());
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & (Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Test
    public void permissionChecksFollowTheGrantedPermissions() {
        // The static instance is cleared first. getInstance creates an instance once and then
        // keeps returning that same object.
        MixedHelper.sharedInstance = null;
        MixedHelper helper = MixedHelper.getInstance();
        assertSame(helper, MixedHelper.getInstance());
        shadowOf(app).denyPermissions(Manifest.permission.WAKE_LOCK);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertTrue(helper.hasNetworkStatePermission(app));
        assertFalse(helper.hasWakeLockPermission(app));
    }

    @Test
    public void spanLookupOpensAndClosesSlots() {
        MixedHelper lookup = new MixedHelper();
        // Requesting 3 slots allocates 11, all set to -1, and a later request for 25 grows the
        // table to 44.
        lookup.ensureCapacity(3);
        int[] slots = (int[]) lookup.primary;
        assertEquals(11, slots.length);
        slots[2] = 5;
        slots[4] = 7;
        List<SpanEntry> spans = new ArrayList<>(Arrays.asList(new SpanEntry(1), new SpanEntry(4)));
        lookup.secondary = spans;
        // insertGap(2, 2) shifts every slot from index 2 up by two, so 5 moves from 2 to 4 and 7
        // from 4 to 6. Span positions from 2 onward shift the same way: 4 becomes 6, while 1 is
        // unchanged.
        lookup.insertGap(2, 2);
        assertArrayEquals(new int[] {-1, -1, -1, -1, 5, -1, 7, -1, -1, -1, -1}, (int[]) lookup.primary);
        assertEquals(6, spans.get(1).position);
        // removeRange(5, 2) clears indexes 5 and 6, which drops the 7. The span at 6, inside that
        // range, is removed, leaving only the span at 1.
        lookup.removeRange(5, 2);
        assertArrayEquals(new int[] {-1, -1, -1, -1, 5, -1, -1, -1, -1, -1, -1}, (int[]) lookup.primary);
        assertEquals(1, spans.size());
        assertEquals(1, spans.get(0).position);
        lookup.ensureCapacity(25);
        assertEquals(44, ((int[]) lookup.primary).length);
        assertEquals(-1, ((int[]) lookup.primary)[43]);
    }

    @Test
    public void filterStackTraceTrimsOnlyLongTraces() {
        // The only trimmer returns its input unchanged, so any cut comes from the FallbackTrimmer.
        // Traces of up to 1024 frames come back as the same array. A 3000-frame trace is cut to
        // 1024, keeping the first and last frames.
        MixedHelper filter = new MixedHelper(new StackTrimmer[] {trace -> trace}, new FallbackTrimmer(1024));
        StackTraceElement[] small = frames(1024);
        assertSame(small, filter.filterStackTrace(small));
        StackTraceElement[] big = frames(3000);
        StackTraceElement[] trimmed = filter.filterStackTrace(big);
        assertEquals(1024, trimmed.length);
        assertSame(big[0], trimmed[0]);
        assertSame(big[2999], trimmed[1023]);
    }

    @Test
    public void thenRemovesThePendingRequestAndReturnsTheSameTask() {
        ArrayMap<Object, Object> pending = new ArrayMap<>();
        Pair<String, String> key = Pair.create("sender", "scope");
        pending.put(key, "pending");
        Task<String> task = Tasks.forResult("token");
        // then removes the (sender, scope) entry from the deduplicator's pending map and returns
        // the very task it was given.
        assertSame(task, new MixedHelper(new RequestDeduplicator(pending), key).then(task));
        assertTrue(pending.isEmpty());
    }

    /**
     * Builds a ten-limb element with only the lowest and highest limbs set, which are the only
     * limbs the expected values use.
     */
    private static long[] limbs(long first, long last) {
        long[] limbs = new long[10];
        limbs[0] = first;
        limbs[9] = last;
        return limbs;
    }

    /**
     * Each frame is a distinct object, so identity checks can tell which frames survived trimming.
     */
    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return frames;
    }
}
