package com.AlsaTec.speaking;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Application object that holds the analytics instance and preferences used by the helpers below.
 */
public class MyApplication extends Application {

	protected static final String TAG = "MyApplication";
	public FirebaseAnalytics mFirebaseAnalytics;
	public static final String productIdPaidVersion = "paid_version";

	// SharedPreferences Key(s)
	public static final String keyPaidVersion = "kPaidVersion";	// paid version or not
	public static final String keyRewardedProDays = "kRewardedProDays";
	public static final String keyRadsFree = "kRadsFree";
	public static final String keyRadsFreeStartTime = "kRadsFreeStartTime";
	private SharedPreferences sharedPreferences;
	public Activity mainActivityThis = null;
	private AlertDialog alertDialog;


	@Override
	public void onCreate() {
		Log.d(TAG, "onCreate");
		// Uses the default preferences file name, so it sees values written through
		// PreferenceManager elsewhere.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);	// create / shared an instance of SharedPreferences
		super.onCreate();

		// Application class isn't the same as the Activity class, an Activity contain its Self's Context, the application class has its own context.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);	// Obtain the FirebaseAnalytics instance.
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	public void init_UI_Locale() {
		Log.d(TAG, "init_UI_Locale end");
	}


	// mail me function
	public void mailMe(String stToSend) {
		String recognizer = "";
		int fFR = 0;
		PackageManager pm = getPackageManager();
		String versionName = "";
		// The installed-package list is only read when preferences exist, because the match needs
		// the stored recognizer name.
		List<PackageInfo> packages = sharedPreferences != null ? pm.getInstalledPackages(0) : null;
		if (sharedPreferences != null) {
			recognizer =  sharedPreferences.getString("Speech_Recognizer", "");
			if (packages != null && !recognizer.isEmpty()) for (PackageInfo package1 : packages) {	// no name yet: "" would match every package
				if (package1.packageName.contains(recognizer)) {	// first matching package
					versionName = package1.versionName;
					break;
				}
			}
			// The stored value must be a whole-number string; anything else makes parseInt throw
			// out of this method.
			fFR = Integer.parseInt(sharedPreferences.getString("firstFewRun", "0"));
		}
		else recognizer = "sharedPreferencesNull";
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
		// NEW_TASK is needed because this starts an activity from the Application context, not
		// from an Activity.
		emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// SENDTO with a bare mailto: URI limits the handlers to email apps.
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[]{"feedback@app.example"});

		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "[" + getString(R.string.app_name) + " v" + getString(R.string.version_no) + (MainActivity.bPaid ? " Paid" : "" ) + "] " + getString(R.string.Suggestions) + " & " + getString(R.string.Questions));
		String s = "Hi! \r\n" +
				"    " + getString(R.string.Suggestions) + ":\r\n" + "\r\n" +
				"    " + getString(R.string.Questions) + ":\r\n" +
				"----- Information for debugging if any problem:\r\n" +
				"Manufacturer: " + Build.MANUFACTURER + "\r\n" +
				"Brand: " + Build.BRAND + "\r\n" +
				"Product: " + Build.PRODUCT + "\r\n" +
				"Model: " + Build.MODEL + "\r\n" +
				"Device: " + Build.DEVICE + " " + fFR + "\r\n" +
				"Hardware: " + Build.HARDWARE;

		if (Build.SUPPORTED_ABIS[0] != null) s += "\r\nCPU: " + Build.SUPPORTED_ABIS[0];

