package billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The verified purchases that the player owns, by sku.
 */
public final class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    public void addPurchase(Purchase purchase) {
        // One purchase per sku: a second purchase with the same sku replaces the first.
        purchases.put(purchase.sku, purchase);
    }

    /** The owned purchase of a sku, or null when it is not owned. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
