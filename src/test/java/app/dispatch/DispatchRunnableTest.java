/*
 * Runs DispatchRunnable against several targets, where the integer passed with the target selects
 * what run() does with it. Covered are an invalidation refresh (4), a measurement background task
 * (99), app set ID expiry (10), loading panel sizing (20), worker start (23) and timeouts (11 and
 * 14). An expedited failure uses the form that takes a future instead of a code. Each test
 * assembles the target's state by assigning fields directly, calls run(), and then inspects what
 * changed.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import appbar.LoadingPanel;
import appset.AppSetIdStore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import measurement.BackgroundTask;
import measurement.MeasurementRuntime;
import measurement.SessionTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import room.InvalidationTracker;

import service.ServiceResults;
import service.TimeoutTask;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void refreshReadsInvalidatedTablesCleansLogAndTellsObservers() {
        // A real SQLite database is opened with an empty schema callback, so the tracker's own
        // initialization supplies the table used below.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase created) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase upgraded, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        InvalidationTracker tracker = new InvalidationTracker(helper);
        // ensureInitialized has to come before the INSERT, because no other step in this test
        // creates room_table_modification_log.
        tracker.ensureInitialized();
        // Rows are (table id, invalidated flag). Only ids 1 and 3 are flagged, so the observer
        // should receive exactly {1, 3}.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)");
        Set<Object> heard = new HashSet<>();
        tracker.observerMap.putIfAbsent(new Object(), heard::addAll);
        // pendingRefresh is set by hand so that the run below has a refresh to perform.
        tracker.pendingRefresh.set(true);
        new DispatchRunnable(tracker, 4).run();
        assertEquals(Set.of(1, 3), heard);
        try (Cursor c = db.query("SELECT COUNT(*) FROM room_table_modification_log WHERE invalidated = 1")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        // The refresh reset every invalidated flag, so reading again yields no table ids.
        assertTrue(new DispatchRunnable(tracker, 4).readInvalidatedTableIds().isEmpty());
    }

    @Test
    public void backgroundingRecordsEngagementAndSchedulesUpload() {
        // Each collaborator is pointed back at the runtime by hand, because nothing else in the
        // test links them.
        MeasurementRuntime runtime = new MeasurementRuntime();
        runtime.context = app;
        runtime.eventManager.runtime = runtime;
        runtime.serviceClient.runtime = runtime;
        SessionTracker session = new SessionTracker();
        session.runtime = runtime;
        BackgroundTask task = new BackgroundTask();
        task.owner.tracker = session;
        // Every run adds elapsedMillis to the session's engagement, giving 1500 after the first
        // run and 3000 after the second.
        task.elapsedMillis = 1500;
        new DispatchRunnable(task, 99).run();
        assertTrue(runtime.preferences.appBackgrounded.get() && session.inBackground);
        assertEquals(1500, session.engagement.engagementMillis);
        // While uploadTarget is unset the upload is delayed 600000 ms. Once it names this package,
        // the next run schedules it 1000 ms out.
        assertEquals(600000L, runtime.uploadScheduler.delayMillis);
        runtime.config.uploadTarget = app.getPackageName();
        new DispatchRunnable(task, 99).run();
        assertEquals(3000, session.engagement.engagementMillis);
        assertEquals(1000L, runtime.uploadScheduler.delayMillis);
    }

    @Test
    public void appSetIdIsClearedOnly390DaysAfterLastUse() {
        SharedPreferences prefs = AppSetIdStore.getPreferences(app);
        long day = 86400000L;
        // A last use 389 days ago is still inside the 390-day limit, so the ID stays. At 391 days,
        // both the ID and its timestamp are removed.
        prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * day).commit();
        new DispatchRunnable(new AppSetIdStore(app), 10).run();
        assertTrue(prefs.contains("app_set_id"));
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * day).commit();
        new DispatchRunnable(new AppSetIdStore(app), 10).run();
        assertFalse(prefs.contains("app_set_id") || prefs.contains("app_set_id_last_used_time"));
    }

    @Test
    public void loadingPanelIsSizedOrHiddenInPictureInPicture() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.heightPixels = 2000;
        metrics.density = 2f;
        Configuration config = new Configuration();
        config.screenWidthDp = 800;
        // Resources is subclassed so that the panel sees these fixed metrics and this
        // configuration rather than the environment's defaults.
        Resources res = new Resources(app.getAssets(), metrics, config) {
            @Override
            public DisplayMetrics getDisplayMetrics() {
                return metrics;
            }

            @Override
            public Configuration getConfiguration() {
                return config;
            }
        };
        boolean[] pip = {false};
        LoadingPanel panel = new LoadingPanel();
        panel.activity = new Activity() {
            @Override
            public Resources getResources() {
                return res;
            }

            @Override
            public boolean isInPictureInPictureMode() {
                return pip[0];
            }
        };
        View view = new View(app);
        view.setLayoutParams(new WindowManager.LayoutParams());
        panel.loadingView = view;
        // The proxy WindowManager returns null from every method, so the window calls made during
        // run() need no real window.
        panel.windowManager = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WindowManager.class}, (p, m, a) -> null);
        new DispatchRunnable(panel, 20).run();
        // The panel's 480dp maximum at density 2 is below 60% of the 2000 px screen.
        assertEquals(960, view.getLayoutParams().height);
        // 1280 px is 640 dp at density 2, which is less than the 800 dp (1600 px) screen width.
        assertEquals(1280, view.getLayoutParams().width);
        // With picture-in-picture reported, the same dispatch hides the loading view.
        pip[0] = true;
        new DispatchRunnable(panel, 20).run();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void workerResultReachesFutureAndExpeditedOneFails() throws Exception {
        // The parameters carry no input or tags, and a task executor that does nothing with what
        // it is given.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), null, List.of(), null, 0, 0, r -> { }, null, null, null, null);
        Worker worker = new Worker(app, params) {
            @Override
            public Result doWork() {
                return Result.success();
            }
        };
        // startWork hands out the future first. Running code 23 afterwards performs doWork and
        // completes that same future with its success.
        ListenableFuture<ListenableWorker.Result> future = worker.startWork();
        new DispatchRunnable(worker, 23).run();
        assertEquals(ListenableWorker.Result.success(), future.get());
        SettableFuture<Object> expedited = SettableFuture.create();
        // Given a SettableFuture instead of a code, the runnable fails that future. This plain
        // Worker cannot meet the expedited-work requirement named in the cause's message.
        new DispatchRunnable(worker, expedited).run();
        ExecutionException e = assertThrows(ExecutionException.class, expedited::get);
        assertTrue(e.getCause().getMessage().startsWith("Expedited WorkRequests require a Worker"));
    }

    @Test
    public void timeoutsSetStateAndFailTheTask() {
        TimeoutTask timeout = new TimeoutTask();
        // Code 11 marks the client state as 0 and both logs and delivers the shared TIMEOUT result
        // object.
        new DispatchRunnable(timeout, 11).run();
        assertEquals(0, timeout.clientState.connectionState);
        assertSame(ServiceResults.TIMEOUT, timeout.clientState.loggedResult);
        assertSame(ServiceResults.TIMEOUT, timeout.delivered);
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // Code 14 fails the task source with an IOException whose message is TIMEOUT, so waiters
        // on the task see an exception rather than a result.
        new DispatchRunnable(source, 14).run();
        Exception e = source.getTask().getException();
        assertTrue(e instanceof IOException && "TIMEOUT".equals(e.getMessage()));
    }
}
