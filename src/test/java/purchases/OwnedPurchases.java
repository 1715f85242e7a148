package purchases;

import java.util.List;

/** Test code only: the purchases that the billing stand-in reports. */
public final class OwnedPurchases {
    public static List<PurchaseRecord> list() {
        return BillingClient.owned;
    }
}
