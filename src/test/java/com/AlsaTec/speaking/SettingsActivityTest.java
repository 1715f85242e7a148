/*
 * Runs SettingsActivity in Robolectric and checks its preference screens: summaries from stored
 * values, recognizer language lists from a built-in fallback or a broadcast reply, the restart
 * chain after a UI language change, entries that open system or engine screens, the notification
 * permission check box, the colour wheel dialog and the font sub-screen. Values committed through
 * prefs before an activity is set up are what its screens read, and next pops the activity starts
 * recorded on the application.
 */
package com.AlsaTec.speaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The test's application and its default preferences, shared by every test method in this
     * class.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static PreferenceFragmentCompat shown(SettingsActivity settings) {
        // Fragment commits are posted to the main looper, so they must run before the container
        // holds the current screen.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        return (PreferenceFragmentCompat) f;
    }

    private static Intent next() {
        // Each call takes one recorded start off the queue, so successive calls see successive
        // starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void summariesShowStoredValuesAndTheBuiltInLanguagesWhenTheEngineSendsNone() {
        // Rate 1.5 maps to the "Fast" summary, and the recognizer package name is shown as stored.
        prefs.edit().putString("TTS_rate", "1.5").putString("Speech_Recognizer", "com.example.recognizer").commit();
        PreferenceFragmentCompat main = shown(Robolectric.setupActivity(SettingsActivity.class));
        assertEquals("Fast", main.findPreference("TTS_rate").getSummary());
        assertEquals("com.example.recognizer", main.findPreference("Speech_Recognizer").getSummary());
        // With no receiver answering, the list falls back to 148 built-in tags whose entries are
        // display names; en-GB, for example, shows "English (United Kingdom)".
        ListPreference languages = main.findPreference("recognizer_language_details");
        assertEquals(148, languages.getEntryValues().length);
        assertEquals("English (United Kingdom)", languages.getEntries()[Arrays.asList(languages.getEntryValues()).indexOf("en-GB")]);
    }

    @Test
    public void languagesComeFromTheRecognizersBroadcastResult() {
        // The recognizer is set to this app's own package, and the receiver registered below fills
        // the result extras of the language details broadcast.
        prefs.edit().putString("Speech_Recognizer", app.getPackageName()).putString("recognizer_language_details", "sw").commit();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Writes the supported tags into the ordered broadcast's result extras, where the
                // settings screen reads them.
                getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES,
                        new ArrayList<>(Arrays.asList("fr-FR", "sw")));
            }
        }, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS));
        ListPreference languages = shown(Robolectric.setupActivity(SettingsActivity.class)).findPreference("recognizer_language_details");
        assertEquals(Arrays.asList("fr-FR", "sw"), Arrays.asList(languages.getEntryValues()));
        // Entries are the display names of the returned tags; "sw" has no country, so its summary
        // ends in empty parentheses.
        assertEquals("French (France)", languages.getEntries()[0].toString());
        assertEquals("Swahili ()", languages.getSummary());
    }

    @Test
    public void uiLanguageChangeRestartsSettingsAndThenTheMainScreen() {
        // The main screen is started first, so the later back press has a running main activity to
        // finish and start again.
        MainActivity main = MainActivityTest.startLauncher();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((ListPreference) shown(settings).findPreference("list_UI_language")).setValue("zh-TW");
        assertTrue(settings.isFinishing());
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(prefs.getBoolean("bUiLanguageChanged", false));

        settings = Robolectric.setupActivity(SettingsActivity.class);
        // The restarted screen shows the chosen language in its own script as the summary.
        assertEquals("中文 (台灣)", shown(settings).findPreference("list_UI_language").getSummary());
        // Back after a UI language change finishes the main screen, starts it again, clears
        // bUiLanguageChanged and finally finishes settings.
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(prefs.getBoolean("bUiLanguageChanged", true));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void entriesOpenVolumeOfflinePacksAndRecognizerScreens() {
        // This package is used both for the app details intent and for the engine's add-languages
        // screen below.
        prefs.edit().putString("Speech_Recognizer", "com.google.android.tts").commit();
        PreferenceFragmentCompat main = shown(Robolectric.setupActivity(SettingsActivity.class));
        main.findPreference("adjustMediaVolume").performClick();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, next().getAction());
        // The recognizer entry opens the details page of the stored package as a package: URI.
        main.findPreference("Speech_Recognizer").performClick();
        Intent details = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.google.android.tts", details.getDataString());

        main.findPreference("offlinePackDownload").performClick();   // the first screen that starts
        // Without activity checks every start succeeds, so the engine's add-languages activity is
        // recorded first.
        assertEquals(new ComponentName("com.google.android.tts",
                "com.google.android.apps.speech.tts.googletts.settings.asr.AddLanguagesActivity"), next().getComponent());

        shadowOf(app).checkActivities(true);   // now no screen of the engine starts: voice input settings
        // Registering an activity for ACTION_VOICE_INPUT_SETTINGS with the default category lets
        // this fallback resolve while activity checks are on.
        ComponentName voiceInput = new ComponentName("com.android.settings", "VoiceInputSettings");
        IntentFilter filter = new IntentFilter(Settings.ACTION_VOICE_INPUT_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(voiceInput);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(voiceInput, filter);
        main.findPreference("offlinePackDownload").performClick();
        assertEquals(Settings.ACTION_VOICE_INPUT_SETTINGS, next().getAction());

        // Nothing resolves ACTION_SOUND_SETTINGS now, so the volume entry shows a toast instead of
        // starting anything.
        main.findPreference("adjustMediaVolume").performClick();
        assertEquals("intent ACTION_SOUND_SETTINGS not found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showNotificationAsksForThePermissionAndADenialUnticksIt() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        CheckBoxPreference show = shown(settings).findPreference("showNotification");
        // Clicking the unchecked box must tick it and request POST_NOTIFICATIONS.
        show.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(show.isChecked());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));
        // The reply reuses the request code and permissions that were asked for, so the activity
        // can match it to its request; a denial must untick the box.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(show.isChecked());
    }

    /** Opens the colour or font sub-screen through its entry on the main settings screen. */
    private static PreferenceFragmentCompat open(SettingsActivity settings, String key) {
        // The sub-screen is only in the container after another idle, so shown is called again.
        shown(settings).findPreference(key).performClick();
        return shown(settings);
    }

    @Test
    public void colourEntriesOpenTheWheelPreviewATouchAndStoreOk() {
        String[] keys = {"selectTextColor", "selectPaperBG", "selectNotepadHeadBG", "selectAppHeadBG"};
        // Each colour key gets a distinct stored value, 0xFF000010 to 0xFF000013, so each dialog's
        // preview can be matched to its key.
        for (int i = 0; i < keys.length; i++) prefs.edit().putInt(keys[i], 0xFF000010 + i).commit();
        PreferenceFragmentCompat colours = open(Robolectric.setupActivity(SettingsActivity.class), "settingColor");
        LinearLayout wheel = null;
        for (int i = 0; i < keys.length; i++) {
            colours.findPreference(keys[i]).performClick();
            // The layout's children are the title, the wheel, the OK button and the preview, in
            // that order.
            wheel = (LinearLayout) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(colours.findPreference(keys[i]).getTitle(), ((TextView) wheel.getChildAt(0)).getText());
            assertEquals(0xFF000010 + i, ((ColorDrawable) wheel.getChildAt(3).getBackground()).getColor());
        }
        View picker = wheel.getChildAt(1);   // the selectAppHeadBG wheel
        // Zero specs are UNSPECIFIED on both axes, so the wheel measures at its own preferred
        // size; half its width is the centre.
        picker.measure(0, 0);
        int size = picker.getMeasuredWidth() / 2;
        long t = SystemClock.uptimeMillis();
        // Touches the point half a radius straight below the centre, which sets the preview colour
        // checked next.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, size, size + size / 2, 0));
        int preview = ((ColorDrawable) wheel.getChildAt(3).getBackground()).getColor();
        assertEquals(Color.rgb(128, 255, 128), preview);   // green, half way to white
        wheel.getChildAt(2).performClick();   // OK
        // OK stores the previewed colour under the key that opened this dialog.
        assertEquals(preview, prefs.getInt("selectAppHeadBG", 0));

        // Stored text and paper colours must show on the notepad when the main screen starts.
        prefs.edit().putInt("selectTextColor", Color.RED).putInt("selectPaperBG", Color.YELLOW).commit();
        MainActivity main = MainActivityTest.startLauncher();
        assertEquals(Color.RED, main.notepad.getCurrentTextColor());
        assertEquals(Color.YELLOW, ((ColorDrawable) main.notepad.getBackground()).getColor());
    }

    @Test
    public void fontListComesFromTheSystemMapAndTheNotepadTakesTheSize() {
        PreferenceFragmentCompat fonts = open(Robolectric.setupActivity(SettingsActivity.class), "settingFont");
        ListPreference type = fonts.findPreference("selectFontType");
        List<CharSequence> fontNames = Arrays.asList(type.getEntryValues());
        assertFalse(fontNames.isEmpty());
        // Font names are the keys of the application's system font map, in the same order.
        assertEquals(new ArrayList<>(((MyApplication) app).getSSystemFontMap().keySet()), new ArrayList<>(fontNames));
        assertTrue(fontNames.contains("serif"));
        type.setValue("serif");
        assertEquals("serif", type.getSummary());
        ListPreference size = fonts.findPreference("selectFontSize");
        // Size 28 shows as "Large", and the notepad's text size reads back as 28.
        size.setValue("28");
        assertEquals("Large", size.getSummary());
        assertEquals(28f, MainActivityTest.startLauncher().notepad.getTextSize(), 0.01f);
    }
}
