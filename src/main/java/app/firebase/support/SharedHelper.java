/*
 * Bundles many unrelated helpers into one class whose behaviour is picked by the kind field set at
 * construction. Most constructors put two collaborators into the untyped primary and secondary
 * slots, and the instance methods cast those slots back to the types they need, so a method works
 * only on an instance built by the matching constructor and otherwise fails with a
 * ClassCastException or NullPointerException. The interface methods onComplete, then and toString
 * switch on kind to choose a branch. The helpers cover app-id preference storage with creation
 * timestamps, a truncating AES-CMAC, a per-uid cached crypto keyset helper, WorkManager preference
 * queries, constraint-set XML parsing, pooled fragment callback records, emoji span setting,
 * Firebase Auth command submission and Crashlytics report and settings tasks.
 */
package app.firebase.support;

import dramerex.bm;
import dramerex.fu;
import dramerex.j01;
import dramerex.m01;
import dramerex.q01;
import dramerex.qn;
import dramerex.rs1;
import dramerex.t7_2;
import dramerex.ti;
import dramerex.up;
import dramerex.z8_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import androidx.emoji2.text.w_2;
import androidx.emoji2.text.x_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

import b2.b1_2;
import b2.m1_2;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.consent_sdk.u_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.ke;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.internal.firebase_auth_api.o0;
import com.google.android.gms.internal.firebase_auth_api.q4_2;
import com.google.android.gms.internal.firebase_auth_api.u7_2;
import com.google.android.gms.internal.firebase_auth_api.u9_2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.y3_2;
import com.google.android.gms.internal.firebase_auth_api.y_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;

import h3.e0_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import m4.a0_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import q5.b0_2;

import x8.t_2;

import y7.h0_2;
import y7.i0_2;
import y7.q0_2;
import y7.z_2;

/**
 * Implements several callback interfaces so one object can be handed to different frameworks;
 * which of these methods gives a meaningful result depends on the constructor that built the
 * instance, because each reads primary and secondary as one particular type.
 */
