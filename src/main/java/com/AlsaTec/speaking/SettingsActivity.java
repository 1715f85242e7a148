/*
 * Hosts the app's settings screen: the activity shows a toolbar layout, sends back and toolbar-up
 * presses through one callback, and on a fresh start adds PrefsFragMain to the settings container.
 * The static sharedPreferences and myApp fields are set in the activity's onCreate and then read
 * directly by all three nested fragments. PrefsFragMain applies the stored UI language, asks the
 * chosen speech recognizer for its languages by ordered broadcast, and keeps list summaries in
 * step with stored values. On a UI language change it restarts this activity and stores the
 * "bUiLanguageChanged" flag, which the back handler later uses to recreate MainActivity.
 * PrefsFragColor opens color pickers that store ints, and PrefsFragFont fills its font list from
 * the system font map.
 */
package com.AlsaTec.speaking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Settings activity whose main job is to host preference fragments and to decide, when the user
 * leaves, whether MainActivity must be rebuilt in a new UI language.
 */
public class SettingsActivity extends AppCompatActivity {

    private final String TAG = "SettingsActivity";

    /**
     * Static so the static nested fragments can reach it without a context; it is reassigned on
     * every activity onCreate, before super.onCreate, so fragments restored during super.onCreate
     * already see it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Application instance used by the fragments for event logging, offline pack navigation and
     * the system font map; set in onCreate together with sharedPreferences.
     */
    private static MyApplication myApp;


