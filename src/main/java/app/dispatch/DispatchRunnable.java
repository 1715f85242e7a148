/*
 * Runs one of many unrelated small jobs, chosen by an integer kind fixed at construction; each
 * branch casts the shared target to the type that job needs. Kinds 0 to 28 have their own
 * branches, and any other value falls to the default branch, which carries out the measurement
 * runtime's app-backgrounding steps. The kind and target must match, or run fails with a
 * ClassCastException. Case 4 calls readInvalidatedTableIds inside a database transaction, and
 * several branches use the field helper to reach library fields that are not public.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import appbar.LoadingPanel;
import appbar.ToolbarActionBar;

import appset.AppSetIdStore;

import builders.SetBuilder;

import checks.NullChecks;

import com.google.android.gms.common.internal.BaseGmsClient;

import kotlin.collections.EmptySet;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.perf.metrics.AppStartTrace;

import display.DisplayUtils;

import drag.DragHelper;

import androidx.work.impl.utils.futures.SettableFuture;

import hsdp.HsdpClient;
import hsdp.OverlayListener;
import hsdp.ServiceConnectionManager;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import measurement.AppInfo;
import measurement.BackgroundTask;
import measurement.ClientConnection;
import measurement.Config;
import measurement.ConnectCall;
import measurement.DelayedTask;
import measurement.EngagementTracker;
import measurement.EventDatabase;
import measurement.EventManager;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.Preferences;
import measurement.RemoteCall;
import measurement.Scheduler;
import measurement.ServiceClient;
import measurement.ServiceWorker;
import measurement.SessionTracker;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.common.ConnectionResult;

import room.InvalidationTracker;
import room.ObserverWrapper;

import scroll.FastScroller;

import service.ClientState;
import service.DisconnectTask;
import service.ServiceResult;
import service.ServiceResults;
import service.TimeoutTask;
import service.WorkerHolder;

import signin.SignOutTask;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import timing.Timer;

import widget.DropDownListView;

import androidx.work.ListenableWorker;

/**
 * Runs one of several small tasks on its target, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run takes. The general constructor accepts any value, and a value
     * with no case of its own runs the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must be the one that branch casts to.
     */
    public final Object target;

    /**
     * Pairs a kind with a target without checking that they match, so a mismatch only shows up
     * when run is called.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The requireNonNull call makes a null handler fail here, at construction, rather than later
     * inside run.
     */
    public DispatchRunnable(b0_2 connectionHandler) {
        this.kind = 8;
        Objects.requireNonNull(connectionHandler);
        this.target = connectionHandler;
    }

    /**
     * The worker argument is not stored, and only the future is kept. Kind 24 always completes
     * that future exceptionally.
     */
    public DispatchRunnable(Worker worker, SettableFuture future) {
        this.kind = 24;
        this.target = future;
    }

    /**
     * The boolean is ignored; this overload exists only to select kind 26 for a holder.
     */
    public DispatchRunnable(WorkerHolder holder, boolean unused) {
        this.kind = 26;
        this.target = holder;
    }

    /**
     * Collects the int in column 0 of every log row flagged invalidated = 1, then passes the set
     * through h_2.b. If the result is non-empty, it runs the tracker's cleanup statement before
     * returning. Case 4 calls it inside a transaction, so the read and the cleanup happen
     * together. An empty result returns without touching the statement.
     */
    public SetBuilder readInvalidatedTableIds() {
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        SetBuilder ids = new SetBuilder();
        Cursor cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        // On the normal path the cursor is closed only here, after every row has been read.
        cursor.close();
        SetBuilder result = android.support.v4.media.session.h_2.b(ids);
        if (!result.backing.isEmpty()) {
            // A null cleanup statement goes to requireFailed. The return of null below is reached
            // only if those check-failure calls return.
            if (((InvalidationTracker) this.target).cleanupStatement != null) {
                SupportSQLiteStatement statement = ((InvalidationTracker) this.target).cleanupStatement;
                if (statement != null) {
                    statement.executeUpdateDelete();
                    return result;
                }
                NullChecks.checkFailed("Required value was null.");
            } else {
                NullChecks.requireFailed("Required value was null.");
            }
            return null;
        }
        return result;
    }

    /** Reads, or first writes, a library field that the library keeps out of public reach. */
    private static Object field(Object owner, Class<?> type, String name, Object... value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (value.length > 0) {
                field.set(owner, value[0]);
            }
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseCrash firebaseCrash = (FirebaseCrash) this.target;
                try {
                    // Blocks the running thread for up to 20 seconds. The boolean result of await
                    // is ignored, so a timeout returns as quietly as success does; only an
                    // interruption is logged.
                    firebaseCrash.f.await(20000L, TimeUnit.MILLISECONDS);
                    return;
                } catch (InterruptedException e) {
                    Log.e("FirebaseCrash", "Failed waiting for crash api to load.", e);
                    return;
                }
            case 1:
                z_2 data = (z_2) this.target;
                Object object = null;
                // While holding the monitor of a, it takes the current f and puts k in its place,
                // then passes the taken value to i outside the lock. A value stored once is handed
                // on only once.
                synchronized (data.a) {
                    object = data.f;
                    data.f = z_2.k;
                }
                data.i(object);
                return;
            case 2:
                FastScroller scroller = (FastScroller) this.target;
                ValueAnimator animator = scroller.showHideAnimator;
                int animationState = scroller.animationState;
                // State 1 cancels the running animation and state 2 goes straight on, and both
                // then fade out. Every other state returns without changing anything.
                if (animationState == 1) {
                    animator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                scroller.animationState = 3;
                // Animates from wherever the animator currently is down to 0 over 500 ms. For
                // example, from 0.4 it runs 0.4 to 0. The cast assumes the animator holds float
                // values.
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            case 3:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 4:
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                // The read lock on closeLock is held across the checks and the read so the
                // database is not closed partway through. The finally releases it on every path,
                // including the early return.
                Lock lock = invalidationTracker.database.closeLock.readLock();
                lock.lock();
                Set invalidatedIds;
                try {
                    // Proceeds only when the tracker is initialized, pendingRefresh can be flipped
                    // from true to false atomically, and no transaction is already open. The
                    // atomic flip lets only one of several concurrent runs do the work for each
                    // refresh request.
                    if (invalidationTracker.ensureInitialized() && invalidationTracker.pendingRefresh.compareAndSet(true, false)
                            && !invalidationTracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        SupportSQLiteDatabase db = invalidationTracker.database.getOpenHelper().getWritableDatabase();
                        db.beginTransactionNonExclusive();
                        try {
                            invalidatedIds = readInvalidatedTableIds();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = EmptySet.INSTANCE;
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    invalidatedIds = EmptySet.INSTANCE;
                } finally {
                    lock.unlock();
                }
                if (((Collection) invalidatedIds).isEmpty()) {
                    return;
                }
                // Notification happens while holding the observerMap monitor, so the set of
                // observers cannot change midway. Every observer receives the same id set.
                synchronized (invalidationTracker.observerMap) {
                    Iterator iterator = invalidationTracker.observerMap.iterator();
                    while (iterator.hasNext()) {
                        ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyTables(invalidatedIds);
                    }
                    return;
                }
            case 5:
                // Discards both current view APIs and children. It then builds a fresh media view
                // API through the dynamic loader, using the constructor params' context, and
                // attaches it before initializing it with this view.
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 6:
                ((r_2) this.target).a();
                return;
            case 7:
                r_2 apiConnection = (r_2) ((SignOutTask) this.target).connection;
                ((BaseGmsClient) apiConnection.b).disconnect(apiConnection.b.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 8:
                ((b0_2) this.target).p.d(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null, null));
                return;
            case 9:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 10:
                Context context = (Context) ((AppSetIdStore) this.target).context;
                // A stored value of -1 means no last-used time was ever saved, so expiry stays -1
                // and nothing is cleared. Example: last used at 1,000,000,000,000 ms gives an
                // expiry of 1,033,696,000,000 ms.
                long lastUsed = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1);
                // The app set ID expires 390 days after it was last used.
                long expiry = lastUsed != -1 ? 33696000000L + lastUsed : -1L;
                // Clears the ID and its last-used time in two separate synchronous commits. A
                // failed commit is only logged, so one entry can be removed while the other stays.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    return;
                }
                return;
            case 11:
                TimeoutTask timeoutTask = (TimeoutTask) this.target;
                ClientState clientState = timeoutTask.clientState;
                // The connection state is reset and the timeout is logged under code 24 before the
                // result is delivered, so the client state is already updated when the result
                // arrives.
                clientState.setConnectionState(0);
                ServiceResult timeoutResult = ServiceResults.TIMEOUT;
                clientState.logResult(24, timeoutResult);
                timeoutTask.deliverResult(timeoutResult);
                return;
            case 12:
                ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = actionBar.windowCallback;
                Menu menu = actionBar.getMenu();
                // Item-change dispatch is paused only when the menu is a MenuBuilder. The finally
                // resumes it even if a callback throws, so listeners see the rebuild as a single
                // change.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    // The menu is rebuilt from empty. onPreparePanel is called only if
                    // onCreatePanelMenu returned true, and if either returns false the menu is
                    // left empty.
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu)) {
                        menu.clear();
                    } else if (!callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 13:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Simulates a tap on the end icon, and jumpDrawablesToCurrentState then skips the
                // pressed-state drawable animation.
                View view = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 14:
                IOException iOException = new IOException("TIMEOUT");
                // trySetException returns false when the task already has a result, so a response
                // that arrived first wins and nothing is logged.
                if (((TaskCompletionSource) this.target).trySetException(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 15:
                DropDownListView listView = (DropDownListView) this.target;
                // Clears the pending hover runnable before refreshing the drawable state.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            case 16:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only while the pending request flag is true, and it is
                // then cleared, so one request shows it once.
                if ((Boolean) field(searchAutoComplete, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest")) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    // Writes false through the same reflective helper, which then reads the field
                    // back.
                    field(searchAutoComplete, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest", false);
                    return;
                }
                return;
            case 17:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 18:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The new Timer is stored in j only while i is still null; otherwise nothing
                // happens.
                if (appStartTrace.i == null) {
                    appStartTrace.j = new Timer();
                    return;
                }
                return;
            case 19:
                com.google.android.gms.common.api.internal.n_2 settlingTracker = (com.google.android.gms.common.api.internal.n_2) this.target;
                // Clears flag c first, then reads the behavior's private viewDragHelper. While
                // settling continues, d is passed to c. Once settling has stopped, a sheet still
                // in state 2 (settling) is moved to state d.
                settlingTracker.c = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settlingTracker.b;
                androidx.customview.widget.ViewDragHelper dragHelper = (androidx.customview.widget.ViewDragHelper) field(behavior, BottomSheetBehavior.class, "viewDragHelper");
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settlingTracker.c(settlingTracker.d);
                } else if (behavior.getState() == 2) {
                    behavior.setState(settlingTracker.d);
                }
                return;
            case 20:
                LoadingPanel loadingPanel = (LoadingPanel) this.target;
                Activity activity = (Activity) loadingPanel.activity;
                View loadingView = (View) loadingPanel.loadingView;
                // With no loading view there is nothing to resize. In picture-in-picture mode the
                // view is hidden instead of resized.
                if (loadingView != null) {
                    if (activity.isInPictureInPictureMode()) {
                        loadingPanel.hideLoadingView();
                        return;
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (layoutParams != null) {
                                // The height is the smaller of the dimension resource and 60% of
                                // the screen height. For example, a 2000 px screen with a 1000 px
                                // limit gives min(1000, 1200) = 1000, and a 1500 px screen gives
                                // 900.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(com.AlsaTec.speaking.R.dimen.loading_panel_max_height), (int) (DisplayUtils.getScreenHeight(activity) * 0.6f));
                                // Screens wider than 640 dp get a 640 dp width; otherwise the
                                // width is -1, which fills the parent.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) loadingPanel.windowManager).updateViewLayout(loadingView, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                                return;
                            }
                            return;
                        } catch (RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                            return;
                        }
                    }
                }
                return;
            case 21:
                ServiceConnectionManager connectionManager = (ServiceConnectionManager) ((DisconnectTask) this.target).manager;
                // Unlinking and the disconnect notice happen only while a service is held. bound
                // is cleared either way, so running twice is harmless.
                if (connectionManager.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    connectionManager.service.asBinder().unlinkToDeath(connectionManager.deathRecipient, 0);
                    connectionManager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    connectionManager.notifyDisconnected();
                }
                connectionManager.bound = false;
                return;
            case 22:
                // Each overlay is told status 4 and then removed through the iterator, so the map
                // ends empty without a concurrent-modification failure.
                Iterator overlayIterator = ((HsdpClient) this.target).overlays.values().iterator();
                while (overlayIterator.hasNext()) {
                    ((OverlayListener) overlayIterator.next()).onStatus(4);
                    overlayIterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            case 23:
                // doWork runs synchronously on the thread that runs this task, and the result goes
                // into the worker's private mFuture field.
                Worker worker = (Worker) this.target;
                try {
                    // Any Throwable from doWork(), not only exceptions, completes the future
                    // exceptionally. This means the future is always completed.
                    ListenableWorker.Result workResult = worker.doWork();
                    ((SettableFuture) field(worker, Worker.class, "mFuture")).set(workResult);
                    return;
                } catch (Throwable th) {
                    ((SettableFuture) field(worker, Worker.class, "mFuture")).setException(th);
                    return;
                }
            case 24:
                try {
                    // The exception is thrown and caught at once, so the future is always
                    // completed with it.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th) {
                    ((SettableFuture) this.target).setException(th);
                    return;
                }
            case 25:
                // A null where clause makes the update set elapsed_time to 0 on every row of
                // raw_events. A SQLite failure is logged through the runtime logger after
                // checkActive.
                EventDatabase eventDatabase = (EventDatabase) this.target;
                try {
                    SQLiteDatabase sqLiteDatabase = eventDatabase.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", (Long) 0L);
                    sqLiteDatabase.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException exception) {
                    Logger storeLogger = ((MeasurementRuntime) eventDatabase.runtime).logger;
                    MeasurementRuntime.checkActive(storeLogger);
                    storeLogger.error.logValue(exception, "Failed to remove elapsed times from raw events table");
                    return;
                }
            case 26:
                WorkerHolder holder = (WorkerHolder) this.target;
                ((ServiceWorker) holder.worker).flush();
                return;
            case 27:
                ServiceClient disconnectedClient = ((ClientConnection) this.target).client;
                // Reports a disconnect for the measurement service component named in the
                // runtime's context.
                disconnectedClient.onDisconnected(new ComponentName(((MeasurementRuntime) disconnectedClient.runtime).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 28:
                // The connect is not done here. A ConnectCall with argument 0 is posted to the
                // runtime scheduler after checkActive.
                ServiceClient connectClient = ((ClientConnection) ((t0_2) this.target).c).client;
                Scheduler scheduler = ((MeasurementRuntime) connectClient.runtime).scheduler;
                MeasurementRuntime.checkActive(scheduler);
                scheduler.post(new ConnectCall(connectClient, 0));
                return;
            default:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                SessionTracker sessionTracker = (SessionTracker) backgroundTask.owner.tracker;
                // checkOnWorker is called before any tracker state is read or written.
                sessionTracker.checkOnWorker();
                MeasurementRuntime runtime = (MeasurementRuntime) sessionTracker.runtime;
                Logger logger = runtime.logger;
                Context appContext = runtime.context;
                MeasurementRuntime.checkActive(logger);
                logger.info.log("Application going to the background");
                Preferences preferences = runtime.preferences;
                MeasurementRuntime.checkPresent(preferences);
                // The backgrounded flag is saved in preferences before the tracker's inBackground
                // flag is set.
                preferences.appBackgrounded.set(true);
                sessionTracker.checkOnWorker();
                sessionTracker.inBackground = true;
                Config config = runtime.config;
                // When engagement is enabled, the elapsed time is recorded first and then the
                // engagement timer is cancelled.
                if (!config.isEngagementDisabled()) {
                    long elapsed = backgroundTask.elapsedMillis;
                    EngagementTracker engagement = sessionTracker.engagement;
                    engagement.recordEngagement(false, false, elapsed);
                    ((DelayedTask) engagement.timer).cancel();
                }
                long timestamp = backgroundTask.timestampMillis;
                MeasurementRuntime.checkActive(logger);
                logger.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                EventManager eventManager = runtime.eventManager;
                MeasurementRuntime.checkComponent(eventManager);
                eventManager.checkOnWorker();
                MeasurementRuntime managerRuntime = (MeasurementRuntime) eventManager.runtime;
                eventManager.checkStarted();
                ServiceClient serviceClient = managerRuntime.getServiceClient();
                serviceClient.checkOnWorker();
                serviceClient.checkStarted();
                // Older measurement services do not get the app info on backgrounding.
                sendAppInfo:
                {
                    // The break skips the app-info call only when the service is used and its
                    // version is below 242600. Otherwise the info is sent. For example, version
                    // 242599 is skipped and 242600 is sent.
                    if (serviceClient.usesService()) {
                        MeasurementUtils utils = ((MeasurementRuntime) serviceClient.runtime).utils;
                        MeasurementRuntime.checkPresent(utils);
                        if (utils.getServiceVersion() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    ServiceClient requestClient = managerRuntime.getServiceClient();
                    requestClient.checkOnWorker();
                    requestClient.checkStarted();
                    // App info is built with true and sent as RemoteCall kind 1 through execute.
                    AppInfo appInfo = requestClient.createAppInfo(true);
                    requestClient.execute(new RemoteCall(requestClient, appInfo, 1));
                }
                // When batch upload is enabled, the delay is 1000 ms if this package is the upload
                // target. Otherwise it is the configured minimum delay for the package. The delay
                // is logged and then scheduled.
                if (config.isEnabled(null, Flags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils uploadUtils = runtime.utils;
                    MeasurementRuntime.checkPresent(uploadUtils);
                    long delay;
                    if (uploadUtils.isUploadTarget(appContext.getPackageName(), config.uploadTarget)) {
                        delay = 1000L;
                    } else {
                        delay = config.getLong(appContext.getPackageName(), Flags.UPLOAD_MIN_DELAY);
                    }
                    MeasurementRuntime.checkActive(logger);
                    logger.verbose.logValue(delay, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementRuntime.checkInitialized(runtime.uploadScheduler);
                    runtime.uploadScheduler.schedule(delay);
                }
                return;
        }
    }
}
