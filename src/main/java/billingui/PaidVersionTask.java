package billingui;

import android.view.View;
import android.view.ViewGroup;

import com.AlsaTec.speaking.R;
import com.AlsaTec.speaking.billing.BillingManager;

import app.billing.protocol.PurchaseHandler;

/** Brings the main screen to the paid state: the ad place is emptied and hidden. */
public class PaidVersionTask implements Runnable {

	private final PurchaseHandler purchaseHandler;

	public PaidVersionTask(PurchaseHandler purchaseHandler) {
		this.purchaseHandler = purchaseHandler;
	}

	@Override
	public void run() {
		ViewGroup adPlace = ((BillingManager) purchaseHandler.owner).activity.findViewById(R.id.adPlace);
		adPlace.removeAllViews();
		adPlace.setVisibility(View.GONE);
	}
}
