/*
 * Feeds the activity two failed connections, each with a resolution, and checks that only the
 * first starts a resolution, sent with request code 9001. A RESULT_OK for 9001 then connects
 * again, and the times-played count saved in play_games becomes the LEADERBOARD_TIMES_PLAYED
 * score.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aFailedConnectionStartsOneResolutionAndItsResultConnectsAgain() {
        GameActivity game = Launch.startGame();
        PendingIntent first = PendingIntent.getActivity(game, 1, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent second = PendingIntent.getActivity(game, 2, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);

        game.onConnectionFailed(new ConnectionResult(4, first));
        // The last sender request still holds the first intent after this second failure, so only
        // one resolution was started.
        game.onConnectionFailed(new ConnectionResult(4, second));
        ShadowActivity.IntentSenderRequest resolution = shadowOf(game).getLastIntentSenderRequest();
        assertEquals(9001, resolution.requestCode);
        assertEquals(first.getIntentSender(), resolution.intentSender);

        // 12 is saved before the result arrives, so the submitted score must come from the new
        // connection.
        game.getSharedPreferences("play_games", 0).edit().putInt("timesPlayedGP", 12).commit();
        game.onActivityResult(9001, Activity.RESULT_OK, null);
        Launch.run(0.1);
        assertEquals(Long.valueOf(12), Games.Leaderboards.scores.get("LEADERBOARD_TIMES_PLAYED"));
    }
}