    /**
     * Reads the persisted "bUiLanguageChanged" flag; when it is true and a MainActivity instance
     * is known, it finishes that instance, starts a fresh one and clears the flag. When the
     * instance is null the flag stays true, so the same check runs again the next time the user
     * leaves settings.
     */
    public void checkUiLanguageChangeToRestartMain() {
        // restart MainActivity when the UI language has been changed
        if(sharedPreferences.getBoolean("bUiLanguageChanged", false) ) {
            if( myApp.mainActivityThis != null) {
                myApp.mainActivityThis.finish();
                // to create MainActivity again, In order to show its UI in the new language.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // set false that to be ready next detection in next time returning from this SettingActivity
                sharedPreferences.edit().putBoolean("bUiLanguageChanged", false).apply();
            } else {
                // Only the event is logged here; no MainActivity is started on this path.
                myApp.firebaseLogEvent("ExceptionHandle", "myApp.mainActivityThis is null to finish()");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");

        // Assigned before super.onCreate because restored fragments run their own onCreate inside
        // super.onCreate and read myApp and sharedPreferences at that point.
        myApp = (MyApplication) getApplication();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // Back handling: run the language check first, then disable this callback and re-dispatch
        // so the dispatcher's default action finishes the activity. Without setEnabled(false), the
        // re-dispatch would call this same callback again.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                checkUiLanguageChangeToRestartMain();
                // send finish to MainActivity first, then let the dispatcher finish this activity.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException if the theme provides no action bar; the
        // layout's own toolbar takes its place.
        Objects.requireNonNull(actionBar).hide();

        Toolbar toolbar = findViewById(R.id.toolbarSettings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow goes through the same callback, so it restarts
                // MainActivity on a language change exactly as the system back press does.
                callback.handleOnBackPressed();
            }
        });

        // The fragment is added only when the layout actually contains the container view.
        if (findViewById(R.id.settings_container) != null) {
            // Check if you're restoring from a previous state
            if (savedInstanceState != null) {
                // On recreation the FragmentManager restores the existing fragment by itself;
                // adding another here would stack a second PrefsFragMain in the container.
                return;
            }
            // Add the main preferences fragment
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            // No tag is given, so the fragment is reachable only through its container id.
            ft.add(R.id.settings_container
                    , new PrefsFragMain()
                    ,null);    // String tag
            ft.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Main preference page built from R.xml.settings: it applies the UI language, fills the
     * recognizer language list asynchronously, opens system screens on click, and reacts to
     * preference changes while resumed.
     */
    @SuppressWarnings("WeakerAccess")
    public static class PrefsFragMain extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String TAG = "PrefsFragMain";

        private final String firebaseActionSetting = "ActionSetting";

        /**
         * Set in onCreatePreferences and later filled with entries and values by
         * LanguageDetailsChecker once the recognizer answers.
         */
        private ListPreference prefLanguage;

        private CheckBoxPreference prefShowNotification;

        /**
         * Called when the UI language preference changes: finishes and restarts SettingsActivity,
         * so this fragment's onCreate runs again and init_UI_Locale applies the new value before
         * the preferences are inflated.
         */
        public void UI_Locale_Changed() {
            // mark the UI language change so that MainActivity is restarted later
            bUiLanguageChanged = true;    //for update UI to de displayed in new selected language

            Intent mainIntent = new Intent(requireActivity().getApplicationContext(), SettingsActivity.class);

            requireActivity().finish();
            startActivity(mainIntent);

            // commit writes synchronously, so the flag is stored by the time this method returns;
            // checkUiLanguageChangeToRestartMain reads this persisted key, not the field below.
            sharedPreferences.edit().putBoolean("bUiLanguageChanged", true).commit();
        }

        /**
         * In-memory copy of the flag; only the SharedPreferences key survives the activity restart
         * done in UI_Locale_Changed.
         */
        boolean bUiLanguageChanged = false;

        /**
         * Opens the system sound settings; if no activity on the device handles that intent, a
         * short toast is shown instead of letting the exception escape.
         */
        public void adjustMediaVolume() {
            Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(requireActivity().getApplicationContext(), "intent ACTION_SOUND_SETTINGS not found!", Toast.LENGTH_SHORT).show();
            }
        }

        // package name of the default Speech Recognizer is stored under the "Speech_Recognizer" key.

        public void gotoSpeechRecognizer() {
            // The stored value is used as a package name and turned into a "package:" URI for the
            // system app-details screen of that recognizer.
            String packageName = sharedPreferences.getString("Speech_Recognizer" ,"");
            Uri packageURI = Uri.fromParts("package", packageName, null);
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(packageURI);
            startActivity(intent);
        }

        /**
         * Sends ACTION_GET_LANGUAGE_DETAILS as an ordered broadcast limited to the stored
         * recognizer package, with LanguageDetailsChecker as the final receiver. The recognizer's
         * receiver fills the result extras first, so the language list is filled later and
         * asynchronously, not when this method returns.
         */
        public void initRecognizerLanguageDetails () {
            String SpeechRecognizer = sharedPreferences.getString("Speech_Recognizer" ,"");

            // ------------------- check supported language code and name.  -----------
            Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
            detailsIntent.setPackage(SpeechRecognizer);
            // Initial result code RESULT_OK with no initial data or extras; any languages come
            // only from what the recognizer adds.
            requireActivity().sendOrderedBroadcast(detailsIntent, null, new LanguageDetailsChecker(), null, Activity.RESULT_OK, null, null);
        }

        /**
         * Non-static inner class so that onReceive can reach the fragment's prefLanguage and
         * setListPrefSummaryAsEntry.
         */
        public class LanguageDetailsChecker extends BroadcastReceiver {

            /**
             * Builds a readable "language (country)" label from a tag split on "-": the first part
             * is the language, the second is passed as the country, and any further parts are
             * ignored. For "en-GB", Locale("en","GB") gives "English (United Kingdom)" under an
             * English default locale; "sw" has one part, so the country is empty and the label is
             * "Swahili ()". For "pa-Guru-IN" the second part, "Guru", is what goes in as the
             * country.
             */
            public String getLanguageCountry(String language_tag) {

                String language_country_local = "";

                String[] ary = language_tag.split("-");
                Locale loc;
                if(ary.length == 1) {
                    loc = new Locale(ary[0]);
                } else {
                    loc = new Locale(ary[0], ary[1]);
                }
                // Both names are rendered in the JVM default locale, so labels follow the device
                // language rather than the tag's own language.
                language_country_local = loc.getDisplayLanguage() + " (" + loc.getDisplayCountry() + ")";

                // fixed names for tags whose language or country Locale can't display properly.
                if(language_tag.equals("cmn-Hans-CN")) {
                    language_country_local = "普通话 (中国大陆)";  // 簡化字 of simpled Chinese, Mandarin
                } else if(language_tag.equals("cmn-Hans-HK")) {
                    language_country_local = "普通話 (香港)";
                } else if(language_tag.equals("cmn-Hant-TW")) {
                    language_country_local = "國語 (台灣)";  // 正體華語/国语 of traditional Chinese, Mandarin
                } else if(language_tag.equals("yue-Hant-HK")) {
                    language_country_local = "廣東話 (香港)";  // 繁體中文 of traditional Chinese
                }

                return language_country_local;
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // getResultExtras(true) returns an empty bundle when nobody set extras, so the
                // containsKey checks below work even when the recognizer did not answer.
                Bundle results = getResultExtras(true);
                String language_pref = null;
                if(results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                    language_pref = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                }
                // built-in list, used when the speech engine doesn't report its supported languages.
                CharSequence[] locales = new CharSequence[]{"af-ZA","az-AZ","id-ID","ms-MY","jv-ID","su-ID","ca-ES","cs-CZ","da-DK","de-DE","de-BE","de-AT","de-CH","et-EE","en-AU","en-CA","en-001","en-GH","en-IN","en-IE","en-KE","en-NZ","en-NG","en-PH","en-SG","en-ZA","en-TZ","en-GB","en-US","es-AR","es-BO","es-CL","es-CO","es-CR","es-EC","es-US","es-SV","es-ES","es-GT","es-HN","es-MX","es-NI","es-PA","es-PY","es-PE","es-PR","es-DO","es-UY","es-VE","eu-ES","fil-PH","fr-FR","fr-BE","fr-CA","fr-CH","gl-ES","hr-HR","rw-RW","nr-ZA","xh-ZA","zu-ZA","is-IS","it-IT","it-CH","sw","sw-TZ","lv-LV","lt-LT","hu-HU","nl-NL","nb-NO","uz-UZ","pl-PL","pt-BR","pt-PT","ro-RO","st-ZA","st-Latn-LS","nso-ZA","tn-Latn-ZA","tn-BW","sl-SI","sk-SK","sq-AL","ss-SZ","ss-Latn-ZA","fi-FI","sv-SE","vi-VN","ve-ZA","tr-TR","ts-ZA","el-GR","bg-BG","ru-RU","sr-RS","uk-UA","kk-KZ","mk-MK","mn-MN","ka-GE","hy-AM","he-IL","ar-IL","ar-JO","ar-AE","ar-BH","ar-DZ","ar-SA","ar-KW","ar-MA","ar-TN","ar-OM","ar-PS","ar-QA","ar-LB","ar-EG","fa-IR","ur-PK","ur-IN","am-ET","hi-IN","pa-Guru-IN","ta-IN","ta-LK","ta-SG","ta-MY","bn-BD","bn-IN","km-KH","kn-IN","mr-IN","gu-IN","si-LK","te-IN","ml-IN","ne-NP","lo-LA","th-TH","my-MM","ko-KR","cmn-Hans-CN","cmn-Hans-HK","cmn-Hant-TW","yue-Hant-HK","ja-JP","en-ID","en-TH"};
                // When the recognizer reports its supported tags, they replace the built-in list
                // entirely.
                if(results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                    // got proper language pack list.
                    ArrayList<String> codes = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    locales = codes.toArray(new CharSequence[0]);
                    Log.d(TAG, "onReceive() :  got it");
                }
                Log.d(TAG, "EntryValues.length = " + locales.length);
                // An empty list leaves the preference as inflated from XML, with no entries
                // replaced.
                if(locales.length > 0 ) {
                    // Entry values are the raw tags that get stored; the entries set below are
                    // display labels at the same indexes, so both arrays must keep the same length
                    // and order.
                    prefLanguage.setEntryValues(locales);

                    CharSequence[] language_country = new CharSequence[locales.length];

                    // Each label comes from getLanguageCountry on the tag at the same index.
                    for (int i = 0; i < language_country.length; i += 1) {
                        language_country[i] = getLanguageCountry((String) locales[i]);
                    }

                    prefLanguage.setEntries(language_country);               // language_country[]
                    // Refreshed only after the new arrays are set, because getEntry looks up the
                    // stored tag in them; before that there is no matching entry to show.
                    setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "recognizer_language_details");
                }
            }
        }

