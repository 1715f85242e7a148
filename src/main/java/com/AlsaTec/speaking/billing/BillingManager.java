package com.AlsaTec.speaking.billing;

import androidx.preference.PreferenceManager;

import com.AlsaTec.speaking.MainActivity;
import com.AlsaTec.speaking.MyApplication;

import app.billing.protocol.PurchaseHandler;
import purchases.BillingClient;

/** Connects Play billing with a PurchaseHandler as its purchases listener and asks for the purchases. */
public class BillingManager {

	public final MainActivity activity;
	public final PurchaseHandler purchaseHandler;
	final BillingClient billingClient;

	public BillingManager(MainActivity activity) {
		this.activity = activity;
		purchaseHandler = new PurchaseHandler(this, 1);	// ready: it posts the paid or unpaid task
		billingClient = new BillingClient(purchaseHandler::handlePurchases);
		billingClient.queryPurchases();
	}

	/** A purchase of the paid version was found: records it. */
	public void m() {
		MainActivity.bPaid = true;
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean(MyApplication.keyPaidVersion, true).apply();
	}
}
