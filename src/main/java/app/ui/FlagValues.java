/*
 * One class implements many unrelated callback interfaces, and its int kind field picks the
 * behaviour of readFlagValue. The static block prebuilds one shared instance per kind, and
 * readFlagValue switches on kind to read a single measurement flag by name and default value. The
 * other methods each adapt a single call: a Task continuation that turns failure into IOException,
 * a summary for text preferences, a binder-to-service converter, and a provider of the
 * SessionManager singleton. The byte[] constructor succeeds only when its FIPS compatibility check
 * passes.
 */
package app.ui;

import dramerex.z8_2;

import android.graphics.Path;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3;
import com.google.android.gms.internal.play_billing.t3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.session.SessionManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import hsdp.HsdpConstants;
import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;

import java.io.IOException;
import java.security.Provider;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import flags.FlagDefaults;
import flags.ValueProvider;

import support.SupportConfig;

public class FlagValues implements Preference.SummaryProvider, lookup.StringLookup, callback.Callback, metrics.StartUpMetrics, Continuation, java.util.function.Function, WebViewStartUpResult, startup.StartUpLocations, javax.inject.Provider, ValueProvider {
    public static FlagValues firstInstance;
    public static FlagValues secondInstance;
    public static volatile FlagValues sharedInstance;
    public static final FlagValues typeEighteen;
    public static final FlagValues typeFifteen;
    public static final FlagValues typeNine;
    public static final FlagValues typeNineteen;
    public static final FlagValues typeSeventeen;
    public static final FlagValues typeSixteen;
    public static final FlagValues typeTwenty;
    public static final FlagValues typeTwentyEight;
    public static final FlagValues typeTwentyFive;
    public static final FlagValues typeTwentyFour;
    public static final FlagValues typeTwentyNine;
    public static final FlagValues typeTwentyOne;
    public static final FlagValues typeTwentySeven;
    public static final FlagValues typeTwentySix;
    public static final FlagValues typeTwentyThree;
    public static final FlagValues typeTwentyTwo;
    /**
     * Chooses the branch taken in readFlagValue; the constructors set it to 8, 11 or the value
     * passed in.
     */
    public final int kind;

    static {
        // Kinds 15, 29 and 9 have no case of their own in readFlagValue, so they reach its default
        // branch.
        typeFifteen = new FlagValues(15);
        typeSixteen = new FlagValues(16);
        typeSeventeen = new FlagValues(17);
        typeEighteen = new FlagValues(18);
        typeNineteen = new FlagValues(19);
        typeTwenty = new FlagValues(20);
        typeTwentyOne = new FlagValues(21);
        typeTwentyTwo = new FlagValues(22);
        typeTwentyThree = new FlagValues(23);
        typeTwentyFour = new FlagValues(24);
        typeTwentyFive = new FlagValues(25);
        typeTwentySix = new FlagValues(26);
        typeTwentySeven = new FlagValues(27);
        typeTwentyEight = new FlagValues(28);
        typeTwentyNine = new FlagValues(29);
        typeNine = new FlagValues(9);
    }

    public FlagValues(byte[] key, Provider provider) {
        // Kind 8 is fixed here; like 11, it has no case in readFlagValue and falls to the default
        // flag.
        this.kind = 8;
        if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            // The key spec is built and dropped, so this only checks the key: SecretKeySpec throws
            // IllegalArgumentException for a null or empty array.
            new SecretKeySpec(key, "AES");
        } else {
            z8_2.i("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            // throw null raises NullPointerException, so no instance is built when
            // ALGORITHM_NOT_FIPS is not compatible.
            throw null;
        }
    }

