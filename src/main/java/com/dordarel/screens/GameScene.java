package com.dordarel.screens;

import com.dordarel.base.BaseScene;
import com.dordarel.scene.SceneManager;

/**
 * The game scene: img2 as background and the game graphics, drawn from gameAtlas and img2Atlas.
 */
public final class GameScene extends BaseScene {

    public GameScene() {
        // The background is placed at (0, 0) before the eight grid sprites.
        a(new org.andengine.c.f.a(0, 0, gameContext.img2Region));
        addSprites(gameContext.img0Region, gameContext.img3Region, gameContext.img4Region, gameContext.img5Region,
                gameContext.img6Region, gameContext.img7Region, gameContext.img8Region, gameContext.img9Region);
    }

    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void onBackPressed() {
        // Back returns to the menu rather than leaving the game.
        SceneManager.getInstance().loadMenu(engine);
    }
}
