/*
 * Starts the app with no owned purchase, with a purchase of another product, or with the paid
 * product, and checks where the paid state shows: the static flag, the stored preference, the ad
 * slot, the About version label and the mail subject. startAndCheck runs twice in each test, so it
 * clears the shared static and stored state first; reset also runs after each test.
 */
package com.AlsaTec.speaking.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.AlsaTec.speaking.AboutActivity;
import com.AlsaTec.speaking.MainActivity;
import com.AlsaTec.speaking.MyApplication;
import com.AlsaTec.speaking.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import purchases.BillingClient;
import purchases.OwnedPurchases;
import purchases.PurchaseRecord;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @After
    public void reset() {
        // bPaid, the owned purchases list and the default preferences outlive a single activity,
        // so all three are cleared between starts.
        MainActivity.bPaid = false;
        OwnedPurchases.list().clear();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /** Starts the app with the given purchase (none if null) and checks the paid or unpaid state. */
    void startAndCheck(String purchaseJson, boolean paid) throws Exception {
        reset();
        // The purchase is added as raw JSON before the start, so the app sees it while starting
        // up.
        if (purchaseJson != null) OwnedPurchases.list().add(new PurchaseRecord(purchaseJson));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Advancing the main looper by 100 ms lets work posted during startup run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(paid, MainActivity.bPaid);
        assertEquals(paid, PreferenceManager.getDefaultSharedPreferences(app).getBoolean(MyApplication.keyPaidVersion, false));
        ViewGroup adPlace = main.findViewById(R.id.adPlace);
        // When unpaid, the slot is visible with one AdView child; when paid, it is gone and empty.
        assertEquals(paid ? View.GONE : View.VISIBLE, adPlace.getVisibility());
        assertEquals(paid ? 0 : 1, adPlace.getChildCount());
        if (!paid) assertTrue(adPlace.getChildAt(0) instanceof AdView);

        TextView versionNo = Robolectric.buildActivity(AboutActivity.class).setup().get().findViewById(R.id.versionNo);
        assertEquals(paid, versionNo.getText().toString().contains("[Pro version]"));
        // mailMe starts a mail intent, and its subject marks a paid install with " Paid]".
        app.mailMe(" ");
        assertEquals(paid, shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT).contains(" Paid]"));
    }

    @Test
    public void startsUnpaidAndAnotherProductLeavesItUnpaid() throws Exception {
        startAndCheck(null, false);
        // A purchase with another product id must leave the app unpaid.
        startAndCheck("{\"productId\":\"other_product\"}", false);
    }

    @Test
    public void paidVersionPurchaseMakesItPaid() throws Exception {
        startAndCheck("{\"productId\":\"paid_version\"}", true);
        // Both the single productId field and the productIds array form must unlock the paid
        // state.
        startAndCheck("{\"productIds\":[\"paid_version\"]}", true);
    }
}
