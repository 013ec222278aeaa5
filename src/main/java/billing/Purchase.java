package billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned item as the store reports it: the purchase data, its signature, and the sku and token
 * read from the data.
 */
public final class Purchase {

    public final String sku;
    public final String token;
    public final String originalJson;
    public final String signature;

    public Purchase(String purchaseData, String signature) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        // productId is required and throws JSONException when it is absent; a missing
        // purchaseToken becomes an empty string.
        this.sku = json.getString("productId");
        this.token = json.optString("purchaseToken");
        // Kept as the exact text, since the signature covers these characters and can only be
        // checked against them.
        this.originalJson = purchaseData;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "Purchase: " + originalJson;
    }
}
