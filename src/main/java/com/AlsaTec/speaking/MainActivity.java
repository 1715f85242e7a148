/*
 * Runs the speech notepad screen: onCreate wires the views and inset listeners, counts the runs,
 * stores the recognizer package, and starts the consent and billing requests. onResume restyles
 * the notepad from stored preferences each time the screen comes back. A tap on the microphone
 * button sends a free-form recognition intent, with the stored language if there is one, and
 * onActivityResult appends the top result. The static helpers take the activity as an argument and
 * handle consent results and window insets. bPaid is set by BillingManager.m when a purchase is
 * found.
 */
package com.AlsaTec.speaking;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;

import com.AlsaTec.speaking.billing.BillingManager;

import consent.ConsentEvent;
import consent.ConsentInformation;

/**
 * The notepad: a tap on the microphone button starts speech recognition in the stored language,
 * and the recognized text is appended to the notepad.
 */
public class MainActivity extends AppCompatActivity {

	private static final String TAG = "MainActivity";
	/**
	 * onActivityResult matches this code to tell the speech result apart from other activity
	 * results.
	 */
	static final int REQUEST_SPEECH = 1;

	/**
	 * Static, so it outlives any one activity instance; BillingManager.m sets it to true.
	 */
	public static boolean bPaid = false;
	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
	 * posts it.
	 */
	public static final Handler handler = new Handler(Looper.getMainLooper());

