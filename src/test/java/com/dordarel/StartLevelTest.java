/*
 * Checks that startLevel moves from level 25 to 26 by building a new LevelScene, which GameContext
 * then holds, while keeping the same tiled region object.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.LevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartLevelTest {

    @Test
    public void startLevelBuildsANewLevelWithoutReloading() {
        Launch.startGame();
        GameContext context = GameContext.getInstance();
        LevelScene first = LevelTest.load(25);
        org.andengine.opengl.c.c.b tiles = context.levelTiledRegion;

        SceneManager.getInstance().startLevel(context.engine, 26);
        Launch.run(0.3);
        LevelScene next = (LevelScene) context.engine.e();
        assertNotSame(first, next);
        assertEquals(26, next.level);
        assertSame(next, context.level);
        // Being the very same object, not just one with an equal file, shows the tiled region was
        // reused rather than reloaded.
        assertSame(tiles, context.levelTiledRegion);
    }
}
