/*
 * Goes to the menu, then calls resumeGame. It checks that gameScene is a GameScene and is what
 * engine.e() gives, that gameAtlas and img2Atlas both report h() true, and that inMenu is cleared.
 */
package com.dordarel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeGameTest {

    @Test
    public void resumeGameShowsTheGameSceneWithItsAtlasesLoaded() {
        Launch.startGame();
        GameContext context = GameContext.getInstance();
        SceneManager scenes = SceneManager.getInstance();
        scenes.loadMenu(context.engine);
        Launch.run(0.3);
        // Checked as false first, so the later true shows that resumeGame is what loaded the
        // atlas.
        assertFalse(context.gameAtlas.h());

        scenes.resumeGame(context.engine);
        Launch.run(0.3);
        assertTrue(scenes.gameScene instanceof GameScene);
        assertSame(scenes.gameScene, context.engine.e());
        assertTrue(context.gameAtlas.h());
        assertTrue(context.img2Atlas.h());
        assertFalse(context.inMenu);
    }
}
