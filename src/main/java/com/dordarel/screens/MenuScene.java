package com.dordarel.screens;

import com.dordarel.base.BaseScene;
import com.dordarel.scene.SceneManager;

/**
 * The menu, which is also the shop: the menu graphics, the level-select graphics once loadMenu has
 * loaded them, and the coin total that purchases keep in the "play_games" preferences.
 */
public final class MenuScene extends BaseScene {

    private final org.andengine.c.h.a coinText;

    public MenuScene() {
        addSprites(gameContext.img97Region, gameContext.img98Region, gameContext.img99Region, gameContext.img100Region,
                gameContext.img101Region, gameContext.img102Region, gameContext.img103Region);
        // Only img11Region is tested, so the other five regions must be set whenever it is.
        if (gameContext.img11Region != null) {
            addSprites(gameContext.img11Region, gameContext.img12Region, gameContext.img13Region, gameContext.img14Region,
                    gameContext.img15Region, gameContext.img16Region);
        }
        coinText = new org.andengine.c.h.a(20, 420, gameContext.smallFont, "");
        a(coinText);
        // Each new menu replaces GameContext.shop, so a refresh reaches the newest one.
        gameContext.shop = this;
        refresh();
    }

    /** Shows the stored coin total again. */
    public void refresh() {
        // Read from the preferences on each call, so a total stored since the last refresh shows;
        // 0 when nothing is stored.
        coinText.a(String.valueOf(activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0)));
    }

    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void onBackPressed() {
        // Back on the menu closes the activity.
        activity.finish();
    }
}
