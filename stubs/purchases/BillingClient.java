// Stands for Play Billing's BillingClient (not served here): it answers unpaid, with no purchases.
package purchases;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class BillingClient {
    /** The owned purchases: none, as nothing in the app can buy here (only test code adds any). */
    static final List<PurchaseRecord> owned = new ArrayList<>();
    private final BiConsumer<PurchaseResult, List<PurchaseRecord>> listener;

    public BillingClient(BiConsumer<PurchaseResult, List<PurchaseRecord>> listener) {
        this.listener = listener;
    }

    /** Hands the listener the owned purchases. */
    public void queryPurchases() {
        listener.accept(new PurchaseResult(0), new ArrayList<>(owned));
    }
}
