/*
 * Loads the menu twice. The first load builds the level-select atlas and a MenuScene distinct from
 * mainScene. The second brings back the same atlas object with a new MenuScene.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void loadMenuLoadsTheLevelSelectOnceAndThenOnlyReloadsIt() {
        Launch.startGame();
        GameContext context = GameContext.getInstance();
        SceneManager scenes = SceneManager.getInstance();

        scenes.loadMenu(context.engine);
        Launch.run(0.3);
        // The atlas object is kept so that the second load can be checked to reuse it.
        org.andengine.opengl.c.a.a.c atlas = context.levelSelectAtlas;
        assertTrue(atlas.h());
        assertEquals("gfx/level_select/tom_img11.png", context.img11Region.file);
        MenuScene menu = (MenuScene) context.engine.e();
        assertNotSame(scenes.mainScene, menu);
        // 7 menu sprites, 6 level-select sprites and the coin text.
        assertEquals(14, menu.c());
        assertTrue(context.inMenu);

        scenes.loadMenu(context.engine);
        // Right after the second loadMenu call h() reads false, and it is true again only after
        // the looper runs, so the reload spans both the call and the 0.3-second run.
        assertFalse(atlas.h());
        Launch.run(0.3);
        assertSame(atlas, context.levelSelectAtlas);
        assertTrue(atlas.h());
        assertTrue(context.engine.e() instanceof MenuScene);
        assertNotSame(menu, context.engine.e());
    }
}
