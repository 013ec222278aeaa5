/*
 * Sends key presses straight to onKeyDown while level 25 is loaded. MENU toggles the level's
 * paused flag on and then off. The first BACK leads to a MenuScene without finishing the activity,
 * and a second BACK finishes it.
 */
package com.dordarel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dordarel.scene.GameContext;
import com.dordarel.screens.LevelScene;
import com.dordarel.screens.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {

    @Test
    public void keysReachTheCurrentScene() {
        GameActivity game = Launch.startGame();
        LevelScene level = LevelTest.load(25);

        game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(level.state.paused);
        game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(level.state.paused);

        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The scene type is checked only after 0.3 seconds of looper time, the same wait the level
        // loads use.
        Launch.run(0.3);
        assertTrue(GameContext.getInstance().engine.e() instanceof MenuScene);
        assertFalse(game.isFinishing());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }
}
