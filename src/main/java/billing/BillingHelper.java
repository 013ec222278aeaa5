/*
 * Runs the app's half of in-app billing against the store's IInAppBillingService.
 * BillingServiceConnection completes setup by setting service and setupDone, and the public
 * operations first check disposed and setupDone. A purchase starts in launchPurchaseFlow, which
 * claims the single async slot and stores the request code and listener. It ends in
 * handleActivityResult, which must be given the activity's result, frees the slot and hands the
 * listener either a verified Purchase or a failure code. Consuming runs on its own thread and
 * answers through a Handler of the calling thread, and every outcome travels as a BillingResult.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The app's side of the store's in-app billing, version 3. GameActivity sets it up, queries the
 * inventory and disposes of it itself; this class buys and consumes, and verifies every purchase's
 * signature with the app's public key.
 */
public class BillingHelper {

    static final String ITEM_TYPE_INAPP = "inapp";
    /**
     * The helper's own codes, -1001 to -1007, sit below the store's non-negative codes;
     * BillingResult.describe finds each one's text at slot -1001 - code, so -1003 reads slot 2,
     * and a new code must be -1008 with its text appended last.
     */
    static final int REMOTE_EXCEPTION = -1001;
    static final int BAD_RESPONSE = -1002;
    static final int VERIFICATION_FAILED = -1003;
    static final int SEND_INTENT_FAILED = -1004;
    static final int USER_CANCELLED = -1005;
    static final int UNKNOWN_PURCHASE_RESPONSE = -1006;
    static final int MISSING_PURCHASE_DATA = -1007;
    private static final String TAG = "BillingHelper";

    /**
     * Gates logDebug; false by default, so nothing is logged unless a caller sets it.
     */
    public boolean debugLogging;
    public boolean setupDone;
    /**
     * Once true, checkNotDisposed refuses new operations and finished background work no longer
     * posts to its listener.
     */
    public boolean disposed;
    public Context context;
    public BillingServiceConnection serviceConnection;
    /**
     * Set by BillingServiceConnection on bind and set back to null when the binding drops.
     */
    public IInAppBillingService service;
    /** The listener of the purchase in flight; null when none is. */
    public OnIabPurchaseFinishedListener purchaseListener;
    private final String base64PublicKey;
    /**
     * Matched against the request code that handleActivityResult receives, so results for other
     * requests are ignored.
     */
    private int purchaseRequestCode;
    /**
     * Name of the async operation in flight, or null when none is; read and written only inside
     * the two synchronized flag methods.
     */
    private String asyncOperation;

    public BillingHelper(Context context, String base64PublicKey) {
        // Keeps the application context rather than the one passed in, so the helper holds no
        // reference to an activity.
        this.context = context.getApplicationContext();
        this.base64PublicKey = base64PublicKey;
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("BillingHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("BillingHelper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Synchronized with flagEndAsync so the check and the claim of asyncOperation happen as one
     * step; the message names both operations.
     */
    public synchronized void flagStartAsync(String operation) {
        if (asyncOperation != null) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        logDebug("Starting async operation: " + operation);
    }

    public synchronized void flagEndAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        // Clears the slot whether or not an operation was flagged.
        asyncOperation = null;
    }

    /** Asks the service to consume the purchase on a background thread; the listener hears on this thread. */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        // A Handler made with no arguments binds to the calling thread's Looper, so consumeAsync
        // must be called from a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult consumeResult;
                try {
                    // API version 3 and the purchase's token; a response of 0 means the item was
                    // consumed.
                    int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
                    consumeResult = new BillingResult(response, (response == 0 ? "Successful consume of sku " : "Error consuming sku ") + purchase.sku);
                } catch (RemoteException e) {
                    consumeResult = new BillingResult(REMOTE_EXCEPTION, "Remote exception while consuming sku " + purchase.sku);
                }
                final BillingResult result = consumeResult;
                // A helper disposed while the call was running never calls the listener.
                if (!disposed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConsumeFinished(purchase, result);
                        }
                    });
                }
            }
        }).start();
    }

    /** Starts the store's purchase screen for the sku; its result comes back to handleActivityResult. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // Every failure below ends the operation; on success it stays open until
        // handleActivityResult ends it.
        flagStartAsync("launchPurchaseFlow");
        try {
            Bundle buyIntent = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = getResponseCode(buyIntent);
            // For example, a response of 7 gives the listener "Unable to buy item (response:
            // 7:Item Already Owned)" and no purchase.
            if (response != 0) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntent.getParcelable(IInAppBillingService.BUY_INTENT);
            // Stored before the screen starts so that handleActivityResult can match the result
            // when it arrives.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Drops the listener stored just before the failed send, so no later result is matched
            // to it.
            purchaseListener = null;
            flagEndAsync();
            listener.onIabPurchaseFinished(new BillingResult(SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new BillingResult(REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Answers the purchase in flight under this request code, and returns false when there is
     * none. A purchase reaches the listener as a success only when its signature verifies.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Read into a local and cleared below, so the listener hears only once per launched flow.
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // False tells the caller the result belongs to some other request and is theirs to handle.
        if (requestCode != purchaseRequestCode || listener == null) {
            return false;
        }
        purchaseListener = null;
        // Ends the operation that launchPurchaseFlow left open.
        flagEndAsync();
        if (data == null) {
            listener.onIabPurchaseFinished(new BillingResult(BAD_RESPONSE, "Null data in purchase result"), null);
            return true;
        }
        // A missing response code counts as 0, so RESULT_OK alone can reach the success branch.
        int response = getResponseCode(data.getExtras());
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (resultCode == Activity.RESULT_OK && response == 0) {
            if (purchaseData == null || signature == null) {
                listener.onIabPurchaseFinished(new BillingResult(MISSING_PURCHASE_DATA, "The store returned no purchase data or signature"), null);
            } else if (!verifyPurchase(purchaseData, signature)) {
                listener.onIabPurchaseFinished(new BillingResult(VERIFICATION_FAILED, "Signature verification failed"), null);
            } else {
                try {
                    // Purchase reads productId with getString, which throws when the data is not
                    // JSON or lacks that key.
                    listener.onIabPurchaseFinished(new BillingResult(0, "Success"), new Purchase(purchaseData, signature));
                } catch (org.json.JSONException e) {
                    listener.onIabPurchaseFinished(new BillingResult(BAD_RESPONSE, "Failed to parse purchase data."), null);
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The user got through the screen but the store refused; its own code is passed on.
            listener.onIabPurchaseFinished(new BillingResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new BillingResult(USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new BillingResult(UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /** Whether the signature is the app's key's SHA1withRSA signature of the purchase data. */
    boolean verifyPurchase(String purchaseData, String signature) {
        try {
            // The key is decoded again on every call; bad Base64, a bad key or a bad signature all
            // end in the catch below and return false.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(purchaseData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            logDebug("Signature check failed: " + e);
            return false;
        }
    }

    /** The bundle's response code; the store leaves it out when it is 0. */
    static int getResponseCode(Bundle bundle) {
        // A null bundle or a missing key both yield 0; Number covers the code arriving as Integer
        // or Long.
        Object code = bundle == null ? null : bundle.get(IInAppBillingService.RESPONSE_CODE);
        return code == null ? 0 : ((Number) code).intValue();
    }

    void logDebug(String message) {
        if (debugLogging) {
            Log.d(TAG, message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(BillingResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    /**
     * The purchase is non-null only with response 0; every failure passes null.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(BillingResult result, Purchase purchase);
    }

    /**
     * Called on the thread whose Handler consumeAsync created.
     */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, BillingResult result);
    }
}
