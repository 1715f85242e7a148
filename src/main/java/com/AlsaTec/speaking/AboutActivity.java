/*
 * Shows the About screen, all from onCreate. It applies the chosen interface language, then
 * inflates the layout and routes the toolbar's navigation button through the back-press callback.
 * It also fills the link and help text views, labels the version with pro or ad-free status, and
 * wires the email button to the application's mail helper. The locale is applied before
 * setContentView so the inflated strings come out in the chosen language.
 */
package com.AlsaTec.speaking;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import java.util.Locale;
import java.util.Objects;

public class AboutActivity extends AppCompatActivity
{
    private final String TAG = "AboutActivity";

	private SharedPreferences sharedPreferences;
    private MyApplication myApp;

	private Preference check_new_version;

    public void init_UI_Locale()
    {
        // An empty value, the default, leaves the configuration untouched; "-" means follow the
        // system locale.
        String lang = sharedPreferences.getString("list_UI_language", "");
        if ( !lang.equals( "" ) )
        {
            Locale locale;

            if ( lang.equals( "-" ) )
            {
                locale = Resources.getSystem().getConfiguration().locale;
            }
            else if ( lang.equals( "zh-TW" ) )
            {
                // A Locale built from "zh-TW" alone would treat the whole string as a language
                // code, so the country is passed separately.
                locale = new Locale( "zh", "TW" );
            }
            else
            {
                locale = new Locale( lang );
            }

            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();

            config.setLocale( locale );
            // Applies the locale to this activity's resources so later getString calls and
            // inflation use it.
            resources.updateConfiguration( config, metrics );
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        Log.d(TAG, "onCreate");

        myApp = (MyApplication)this.getApplication();

        // Read preferences
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        init_UI_Locale();  // Set App's text from, English (US), Tchinese, etc...

        EdgeToEdge.enable(this);


        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_about );


        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed()
            {
                // Disabling itself first lets the dispatcher's onBackPressed fall through to the
                // default handling instead of re-entering this callback.
                setEnabled(false);

                AboutActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);


        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the theme supplies no action bar.
        Objects.requireNonNull( actionBar ).hide();


        Toolbar toolbar =  findViewById(R.id.toolbarAbout);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon reuses the back callback, so it behaves like the
                // back button.
                callback.handleOnBackPressed();
            }
        });

        // facebook  connection
        TextView refer2FB = findViewById(R.id.referFB);
        refer2FB.setClickable(true);
        refer2FB.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds an HTML anchor that LinkMovementMethod, set above, makes tappable.
        String text = "-" + getString( R.string.referFB ) + "<a href='" + Uri.parse( "https://www.facebook.com/ExamplePage'>") + " " + getString( R.string.website ) + "</a>";
        refer2FB.setText(Html.fromHtml(text));


        TextView help_test = findViewById(R.id.help_test);
        help_test.setMovementMethod(LinkMovementMethod.getInstance());


        TextView help_scrollable = findViewById(R.id.help_content);
        help_scrollable.setMovementMethod(new ScrollingMovementMethod());
        help_scrollable.setMovementMethod(LinkMovementMethod.getInstance());

        boolean bPaid  = sharedPreferences.getBoolean("kRadsFree", false);
        int     radsDay   = sharedPreferences.getInt("kRewardedProDays", 0 );
        TextView versionNo = (TextView) findViewById(R.id.versionNo);
        final String verStrig = getString(R.string.version_no);


        // The static MainActivity.bPaid takes precedence; otherwise the ad-free preference adds
        // the day count from kRewardedProDays, e.g. 3 gives "... x 3". With neither set, the view
        // keeps its layout text.
        if (MainActivity.bPaid) {
            versionNo.setText(verStrig + " [" + getString(R.string.stProVersion) + "]");
        } else if (bPaid)
            versionNo.setText(verStrig + " [" + getString(R.string.oneDay_AdFree) + "] x " + radsDay);


        Button btnEmailUs  = findViewById(R.id.btnEmailUs);

        btnEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a single space to the application's mail helper, defined in
                // MyApplication.
                myApp.mailMe(" ");
            }
        });

    }
}
