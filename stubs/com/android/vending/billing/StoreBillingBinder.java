// Stand-in for the store app's billing service binder. It supports version 3 for "inapp" and owns
// nothing: only a test's own call to addOwned gives it a purchase (its JSON and signature, as the
// store sent them). It holds no key and signs nothing; the purchase screen is not rebuilt.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class StoreBillingBinder extends IInAppBillingService.Stub {

    private final Context context;
    /** Owned purchases by sku: { JSON, signature, token }. */
    private final Map<String, String[]> owned = new LinkedHashMap<>();

    public StoreBillingBinder(Context context) {
        this.context = context;
    }

    public synchronized void addOwned(String purchaseJson, String signature) throws JSONException {
        JSONObject purchase = new JSONObject(purchaseJson);
        owned.put(purchase.getString("productId"), new String[] {purchaseJson, signature, purchase.optString("purchaseToken")});
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only version 3 with "inapp" gets 0; "subs" gets 3 here, although the Play Store serves
        // subscriptions.
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // The continuation token, package name and type are ignored and no token is returned, so
        // every owned item comes back in one page.
        ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (Map.Entry<String, String[]> purchase : owned.entrySet()) {
            skus.add(purchase.getKey());
            data.add(purchase.getValue()[0]);
            signatures.add(purchase.getValue()[1]);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, 0);
        bundle.putStringArrayList(INAPP_PURCHASE_ITEM_LIST, skus);
        bundle.putStringArrayList(INAPP_PURCHASE_DATA_LIST, data);
        bundle.putStringArrayList(INAPP_DATA_SIGNATURE_LIST, signatures);
        return bundle;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (owned.containsKey(sku)) {
            bundle.putInt(RESPONSE_CODE, 7);
            return bundle;
        }
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        bundle.putInt(RESPONSE_CODE, 0);
        bundle.putParcelable(BUY_INTENT, PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, String[]> purchase : owned.entrySet()) {
            if (purchase.getValue()[2].equals(purchaseToken)) {
                owned.remove(purchase.getKey());
                return 0;
            }
        }
        return 8;
    }
}
