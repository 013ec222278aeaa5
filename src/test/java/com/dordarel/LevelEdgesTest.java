/*
 * Loads levels on each side of the tier edges and compares the image files of the level regions in
 * GameContext, to show at which level each set of regions is swapped.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dordarel.scene.GameContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEdgesTest {

    /**
     * Writes the tiled region's file, its cols x rows, the sprite region's file, then the list of
     * the other regions, with the gfx/game/tom_ prefix cut from each file. Level 20, for example,
     * gives "img22.png 5x2 img42.png [img75.png]".
     */
    private static String images(GameContext context) {
        List<String> files = new ArrayList<>();
        for (org.andengine.opengl.c.c.a region : context.levelRegions) {
            files.add(region.file.replace("gfx/game/tom_", ""));
        }
        return context.levelTiledRegion.file.replace("gfx/game/tom_", "") + " " + context.levelTiledRegion.cols + "x"
                + context.levelTiledRegion.rows + " " + context.levelSpriteRegion.file.replace("gfx/game/tom_", "") + " " + files;
    }

    @Test
    public void tiersAndRegionSetsChangeAtTheirEdges() {
        Launch.startGame();
        GameContext context = GameContext.getInstance();

        LevelTest.load(20);
        assertEquals("img22.png 5x2 img42.png [img75.png]", images(context));
        LevelTest.load(21);
        assertEquals("img27.png 4x2 img42.png [img36.png]", images(context));
        // Levels 21 and 39 share a set, so the same region object is still there after 39 loads:
        // the set is not reloaded between them.
        org.andengine.opengl.c.c.a kept = context.levelRegions.get(0);
        LevelTest.load(39);
        assertSame(kept, context.levelRegions.get(0));
        LevelTest.load(61);
        assertEquals("img35.png 4x4 img42.png [img87.png, img94.png]", images(context));
        LevelTest.load(81);
        assertEquals("img33.png 4x4 img89.png [img70.png]", images(context));
        LevelTest.load(101);
        assertEquals("img30.png 4x4 img42.png [img58.png]", images(context));
        // Past the last set the regions stay as they were.
        LevelTest.load(121);
        assertEquals("img30.png 4x4 img42.png [img58.png]", images(context));
        // loadedRegionSet still reads 8 after level 121, and the regions are those of level 101.
        assertEquals(8, context.loadedRegionSet);
    }
}