public final class SharedHelper
        implements OnCompleteListener, up, b4.c_2, androidx.emoji2.text.o_2, u9_2, db.b_2,
        SuccessContinuation, z_2 {
    /**
     * Holds the helper built by the last getCryptoHelper call that missed the cache; it is reused
     * only while its primary equals the requested uid, and a call with a different uid replaces
     * it.
     */
    public static SharedHelper instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Untyped slot whose real type depends on kind, for example SharedPreferences for kind 23, an
     * editor for kind 10, a SecretKeySpec for kind 11 and a WorkDatabase for kind 0.
     */
    public Object primary;
    /**
     * Second untyped slot, paired with primary: for kind 23 the in-memory timestamp cache, for
     * kind 11 the JCA provider, for kind 0 the PreferenceDao, for kind 10 the keyset name.
     */
    public Object secondary;

    /**
     * Kind 23 opens the app-id preferences and clears them if the app looks restored from backup;
     * any other kind reads text appearance attributes from a themed style and keeps two of the
     * resolved values.
     */
    public SharedHelper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                // In-memory map from key to creation time, filled by recordTimestamp and emptied
                // by clearAll.
                this.secondary = new v.e_2(0);
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                this.primary = sharedPreferences;
                // The marker file sits in the no-backup directory, so after a backup restore it is
                // missing while the restored preferences are present; preferences that are
                // non-empty when the marker is first created therefore mean restored state, which
                // is wiped.
                File noBackupDir = context.getNoBackupFilesDir();
                File noBackupFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!noBackupFile.exists()) {
                    try {
                        // createNewFile returns false when the file already exists, so the restore
                        // check runs only in the call that actually creates the marker.
                        if (noBackupFile.createNewFile()) {
                            boolean empty;
                            // Reads the preferences under this object's monitor, the same lock
                            // that clearAll and recordTimestamp take.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseInstanceId", "App restored, clearing state");
                                clearAll();
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is only logged at debug level;
                        // construction goes on with the preferences left as they are.
                        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                            Log.d("FirebaseInstanceId", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                // Resolves the theme attribute to a style resource id, which selects the style
                // whose attributes are read below.
                int branchId = c4.a_2.v(context, u6.j.class.getCanonicalName(), 2130969315).data;
                int[] attrs = j6.a_2.o;
                TypedArray ta = context.obtainStyledAttributes(branchId, attrs);
                b0_2.b(context, ta.getResourceId(4, 0));
                b0_2.b(context, ta.getResourceId(2, 0));
                b0_2.b(context, ta.getResourceId(3, 0));
                b0_2.b(context, ta.getResourceId(5, 0));
                ColorStateList textColor = e0_2.i(context, ta, 7);
                // primary keeps the value resolved from attribute index 9 and secondary the one
                // from index 10.
                this.primary = b0_2.b(context, ta.getResourceId(9, 0));
                b0_2.b(context, ta.getResourceId(8, 0));
                this.secondary = b0_2.b(context, ta.getResourceId(10, 0));
                Paint shadowPaint = new Paint();
                shadowPaint.setColor(textColor.getDefaultColor());
                // The TypedArray is recycled only after every index has been read, since a
                // recycled array must not be used again.
                ta.recycle();
                return;
            }
        }
    }

    /**
     * Plain constructor for kinds that only need both slots filled; getCryptoHelper uses it with
     * kind 21, uid and keyset.
     */
    public SharedHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor above; the
     * boolean has no effect.
     */
    public SharedHelper(Object secondary, Object primary, int kind, boolean unusedFlag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 2: b() uses the counter holder and flag stored here to decrement a counter at most
     * once.
     */
    public SharedHelper(qn counterHolder, AtomicBoolean done) {
        this.kind = 2;
        // A null argument throws NullPointerException here.
        Objects.requireNonNull(counterHolder);
        Objects.requireNonNull(done);
        this.primary = counterHolder;
        this.secondary = done;
    }

    /**
     * Kind 10: keeps the keyset name in secondary and a preferences editor in primary for
     * saveKeyset. A null preference file name selects the application context's default
     * preferences, otherwise the named private file is used.
     */
    public SharedHelper(Context context, String prefName, String s) {
        this.kind = 10;
        if (prefName == null) {
            // A null keyset name is rejected before any preferences are opened, so no editor is
            // created.
            l8.j.i("keysetName cannot be null");
            throw null;
        }

        this.secondary = prefName;
        Context appContext = context.getApplicationContext();
        if (s == null) {
            this.primary = PreferenceManager
                    .getDefaultSharedPreferences(appContext)
                    .edit();
        } else {
            this.primary = appContext
                    .getSharedPreferences(s, Context.MODE_PRIVATE)
                    .edit();
        }
    }

    /**
     * Kind 15: wraps the binder according to its interface descriptor, leaving exactly one of
     * primary or secondary non-null; any other descriptor logs a warning and raises
     * RemoteException.
     */
    public SharedHelper(IBinder binder) {
        this.kind = 15;
        try {
            String descriptor = binder.getInterfaceDescriptor();
            if (Objects.equals(descriptor, "android.os.IMessenger")) {
                this.primary = new Messenger(binder);
                this.secondary = null;
            } else {
                if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                    Log.w("MessengerIpcClient", "Invalid interface descriptor: " + String.valueOf(descriptor));
                    throw new RemoteException();
                }
                this.secondary = new k4.e_2(binder);
                this.primary = null;
            }
        } catch (Throwable throwable) {
            // getInterfaceDescriptor and the descriptor check can raise the checked
            // RemoteException; sneakyThrow passes it on unchanged even though the constructor
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 16: a null or empty string is normalised to a null secondary, so only a non-empty value
     * is kept.
     */
    public SharedHelper(String s) {
        this.kind = 16;
        this.primary = "LibraryVersion";
        if (s != null && s.length() > 0) {
            this.secondary = s;
        } else {
            this.secondary = null;
        }
    }

    /**
     * Kind 7 keeps the uid and provider list; the third argument is not stored.
     */
    public SharedHelper(String uid, List providers, w8.y_2 unusedInfo) {
        this.kind = 7;
        this.primary = uid;
        this.secondary = providers;
    }

    /**
     * Kind 11: a() computes AES-CMAC with the key wrapped here and the provider kept in secondary.
     */
    public SharedHelper(byte[] key, Provider provider) {
        this.kind = 11;
        // Fails before the key is wrapped when only FIPS algorithms are allowed.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            z8_2.i("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.primary = new SecretKeySpec(key, "AES");
        this.secondary = provider;
    }

    /**
     * Kind 0: getLongPreference and insertPreference use the database in primary and its
     * PreferenceDao in secondary.
     */
    public SharedHelper(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = workDatabase.preferenceDao();
    }

    /**
     * Kind 5: primary maps fragments to pooled callback records and secondary is the indexed
     * container that removeCallback also clears.
     */
    public SharedHelper() {
        this.kind = 5;
        this.primary = new v.i_2(0);
        this.secondary = new v.g_2();
    }

    /**
     * Kind 19: enqueueRequest and enqueueSimpleRequest build tasks from the engine and hand them
     * to the provider's g method.
     */
    public SharedHelper(r2.e_2 engine, i_2 networkInfoProvider) {
        this.kind = 19;
        Objects.requireNonNull(engine);
        Objects.requireNonNull(networkInfoProvider);
        this.primary = engine;
        this.secondary = networkInfoProvider;
    }

    /**
     * Leaves both slots null; setKeySize fills primary, and secondary has to be set elsewhere
     * before buildKeyParams can succeed.
     */
    public SharedHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The builder is sized for the key plus the six characters of the "|S|cre" suffix; a null key
     * counts as the four characters of "null", so key "abc" gives capacity 9 and null gives 10.
     */
    public static String buildCreateTag(String key) {
        int length = String.valueOf(key).length();
        return ti.p(new StringBuilder(length + 6), key, "|S|cre");
    }

    /**
     * Capacity adds 4 for the three-character "|T|" and the single "|" separator: key "a", s "b",
     * tag "c" give 1 + 4 + 1 + 1 = 7. A null key or s counts as "null", but a null tag throws at
     * tag.length().
     */
    public static String buildTaggedKey(String key, String s, String tag) {
        int keyLength = String.valueOf(key).length();
        int sLength = String.valueOf(s).length();
        int tagLength = tag.length();
        StringBuilder builder = new StringBuilder(keyLength + 4 + sLength + tagLength);
        t7_2.m(builder, key, "|T|", s, "|");
        return builder.append(tag).toString();
    }

    /**
     * Builds the user from a backend account: the first entry always describes the "firebase"
     * provider from account-level fields, followed by one entry per linked provider record, if
     * any. Token, metadata, flag and multi-factor fields are then copied onto the user.
     */
    public static x8.d_2 toUserInfo(FirebaseApp app, k0_2 account) {
        a0_2.g(app);
        a0_2.g(account);
        ArrayList users = new ArrayList<>();
        t_2 persisted = new t_2();
        a0_2.d("firebase");
        String uid = account.a;
        a0_2.d(uid);
        persisted.d = uid;
        persisted.e = "firebase";
        persisted.h = account.b;
        persisted.f = account.d;
        String photoUrl = account.e;
        // A null or empty photo URL leaves the field unset; otherwise it is parsed as a Uri and
        // stored in its string form.
        Uri uri = !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
        if (uri != null) {
            persisted.g = uri.toString();
        }
        // The account-level entry takes its j flag from the account and sets k to null, whereas
        // linked-provider entries below set j to false and copy k from the provider record.
        persisted.j = account.c;
        persisted.k = null;
        persisted.i = account.g;
        users.add(persisted);
        List accounts = account.f.a;
        if (accounts != null && !accounts.isEmpty()) {
            for (int i = 0; i < accounts.size(); i++) {
                o0 userInfo = (o0) accounts.get(i);
                t_2 persistedInfo = new t_2();
                a0_2.g(userInfo);
                persistedInfo.d = userInfo.a;
                String providerId = userInfo.d;
                a0_2.d(providerId);
                persistedInfo.e = providerId;
                persistedInfo.f = userInfo.b;
                String avatarUrl = userInfo.c;
                Uri avatarUri = !TextUtils.isEmpty(avatarUrl) ? Uri.parse(avatarUrl) : null;
                if (avatarUri != null) {
                    persistedInfo.g = avatarUri.toString();
                }
                persistedInfo.h = userInfo.g;
                persistedInfo.i = userInfo.f;
                persistedInfo.j = false;
                persistedInfo.k = userInfo.e;
                users.add(persistedInfo);
            }
        }
        x8.d_2 user = new x8.d_2(app, users);
        user.l = new x8.e_2(account.i, account.h);
        user.m = account.j;
        user.n = account.k;
        user.o(sd.b_2.H(account.l));
        List mfaInfo = account.m;
        // A missing multi-factor list becomes an empty list, so user.p is never null.
        if (mfaInfo == null) {
            mfaInfo = new ArrayList<>();
        }
        user.p = mfaInfo;
        return user;
    }

    /**
     * Returns a helper cached per uid. If building the keyset fails with GeneralSecurityException,
     * the stored keyset is deleted and building is tried once more; an IOException gets no retry.
     * The helper is cached even when the keyset ends up null, so later calls with the same uid
     * reuse it without retrying.
     */
    public static SharedHelper getCryptoHelper(Context context, String uid) {
        if (instance == null || !Objects.equals(instance.primary, uid)) {
            n7_2 keyset = null;
            try {
                x3_2.a();
                keyset = createKeyset(context, uid);
            } catch (GeneralSecurityException | IOException e) {
                Throwable error = e;
                Log.e("FirebearStorageCryptoHelper", "Exception encountered during crypto setup:\n" + error.getMessage());
                if (error instanceof GeneralSecurityException) {
                    // Same preference file and key that createKeyset configures, so removing the
                    // entry makes the retry start from an empty keyset slot.
                    context.getSharedPreferences("com.google.firebase.auth.api.crypto." + uid, Context.MODE_PRIVATE)
                            .edit()
                            .remove("StorageCryptoKeyset")
                            .apply();
                    try {
                        keyset = createKeyset(context, uid);
                    } catch (GeneralSecurityException | IOException gse) {
                        Log.e("FirebearStorageCryptoHelper", "Exception encountered during second attempt to crypto setup:\n" + gse.getMessage());
                        keyset = null;
                    }
                }
            }
            instance = new SharedHelper(21, uid, keyset);
        }
        return instance;
    }

    /**
     * Configures the keyset manager with the context, the keyset preference key, a per-uid
     * preference file and a per-uid master key URI, then lets it load or create the keyset. A null
     * context is reported through l8.j.i and makes the method return null if that call returns.
     */
    public static n7_2 createKeyset(Context context, String uid) throws IOException, GeneralSecurityException {
        u_2 mgr = new u_2();
        String prefFile = ti.k("com.google.firebase.auth.api.crypto.", uid);
        if (context == null) {
            l8.j.i("need an Android context");
            return null;
        }

        mgr.a = context;
        mgr.b = "StorageCryptoKeyset";
        mgr.c = prefFile;
        mgr.g = y3_2.b;
        String keyUriPrefix = ti.k("android-keystore://firebear_main_key_id_for_storage_crypto.", uid);
        if (!keyUriPrefix.startsWith("android-keystore://")) {
            l8.j.i("key URI must start with android-keystore://");
            return null;
        }

        mgr.d = keyUriPrefix;
        return mgr.c();
    }

    /**
     * AES-CMAC always yields a 16-byte tag, so lengths above 16 are rejected; length 16 returns
     * the whole tag and a shorter length returns its prefix, for example the first 10 bytes for
     * desiredLength 10. A negative length makes Arrays.copyOf throw NegativeArraySizeException. A
     * new Mac is created per call, so calls share no MAC state.
     */
    @Override
    public byte[] a(byte[] inputData, int desiredLength)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        if (desiredLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than " + 16);
        } else {
            Mac cmac = Mac.getInstance("AESCMAC", (Provider) this.secondary);
            cmac.init((SecretKeySpec) this.primary);
            byte[] fullMac = cmac.doFinal(inputData);
            byte[] result;
            if (desiredLength == fullMac.length) {
                result = fullMac;
            } else {
                byte[] truncated = Arrays.copyOf(fullMac, desiredLength);
                result = truncated;
            }
            return result;
        }
    }

    /**
     * getAndSet lets only the first call decrement: it flips the flag from false to true, and
     * every later call sees true and skips the counter. The stored value c is the result of
     * decrementing b.
     */
    @Override
    public Object b(vb.d_2 continuation) {
        AtomicBoolean done = (AtomicBoolean) this.secondary;
        if (!done.getAndSet(true)) {
            rs1 counter = ((qn) this.primary).a;
            counter.c = counter.b.decrementAndGet();
        }
        return rb.l_2.a;
    }

    /**
     * When bit 4 of the descriptor flags is set no span is added. Otherwise the span container is
     * created on first use, wrapping the text directly if it is already Spannable and copying it
     * into a SpannableString if not; later calls reuse that container even for different text.
     */
    @Override
    public boolean c(CharSequence seq, int include, int exclude, w_2 descriptor) {
        if ((descriptor.c & 4) > 0) {
            return true;
        }
        if ((androidx.emoji2.text.z_2) this.primary == null) {
            androidx.emoji2.text.z_2 defaultSpan;
            if (seq instanceof Spannable) {
                Spannable spannable = (Spannable) seq;
                defaultSpan = new androidx.emoji2.text.z_2(spannable);
            } else {
                defaultSpan = new androidx.emoji2.text.z_2(new SpannableString(seq));
            }
            this.primary = defaultSpan;
        }
        // A missing secondary throws here, before any span is attached.
        Objects.requireNonNull((f7.e_2) this.secondary);
        x_2 code = new x_2(descriptor);
        ((androidx.emoji2.text.z_2) this.primary).setSpan(code, include, exclude, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * compareAndSet moves the state from NOT_RUN to STARTED only once, so only the first caller
     * runs the wrapped callable; every other caller gets the shared q0_2.h when it is set, or a
     * new q0_2 otherwise.
     */
    @Override
    public ListenableFuture call() {
        AtomicReference state = (i0_2) this.primary;
        int unusedState = i0_2.e;
        Object initialState = h0_2.NOT_RUN;
        Object futureState = h0_2.STARTED;
        boolean started = state.compareAndSet(initialState, futureState);
        if (!started) {
            q0_2 observed = q0_2.h;
            if (observed != null) {
                return observed;
            } else {
                return new q0_2();
            }
        } else {
            z_2 future = (z_2) this.secondary;
            return future.call();
        }
    }

    /**
     * primary maps key to value and secondary maps value to key. Reusing a value under a new key
     * overwrites only the reverse entry, so the old key's forward entry stays in place.
     */
    public void putBidirectional(Enum key, Object value) {
        ((HashMap)this.primary).put(key, value);
        ((HashMap)this.secondary).put(value, key);
    }

    /**
     * Fetches the fragment's pooled record or creates one, stores the listener in its c field and
     * sets flag 8, which takeCallback with id 8 later consumes.
     */
    public void putCallback(b1_2 fragment, b2.i0_2 listener) {
        v.i_2 callbacks = (v.i_2) this.primary;
        m1_2 record = (m1_2) callbacks.get(fragment);
        if (record == null) {
            record = m1_2.a();
            callbacks.put(fragment, record);
        }
        record.c = listener;
        int flags = record.a;
        record.a = flags | 8;
    }

    /**
     * The snapshot holds read-only views of the two maps, not copies, so later putBidirectional
     * calls show through it.
     */
    public u7_2 toImmutableSnapshot() {
        Map primaryMap = Collections.unmodifiableMap((HashMap) this.primary);
        Map secondaryMap = Collections.unmodifiableMap((HashMap) this.secondary);
        return new u7_2(primaryMap, secondaryMap);
    }

    /**
     * Builds a new eb.f_2 on each call, taking the provider from primary's get() and the logger
     * from secondary's b field.
     */
    @Override
    public Object get() {
        bb.b_2 networkProvider = (bb.b_2) ((db.c_2) this.primary).get();
        vb.h_2 logger = (vb.h_2) ((j4.i_2) this.secondary).b;
        return new eb.f_2(networkProvider, logger);
    }

    /**
     * Synchronized with recordTimestamp so the cache and the stored preferences are cleared
     * together; commit writes synchronously before returning.
     */
    public synchronized void clearAll() {
        ((v.e_2) this.secondary).clear();
        ((SharedPreferences) this.primary).edit().clear().commit();
    }

    /**
     * Returns null both when no row matches the key and when the row's long_value is NULL. The
     * finally block closes the cursor and releases the pooled statement even if reading throws.
     */
    public Long getLongPreference(String key) {
        WorkDatabase db = (WorkDatabase) this.primary;
        androidx.room.RoomSQLiteQuery stmt = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        stmt.bindString(1, key);
        db.assertNotSuspendingTransaction();
        Long result = null;

        Cursor cursor = db.query(stmt);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getLong(0);
                }
            }
        } finally {
            cursor.close();
            stmt.release();
        }
        return result;
    }

    public void insertPreference(Preference pref) {
        WorkDatabase db = (WorkDatabase) this.primary;
        db.assertNotSuspendingTransaction();
        // dao.insertPreference runs between beginTransaction and endTransaction.
        // setTransactionSuccessful is reached only when it returns normally.
        db.beginTransaction();
        try {
            PreferenceDao dao = (PreferenceDao) this.secondary;
            dao.insertPreference(pref);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction without a prior setTransactionSuccessful rolls the insert back, so a
            // throwing insert leaves no partial change.
            db.endTransaction();
        }
    }

    /**
     * Only the first "id" attribute is handled: its constraint set is parsed, stored under the
     * resolved id and the method returns; without an id attribute nothing is stored.
     */
    public void parseConstraintStates(Context context, XmlResourceParser parser) {
        c0.n_2 set = new c0.n_2();
        int attributeCount = parser.getAttributeCount();
        for (int idAttr = 0; idAttr < attributeCount; idAttr++) {
            if (!"id".equals(parser.getAttributeName(idAttr))) {
                continue;
            }
            String idString = parser.getAttributeValue(idAttr);
            int id;
            // An id such as "@+id/title" is looked up by the name after the slash; getIdentifier
            // returns 0 rather than -1 for an unknown name, so such ids skip the numeric fallback
            // below.
            if (idString.contains("/")) {
                String resourceName = idString.substring(idString.indexOf('/') + 1);
                id = context.getResources().getIdentifier(resourceName, "id", context.getPackageName());
            } else {
                id = -1;
            }
            if (id == -1) {
                // An id without a slash is read as a number after its first character, so "x12"
                // gives 12 and a non-numeric rest throws NumberFormatException. A one-character id
                // only logs an error and the set is stored under -1.
                if (idString.length() > 1) {
                    id = Integer.parseInt(idString.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                c0.i_2 constraints = null;
                // 0 = start of document, 1 = end of document, 2 = start tag, 3 = end tag
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType == 0) {
                        parser.getName();
                    } else if (eventType == 2) {
                        // Constraint, Guideline and Barrier open a new entry; Layout, Motion,
                        // PropertySet, Transform and CustomAttribute fill sections of the open
                        // entry and throw, quoting the parser line, when no entry is open.
                        switch (parser.getName()) {
                            case "Layout":
                                if (constraints == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraints.d.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Motion":
                                if (constraints == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraints.c.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "PropertySet":
                                if (constraints == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraints.b.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Transform":
                                if (constraints == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraints.e.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Guideline":
                                constraints = c0.n_2.d(context, Xml.asAttributeSet(parser));
                                // Guideline entries set d.a to true and Barrier entries set d.c0_3
                                // to 1, marking the entry kind on top of the common parsing.
                                constraints.d.a = true;
                                break;
                            case "Barrier":
                                constraints = c0.n_2.d(context, Xml.asAttributeSet(parser));
                                constraints.d.c0_3 = 1;
                                break;
                            case "CustomAttribute":
                                if (constraints == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                c0.b_2.a(context, parser, constraints.f);
                                break;
                            case "Constraint":
                                constraints = c0.n_2.d(context, Xml.asAttributeSet(parser));
                                break;
                            default:
                                break;
                        }
                    } else if (eventType == 3) {
                        // The ConstraintSet end tag stops the walk; a Constraint end tag, matched
                        // without regard to case, stores the open entry under its a key and closes
                        // it.
                        String tag = parser.getName();
                        if ("ConstraintSet".equals(tag)) {
                            break;
                        }
                        if (tag.equalsIgnoreCase("Constraint")) {
                            set.c.put(constraints.a, constraints);
                            constraints = null;
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                // Parse errors are only printed, and the set parsed so far is still stored under
                // the id below.
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            ((SparseArray) this.secondary).put(id, set);
            return;
        }
    }

    /**
     * Consumes one flag from the fragment's record and returns the matching listener: id 4 gives b
     * and id 8 gives c. The flag bits are cleared before the id is checked, so another id clears
     * its bits and returns null.
     */
    public b2.i0_2 takeCallback(b1_2 fragment, int id) {
        v.i_2 callbacks = (v.i_2) this.primary;
        int index = callbacks.d(fragment);
        if (index >= 0) {
            m1_2 record = (m1_2) callbacks.j(index);
            if (record == null || (record.a & id) == 0) {
                return null;
            }
            int flags = record.a;
            int invertedId = ~id;
            flags = flags & invertedId;
            record.a = flags;
            b2.i0_2 data = null;
            if (id == 4) {
                data = record.b;
            } else if (id == 8) {
                data = record.c;
            } else {
                l8.j.i("Must provide flag PRE or POST");
                return null;
            }
            // When neither bit 4 nor bit 8 remains, the entry is removed and the emptied record
            // goes back to the pool. Example: flags 12, taking 4 leaves 8 and keeps the entry;
            // taking 8 then leaves 0 and frees it. Bit 1 alone does not keep an entry.
            flags = flags & 12;
            if (flags == 0) {
                callbacks.g(index);
                record.a = 0;
                record.b = null;
                record.c = null;
                m1_2.d.c(record);
            }
            return data;
        }
        return null;
    }

    /**
     * Clears only bit 1; a missing record is a no-op, and the record stays mapped even when its
     * flags reach zero.
     */
    public void clearFlag(b1_2 fragment) {
        v.i_2 callbacks = (v.i_2) this.primary;
        m1_2 record = (m1_2) callbacks.get(fragment);
        if (record == null) {
            return;
        }
        int invertedFlag = 1;
        int flags = record.a;
        invertedFlag = ~invertedFlag;
        flags = flags & invertedFlag;
        record.a = flags;
    }

    public void removeCallback(b1_2 fragment) {
        v.g_2 set = (v.g_2) this.secondary;
        // Scans from the end and stops at the first slot holding this exact fragment object,
        // replacing its value with the shared sentinel and setting the container's a flag instead
        // of shifting entries.
        for (int i = set.e() - 1; i >= 0; i--) {
            if (fragment == set.f(i)) {
                Object[] values = set.c;
                Object value = values[i];
                Object sentinel = v.h_2.a;
                if (value != sentinel) {
                    values[i] = sentinel;
                    set.a = true;
                }
                break;
            }
        }

        v.i_2 callbacks = (v.i_2) this.primary;
        // Removing the mapping and resetting the record before handing it back to the pool keeps
        // stale listeners out of later reuse.
        m1_2 record = (m1_2) callbacks.remove(fragment);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            m1_2.d.c(record);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 1 turns the app set id task into a continuation result: success, cancellation and
        // failure each resume it with a different result type. Every other kind removes its
        // completion source from the helper's set while holding helper.f.
        switch (this.kind) {
            case 1: {
                pc.n_2 continuation = (pc.n_2) this.secondary;
                bm advertisingClient = (bm) this.primary;
                Objects.requireNonNull(task);
                if (task.isSuccessful()) {
                    f4.b_2 appSetId = (f4.b_2) task.getResult();
                    int zero = oc.a_2.d;
                    Objects.requireNonNull(advertisingClient.c);
                    // The timestamp comes from SystemClock.elapsedRealtime, which counts from boot
                    // and does not move when the wall clock is changed.
                    long startMs = p7.u_2.E(SystemClock.elapsedRealtime(), oc.c_2.MILLISECONDS);
                    fu id = new fu(appSetId, startMs);
                    q01 success = new q01(id);
                    continuation.resumeWith(success);
                } else if (task.isCanceled()) {
                    advertisingClient.b.a(
                            "AppSet Id task was cancelled",
                            (Throwable) new CancellationException("AppSet Id task was cancelled")
                    );
                    m01 failure = new m01("Gms Task for getting AppSetId was cancelled", 1);
                    continuation.resumeWith(failure);
                } else {
                    String message = "AppSet Id task wasn't successful or cancelled, but had no exception.";
                    Exception ex = task.getException();
                    // A failed task may carry no exception, so a generic one is made to keep the
                    // logged error and the j01 result non-null.
                    if (ex == null) {
                        ex = new Exception(message);
                    }
                    advertisingClient.b.a("Task failed while getting AppSet Id", (Throwable) ex);
                    j01 error = new j01(ex, 0, null, 6);
                    continuation.resumeWith(error);
                }
                return;
            }
            default: {
                q7.c_2 helper = (q7.c_2) this.primary;
                TaskCompletionSource source = (TaskCompletionSource) this.secondary;
                synchronized (helper.f) {
                    helper.e.remove(source);
                    return;
                }
            }
        }
    }

    /**
     * Records a key's creation time once: the first call stores the current time, and later calls
     * reuse the stored value, with a missing or unparsable value becoming 0. Example: a first call
     * at time T stores "T", and every later call caches T again.
     */
    public synchronized void recordTimestamp(String key) {
        long now = System.currentTimeMillis();
        String tag = buildCreateTag(key);
        SharedPreferences prefs = (SharedPreferences) this.primary;
        if (!prefs.contains(tag)) {
            SharedPreferences.Editor editor = prefs.edit();
            String current = String.valueOf(now);
            editor.putString(buildCreateTag(key), current);
            // commit writes synchronously, so the stored tag exists before the value is cached
            // below.
            editor.commit();
        } else {
            String existing = prefs.getString(buildCreateTag(key), null);
            if (existing != null) {
                try {
                    long existingTs = Long.parseLong(existing);
                    now = existingTs;
                } catch (NumberFormatException nfe) {
                    now = 0;
                }
            } else {
                now = 0;
            }
        }
        ((v.e_2) this.secondary).put(key, Long.valueOf(now));
    }

    /**
     * Wraps the request, engine and callback into an a3.q task and hands it to secondary's g
     * method.
     */
    public void enqueueRequest(r2.j request, h3.m_2 callback) {
        r2.e_2 engine = (r2.e_2) this.primary;
        a3.q task = new a3.q(engine, request, callback);
        i_2 network = (i_2) this.secondary;
        network.g(task);
    }

    /**
     * Builds an a3.r_2 task with a false flag and the given retry count and hands it to
     * secondary's g method; unlike enqueueRequest it carries no callback.
     */
    public void enqueueSimpleRequest(r2.j request, int retries) {
        // A null request is rejected before a task is built.
        Objects.requireNonNull(request);
        r2.e_2 engine = (r2.e_2) this.primary;
        i_2 network = (i_2) this.secondary;
        a3.r_2 task = new a3.r_2(engine, request, false, retries);
        network.g(task);
    }

    /**
     * Both settings are required: the key size comes from setKeySize and the variant must be
     * stored in secondary. When either is missing, z8_2.i is called and null is returned if that
     * call returns.
     */
    public q4_2 buildKeyParams() {
        q4_2 params = null;
        Integer keySizeInBytes = (Integer) this.primary;
        if (keySizeInBytes != null) {
            j3_2 curveType = (j3_2) this.secondary;
            if (curveType != null) {
                params = new q4_2(keySizeInBytes, curveType);
            } else {
                z8_2.i("Variant is not set");
            }
        } else {
            z8_2.i("Key size is not set");
        }
        return params;
    }

    /**
     * Packs this helper, the command and a new completion source into a y_2 runnable and runs it
     * on the executor in secondary; this method never completes the source, so the returned Task
     * finishes only when the command's run does so.
     */
    public Task submitTask(com.google.android.gms.internal.firebase_auth_api.x_2 commandExecutor) {
        TaskCompletionSource source = new TaskCompletionSource<>();
        Executor service = (Executor) this.secondary;
        y_2 command = new y_2();
        command.a = this;
        command.b = commandExecutor;
        command.c = source;
        service.execute(command);
        return source.getTask();
    }

    /**
     * Both branches run inside one try so that any throwable, checked or not, is rethrown through
     * sneakyThrow.
     */
    @Override
    public Task then(Object input) throws InterruptedException, ExecutionException, JSONException {
        try {
            switch (this.kind) {
                case 14: {
                    Boolean sendCached = (Boolean) input;
                    g9.q cm = (g9.q) this.secondary;
                    Task next;

                    // The Boolean is unboxed here, so a null input throws NullPointerException.
                    // True sends the cached reports and false deletes them.
                    if (sendCached) {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            String msg = "Sending cached crash reports...";
                            Log.d("FirebaseCrashlytics", msg, null);
                        }

                        com.google.android.gms.common.api.internal.t_2 dataCollector = cm.b;
                        if (!sendCached.booleanValue()) {
                            Objects.requireNonNull(dataCollector);
                            l8.j.l("An invalid data collection token was used.");
                            next = null;
                        } else {
                            ((TaskCompletionSource) dataCollector.f).trySetResult(null);
                            Task decision = (Task) this.primary;
                            Executor executor = cm.e.a;
                            va.c_2 continuation = new va.c_2(this, 11);
                            next = decision.onSuccessTask(executor, continuation);
                        }
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            String msg = "Deleting cached crash reports...";
                            Log.v("FirebaseCrashlytics", msg, null);
                        }

                        m9.d_2 storageManager = cm.g;
                        File crashDir = (File) storageManager.c;
                        g9.g_2 filter = g9.q.q;
                        // Deletes only the files in the crash directory that pass the q filter,
                        // and then empties the three directories held by the data manager.
                        List<File> crashFiles = (List<File>) m9.d_2.o(crashDir.listFiles(filter));
                        for (File file : crashFiles) {
                            file.delete();
                        }

                        m9.d_2 dataManager = ((m9.b_2) cm.l.c).b;
                        File firstDir = (File) dataManager.e;
                        m9.b_2.b(m9.d_2.o(firstDir.listFiles()));

                        File secondDir = (File) dataManager.f;
                        m9.b_2.b(m9.d_2.o(secondDir.listFiles()));

                        File thirdDir = (File) dataManager.g;
                        m9.b_2.b(m9.d_2.o(thirdDir.listFiles()));

                        // Completing cm.p tells whoever waits on it that the cached reports are
                        // gone; the returned task is already complete.
                        cm.p.trySetResult(null);
                        next = Tasks.forResult(null);
                    }
                    return next;
                }
                default: {
                    Void unused = (Void) input;
                    com.google.android.gms.internal.consent_sdk.c_2 creator =
                            (com.google.android.gms.internal.consent_sdk.c_2) this.secondary;
                    h9.e_2 retrieval = (h9.e_2) this.primary;
                    // get() blocks the calling thread until the settings fetch on the background
                    // executor finishes.
                    JSONObject settingsJson = (JSONObject) retrieval.c.a.submit(new a3.h_2(this, 2)).get();

                    // When no settings JSON comes back, nothing is cached, saved or published, but
                    // a completed task is still returned.
                    if (settingsJson != null) {
                        va.c_2 transformer = (va.c_2) creator.c;
                        o9.b_2 appSettingsData = transformer.p(settingsJson);
                        a3.j saver = (a3.j) creator.e;
                        long expiresAt = appSettingsData.c;
                        Objects.requireNonNull(saver);
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                        }
                        FileWriter writer = null;
                        try {
                            // expires_at is written into the same JSONObject, so the cached file
                            // and the later log line both include it.
                            settingsJson.put("expires_at", expiresAt);
                            File settingsFile = (File) saver.b;
                            writer = new FileWriter(settingsFile);
                            String jsonString = settingsJson.toString();
                            writer.write(jsonString);
                            writer.flush();
                        } catch (Exception e) {
                            Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                        } finally {
                            g9.f_2.b(writer, "Failed to close settings writer.");
                        }

                        com.google.android.gms.internal.consent_sdk.c_2.f("Loaded settings: ", settingsJson);

                        o9.d_2 info = (o9.d_2) creator.b;
                        String fid = info.f;
                        Context source = (Context) creator.a;
                        String prefsKey = "com.google.firebase.crashlytics";
                        int mode = 0;
                        // apply writes the instance identifier in the background, unlike commit,
                        // so the method does not wait for disk.
                        SharedPreferences.Editor commit = source.getSharedPreferences(prefsKey, mode).edit();
                        String key = "existing_instance_identifier";
                        commit.putString(key, fid);
                        commit.apply();

                        AtomicReference ref = (AtomicReference) creator.h;
                        ref.set(appSettingsData);

                        AtomicReference ref2 = (AtomicReference) creator.i;
                        TaskCompletionSource source2 = (TaskCompletionSource) ref2.get();
                        // trySetResult has no effect if the source was already completed, so only
                        // the first loaded settings reach waiters, while the reference above
                        // always holds the latest.
                        source2.trySetResult(appSettingsData);
                    }

                    return Tasks.forResult(null);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        // Kind 22 reports the description of the future it wraps; other kinds use the default
        // Object form.
        switch (this.kind) {
            case 22: {
                z_2 future = (z_2) this.secondary;
                return future.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Fails at once when the value of credential.d() is already in user.i. Otherwise the command
     * type depends on the credential: email credentials with an empty f field use m_2 with the
     * tenant id, other email credentials and phone credentials use i_2, and anything else uses j.
     * callbacks must implement both x8.p_2 and x8.g_2, or the casts throw.
     */
    public Task createAuthTask(FirebaseApp app, x8.d_2 user, w8.b_2 credential, String tenantId, x8.m_2 callbacks) {
        a0_2.g(app);
        a0_2.g(credential);
        a0_2.g(callbacks);
        List hints = user.i;
        if (hints != null && hints.contains(credential.d())) {
            Status error = new Status(17015, null, null);
            return Tasks.forException(com.google.android.gms.internal.firebase_auth_api.q.a(error));
        }
        if (credential instanceof w8.c_2) {
            w8.c_2 emailCredential = (w8.c_2) credential;
            boolean isEmpty = TextUtils.isEmpty(emailCredential.f);
            if (isEmpty) {
                com.google.android.gms.internal.firebase_auth_api.x_2 command3 =
                        new com.google.android.gms.internal.firebase_auth_api.m_2(emailCredential, tenantId);
                command3.c = app;
                command3.d = user;
                command3.e = (x8.p_2) callbacks;
                command3.f = (x8.g_2) callbacks;
                return submitTask(command3);
            }
            com.google.android.gms.internal.firebase_auth_api.x_2 command4 =
                    new com.google.android.gms.internal.firebase_auth_api.i_2(emailCredential);
            command4.c = app;
            command4.d = user;
            command4.e = (x8.p_2) callbacks;
            command4.f = (x8.g_2) callbacks;
            return submitTask(command4);
        }
        if (credential instanceof w8.o_2) {
            w8.o_2 phoneCredential = (w8.o_2) credential;
            // Phone credentials clear the shared b0_2.a map before their command is built.
            com.google.android.gms.internal.firebase_auth_api.b0_2.a.clear();
            com.google.android.gms.internal.firebase_auth_api.x_2 command2 =
                    new com.google.android.gms.internal.firebase_auth_api.i_2(phoneCredential);
            command2.c = app;
            command2.d = user;
            command2.e = (x8.p_2) callbacks;
            command2.f = (x8.g_2) callbacks;
            return submitTask(command2);
        }
        com.google.android.gms.internal.firebase_auth_api.x_2 command5 =
                new com.google.android.gms.internal.firebase_auth_api.j(credential);
        command5.c = app;
        command5.d = user;
        command5.e = (x8.p_2) callbacks;
        command5.f = (x8.g_2) callbacks;
        return submitTask(command5);
    }

    /**
     * Accepts only 16 or 32; for example 24 throws with the message "Invalid key size 24; only
     * 16-byte and 32-byte AES keys are supported". The size is stored boxed in primary for
     * buildKeyParams.
     */
    public void setKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes == 16 || sizeInBytes == 32) {
            this.primary = sizeInBytes;
        } else {
            String message = "Invalid key size %d; only 16-byte and 32-byte AES keys are supported";
            Object[] args = new Object[1];
            args[0] = sizeInBytes;
            throw new InvalidAlgorithmParameterException(String.format(message, args));
        }
    }

    /**
     * Serialises the keyset through h8_2.n and stores it under the keyset name; commit writes
     * synchronously and returns false on failure, which is reported through l8.j.m.
     */
    public void saveKeyset(ke template) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.primary;
        String key = (String) this.secondary;
        String value = h8_2.n(template.c());
        boolean saved = editor.putString(key, value).commit();
        if (!saved) {
            l8.j.m("Failed to write to SharedPreferences");
        }
    }

    /**
     * Returns the span container that c() creates lazily; it is null until c() has attached a
     * span.
     */
    @Override
    public Object b() {
        return (androidx.emoji2.text.z_2) this.primary;
    }

    /**
     * Because generics are erased, the cast to T is not checked at runtime, so checked exceptions
     * escape undeclared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
