/*
 * Holds load, the helper the other tests use to bring up a level, and checks which tier images a
 * level picks. load asks SceneManager for the level and runs 0.3 seconds of looper time. It then
 * fails unless engine.e() gives a LevelScene for that level, and that scene is the one GameContext
 * holds as level.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.LevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /** Loads the level and returns the scene then on screen. */
    static LevelScene load(int level) {
        GameContext context = GameContext.getInstance();
        SceneManager.getInstance().loadLevel(context.engine, level);
        Launch.run(0.3);
        LevelScene scene = (LevelScene) context.engine.e();
        assertEquals(level, scene.level);
        assertSame(scene, context.level);
        return scene;
    }

    @Test
    public void loadLevelShowsTheLevelWithItsTierImages() {
        Launch.startGame();
        GameContext context = GameContext.getInstance();

        // Level 25 uses tiled img27 and region img36; level 90 uses img33, sprite img89 and region
        // img75, and gets sound6; level 45 uses img23 and img64.
        load(25);
        assertEquals("gfx/game/tom_img27.png", context.levelTiledRegion.file);
        assertEquals("gfx/game/tom_img36.png", context.levelRegions.get(0).file);

        load(90);
        assertEquals("gfx/game/tom_img33.png", context.levelTiledRegion.file);
        assertEquals("gfx/game/tom_img89.png", context.levelSpriteRegion.file);
        assertEquals("gfx/game/tom_img75.png", context.levelRegions.get(0).file);
        assertNotNull(context.sound6);

        // After the menu has pointed the region factory at its own folder.
        SceneManager.getInstance().loadMenu(context.engine);
        Launch.run(0.3);
        load(45);
        assertEquals("gfx/game/tom_img23.png", context.levelTiledRegion.file);
        assertEquals("gfx/game/tom_img64.png", context.levelRegions.get(0).file);
    }
}