        /**
         * Request code that onRequestPermissionsResult matches against.
         */
        protected static final int REQUEST_PERMISSIONS = 0;

        private AlertDialog  alertDialog;

        /**
         * On Android 13 (TIRAMISU) and newer, requests POST_NOTIFICATIONS when it is not yet
         * granted; on older versions nothing is requested. The permission list is built first and
         * a request is made only if it is non-empty.
         */
        public void initNotificationPermissionToGo() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                List<String> permissionsList = new ArrayList<String>();

                if (ActivityCompat.checkSelfPermission(requireActivity().getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.POST_NOTIFICATIONS);
                }

                if (!permissionsList.isEmpty()) {
                    // Ask for non-granted permissions
                    String[] permissions = new String[permissionsList.size()];
                    permissionsList.toArray(permissions);
                    requestPermissions(permissions, REQUEST_PERMISSIONS);	// the fragment asks, so the result comes back to its onRequestPermissionsResult
                }
            }
        }

        /**
         * Only the first permission result is inspected. A grant needs no action; a denial of
         * POST_NOTIFICATIONS unchecks "showNotification", which stores false, so
         * onSharedPreferenceChanged sees false and does not ask again. An empty grantResults, as
         * on a cancelled request, leaves the checkbox unchanged.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            switch (requestCode) {
                case REQUEST_PERMISSIONS:

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        switch(permissions[0]) {
                            case android.Manifest.permission.POST_NOTIFICATIONS:
                                break;
                            default:
                                break;
                        }

                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        switch(permissions[0]) {
                            case android.Manifest.permission.POST_NOTIFICATIONS:
                                CheckBoxPreference checkBoxPreferenceShow = findPreference("showNotification");
                                checkBoxPreferenceShow.setChecked(false);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }

        /**
         * Maps the stored UI language to a Locale and writes it into the resources configuration:
         * "-" follows the system locale, "zh-TW" is split into language "zh" and region "TW"
         * because the one-argument constructor would treat the whole string as a language, and any
         * other value, for example "fr", becomes Locale("fr").
         */
        public void init_UI_Locale() {
            String UI_Lang = sharedPreferences.getString("list_UI_language", "");

            if( UI_Lang.equals("") ) {
                // no UI language chosen yet, keep the current locale.
            }
            else {
                Locale locale;
                if(UI_Lang.equals("-")) {
                    locale = Resources.getSystem().getConfiguration().locale;
                } else if (UI_Lang.equals("zh-TW")) {
                    locale = new Locale("zh", "TW");
                } else {
                    locale = new Locale(UI_Lang);
                }

                // The fragment's resources come from its host activity, so the updated
                // configuration affects strings loaded afterward by this screen.
                Resources res = super.getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                android.content.res.Configuration conf = res.getConfiguration();
                conf.setLocale(locale);
                res.updateConfiguration(conf, dm);
            }
        }

        /**
         * Order matters: the locale is applied first, super.onCreate then inflates the preferences
         * (onCreatePreferences, which also sets prefLanguage), the broadcast needs prefLanguage to
         * exist, and summaries are set last from the inflated preferences.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            Log.d(TAG, "onCreate");

            init_UI_Locale();

            super.onCreate(savedInstanceState);

            initRecognizerLanguageDetails();

            setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "list_UI_language");
            setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "TTS_rate");
            // The recognizer preference shows its raw stored string, the package name, instead of
            // a list entry.
            setPrefSummaryAsKeyValue(getPreferenceScreen().getSharedPreferences(), "Speech_Recognizer");

        }

        /**
         * @param savedInstanceState If the fragment is being re-created from
         *                           a previous saved state, this is the state.
         * @param rootKey            If non-null, this preference fragment should be rooted at the
         *                           preference with this key.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each key looked up below must exist in R.xml.settings; findPreference returns null
            // for a missing key and the listener setup would then throw.
            setPreferencesFromResource(R.xml.settings, rootKey);

            Preference ringToneVolumePref = findPreference("adjustMediaVolume");
            ringToneVolumePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    // Each click listener returns true to report the click as handled after doing
                    // its action and logging an event.
                    adjustMediaVolume();
                    myApp.firebaseLogEvent(firebaseActionSetting,"adjustMediaVolume click");
                    return true;
                }
            });

            Preference offlinePackDownload = findPreference("offlinePackDownload");
            offlinePackDownload.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    // Passes the stored recognizer package to the application, which handles
                    // navigation to offline language packs.
                    myApp.gotoOfflinePackDownload(sharedPreferences.getString("Speech_Recognizer" ,""));
                    myApp.firebaseLogEvent(firebaseActionSetting,"offlinePackDownload click");
                    return true;
                }
            });

            Preference Speech_Recognizer = findPreference("Speech_Recognizer");
            Speech_Recognizer.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    gotoSpeechRecognizer();
                    myApp.firebaseLogEvent(firebaseActionSetting,"Speech_Recognizer click");
                    return true;
                }
            });

            // Changes to this list are handled in onSharedPreferenceChanged; the click listener
            // below only logs.
            prefLanguage = findPreference("recognizer_language_details");

            prefLanguage.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    myApp.firebaseLogEvent(firebaseActionSetting,"speech language click");
                    return true;
                }
            });

        }

        /**
         * The change listener is active only between onResume and onPause, so changes made while
         * the page is paused do not update summaries here.
         */
        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Set up a listener whenever a key changes
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Dispatches on the changed key: list keys refresh their summary and log, the UI
            // language key restarts the activity, and the notification key may trigger a
            // permission request.
            switch(key) {
                case "Speech_Recognizer":
                case "TTS_rate":
                    setListPrefSummaryAsEntry(sharedPreferences, key);
                    myApp.firebaseLogEvent(firebaseActionSetting,key + " change");
                    break;
                // Changing the UI language finishes and restarts the activity through
                // UI_Locale_Changed instead of updating summaries in place.
                case "list_UI_language":
                    myApp.firebaseLogEvent(firebaseActionSetting,"UI language change");
                    UI_Locale_Changed();
                    break;
                case "recognizer_language_details":
                    setListPrefSummaryAsEntry(sharedPreferences, key);
                    myApp.firebaseLogEvent(firebaseActionSetting,"speech language change");
                    break;
                // Only turning the option on leads to a permission request; turning it off does
                // nothing here.
                case"showNotification":
                    if (sharedPreferences.getBoolean("showNotification", false)) {
                        initNotificationPermissionToGo();
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Shows the stored string itself as the summary; SharedPreferences.getString throws
         * ClassCastException if the key holds a non-string value.
         */
        public void setPrefSummaryAsKeyValue(SharedPreferences sharedPreferences, String key) {
            Preference pref = findPreference(key);
            pref.setSummary(sharedPreferences.getString(key, ""));
        }

        // to used only on the Preference that is SharePreferences object fomarted.
        public void setListPrefSummaryAsEntry(SharedPreferences sharedPreferences, String key) {
            ListPreference pref = findPreference(key);
            String entry = sharedPreferences.getString(key, "");
            if(entry != null && !entry.equals("")) {
                pref.setSummary(pref.getEntry());
            }
        }
    }

    /**
     * Color page from R.xml.setting_color: each of four preferences opens a ColorPickerDialog
     * seeded with the stored color or a fallback, and writes the picked int under that same key.
     */
    @SuppressWarnings("WeakerAccess")
    public static class PrefsFragColor extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String TAG = "PrefsFragColor";

        private final String firebaseActionSetting = "ActionSetting";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            Log.d(TAG, "onCreate");
            super.onCreate(savedInstanceState);
        }

        /**
         * @param savedInstanceState If the fragment is being re-created from
         *                           a previous saved state, this is the state.
         * @param rootKey            If non-null, this preference fragment should be rooted at the
         *                           preference with this key.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.setting_color, rootKey);

            Preference selectTextColor = findPreference("selectTextColor");
            selectTextColor.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    // The picked color is saved with apply, which writes asynchronously; readers
                    // elsewhere see it through SharedPreferences.
                    ColorPickerDialog.OnColorChangedListener callback = (new ColorPickerDialog.OnColorChangedListener() {
                        @Override
                        public void colorChanged(int color) {
                            sharedPreferences.edit().putInt("selectTextColor", color).apply();
                        }
                    });
                    // Black is used as the starting color until a text color has been stored.
                    int NowColorDetect = sharedPreferences.getInt("selectTextColor", Color.BLACK);

                    ColorPickerDialog cpd = new ColorPickerDialog(requireContext(), callback, NowColorDetect,
                            getString(R.string.selectTextColor));
                    cpd.show();
                    return true;
                }
            });

            Preference selectPaperBG = findPreference("selectPaperBG");
            selectPaperBG.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    ColorPickerDialog.OnColorChangedListener callback = (new ColorPickerDialog.OnColorChangedListener() {
                        @Override
                        public void colorChanged(int color) {
                            sharedPreferences.edit().putInt("selectPaperBG", color).apply();
                        }
                    });
                    // White is used as the starting color until a paper background has been
                    // stored.
                    int NowColorDetect = sharedPreferences.getInt("selectPaperBG", Color.WHITE);

                    ColorPickerDialog cpd = new ColorPickerDialog(requireContext(), callback, NowColorDetect,
                            getString(R.string.selectPaperBG));
                    cpd.show();
                    return true;
                }
            });

            Preference selectNotepadHeadBG = findPreference("selectNotepadHeadBG");
            selectNotepadHeadBG.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    ColorPickerDialog.OnColorChangedListener callback = (new ColorPickerDialog.OnColorChangedListener() {
                        @Override
                        public void colorChanged(int color) {
                            sharedPreferences.edit().putInt("selectNotepadHeadBG", color).apply();
                        }
                    });
                    // Literal fallback used as the starting color until a notepad header color has
                    // been stored.
                    int NowColorDetect = sharedPreferences.getInt("selectNotepadHeadBG", 0xDD2897FF);

                    ColorPickerDialog cpd = new ColorPickerDialog(requireContext(), callback, NowColorDetect,
                            getString(R.string.selectNotepadHeadBG));
                    cpd.show();
                    return true;
                }
            });

            Preference selectAppHeadBG = findPreference("selectAppHeadBG");
            selectAppHeadBG.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    ColorPickerDialog.OnColorChangedListener callback = (new ColorPickerDialog.OnColorChangedListener() {
                        @Override
                        public void colorChanged(int color) {
                            sharedPreferences.edit().putInt("selectAppHeadBG", color).apply();
                        }
                    });
                    // Literal fallback used as the starting color until an app header color has
                    // been stored.
                    int NowColorDetect = sharedPreferences.getInt("selectAppHeadBG", 0xFF4285F4);

                    ColorPickerDialog cpd = new ColorPickerDialog(requireContext(), callback, NowColorDetect,
                            getString(R.string.selectAppHeadBG));
                    cpd.show();
                    return true;
                }
            });

        }

        /**
         * The listener is registered in onResume and removed in onPause, matching the other pages.
         */
        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Set up a listener whenever a key changes
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        /**
         * No key on this page needs a reaction; stored colors are applied wherever they are read.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        }

        /**
         * Sets the raw stored string as the summary, as in PrefsFragMain.
         */
        public void setPrefSummaryAsKeyValue(SharedPreferences sharedPreferences, String key) {
            Preference pref = findPreference(key);
            pref.setSummary(sharedPreferences.getString(key, ""));
        }

        //to used only on the Preference that is SharePreferences object fomarted.
        public void setListPrefSummaryAsEntry(SharedPreferences sharedPreferences, String key) {
            ListPreference pref = findPreference(key);
            String entry = sharedPreferences.getString(key, "");
            if(entry != null && !entry.equals("")) {
                pref.setSummary(pref.getEntry());
            }
        }

    }

    /**
     * Font page from R.xml.setting_font: fills the font type list from the application's system
     * font map and keeps the three font list summaries in step with stored values.
     */
    @SuppressWarnings("WeakerAccess")
    public static class PrefsFragFont extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String TAG = "PrefsFragFont";

        private final String firebaseActionSetting = "ActionSetting";

        /**
         * Uses the font map's keys as both entries and entry values, so the label shown equals the
         * name that gets stored, in the map's iteration order. A null map leaves the list as
         * defined in XML.
         */
        public void initFontType () {
            ListPreference prefFont = findPreference("selectFontType");

            @SuppressLint("RestrictedApi")
            Map<String, Typeface> FSM = myApp.getSSystemFontMap();
            if(FSM==null) {return;}
            Set<Map.Entry<String, Typeface>> entrySet = FSM.entrySet();

            List<String> result_JSTAG = new ArrayList<String>();
            // Arrays are sized to the map, so each key gets exactly one slot in the loop below.
            CharSequence[] EntryValues = new CharSequence [FSM.size()];
            CharSequence[] Entry = new CharSequence [FSM.size()];

            int i = 0;
            for (Map.Entry<String, Typeface> entry : entrySet) {
                EntryValues[i++] = entry.getKey();
            }


            prefFont.setEntries(EntryValues);
            prefFont.setEntryValues(EntryValues);
        }

        /**
         * super.onCreate inflates the XML first through onCreatePreferences, so findPreference in
         * initFontType succeeds, and the font entries exist before the summary tries to match the
         * stored font name.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            Log.d(TAG, "onCreate");
            super.onCreate(savedInstanceState);

            initFontType();
            setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "selectFontType");
            setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "selectFontSize");
            setListPrefSummaryAsEntry(getPreferenceScreen().getSharedPreferences(), "selectFontSizeOfVoiceText");
        }

        /**
         * @param savedInstanceState If the fragment is being re-created from
         *                           a previous saved state, this is the state.
         * @param rootKey            If non-null, this preference fragment should be rooted at the
         *                           preference with this key.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.setting_font, rootKey);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Set up a listener whenever a key changes
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        /**
         * Each of the three font list keys refreshes its summary and logs a change event; other
         * keys are ignored.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            switch(key) {
                case "selectFontType" :
                case "selectFontSize" :
                case "selectFontSizeOfVoiceText" :
                    setListPrefSummaryAsEntry(sharedPreferences, key);
                    myApp.firebaseLogEvent(firebaseActionSetting,key + " change");
                    break;
                default:
                    break;
            }
        }

        /**
         * Sets the raw stored string as the summary, as on the other pages.
         */
        public void setPrefSummaryAsKeyValue(SharedPreferences sharedPreferences, String key) {
            Preference pref = findPreference(key);
            pref.setSummary(sharedPreferences.getString(key, ""));
        }

        //to used only on the Preference that is SharePreferences object fomarted.
        public void setListPrefSummaryAsEntry(SharedPreferences sharedPreferences, String key) {
            ListPreference pref = findPreference(key);
            String entry = sharedPreferences.getString(key, "");
            if(entry != null && !entry.equals("")) {
                pref.setSummary(pref.getEntry());
            }
        }
    }
}