		s += "\r\nAndroid SDK version: " + Build.VERSION.SDK_INT +
				"\r\nApp feature: " + (MainActivity.bPaid ? 2 : 1) +
				"\r\nSpeech recognizer: " + recognizer + stToSend + versionName;

		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);

		try {
			startActivity(emailIntent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(getApplicationContext(), "There are no email clients found.", Toast.LENGTH_SHORT).show();
		}
	}



	/******************************************************************
	 * builds an AlertDialog with an OK button
	 *
	 *****************************************************************/
	private AlertDialog getAlertDialog(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivityThis);	// a dialog needs an activity's window; the Application has none
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		return builder.create();
	}

	public void ExceptionHandle(Exception e, boolean simpleEx){
		String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
		// Analytics parameter values are capped at 100 chars. A 150-char message is cut to 99
		// chars, and one of exactly 100 passes unchanged.
		firebaseLogEvent("ExceptionHandle", (errorMsg.length() > 100) ? errorMsg.substring(0, 99) : errorMsg);	// Invalid parameter length, must be maximum 100 characters
		if (simpleEx && mainActivityThis != null && !mainActivityThis.isFinishing()) {
			// The dialog is shown only when simpleEx is true and the main screen is up. Otherwise
			// the exception is only logged to analytics.
			alertDialog = getAlertDialog(e.getClass().getName(), e.getMessage());
			alertDialog.show();
		}
	}
	public void firebaseLogEvent(String stName, String stContent){
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, stContent);
		// Depends on onCreate having set mFirebaseAnalytics.
		mFirebaseAnalytics.logEvent(stName, bundle);
	}

	public Map<String, Typeface> getSSystemFontMap() {// getSSystemFontMap() the name of the static field in Typeface
		try {
			Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);	// normal: 0
			// Reads a private static field through reflection. If it is absent or access is
			// refused, the exception is logged and null is returned, so callers must handle null.
			Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");	// sSystemFontMap is the variable name in Typeface.
			staticField.setAccessible(true);

			return (Map<String, Typeface>) staticField.get(typeface);
		} catch (Exception e) {
			ExceptionHandle(e, false);
		}
		return null;
	}

	public Map<String, Typeface> getSSystemFontMap_XXX() {	// lists /system/fonts, builds no map
		File directoryOfSystemFont = new File("/system/fonts");
		File files[] = directoryOfSystemFont.listFiles();
		if (files != null) for (File f : files) {}
		return null;
	}


	/**
	 * Tries each candidate screen in order; the first that starts ends the method with one
	 * analytics event. A failure is logged and the next one is tried.
	 */
	public void gotoOfflinePackDownload(String uri) {	// uri: package name of the speech engine
		Intent googleTTS = new Intent(Intent.ACTION_MAIN);
		googleTTS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName[] googleTTS_activityNames;
		// The Google TTS package gets its add-languages screen; any other package gets the
		// voice-search screens.
		if (uri.equals("com.google.android.tts")) {
			googleTTS_activityNames = new ComponentName[]{
					new ComponentName(uri, "com.google.android.apps.speech.tts.googletts.settings.asr.AddLanguagesActivity"),
			};
		}
		else {
			googleTTS_activityNames = new ComponentName[]{
					new ComponentName(uri, "com.google.android.voicesearch.greco3.languagepack.InstallActivity"),
					new ComponentName(uri, "com.google.android.apps.gsa.settingsui.VoiceSearchPreferences"),
					new ComponentName(uri, "com.google.android.voicesearch.VoiceSearchPreferences"),
					new ComponentName(uri, "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences")
			};
		}
		for (ComponentName googleTTS_activityName : googleTTS_activityNames){
			try {
				googleTTS.setComponent(googleTTS_activityName);
				startActivity(googleTTS);
			}
			catch (Exception e) {
				ExceptionHandle(e, false);
				continue;	// try the next activity
			}
			firebaseLogEvent("Action", "offline pack download launched");    // best not to split string by space as it cause problem
			return;
		}

		// none of the activities could be started, open the voice input settings
		Intent myTTSIn;
		if (uri.equals("com.google.android.tts")) {
			myTTSIn = new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS);
		}
		else
			myTTSIn = new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS);

		// This fallback start has no catch, so if nothing handles the intent the exception leaves
		// this method.
		myTTSIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(myTTSIn);
	}

}
