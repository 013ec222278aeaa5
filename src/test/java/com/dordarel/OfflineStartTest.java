/*
 * Starts the game with no active network and no store installed. Billing then stays not set up
 * with no dialog, the API client is not connected, and the like panel is hidden. Once the network
 * is back, setLikeVisible shows and then hides the panel; the test idles the main looper before
 * each check.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.dordarel.scene.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @Test
    public void withoutStoreOrNetworkBillingIsUnavailableAndTheLikePanelShowsOnlyOnline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info is kept so it can be put back later; setting null makes the manager
        // report no active network.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        GameActivity game = Launch.startGame();

        // Billing unavailable (3): not set up, and only response 7 shows a dialog.
        assertFalse(game.billingHelper.setupDone);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(GameContext.getInstance().apiClient.isConnected());
        assertEquals(View.GONE, Launch.likePanel(game).getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        // The same panel the start left hidden now shows, since the network is back.
        game.setLikeVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, Launch.likePanel(game).getVisibility());
        game.setLikeVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, Launch.likePanel(game).getVisibility());
    }
}
