/*
 * Checks that purchases whose signature the game does not verify are refused on both paths. A
 * remove_ads the store owns does not make the player premium at start. A purchase result for
 * "flower" with the same signature gives the listener response -1003 and no purchase.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import billing.BillingResult;
import billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Test
    public void purchasesWhoseSignatureDoesNotVerifyAreNotTaken() throws Exception {
        Launch.installStore().addOwned(BillingListenersTest.purchase("remove_ads"), "c2lnbmF0dXJl");
        GameActivity game = Launch.startGame();
        // The inventory leaves the owned item out.
        assertFalse(game.isPremium);

        BillingResult[] result = new BillingResult[1];
        Purchase[] purchase = new Purchase[1];
        // One-element arrays catch what the listener receives, since a lambda can only assign
        // through effectively final locals.
        game.billingHelper.launchPurchaseFlow(game, "flower", 10001, (r, p) -> {
            result[0] = r;
            purchase[0] = p;
        });
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", BillingListenersTest.purchase("flower"))
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        game.onActivityResult(10001, Activity.RESULT_OK, data);
        assertEquals(-1003, result[0].response);
        assertNull(purchase[0]);
    }
}
