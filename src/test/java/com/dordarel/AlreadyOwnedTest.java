/*
 * Checks that buying remove_ads while the store already lists it as owned ends in the "already
 * purchased" alert dialog. The game is started over that store and the purchase flow is launched
 * with the game's own listener. Launch.run(0.1) follows, and then the latest dialog's message is
 * read.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlreadyOwnedTest {

    @Test
    public void buyingAnOwnedItemShowsTheAlreadyPurchasedDialog() throws Exception {
        Launch.installStore().addOwned(BillingListenersTest.purchase("remove_ads"), "c2lnbmF0dXJl");
        GameActivity game = Launch.startGame();

        game.billingHelper.launchPurchaseFlow(game, "remove_ads", 10001, game.purchaseListener);
        Launch.run(0.1);
        assertEquals("You have already purchased this item.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
