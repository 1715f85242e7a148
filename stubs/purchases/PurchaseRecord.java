// Stands for Play Billing's Purchase: the purchase's JSON.
package purchases;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(String originalJson) throws JSONException {
        json = new JSONObject(originalJson);
    }
}
