/*
 * Drives AboutActivity in Robolectric and covers the version label with and without the paid flag,
 * the email button's SENDTO intent, the toast when no activity can take that intent, and leaving
 * through the toolbar arrow or back. MainActivity.bPaid is static state shared across tests, so
 * the After method resets it. The paid check sets up a second activity after setting the flag,
 * because the first one has already filled its label.
 */
package com.AlsaTec.speaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Runs after each test, so a paid state set in one test cannot leak into later tests in the
     * same process.
     */
    @After
    public void unpaid() {
        MainActivity.bPaid = false;
    }

    @Test
    public void showsTheVersionAndProWhenPaid() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("14.4.20", ((TextView) about.findViewById(R.id.versionNo)).getText().toString());
        MainActivity.bPaid = true;
        about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("14.4.20 [Pro version]", ((TextView) about.findViewById(R.id.versionNo)).getText().toString());
    }

    @Test
    public void emailButtonSendsTheMailOrToastsWithoutAMailApp() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // Without activity checks, the start is only recorded, so the intent can be read back as
        // the next started activity.
        about.findViewById(R.id.btnEmailUs).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("[Speaking Notepad v14.4.20] Suggestions & Questions", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the presence of the feature line with value 1 is checked in the body.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App feature: 1"));

        // From here on, startActivity fails when nothing resolves the intent, so the second click
        // ends in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.btnEmailUs).performClick();
        assertEquals("There are no email clients found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarArrowAndBackLeave() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        Toolbar toolbar = about.findViewById(R.id.toolbarAbout);
        // The arrow is found by type among the toolbar's children instead of by id, and clicking
        // it must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();   // the arrow
        assertTrue(about.isFinishing());

        about = Robolectric.setupActivity(AboutActivity.class);
        // Back goes through the OnBackPressedDispatcher, which must also finish the activity.
        about.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(about.isFinishing());
    }
}
