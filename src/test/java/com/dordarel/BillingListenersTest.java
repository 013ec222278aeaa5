/*
 * Calls the game's inventory and purchase listeners directly with results built by hand, then
 * checks where each item lands. The three owned skus give isPremium, world_unlocked2 in both
 * in_app_billing_prefs and levels, and an empty owned list in the store. The purchase of
 * buy_200_coins then adds coins, and the new total must appear alike in the preferences, the
 * level, and the coin texts of both the level and the shop. The game must start and level 25 must
 * load first, so that the listeners, the level scene and the shop all exist.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import billing.BillingResult;
import billing.Inventory;
import billing.Purchase;

import com.android.vending.billing.StoreBillingBinder;
import com.dordarel.scene.GameContext;
import com.dordarel.screens.LevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingListenersTest {

    /**
     * Builds purchase JSON holding only the product id and a token made from the sku, so
     * "buy_200_coins" gets "token-buy_200_coins". The store's consumePurchase looks up its item by
     * this token.
     */
    static String purchase(String sku) {
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}";
    }

    /** The text of a scene whose last child is its coin text. */
    static String coinText(org.andengine.c.a scene) {
        return ((org.andengine.c.h.a) scene.d(scene.c() - 1)).f().toString();
    }

    @Test
    public void ownedItemsUnlockAndConsumeAndPurchasedCoinsReachTheLevelAndShop() throws Exception {
        StoreBillingBinder store = Launch.installStore();
        // The store owns it, but its signature is not the app key's: the start's query skips it.
        store.addOwned(purchase("buy_200_coins"), "c2lnbmF0dXJl");
        GameActivity game = Launch.startGame();
        SharedPreferences coins = game.getSharedPreferences("play_games", 0);
        coins.edit().putInt("coinsCollectedGP", 300).commit();
        LevelScene level = LevelTest.load(25);

        Inventory owned = new Inventory();
        for (String sku : new String[] {"remove_ads", "unlock_world_3", "buy_200_coins"}) {
            owned.addPurchase(new Purchase(purchase(sku), "c2lnbmF0dXJl"));
        }
        // The inventory built here carries all three skus, so the listener receives buy_200_coins
        // even though the store's own query at start left it out.
        game.queryInventoryListener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), owned);
        Launch.run(0.1);
        assertTrue(game.isPremium);
        assertTrue(game.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("world_unlocked2", false));
        assertTrue(game.getSharedPreferences("levels", 0).getBoolean("world_unlocked2", false));
        // buy_200_coins was the only item the store held, so an empty list shows that the listener
        // consumed it by its token.
        assertTrue(store.getPurchases(3, game.getPackageName(), "inapp", null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());

        game.purchaseListener.onIabPurchaseFinished(new BillingResult(0, "Success"), new Purchase(purchase("buy_200_coins"), "c2lnbmF0dXJl"));
        // The 300 coins saved before, plus 200 from this purchase, give 500.
        assertEquals(500, coins.getInt("coinsCollectedGP", 0));
        assertEquals(500, level.coins);
        assertEquals("500", coinText(level));
        assertEquals("500", coinText(GameContext.getInstance().shop));
    }
}
