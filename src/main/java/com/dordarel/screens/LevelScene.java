package com.dordarel.screens;

import android.view.KeyEvent;

import com.dordarel.base.BaseScene;
import com.dordarel.scene.SceneManager;

/**
 * A level: its regions as SceneManager.loadLevel left them, and the coin count, which starts at
 * the stored total. Built, it becomes GameContext.level and marks the game active.
 */
public final class LevelScene extends BaseScene {

    public final int level;
    public final State state = new State();
    public boolean finished;
    public int coins;
    private final org.andengine.c.h.a coinText;

    public LevelScene(int level) {
        this.level = level;
        addSprites(gameContext.levelRegions.toArray(new org.andengine.opengl.c.c.a[0]));
        addSprites(gameContext.levelTiledRegion, gameContext.levelSpriteRegion);
        // Coins start at the stored total in "play_games", or 0 when none is stored. This scene
        // does not write the total back.
        coins = activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0);
        // The counter sits at (20, 420), the same place as the menu's.
        coinText = new org.andengine.c.h.a(20, 420, gameContext.smallFont, "");
        a(coinText);
        updateCoins();
        // Published last, once the scene is fully built.
        gameContext.level = this;
        // Each level built marks the game active again; nothing in this scene clears it.
        activity.setGameActive(true);
    }

    public void pause() {
        state.paused = true;
    }

    public void resume() {
        state.paused = false;
    }

    public void updateCoins() {
        coinText.a(String.valueOf(coins));
    }

    /** The level's own updates stop while it is paused. */
    @Override
    public void e(float seconds) {
        if (!state.paused) {
            super.e(seconds);
        }
    }

    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_LEVEL;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the level for the menu, paused or not.
        SceneManager.getInstance().loadMenu(engine);
    }

    /** The menu key pauses a running level and resumes a paused one. */
    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key toggles; other keys do nothing here.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (state.paused) {
                resume();
            } else {
                pause();
            }
        }
    }

    public static final class State {
        public boolean paused;
    }
}
