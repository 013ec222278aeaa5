package com.dordarel.base;

import android.view.KeyEvent;

import com.dordarel.GameActivity;
import com.dordarel.scene.GameContext;

/**
 * A scene of the game. It takes GameContext, the engine and the activity from GameContext as it is
 * when the scene is built.
 */
public abstract class BaseScene extends org.andengine.c.e.a {

    /**
     * These fields read GameContext once, when the scene is built, so GameContext.initialize has
     * to run before any scene is constructed.
     */
    protected final GameContext gameContext = GameContext.getInstance();
    protected final org.andengine.b.a_2 engine = gameContext.engine;
    protected final GameActivity activity = gameContext.activity;

    /** One of the types in SceneManager.SceneType. */
    public abstract int getSceneType();

    /** Back does nothing unless a scene has a use for it. */
    public void onBackPressed() {
    }

    /** Other keys do nothing unless a scene has a use for one. */
    public void onKeyDown(int keyCode, KeyEvent event) {
    }

    public void dispose() {
        b();
    }

    /** Shows each region as a sprite, eight to a row, after the children already there. */
    protected final void addSprites(org.andengine.opengl.c.c.a... regions) {
        for (org.andengine.opengl.c.c.a region : regions) {
            // The 8 and the 100 make an eight-column grid, spaced 100 apart from (20, 20). A value
            // of 11 from c() places the sprite at (320, 120).
            a(new org.andengine.c.f.a(20 + (c() % 8) * 100, 20 + (c() / 8) * 100, region));
        }
    }
}