    /**
     * Builds a fresh Path holding a single segment, e.g. (0,0) to (10,5); nothing is closed or
     * shared between calls.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public String lookupString(String key, String defaultValue) {
        return null;
    }

    @Override // androidx.preference.Preference.SummaryProvider
    public CharSequence provideSummary(Preference preference) {
        // The cast assumes an EditTextPreference; any other preference raises ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty is true for both null and "", so an unset or cleared value shows the
        // localized not-set string instead of a blank summary.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.getContext().getString(androidx.preference.R.string.not_set);
        }
        return editTextPreference.getText();
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public List getUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public Object get() {
        SessionManager instance = SessionManager.getInstance();
        // Throws NullPointerException rather than handing a null SessionManager to callers.
        Preconditions.checkNotNull(instance);
        return instance;
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public Object readFlagValue() {
        List defaults;
        // Kinds 17 to 28 first call g3_2.b.get(), discarding its result, then read one named flag
        // through h3_2.a with its default; any kind other than 16 to 28 goes to the default
        // branch.
        switch (this.kind) {
            case 16: {
                s3 holder = (s3) r3_2.b.a.a;
                // The boxed flag is unboxed and then rewrapped, so a null from s3.a.get() would
                // throw NullPointerException here.
                boolean booleanValue = (Boolean) s3.a.get();
                return new Boolean(booleanValue);
            }
            case 17:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (String) h3_2.a.h("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get();
            case 18:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                // Cases 18, 19 and 22 narrow the Long flag to int; a stored value above
                // Integer.MAX_VALUE would wrap, e.g. 2147483648 becomes -2147483648.
                return (int) ((Long) h3_2.a.f("measurement.upload.max_error_events_per_day", 1000L, 69).get()).longValue();
            case 19:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (int) ((Long) h3_2.a.f("measurement.store.max_stored_events_per_app", 100000L, 20).get()).longValue();
            case 20:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (String) h3_2.a.h("measurement.sgtm.upload.backoff_http_codes", 45, "404,429,503,504").get();
            case 21:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                // Cases 21, 23, 24, 25, 27 and 28 return the Long unchanged, while 17, 20 and 26
                // return Strings, so callers must cast to match the kind.
                return (Long) h3_2.a.f("measurement.sgtm.batch.retry_interval", 1800000L, 41).get();
            case 22:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (int) ((Long) h3_2.a.f("measurement.sgtm.upload.batches_retrieval_limit", 5L, 46).get()).longValue();
            case 23:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (Long) h3_2.a.f("measurement.sgtm.batch.long_queuing_threshold", 240000L, 40).get();
            case 24:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (Long) h3_2.a.f("measurement.upload.interval", 3600000L, 65).get();
            case 25:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (Long) h3_2.a.f("measurement.alarm_manager.minimum_interval", 60000L, 27).get();
            case 26:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (String) h3_2.a.h("measurement.config.url_scheme", 8, "https").get();
            case 27:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (Long) h3_2.a.f("measurement.upload.google_signal_max_queue_time", 605000L, 15).get();
            case 28:
                defaults = FlagDefaults.names;
                g3_2.b.get();
                return (Long) h3_2.a.f("measurement.service_client.reconnect_millis", 1000L, 38).get();
            default:
                // Reached for kinds 8, 9, 11, 15, 29 and any other value; it reads a test flag
                // through h4_2.a after calling g4_2.b.get().
                defaults = FlagDefaults.names;
                g4_2.b.get();
                return (Long) h4_2.a.f("measurement.test.long_flag", -1L, 4).get();
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        // Failure is checked first because calling getResult on a failed task would itself throw.
        if (!task.isSuccessful()) {
            // Logging happens only when the Rpc tag is loggable at DEBUG, but the exception below
            // is thrown either way.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
            }
            // The task's own exception is kept as the cause, while the message is the fixed
            // SERVICE_NOT_AVAILABLE code.
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
        return (Bundle) task.getResult();
    }

    @Override
    public Object apply(Object obj) {
        return ((t3_2) obj).b();
    }

    @Override
    public Object asHsdpService(IBinder iBinder) {
        int i = HsdpConstants.loaded;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the service lives in this process;
        // otherwise the binder is wrapped in a proxy carrying the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        return queryLocalInterface instanceof HsdpService ? (HsdpService) queryLocalInterface : new HsdpServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 6);
    }

    public FlagValues(int kind) {
        this.kind = kind;
    }

    public FlagValues(SupportConfig adConfig) {
        this.kind = 11;
    }
}
