/*
 * Builds an Inventory from the store's owned in-app items page by page, keeping only purchases
 * whose signature verifies. It then frees the helper's async slot and posts the result with the
 * inventory to the listener through the handler, unless the helper was disposed. The caller must
 * already have called flagStartAsync, since run ends the operation without checking.
 */
package billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Reads the player's owned in-app items from the store's service, keeping those whose signature
 * verifies, and posts the result to the listener through the handler. Started by the caller after
 * flagStartAsync; it ends that operation itself.
 */
public final class InventoryQueryTask implements Runnable {

    private final BillingHelper helper;
    private final BillingHelper.QueryInventoryFinishedListener listener;
    private final Handler handler;

    public InventoryQueryTask(BillingHelper helper, BillingHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Inventory inventory = new Inventory();
        BillingResult queryResult = new BillingResult(0, "Inventory refresh successful.");
        try {
            // Null asks for the first page; each page's INAPP_CONTINUATION_TOKEN asks for the
            // next, and a null or empty token ends the loop.
            String continuationToken = null;
            do {
                Bundle owned = helper.service.getPurchases(3, helper.context.getPackageName(), BillingHelper.ITEM_TYPE_INAPP, continuationToken);
                int response = BillingHelper.getResponseCode(owned);
                ArrayList<String> data = owned.getStringArrayList(IInAppBillingService.INAPP_PURCHASE_DATA_LIST);
                ArrayList<String> signatures = owned.getStringArrayList(IInAppBillingService.INAPP_DATA_SIGNATURE_LIST);
                // A non-zero response stops paging with the store's own code, before the lists are
                // used.
                if (response != 0) {
                    queryResult = new BillingResult(response, "Error refreshing inventory (querying owned items).");
                    break;
                }
                if (data == null || signatures == null) {
                    queryResult = new BillingResult(BillingHelper.BAD_RESPONSE, "Bundle returned from getPurchases() doesn't contain required fields.");
                    break;
                }
                // The two lists are paired by index. A purchase that fails verification is skipped
                // rather than failing the query, and addPurchase keys by sku, so a sku seen again
                // replaces the earlier one.
                for (int i = 0; i < data.size(); i++) {
                    if (helper.verifyPurchase(data.get(i), signatures.get(i))) {
                        // Unparseable purchase data throws JSONException, which ends the whole
                        // query as BAD_RESPONSE below.
                        inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
                    } else {
                        helper.logDebug("Purchase signature verification FAILED, skipping: " + data.get(i));
                    }
                }
                continuationToken = owned.getString(IInAppBillingService.INAPP_CONTINUATION_TOKEN);
            } while (continuationToken != null && !continuationToken.isEmpty());
        } catch (RemoteException e) {
            queryResult = new BillingResult(BillingHelper.REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            queryResult = new BillingResult(BillingHelper.BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        }
        // Reached after success and after each caught failure, and even when the helper was
        // disposed, so the slot is freed either way.
        helper.flagEndAsync();
        final BillingResult result = queryResult;
        if (!helper.disposed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener gets the inventory on failure too, holding whatever was added
                    // before the failure.
                    listener.onQueryInventoryFinished(result, inventory);
                }
            });
        }
    }
}
