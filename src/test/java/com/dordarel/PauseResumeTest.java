/*
 * Saves music and effect volumes before the start, then pauses and resumes the activity through
 * the Robolectric controller while level 25 is up. After each step it checks the two volume values
 * read from the engine and the level's paused flag.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.LevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void pauseSilencesAndPausesTheLevelAndResumeRestoresBoth() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sound", 0).edit()
                .putFloat("sound_music", 0.5f).putFloat("sound_effects", 0.75f).commit();
        Launch.startGame();
        org.andengine.b.a_2 engine = GameContext.getInstance().engine;
        LevelScene level = LevelTest.load(25);

        Launch.controller.pause();
        // Pause sets both values to 0 and pauses the level; resume brings back 0.5 and 0.75 from
        // the sound preferences and clears the flag.
        assertEquals(0f, engine.d().b(), 0f);
        assertEquals(0f, engine.c().b(), 0f);
        assertTrue(level.state.paused);

        Launch.controller.resume();
        assertEquals(0.5f, engine.d().b(), 0f);
        assertEquals(0.75f, engine.c().b(), 0f);
        assertFalse(level.state.paused);

        // A level left under the menu is not paused.
        SceneManager.getInstance().loadMenu(engine);
        Launch.run(0.3);
        Launch.controller.pause();
        assertFalse(level.state.paused);
    }
}