	private SharedPreferences sharedPreferences;
	private MyApplication myApp;
	MyEditText notepad;
	MovableFAB fabSpeak;
	ConsentEvent consentEvent;
	BillingManager billingManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApp = (MyApplication) getApplication();
		// Stores this instance on the application object; each new instance of the activity
		// overwrites the previous one.
		myApp.mainActivityThis = this;
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.activity_main);
		notepad = findViewById(R.id.notepad);
		fabSpeak = findViewById(R.id.fabSpeak);
		fabSpeak.setOnClickListener(v -> startSpeech());

		View layout = findViewById(R.id.mainLayout);
		layout.setOnApplyWindowInsetsListener(new InsetsListener());
		// Passes the notepad's layout padding as read now, before any insets. applyLightDarkInsets
		// then adds the status bar height to this fixed base each time, instead of piling it onto
		// padding it set before.
		ViewCompat.setOnApplyWindowInsetsListener(notepad, new StateActionListener(this, notepad.getPaddingTop()));

		// count the runs, stored as a string (mailMe parses it)
		int runs = Integer.parseInt(sharedPreferences.getString("firstFewRun", "0")) + 1;
		// The count is written back as a string to keep the stored type. For example, "2" becomes
		// "3". A non-numeric stored value would make parseInt throw.
		SharedPreferences.Editor editor = sharedPreferences.edit().putString("firstFewRun", String.valueOf(runs));
		// Reads the system's chosen recognition service as a flattened component name. It may be
		// absent, so null is checked first, and unflattenFromString can also return null for a
		// malformed value.
		String recognizer = Settings.Secure.getString(getContentResolver(), "voice_recognition_service");
		ComponentName component = recognizer == null ? null : ComponentName.unflattenFromString(recognizer);
		// Only the package part is stored. If no recognizer is set, the key keeps whatever value
		// it already had.
		if (component != null) editor.putString("Speech_Recognizer", component.getPackageName());
		// One apply commits both the run count and the recognizer package, asynchronously.
		editor.apply();

		// Starts the consent status update; its outcome arrives later through the bound
		// dispatchEvent callback.
		ConsentInformation.requestConsentInfoUpdate(this, new ActivityEventHandler(this)::dispatchEvent);
		// Building the BillingManager queries purchases at once, so purchases are requested on
		// every creation of this activity.
		billingManager = new BillingManager(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read on every resume rather than once, so changes made in the settings screen take
		// effect when the user returns.
		notepad.setTextColor(sharedPreferences.getInt("selectTextColor", Color.BLACK));
		notepad.setBackgroundColor(sharedPreferences.getInt("selectPaperBG", Color.WHITE));
		// The size is stored as a string, for example "20" for 20 sp. A non-numeric value throws
		// NumberFormatException here.
		notepad.setTextSize(Float.parseFloat(sharedPreferences.getString("selectFontSize", "20")));
		notepad.setTypeface(Typeface.create(sharedPreferences.getString("selectFontType", "sans-serif"), Typeface.NORMAL));
		// The default head colour is the same value that applyLightDarkInsets uses, so both agree
		// when nothing is stored.
		if (getSupportActionBar() != null)
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(sharedPreferences.getInt("selectAppHeadBG", 0xFF4285F4)));
	}

	public void startSpeech() {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		String language = sharedPreferences.getString("recognizer_language_details", "");
		// An empty stored language leaves EXTRA_LANGUAGE unset, so the recognizer uses its own
		// default language.
		if (!language.isEmpty()) intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
		try {
			startActivityForResult(intent, REQUEST_SPEECH);
		} catch (ActivityNotFoundException e) {
			// Reached when no activity on the device handles the recognition intent; the user sees
			// a short toast and the app does not crash.
			Toast.makeText(this, "No speech recognizer found.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores other request codes, cancelled recognitions and a missing result intent.
		if (requestCode != REQUEST_SPEECH || resultCode != RESULT_OK || data == null) return;
		ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		// Only the first, most likely match is appended, with no space or newline added before it.
		if (results != null && !results.isEmpty()) notepad.append(results.get(0));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items fall through to return true; any other item returns the superclass's
		// answer directly.
		if (item.getItemId() == R.id.action_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
		} else if (item.getItemId() == R.id.action_about) {
			startActivity(new Intent(this, AboutActivity.class));
		} else return super.onOptionsItemSelected(item);
		return true;
	}

	/** The consent step has ended: a null event means no error. */
	public static void onConsentInfoUpdated(MainActivity activity, ConsentEvent event) {
		// Stores the event on the activity; it is null when the update succeeded.
		activity.consentEvent = event;
		if (event != null) {
			Log.w(TAG, "consent: " + event.errorCode + " " + event.message);
			// Only failures are logged, both to logcat and as an analytics event through the
			// application.
			activity.myApp.firebaseLogEvent("Consent", event.message);
		}
	}

	/** Keeps the view clear of the navigation bar. */
	public static WindowInsets applyBottomInsetPadding(View view, WindowInsets insets) {
		// Converts to the compat form so the system bar insets are read the same way across API
		// levels.
		int bottom = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
				.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
		// Replaces the bottom padding instead of adding to it, so repeated inset passes do not
		// pile up.
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
		// Returned unconsumed, so child views still receive the insets.
		return insets;
	}

	/**
	 * Keeps the view below the status bar, with paddingTop added, and picks light or dark status
	 * bar icons against the stored app head colour.
	 */
	public static WindowInsetsCompat applyLightDarkInsets(MainActivity activity, int paddingTop, View view, WindowInsetsCompat insets) {
		// The status bar height at the top of the window.
		int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
		// For example, a base of 16 and a 24 px status bar give 40. Because the base is fixed,
		// later calls give 40 again.
		view.setPadding(view.getPaddingLeft(), paddingTop + top, view.getPaddingRight(), view.getPaddingBottom());
		int head = activity.sharedPreferences.getInt("selectAppHeadBG", 0xFF4285F4);
		// A luminance above 0.5 counts as a light head, so dark status bar icons are requested:
		// white (1.0) gets dark icons, while the default head colour at or below 0.5 keeps light
		// ones.
		WindowCompat.getInsetsController(activity.getWindow(), view)
				.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(head) > 0.5);
		// Returned unconsumed, like the bottom inset helper.
		return insets;
	}
}
