/*
 * Drives SharedHelper through its constructor forms, each of which gives the object a different
 * role. The roles are an instance-ID preference store, a hex keyset writer, a truncating AES-CMAC
 * function, a work-database preference accessor, a flag store keyed by holder, a run-once call, a
 * two-way map builder, key-size parameters, a one-shot counter decrement and a completion cleanup.
 * The constructor arguments choose the role. The fields primary and secondary then hold
 * role-specific state, which the tests cast and inspect directly.
 */
package app.firebase.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.ke;
import com.google.android.gms.internal.firebase_auth_api.u7_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void instanceIdStoreWipesRestoredStateOnceAndKeepsCreationTimes() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("restored", "x").commit();
        // Construction with 23 empties the preference file and so discards the restored entry.
        // Constructing again leaves the later "kept" entry in place.
        SharedHelper store = new SharedHelper(context, 23);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("kept", "y").commit();
        new SharedHelper(context, 23);
        assertEquals("y", prefs.getString("kept", null));

        // The first call stores the current time as a string under k|S|cre. A later call reuses
        // the stored value instead of writing a new one, which is why the hand-edited 5 ends up in
        // secondary.
        store.recordTimestamp("k");
        long created = Long.parseLong(prefs.getString("k|S|cre", null));
        prefs.edit().putString("k|S|cre", "5").commit();
        store.recordTimestamp("k");
        assertEquals(5L, ((Map) store.secondary).get("k"));
        assertTrue(created > 0);
        // clearAll empties the preference file and the in-memory map together.
        store.clearAll();
        assertTrue(prefs.getAll().isEmpty() && ((Map) store.secondary).isEmpty());
        assertEquals("k|S|cre", SharedHelper.buildCreateTag("k"));
        assertEquals("a|T|b|c", SharedHelper.buildTaggedKey("a", "b", "c"));
    }

    @Test
    public void keysetWriterCommitsHexUnderItsName() {
        // Without a file name the keyset goes to the default shared preferences. The bytes are
        // written as lowercase hex, so {1, 0xab} becomes "01ab".
        new SharedHelper(context, "ks", null).saveKeyset(new ke(new byte[] {1, (byte) 0xab}));
        assertEquals("01ab", PreferenceManager.getDefaultSharedPreferences(context).getString("ks", null));
        new SharedHelper(context, "ks", "file").saveKeyset(new ke(new byte[] {0x7f}));
        assertEquals("7f", context.getSharedPreferences("file", 0).getString("ks", null));
        assertThrows(IllegalArgumentException.class, () -> new SharedHelper(context, null, "file"));
    }

    @Test
    public void aesCmacGivesLeadingBytesOfTheMac() throws Exception {
        // RFC 4493, example 1: the AES-CMAC of the empty message.
        SharedHelper prf = new SharedHelper(HexFormat.of().parseHex("2b7e151628aed2a6abf7158809cf4f3c"),
                new BouncyCastleProvider());
        // The second argument is the output length. 16 returns the whole 16-byte MAC, 4 returns
        // its first four bytes, and 17, longer than the MAC, throws.
        assertEquals("bb1d6929e95937287fa37d129b756746", HexFormat.of().formatHex(prf.a(new byte[0], 16)));
        assertEquals("bb1d6929", HexFormat.of().formatHex(prf.a(new byte[0], 4)));
        assertThrows(InvalidAlgorithmParameterException.class, () -> prf.a(new byte[0], 17));
    }

    @Test
    public void workPreferencesReadBackWhatWasInserted() {
        // A direct executor keeps database work on the calling thread, so the read sees the insert
        // immediately.
        Executor direct = Runnable::run;
        WorkDatabase db = WorkDatabase.create(context, direct, true);
        SharedHelper prefs = new SharedHelper(db);
        prefs.insertPreference(new Preference("last_cancel_all_time_ms", 42L));
        assertEquals(Long.valueOf(42L), prefs.getLongPreference("last_cancel_all_time_ms"));
        // A key that was never inserted gives null rather than 0.
        assertNull(prefs.getLongPreference("unknown"));
        db.close();
    }

    @Test
    public void viewInfoStoreKeepsAndDropsFlags() {
        SharedHelper store = new SharedHelper();
        b2.b1_2 holder = new b2.b1_2();
        b2.i0_2 info = new b2.i0_2();
        store.putCallback(holder, info);
        b2.m1_2 record = (b2.m1_2) ((v.i_2) store.primary).get(holder);
        // After putCallback, flag 1 is OR-ed into the record. clearFlag brings the flags back to
        // 8, the value that takeCallback matches. A take asking for 4 finds nothing, while a take
        // with 8 returns info and drops the entry, so repeating it yields null.
        record.a |= 1;
        store.clearFlag(holder);
        assertEquals(8, record.a);
        assertNull(store.takeCallback(holder, 4));
        assertSame(info, store.takeCallback(holder, 8));
        assertNull(store.takeCallback(holder, 8));

        store.putCallback(holder, info);
        // secondary is filled by hand so that holder is its one stored value. removeCallback has
        // to clear it there and also drop the record, so the later take returns null.
        v.g_2 changed = (v.g_2) store.secondary;
        changed.b = new long[] {7};
        changed.c = new Object[] {holder};
        changed.d = 1;
        store.removeCallback(holder);
        assertTrue(changed.a);
        assertEquals(0, changed.e());
        assertNull(store.takeCallback(holder, 8));
    }

    @Test
    public void sequencedCallRunsOnceThenCancels() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        y7.z_2 task = () -> Futures.immediateFuture(runs.incrementAndGet());
        // Code 22 starts from NOT_RUN. The first call runs task and returns its future, while any
        // later call returns a cancelled future without running task again.
        SharedHelper call = new SharedHelper(22, new y7.i0_2(y7.h0_2.NOT_RUN), task);
        assertEquals(1, call.call().get(1, TimeUnit.SECONDS));
        ListenableFuture second = call.call();
        assertTrue(second.isCancelled());
        assertEquals(1, runs.get());
    }

    @Test
    public void buildersMapBothWaysAndCheckKeySize() throws Exception {
        // Code 7 records each pair in both directions. The snapshot exposes the key-to-value map
        // as a and the value-to-key map as b.
        SharedHelper converter = new SharedHelper(7, new HashMap(), new HashMap());
        converter.putBidirectional(Thread.State.NEW, 3);
        u7_2 snapshot = converter.toImmutableSnapshot();
        assertEquals(3, snapshot.a.get(Thread.State.NEW));
        assertEquals(Thread.State.NEW, snapshot.b.get(3));

        // Code 12 refuses 24 but takes 16 and 32, and each accepted size replaces the previous one
        // in what buildKeyParams reports.
        SharedHelper params = new SharedHelper(12, null, new j3_2("TINK"));
        assertThrows(InvalidAlgorithmParameterException.class, () -> params.setKeySize(24));
        params.setKeySize(32);
        assertEquals(32, params.buildKeyParams().a);
        params.setKeySize(16);
        assertEquals(16, params.buildKeyParams().a);
    }

    @Test
    public void counterIsDecrementedOnce() {
        // b is called twice, but the counter drops only once, from 3 to 2, in both of the values
        // the test checks.
        dramerex.rs1 counter = new dramerex.rs1(3);
        SharedHelper done = new SharedHelper(new dramerex.qn(counter), new AtomicBoolean());
        done.b((vb.d_2) null);
        done.b((vb.d_2) null);
        assertEquals(2, counter.b.get());
        assertEquals(2, counter.c);
    }

    @Test
    public void onCompleteDropsThePendingSource() {
        q7.c_2 pending = new q7.c_2();
        TaskCompletionSource source = new TaskCompletionSource();
        pending.e.add(source);
        // The source is completed first, so onComplete receives a finished task. It then removes
        // that source from the pending collection.
        source.setResult(null);
        new SharedHelper(3, pending, source).onComplete(source.getTask());
        assertFalse(pending.e.contains(source));
    }
}
