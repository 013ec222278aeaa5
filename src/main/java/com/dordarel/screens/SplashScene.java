package com.dordarel.screens;

import com.dordarel.base.BaseScene;
import com.dordarel.scene.SceneManager;

/**
 * The splash region, shown while the game loads; back does nothing meanwhile.
 */
public final class SplashScene extends BaseScene {

    public SplashScene() {
        // Only the splash region is shown. Back is inherited and does nothing.
        addSprites(gameContext.splashRegion);
    }

    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }
}
