/*
 * Follows a first start with the store installed. Before any looper time the splash scene is up.
 * After 3 seconds the menu is mainScene, the splash atlas and scene are cleared, and the client is
 * connected. By then the saved times-played count of 7 is on the leaderboard, the like panel is
 * visible, billing is set up, and nothing is premium or unlocked.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.MenuScene;
import com.dordarel.screens.SplashScene;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheSplashThenShowsTheMenuSignsInAndSetsUpBilling() {
        RuntimeEnvironment.getApplication().getSharedPreferences("play_games", 0).edit().putInt("timesPlayedGP", 7).commit();
        Launch.installStore();
        GameActivity game = Launch.createGame();
        GameContext context = GameContext.getInstance();
        // createGame is used instead of startGame so that the splash can be checked before the
        // looper runs.
        assertTrue(context.engine.e() instanceof SplashScene);

        Launch.run(3);
        SceneManager scenes = SceneManager.getInstance();
        assertTrue(scenes.mainScene instanceof MenuScene);
        assertSame(scenes.mainScene, context.engine.e());
        assertNull(context.splashAtlas);
        assertNull(scenes.splashScene);
        assertTrue(context.apiClient.isConnected());
        assertEquals(Long.valueOf(7), Games.Leaderboards.scores.get("LEADERBOARD_TIMES_PLAYED"));
        assertEquals(View.VISIBLE, Launch.likePanel(game).getVisibility());
        // The store's stand-in owns nothing: set up, and not premium.
        assertTrue(game.billingHelper.setupDone);
        assertFalse(game.isPremium);
        // The key must be absent, not just false, since nothing was bought.
        assertFalse(game.getSharedPreferences("levels", 0).contains("world_unlocked1"));
    }
}
