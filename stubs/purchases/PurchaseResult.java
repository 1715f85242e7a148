// Stands for Play Billing's BillingResult: its response code (0 is OK).
package purchases;

public final class PurchaseResult {
    public final int responseCode;

    public PurchaseResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
