/*
 * Starts MainActivity from the package's launch intent and checks what the first screen sets up:
 * the application's link back to it, the notepad and speak button, error reports shown on its
 * window, a speech recognition round trip, dragging the movable button, and consent events.
 * startLauncher and tap are static so that other test classes can reuse the same start and
 * gestures. Robolectric builds a new application for each test, so preferences written in one test
 * are not seen by the next.
 */
package com.AlsaTec.speaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import consent.ConsentEvent;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the manifest's launch intent for this package; setup then drives the activity
     * through create, start, resume and visible before it is returned.
     */
    static MainActivity startLauncher() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherStartsTheNotepadWithItsButton() {
        MainActivity activity = startLauncher();
        assertTrue(activity.getApplication() instanceof MyApplication);
        // The application keeps the running main activity in mainActivityThis.
        assertSame(activity, ((MyApplication) activity.getApplication()).mainActivityThis);
        assertTrue(activity.notepad.isFocusableInTouchMode());
        assertTrue(activity.findViewById(R.id.fabSpeak).isShown());
        // A fresh install has no firstFewRun value, so after one start it reads "1".
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("firstFewRun", ""));
    }

    @Test
    public void anErrorReportIsShownOnTheMainScreensWindow() {
        MainActivity activity = startLauncher();
        ((MyApplication) activity.getApplication()).ExceptionHandle(new IllegalStateException("boom"), true);
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing());
        // The dialog's context wraps the activity itself, which shows the report is attached to
        // the main screen and not to the application context.
        assertSame(activity, ((ContextWrapper) report.getContext()).getBaseContext());
    }

    @Test
    public void tapStartsRecognitionAndTheResultIsAppended() {
        // Stored before the start, this language must come back as EXTRA_LANGUAGE on the speech
        // intent.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("recognizer_language_details", "de-DE").commit();
        MainActivity activity = startLauncher();
        activity.notepad.setText("Hallo ");
        // A tap with no movement counts as a click and starts recognition for a result.
        tap(activity.fabSpeak, 0, 0);
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("de-DE", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Of the two results, only the first, "Welt", is appended to the existing "Hallo ", giving
        // "Hallo Welt".
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Welt", "Geld")));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, result);
        assertEquals("Hallo Welt", activity.notepad.getText().toString());
    }

    @Test
    public void dragMovesTheButtonInsideItsParentWithoutClicking() {
        MainActivity activity = startLauncher();
        MovableFAB fab = activity.fabSpeak;
        FrameLayout parent = (FrameLayout) fab.getParent();
        // A 400 by 600 parent and a 50 by 50 button at (100, 100) set the bounds the drag must
        // stay inside.
        parent.layout(0, 0, 400, 600);
        fab.layout(100, 100, 150, 150);
        // Dragging by (1000, 80) would put the left edge at 1100, so it is held at 400 − 50 = 350,
        // while y moves freely from 100 to 180.
        tap(fab, 1000, 80);
        // Runs the work the drag posted to the main looper before the positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(350f, fab.getX(), 0.5f);   // held at the right edge
        assertEquals(180f, fab.getY(), 0.5f);
        // A drag must not also count as a click, so no recognition activity may have been started.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Presses at (10,10) of the view and lets go after moving it by (dx,dy). */
    static void tap(MovableFAB fab, float dx, float dy) {
        // All three events share the down time t, and the move and up events come 5 and 10 ms
        // later.
        long t = SystemClock.uptimeMillis();
        fab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // With no movement the move event is skipped, so down and up at the same point form a
        // plain tap.
        if (dx != 0 || dy != 0)
            fab.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    @Test
    public void consentResultReachesTheMainScreen() {
        MainActivity activity = startLauncher();
        // Dispatching through ActivityEventHandler must store the same event on the activity and
        // add an analytics entry whose first element is "Consent", read from the last item of the
        // events list.
        ConsentEvent event = new ConsentEvent(2, "form unavailable");
        new ActivityEventHandler(activity).dispatchEvent(event);
        assertSame(event, activity.consentEvent);
        assertEquals("Consent", ((MyApplication) activity.getApplication()).mFirebaseAnalytics.events
                .get(((MyApplication) activity.getApplication()).mFirebaseAnalytics.events.size() - 1).first);
    }
}
