package billingui;

import android.view.View;
import android.view.ViewGroup;

import com.AlsaTec.speaking.R;
import com.AlsaTec.speaking.billing.BillingManager;
import com.google.android.gms.ads.AdView;

import app.billing.protocol.PurchaseHandler;

/** Brings the main screen to the unpaid state: the ad place is shown, filled with the ad. */
public class UnpaidVersionTask implements Runnable {

	private final PurchaseHandler purchaseHandler;

	public UnpaidVersionTask(PurchaseHandler purchaseHandler) {
		this.purchaseHandler = purchaseHandler;
	}

	@Override
	public void run() {
		ViewGroup adPlace = ((BillingManager) purchaseHandler.owner).activity.findViewById(R.id.adPlace);
		if (adPlace.getChildCount() == 0) adPlace.addView(new AdView(adPlace.getContext()));
		adPlace.setVisibility(View.VISIBLE);
	}
}
