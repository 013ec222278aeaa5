package com.dordarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.StoreBillingBinder;
import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.google.android.gms.games.Games;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game with Robolectric as its host, as a device with the store app would: run it with
 * mvn -B test -Dtest=Launch. It prints what the game shows and asserts nothing. The tests start
 * the game through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Makes the store's stand-in billing service bindable for the billing BIND intent. */
    static StoreBillingBinder installStore() {
        Application app = RuntimeEnvironment.getApplication();
        // Action and package must match the intent the billing helper binds with, or the bind is
        // not routed to the binder below.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        // Registers the store's service component so the package manager can resolve the bind
        // intent to it.
        info.serviceInfo = shadowOf(app.getPackageManager())
                .addServiceIfNotPresent(new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        StoreBillingBinder store = new StoreBillingBinder(app);
        // bindService with this intent connects straight to this in-process binder, so asInterface
        // finds its local interface.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, info.serviceInfo.getComponentName(), store);
        return store;
    }

    /**
     * Kept so tests can drive the lifecycle; PauseResumeTest pauses and resumes through it.
     */
    static ActivityController<GameActivity> controller;

    /** Starts GameActivity as the launcher would: created, started and resumed. */
    static GameActivity createGame() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(GameActivity.class, launch).create().start().resume().visible();
        return controller.get();
    }

    /** Starts the game and runs it past its 2-second splash. */
    static GameActivity startGame() {
        GameActivity game = createGame();
        // 3 seconds covers the 2-second splash with 1 to spare.
        run(3);
        return game;
    }

    /** Lets the main looper run that many seconds of game time, and the billing threads finish. */
    static void run(double seconds) {
        // Advances the looper's clock and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        // Billing work runs off the main thread and posts back. 20 rounds of a 10 ms sleep plus
        // idle give it about 200 ms of real time, while idle() runs due tasks without moving the
        // clock.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The like and +1 panel over the render view. */
    static View likePanel(GameActivity game) {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Relies on the layout: the content's first child is a group whose second child is the
        // panel.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void start() {
        installStore();
        GameActivity game = startGame();
        System.out.println("Scene on screen: " + GameContext.getInstance().engine.e().getClass().getSimpleName()
                + " (SceneManager.currentScene: " + SceneManager.getInstance().currentScene.getClass().getSimpleName() + ")");
        System.out.println("Like panel shown: " + (likePanel(game).getVisibility() == View.VISIBLE));
        System.out.println("Leaderboard scores submitted: " + Games.Leaderboards.scores);
        System.out.println("Billing set up: " + game.billingHelper.setupDone + ", premium: " + game.isPremium);
    }
}
