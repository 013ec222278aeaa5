/*
 * Runs the game's single activity and its startup. onCreate begins in-app billing setup and an
 * inventory query, and the engine callbacks load the splash image and then, from a timer, all
 * fonts, textures, sounds and music into the shared GameContext singleton before switching to the
 * menu scene and freeing the splash. Purchase and inventory results become coin totals, a premium
 * flag and world-unlock flags kept in SharedPreferences. The Google API client is built on the
 * first onStart, published in GameContext, connected after the deferred load and on later starts,
 * and disconnected in onStop. Pause and resume mute or restore audio and pause or resume the
 * current level. The view tree stacks a hidden button column over the render view, shown later
 * through setLikeVisible.
 */
package com.dordarel;

import billing.BillingHelper;
import billing.BillingResult;
import billing.BillingServiceConnection;
import billing.Inventory;
import billing.InventoryQueryTask;
import billing.Purchase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.l;
import com.dordarel.scene.GameContext;
import com.dordarel.scene.SceneManager;
import com.dordarel.screens.GameScene;
import com.dordarel.screens.MenuScene;
import com.dordarel.screens.SplashScene;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;

import java.io.IOException;
import java.security.MessageDigest;

import org.andengine.b.b_2;
import org.andengine.b.c.i;
import org.dordarel.tomadventure.R;

/**
 * Implements both Google API client callback interfaces, so the client built in onStart reports
 * connection, suspension and failure events back to this same instance.
 */
public class GameActivity extends org.andengine.f.a.b implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set from the inventory query when "remove_ads" is owned and by a finished "remove_ads"
     * purchase; while true, restartIntro does nothing.
     */
    public boolean isPremium = false;
    /**
     * Stays null when GameContext is in offline mode at onCreate, and is set back to null in
     * onDestroy; every billing listener checks it first and returns early when it is null.
     */
    public BillingHelper billingHelper;

    /**
     * Static, so the tracker is created once per process; an onCreate on a later activity instance
     * finds it set and skips the whole setup block, including the screen-view hit.
     */
    private static Tracker mTracker;
    /**
     * Created in the engine-options method and read later by the resources method, which passes it
     * to GameContext.initialize.
     */
    private org.andengine.b.a.a_2 camera;
    /**
     * Holds the vertical column with the +1 button and mLikeButton; it starts GONE and only
     * setLikeVisible changes it.
     */
    private FrameLayout likeContainer;
    private static String AppName;
    /**
     * Replaced with a new instance on every onStart, so restartIntro must not be called before the
     * first onStart.
     */
    public IntroSequence introSequence;
    private GoogleApiClient mGoogleApiClient;
    /**
     * google_prefs is the "play_games" file holding "coinsCollectedGP" and "timesPlayedGP"; prefs
     * is "in_app_billing_prefs", which gets the same world-unlock keys that are written to the
     * "levels" file.
     */
    private SharedPreferences google_prefs, prefs;
    /**
     * True while a connection-failure resolution is in progress; onConnectionFailed ignores every
     * failure until onActivityResult clears it.
     */
    private boolean mResolvingError = false;
    private boolean mSignInClicked = false;
    /**
     * Lets the first connection failure start a resolution without a click; onConnectionFailed
     * clears it after that first use.
     */
    private boolean mAutoStartSignInFlow = true;
    private PlusOneButton mPlusOneButton;
    com.facebook.share.a.b mLikeButton;
    /**
     * Receives every activity result that reaches onActivityResult while billingHelper is
     * non-null.
     */
    public com.facebook.e callbackManager;

    /**
     * Applies the same visibility flag value as onResume and the listener in onCreate, each on API
     * 19 and above, so changing the flags means changing all three places.
     */
    @Override
    public synchronized void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Reads both preference files and sets up analytics before billing, because billing setup may
     * call back at once with an error, and everything after the offline check is skipped in
     * offline mode.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppName = getString(R.string.app_name);
        google_prefs = getSharedPreferences("play_games", 0);

        prefs = getSharedPreferences("in_app_billing_prefs", 0);


        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker("GAID");
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            mTracker.setScreenName("MainActivity");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // Reapplies the flag value on every system UI visibility change, so any change to it
            // is undone at once.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int i) {
                    getWindow().getDecorView().setSystemUiVisibility(5894);
                }
            });
        }

        // In offline mode billingHelper stays null, so no inventory is read, no purchase listener
        // does work and onDestroy skips disposal.
        if (!GameContext.getInstance().offlineMode) {
            String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsZO56heXHEXC8TKWD6TVmrLn7KgRc9alyq9O+RgJDtwRrEGnxth/WA+Wr3mh+EkV5bZmHACiayDSNqKMOuFtChdDc5Yg/Jf+KF99aBpGbsZtwocK/KtEP05fZBq2BRxaER1QRulRPAfyyCzINvtjlm2txLRZtSsAVU5O5x9+OAzy3RpzjemjHEMX7WhOhVXKlCEVhNYY5S95DdMasqbFYWbsndRolpH4/HYayHFnx4XyByWSuQhdZDdP3GcWkRHAJSi0alPasnXzrqPZU8nrnSYbXtJ5bMjKN4OjgZMUbMzwy9z4gKJ/9KjkQcUXzPjdMsbSNHeOUhHZI9L2WJym/wIDAQAB";
            // Both guards throw a RuntimeException out of onCreate, stopping the activity before
            // any billing object exists.
            if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
                throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
            }
            if (getPackageName().startsWith("com.example")) {
                throw new RuntimeException("Please change the sample's package name! See README.");
            }

            // Create the helper, passing it our context and the public key to verify signatures with
            billingHelper = new BillingHelper(this, base64EncodedPublicKey);

            // enable debug logging (for a production application, you should set this to false).
            billingHelper.checkNotDisposed();
            billingHelper.debugLogging = true;

            // Start setup. This is asynchronous and the specified listener
            // will be called once setup completes.
            BillingHelper.OnIabSetupFinishedListener mSetupListener = new BillingHelper.OnIabSetupFinishedListener() {

                // Runs once setup ends; a failed result is reported through showError and stops
                // here, so no inventory query starts.
                @Override
                public void onIabSetupFinished(BillingResult result) {
                    if (!result.isSuccess()) {
                        showError("Problem setting up in-app billing: " + result);
                        return;
                    }
                    // onDestroy may have nulled the helper while setup was still pending, in which
                    // case the query is skipped.
                    if (billingHelper == null) {
                        return;
                    }

                    // Query the inventory on a background thread
                    BillingHelper inventoryHelper = billingHelper;
                    BillingHelper.QueryInventoryFinishedListener listener = queryInventoryListener;
                    Handler handler = new Handler();
                    // The same checks and async flag that a queryInventory call would apply run
                    // here before the worker thread starts, with queryInventoryListener given to
                    // the task as its listener.
                    inventoryHelper.checkNotDisposed();
                    inventoryHelper.checkSetupDone("queryInventory");
                    inventoryHelper.flagStartAsync("refresh inventory");
                    new Thread(new InventoryQueryTask(inventoryHelper, listener, handler)).start();
                }
            };

            // Setup is done inline on the helper: a second setup on the same helper throws
            // IllegalStateException instead of binding again.
            BillingHelper setupHelper = billingHelper;
            setupHelper.checkNotDisposed();
            if (setupHelper.setupDone) {
                throw new IllegalStateException("IAB helper is already set up.");
            } else {
                // The connection is kept on the helper so onDestroy can unbind it; it carries
                // mSetupListener, which receives the setup outcome.
                setupHelper.serviceConnection = new BillingServiceConnection(setupHelper, mSetupListener);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Setting the package makes the intent explicit, so only a billing service in that
                // package can match.
                serviceIntent.setPackage("com.android.vending");
                // queryIntentServices returns an empty list when no such service is installed, and
                // binding is attempted only when at least one matches.
                if (!setupHelper.context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
                    setupHelper.context.bindService(serviceIntent, setupHelper.serviceConnection, 1);
                } else {
                    // With no service, the setup listener is called directly, still inside
                    // onCreate, with code 3 and the unavailable message instead of waiting for a
                    // binding.
                    mSetupListener.onIabSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
                }
            }
        }
    }

    @Override
    public final org.andengine.b.a_2 a(org.andengine.b.c.c engineOptions) {
        return new b_2(engineOptions);
    }


    /**
     * Builds the engine options: a camera stored in a field, a fixed landscape orientation, and
     * several option flags.
     */
    @Override
    public final org.andengine.b.c.c a() {

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (Exception e) {
        }

        // Stored in a field because the resources method passes it to GameContext.initialize; if
        // that method ran before this one it would pass null.
        camera = new org.andengine.b.a.a_2();
        camera.a(false);

        org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(org.andengine.b.c.f.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), camera);

        // All flag assignments share one try with an empty catch, so a failure in any of them
        // skips the later ones while the options are still returned.
        try {
            engineOptions.g.b.a = true;
            engineOptions.g.a.a = true;
            engineOptions.i_3 = i.SCREEN_ON;
            engineOptions.f.a = true;
            engineOptions.h.a = true;
        } catch (Exception e) {
        }

        return engineOptions;
    }

    /**
     * GameContext must be initialized here before any later callback calls GameContext.getInstance
     * and reads its activity or engine.
     */
    @Override
    public final void a(org.andengine.f.a_2.a_3 resourcesCallback) throws IOException {
        GameContext.initialize(i_3, this, camera, j());
        resourcesCallback.a();
    }

    @Override
    public final void a(org.andengine.f.a_2.b sceneCallback) throws IOException {
        SceneManager sceneManager = SceneManager.getInstance();
        GameContext gameContext = GameContext.getInstance();
        // Each load group below is preceded by a call with its folder name, so splash and game
        // images use "gfx/", menu images "gfx/menu/", fonts "font/" and sounds "mfx/"; the game
        // group sets "gfx/" again after the menu group changed it.
        org.andengine.opengl.c.a.a.b.a("gfx/");
        gameContext.splashAtlas = new org.andengine.opengl.c.a.a.a_2(gameContext.activity.k(), 600, 90, org.andengine.opengl.c.f.b);
        gameContext.splashRegion = org.andengine.opengl.c.a.a.b.a(gameContext.splashAtlas, gameContext.activity, "tom_img1.png");
        gameContext.splashAtlas.f();
        sceneManager.splashScene = new SplashScene();
        // onKeyDown sends keys to currentScene, so during loading Back goes to the splash scene.
        sceneManager.currentScene = sceneManager.splashScene;
        sceneCallback.a(sceneManager.splashScene);
    }

    /**
     * Registers a handler built with a 2.0 value and false whose callback does the heavy loading,
     * then calls populateCallback.a() at once without waiting for it.
     */
    @Override
    public final void a(org.andengine.f.a_2.c populateCallback) throws IOException {

        i_3.a(new org.andengine.c.g.c());
        i_3.a(new org.andengine.b.b.b.b(2.0F, false, new org.andengine.b.b.b.a_2() {
            @Override
            public final void a(org.andengine.b.b.b.b timerHandler) {
                // The callback first unregisters its own handler from i_3, so the load runs once
                // and not again on a later tick.
                i_3.b(timerHandler);
                SceneManager sceneManager = SceneManager.getInstance();

                // Loading font and textures
                GameContext loadingContext = GameContext.getInstance();
                org.andengine.opengl.a.b.a("font/");
                org.andengine.opengl.c.a.a.a_2 loadingFontAtlas = new org.andengine.opengl.c.a.a.a_2(loadingContext.activity.k(), 512, 256,
                        org.andengine.opengl.c.f.f);
                // Loading font: tom_font0.ttf at size 70 with 2.0 as the last value, on its own
                // 512 by 256 atlas.
                loadingContext.loadingFont = org.andengine.opengl.a.b.a(loadingContext.activity.l(), loadingFontAtlas, loadingContext.activity.getAssets(), "tom_font0.ttf", 70.0F, 2.0F);
                loadingContext.loadingFont.c();
                org.andengine.opengl.c.a.a.b.a("gfx/");
                loadingContext.img2Atlas = new org.andengine.opengl.c.a.a.c(loadingContext.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
                loadingContext.img10Atlas = new org.andengine.opengl.c.a.a.c(loadingContext.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
                loadingContext.img2Region = org.andengine.opengl.c.a.a.b.a(loadingContext.img2Atlas, loadingContext.activity, "tom_img2.jpg");
                loadingContext.img10Region = org.andengine.opengl.c.a.a.b.a(loadingContext.img10Atlas, loadingContext.activity, "tom_img10.png");
                // Each atlas is built in its own try: if building img2Atlas throws, its f() call
                // is skipped, only a stack trace is printed, and img10Atlas is still built.
                try {
                    loadingContext.img2Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                    loadingContext.img2Atlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    e.printStackTrace();
                }
                try {
                    loadingContext.img10Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                    loadingContext.img10Atlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    e.printStackTrace();
                }

                // Sounds and music
                GameContext soundContext = GameContext.getInstance();
                // All sound and music loads share one try, so an IOException on any file leaves
                // that field and every field after it null, the music fields included.
                org.andengine.a.c.b.a("mfx/");
                try {
                    org.andengine.a.b.b.a("mfx/");
                    soundContext.sound18 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound18.mp3");
                    soundContext.sound11 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound11.mp3");
                    soundContext.sound43 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound43.mp3");
                    soundContext.sound15 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound15.mp3");
                    soundContext.sound33 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound33.mp3");
                    soundContext.sound36 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound36.mp3");
                    soundContext.sound21 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound21.mp3");
                    soundContext.sound9 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound9.mp3");
                    soundContext.sound8 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound8.mp3");
                    soundContext.sound27 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound27.mp3");
                    soundContext.sound19 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound19.mp3");
                    soundContext.sound10 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound10.mp3");
                    soundContext.sound49 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound49.mp3");
                    soundContext.sound29 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound29.mp3");
                    soundContext.sound31 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound31.mp3");
                    soundContext.sound35 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound35.mp3");
                    soundContext.sound13 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound13.mp3");
                    soundContext.sound24 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound24.mp3");
                    soundContext.sound44 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound44.mp3");
                    soundContext.sound26 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound26.mp3");
                    soundContext.sound20 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound20.mp3");
                    soundContext.sound4 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound4.mp3");
                    soundContext.sound3 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound3.mp3");
                    soundContext.sound12 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound12.mp3");
                    soundContext.sound40 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound40.mp3");
                    soundContext.sound45 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound45.mp3");
                    soundContext.sound46 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound46.mp3");
                    soundContext.sound14 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound14.mp3");
                    soundContext.sound5 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound5.mp3");
                    soundContext.sound23 = org.andengine.a.c.b.a(soundContext.engine.c(), soundContext.activity, "tom_sound23.mp3");
                    // Music comes from engine.d() while the sounds above use engine.c(); each
                    // music track is given a(true) right after loading except music17.
                    soundContext.music7 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound7.mp3");
                    soundContext.music7.a(true);
                    soundContext.music34 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound34.mp3");
                    soundContext.music34.a(true);
                    soundContext.music39 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound39.mp3");
                    soundContext.music39.a(true);
                    soundContext.music22 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound22.mp3");
                    soundContext.music22.a(true);
                    soundContext.music48 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound48.mp3");
                    soundContext.music48.a(true);
                    soundContext.music1 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound1.mp3");
                    soundContext.music1.a(true);
                    soundContext.music17 = org.andengine.a.b.b.a(soundContext.engine.d(), soundContext.activity, "tom_sound17.mp3");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Fonts
                GameContext fontContext = GameContext.getInstance();
                org.andengine.opengl.a.b.a("font/");
                org.andengine.opengl.c.a.a.a_2 largeFontAtlas = new org.andengine.opengl.c.a.a.a_2(fontContext.activity.k(), 1024, 256,
                        org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.a_2 smallFontAtlas = new org.andengine.opengl.c.a.a.a_2(fontContext.activity.k(), 1024, 256,
                        org.andengine.opengl.c.f.b);
                // Both fonts use tom_font0.ttf, large at 70 with 2.0 and small at 40 with 1.0,
                // each on its own 1024 by 256 atlas; c() is called on each after creation, like
                // the loading font.
                fontContext.largeFont = org.andengine.opengl.a.b.a(fontContext.activity.l(), largeFontAtlas, fontContext.activity.getAssets(), "tom_font0.ttf", 70.0F, 2.0F);
                fontContext.smallFont = org.andengine.opengl.a.b.a(fontContext.activity.l(), smallFontAtlas, fontContext.activity.getAssets(), "tom_font0.ttf", 40.0F, 1.0F);
                fontContext.largeFont.c();
                fontContext.smallFont.c();
                org.andengine.opengl.c.a.a.a_2 defaultFontAtlas = new org.andengine.opengl.c.a.a.a_2(fontContext.activity.k(), 512, 256,
                        org.andengine.opengl.c.f.f);
                // defaultFont is loaded from the same file with no size arguments on a separate
                // 512 by 256 atlas.
                fontContext.defaultFont = org.andengine.opengl.a.b.a(fontContext.activity.l(), defaultFontAtlas, fontContext.activity.getAssets(), "tom_font0.ttf");
                fontContext.defaultFont.c();

                // Menu graphics
                GameContext menuContext = GameContext.getInstance();
                // The 128 by 128 atlas holds only img99; every other menu region goes into the
                // 1024 by 1024 atlas.
                menuContext.menuAtlas = new org.andengine.opengl.c.a.a.c(menuContext.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
                menuContext.menuSmallAtlas = new org.andengine.opengl.c.a.a.c(menuContext.activity.k(), 128, 128, org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.b.a("gfx/menu/");
                menuContext.img98Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img98.png");
                menuContext.img100Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img100.png");
                menuContext.img102Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img102.png");
                menuContext.img99Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuSmallAtlas, menuContext.activity, "tom_img99.png");
                menuContext.img101Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img101.png", 1, 1);
                menuContext.img97Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img97.png");
                menuContext.img103Region = org.andengine.opengl.c.a.a.b.a(menuContext.menuAtlas, menuContext.activity, "tom_img103.png", 2, 1);
                // Both menu atlases are built in one try, so if menuAtlas throws, menuSmallAtlas
                // is neither built nor given f().
                try {
                    menuContext.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                    menuContext.menuAtlas.f();
                    menuContext.menuSmallAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                    menuContext.menuSmallAtlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.b();
                }

                // Game graphics
                GameContext levelContext = GameContext.getInstance();
                // One 1024 by 512 atlas holds all eight game regions, so adding a region here
                // means it must still fit in that atlas.
                levelContext.gameAtlas = new org.andengine.opengl.c.a.a.c(levelContext.activity.k(), 1024, 512, org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.b.a("gfx/");
                levelContext.img9Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img9.png", 2, 1);
                levelContext.img8Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img8.png", 2, 1);
                levelContext.img6Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img6.png", 3, 1);
                levelContext.img7Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img7.png", 3, 1);
                levelContext.img4Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img4.png", 2, 1);
                levelContext.img0Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img0.png", 2, 1);
                levelContext.img3Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img3.png", 5, 2);
                levelContext.img5Region = org.andengine.opengl.c.a.a.b.a(levelContext.gameAtlas, levelContext.activity, "tom_img5.png", 1, 2);
                try {
                    levelContext.gameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                    levelContext.gameAtlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.b();
                }

                // Both scenes are created only after every resource group above has run, and the
                // menu becomes current.
                sceneManager.mainScene = new MenuScene();
                sceneManager.gameScene = new GameScene();
                sceneManager.setScene(sceneManager.mainScene);
                // Connects only when online and a network is up; apiClient was published by
                // onStart, so it is null here if onStart never built the client.
                if (!GameContext.getInstance().offlineMode && GameContext.getInstance().activity.isNetworkAvailable()) {
                    GameContext.getInstance().apiClient.connect();
                }
                // setLikeVisible still shows the container only when a network is available at
                // that moment.
                GameContext.getInstance().activity.setLikeVisible(true);

                // Release the splash resources
                GameContext cleanupContext = GameContext.getInstance();
                cleanupContext.splashAtlas.g();
                cleanupContext.splashRegion = null;
                cleanupContext.splashAtlas = null;
                System.gc();
                sceneManager.splashScene.dispose();
                sceneManager.splashScene = null;
            }
        }));
        populateCallback.a();
    }


    /**
     * Resets attempts and the step index to 0 and starts the first step again; premium users skip
     * this entirely.
     */
    public final void restartIntro() {
        if (!isPremium) {
            introSequence.attempts = 0;
            introSequence.currentStep = 0;
            introSequence.steps[introSequence.currentStep].start();
        }
    }


    /**
     * An active game is one out of the menu: onPause pauses a running level only then.
     */
    public final void setGameActive(boolean active) {
        GameContext.getInstance().inMenu = !active;
    }

    /**
     * Back goes to the current scene's onBackPressed and every other key to its onKeyDown;
     * super.onKeyDown is never called and false is returned whatever happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SceneManager.getInstance().currentScene.onBackPressed();
            } else {
                SceneManager.getInstance().currentScene.onKeyDown(keyCode, event);
            }

        } catch (Exception e) {
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Sets both volumes to 0; onResume restores them from saved preferences, with d() taking
        // "sound_music" and c() "sound_effects".
        try {
            i_3.d().a(0);
            i_3.c().a(0);

        } catch (Exception e) {
        }

        // A level is paused only when one exists, is not already paused, is not finished and the
        // game is active as set by setGameActive.
        if (GameContext.getInstance().level != null) {
            if (!GameContext.getInstance().level.state.paused && !GameContext.getInstance().level.finished && !GameContext.getInstance().inMenu){
                GameContext.getInstance().level.pause();
            }
        }
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        if (!GameContext.getInstance().offlineMode) {
            try {
                // Re-initialized on every resume with the store page of this package and request
                // code 9876; the catch also covers a null button left by a failed construction in
                // d().
                mPlusOneButton.initialize("https://play.google.com/store/apps/details?id=" + getPackageName(), 9876);
            } catch (Exception e) {
            }
        }

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }

        // Missing preferences fall back to 0.25 for music and 1.0 for effects, so a fresh install
        // resumes with music at a quarter of the effects level.
        SharedPreferences s = getSharedPreferences("sound", 0);
        try {
            i_3.d().a(s.getFloat("sound_music", 0.25f));
            i_3.c().a(s.getFloat("sound_effects", 1f));
        }catch (Exception e){
        }

        // resume is called on an existing level unless a transition is running, without the
        // paused, finished or menu checks that onPause uses.
        if (GameContext.getInstance().level != null) {
           if (!GameContext.getInstance().isTransitioning) {
               GameContext.getInstance().level.resume();
           }
        }
        if (GameContext.getInstance().gameLoop != null){
            GameContext.getInstance().gameLoop.onResume();
        }
    }

    /**
     * Disposes the billing helper inline: setup is marked undone, the service is unbound only when
     * both connection and context exist, and every reference is cleared.
     */
    @Override
    protected void onDestroy() {
        if (billingHelper != null) {
            // Dispose of the billing helper
            BillingHelper helper = billingHelper;
            helper.setupDone = false;
            if (helper.serviceConnection != null && helper.context != null) {
                helper.context.unbindService(helper.serviceConnection);
            }
            helper.disposed = true;
            helper.context = null;
            helper.serviceConnection = null;
            helper.service = null;
            helper.purchaseListener = null;
            // Nulling the field makes any billing listener still pending return at its first
            // check.
            billingHelper = null;
        }
        System.exit(0);
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees each result first; only results it does not handle go through
        // the sign-in check and super, and callbackManager gets every result either way, all only
        // while billingHelper is non-null.
        if (billingHelper != null) {
            if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {

                // For RC_SIGN_IN both sign-in flags are cleared whatever the outcome, so a later
                // failure can start a new resolution; only RESULT_OK reconnects.
                if (requestCode == RC_SIGN_IN) {
                    mSignInClicked = false;
                    mResolvingError = false;
                    if (resultCode == RESULT_OK) {
                        // If the error resolution was successful we should continue
                        // processing errors.
                        mGoogleApiClient.connect();
                    }
                }

                super.onActivityResult(requestCode, resultCode, data);
            }
            callbackManager.a(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

        if (!GameContext.getInstance().offlineMode) {
            // The client is built on the first start and published in GameContext, where the
            // deferred load calls connect on it. Later starts connect it again after onStop.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
                GameContext.getInstance().apiClient = mGoogleApiClient;
            } else if (isNetworkAvailable()) {
                mGoogleApiClient.connect();
            }
        }

        // A new IntroSequence on each start discards any progress the previous one had.
        introSequence = new IntroSequence(this);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        if (mGoogleApiClient != null) {
            // Disconnects on every stop; onStart reconnects next time only if a network is
            // available.
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // While a resolution is in progress nothing happens; otherwise a resolution is tried only
        // after a click or on the very first automatic attempt. Example: the first failure at
        // launch clears both flags and calls com.google.b.a.a.a_2.a; a second failure with no
        // click matches neither flag and is ignored.
        if (mResolvingError) {
            return;
        } else if (mSignInClicked || mAutoStartSignInFlow) {
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            // The boolean returned by that call becomes mResolvingError, blocking further failures
            // until onActivityResult clears it.
            mResolvingError = com.google.b.a.a.a_2.a(this, mGoogleApiClient, connectionResult, "Other error");
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            // Reads the same "play_games" file as google_prefs; a missing "timesPlayedGP" submits
            // 0.
            SharedPreferences prefs = GameContext.getInstance().activity.getSharedPreferences("play_games", 0);
            int played = prefs.getInt("timesPlayedGP", 0);
            // Runs on every connection, including reconnects after each onStart, so the same value
            // may be submitted many times.
            Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_times_played), played);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Asks the client to connect again on every suspension, whatever the cause code.
        mGoogleApiClient.connect();
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    BillingHelper.QueryInventoryFinishedListener queryInventoryListener = new BillingHelper.QueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(BillingResult result, Inventory inv) {
            // Have we been disposed of in the meantime? If so, quit.
            if (billingHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                showError("Failed to query inventory: " + result);
                return;
            }

            Purchase removeAds = inv.getPurchase("remove_ads");
            // Reassigned on every result, so a result without "remove_ads" sets isPremium back to
            // false.
            isPremium = (removeAds != null);
            new StringBuilder("User is ").append(isPremium ? "PREMIUM" : "NOT PREMIUM");

            Purchase unlockWorld2 = inv.getPurchase("unlock_world_2");
            // Each world SKU maps to a key one lower, e.g. "unlock_world_2" writes
            // "world_unlocked1"; it is written to both "in_app_billing_prefs" and "levels", with
            // commit writing synchronously before the next line.
            if (unlockWorld2 != null) {
                prefs.edit().putBoolean("world_unlocked1", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked1", true).commit();
            }
            Purchase unlockWorld3 = inv.getPurchase("unlock_world_3");
            if (unlockWorld3 != null) {
                prefs.edit().putBoolean("world_unlocked2", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked2", true).commit();
            }

            Purchase unlockWorld4 = inv.getPurchase("unlock_world_4");
            if (unlockWorld4 != null) {
                prefs.edit().putBoolean("world_unlocked3", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked3", true).commit();
            }

            // Consume any consumables still owned
            Purchase purchase200Coins = inv.getPurchase("buy_200_coins");
            if (purchase200Coins != null) {
                billingHelper.consumeAsync(purchase200Coins, consumeListener);
            }
            Purchase flower = inv.getPurchase("flower");
            if (flower != null) {
                billingHelper.consumeAsync(flower, consumeListener);
            }
            Purchase mushroom = inv.getPurchase("mushroom");
            if (mushroom != null) {
                billingHelper.consumeAsync(mushroom, consumeListener);
            }
            Purchase star = inv.getPurchase("star");
            if (star != null) {
                billingHelper.consumeAsync(star, consumeListener);
            }
        }
    };

    // Called when a purchase finishes
    public BillingHelper.OnIabPurchaseFinishedListener purchaseListener = new BillingHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
            new StringBuilder("Purchase finished: ").append(result).append(", purchase: ").append(purchase);

            // if we were disposed of in the meantime, quit.
            if (billingHelper == null) return;

            // A failure returns before any reward or shop refresh.
            if (result.isFailure()) {
                showError("Error purchasing: " + result);
                return;
            }

            // Coin SKUs add to the stored "coinsCollectedGP" total and, when a level exists and no
            // transition is running, to the level's coins. Example: a stored 300 plus "flower"
            // gives 5300, and a running level with 40 coins shows 5040.
            if (purchase.sku.equals("buy_200_coins")) {
                SharedPreferences.Editor ed = google_prefs.edit();
                ed.putInt("coinsCollectedGP", google_prefs.getInt("coinsCollectedGP", 0) + 200);
                ed.commit();
                if (GameContext.getInstance().level != null) {
                    if (!GameContext.getInstance().isTransitioning) {
                        GameContext.getInstance().level.coins += 200;
                        GameContext.getInstance().level.updateCoins();
                    }
                }
                // Consumed after crediting so the same SKU can be bought again.
                billingHelper.consumeAsync(purchase, consumeListener);
            } else if (purchase.sku.equals("flower")) {
                SharedPreferences.Editor ed = google_prefs.edit();
                ed.putInt("coinsCollectedGP", google_prefs.getInt("coinsCollectedGP", 0) + 5000);
                ed.commit();
                if (GameContext.getInstance().level != null) {
                    if (!GameContext.getInstance().isTransitioning) {
                        GameContext.getInstance().level.coins += 5000;
                        GameContext.getInstance().level.updateCoins();
                    }
                }
                billingHelper.consumeAsync(purchase, consumeListener);
            } else if (purchase.sku.equals("remove_ads")) {
                // bought the premium upgrade!
                showAlreadyOwnedAlert("Thank you for upgrading to premium!");
                isPremium = true;
            } else if (purchase.sku.equals("show_hidden_blocks")) {
                // Consumed with no reward granted in this listener.
                billingHelper.consumeAsync(purchase, consumeListener);

            } else if (purchase.sku.equals("mushroom")) {
                // Here consumeAsync is called before the credit; since it returns at once, the
                // 1000 coins are still added in this same call.
                billingHelper.consumeAsync(purchase, consumeListener);
                SharedPreferences.Editor ed = google_prefs.edit();
                ed.putInt("coinsCollectedGP", google_prefs.getInt("coinsCollectedGP", 0) + 1000);
                ed.commit();
                if (GameContext.getInstance().level != null) {
                    if (!GameContext.getInstance().isTransitioning) {
                        GameContext.getInstance().level.coins += 1000;
                        GameContext.getInstance().level.updateCoins();
                    }
                }
            } else if (purchase.sku.equals("star")) {
                SharedPreferences.Editor ed = google_prefs.edit();
                ed.putInt("coinsCollectedGP", google_prefs.getInt("coinsCollectedGP", 0) + 10000);
                ed.commit();
                if (GameContext.getInstance().level != null) {
                    if (!GameContext.getInstance().isTransitioning) {
                        GameContext.getInstance().level.coins += 10000;
                        GameContext.getInstance().level.updateCoins();
                    }
                }
                billingHelper.consumeAsync(purchase, consumeListener);
            } else if (purchase.sku.equals("unlock_world_2")) {
                // Same key mapping and two preference files as in queryInventoryListener, so the
                // unlock is stored even if the inventory is never queried again.
                prefs.edit().putBoolean("world_unlocked1", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked1", true).commit();
            } else if (purchase.sku.equals("unlock_world_3")) {
                prefs.edit().putBoolean("world_unlocked2", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked2", true).commit();
            } else if (purchase.sku.equals("unlock_world_4")) {
                prefs.edit().putBoolean("world_unlocked3", true).commit();
                SharedPreferences world_prefs = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
                world_prefs.edit().putBoolean("world_unlocked3", true).commit();
            }

            // Runs for every SKU that passed the failure check, including ones matching no branch.
            if (GameContext.getInstance().shop != null) GameContext.getInstance().shop.refresh();
        }
    };

    // Called when consumption is complete
    public BillingHelper.OnConsumeFinishedListener consumeListener = new BillingHelper.OnConsumeFinishedListener() {

        // Changes no game state; coins for consumables are credited in purchaseListener, not here.
        @Override
        public void onConsumeFinished(Purchase purchase, BillingResult result) {
            new StringBuilder("Consumption finished. Purchase: ").append(purchase).append(", result: ").append(result);

            // if we were disposed of in the meantime, quit.
            if (billingHelper == null) return;

            if (!result.isSuccess()) {
                new StringBuilder("Error while consuming: ").append(result);
            }
        }
    };

    /**
     * Adds an "Error: " prefix and passes the text to showAlreadyOwnedAlert.
     */
    final void showError(String message) {
        showAlreadyOwnedAlert("Error: " + message);
    }

    final void showAlreadyOwnedAlert(final String message) {
        // A dialog appears only when the text contains "7:Item Already Owned"; any other message
        // produces none. The dialog is built through runOnUiThread, so callers on any thread can
        // use it.
        if (message.contains("7:Item Already Owned")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder bld = new AlertDialog.Builder(GameActivity.this);
                    bld.setMessage("You have already purchased this item.");
                    bld.setNeutralButton("OK", null);
                    bld.create().show();
                }
            });
        }
    }

    /**
     * Always shows the dialog, posted to the UI thread like showAlreadyOwnedAlert.
     */
    public final void showAlreadyUnlockedAlert() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder bld = new AlertDialog.Builder(GameActivity.this);
                bld.setMessage("You have already unlocked this world.");
                bld.setNeutralButton("OK", null);
                bld.create().show();
            }
        });
    }


    /**
     * Request code compared in onActivityResult to pick out sign-in results.
     */
    private static final int RC_SIGN_IN = 9001;


    /**
     * Builds the view tree: the render view j, set up with i_3, fills a FrameLayout, and
     * likeContainer sits above it at the top left holding a vertical column of buttons.
     */
    @Override
    protected final void d() {
        l.a(getApplicationContext());

        // callbackManager is created here, so onActivityResult needs d() to have run before any
        // result arrives.
        this.callbackManager = com.facebook.e.a_2.a();
        com.facebook.a.a_2.a(this);

        j = new org.andengine.opengl.e.e(this);
        j.a(i_3, this);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.f.a.b.m());
        FrameLayout fl = new FrameLayout(this);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        likeContainer = new FrameLayout(this);
        FrameLayout.LayoutParams flp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp1.gravity = Gravity.LEFT;
        // Margins scale with density: at density 2.0 the container sits 30 px from the left and 14
        // px from the top, and each button below gets 16 px of top margin.
        flp1.leftMargin = (int) (displaymetrics.density * 15F);
        flp1.topMargin = (int) (displaymetrics.density * 7F);

        LinearLayout ll2 = new LinearLayout(this);
        ll2.setOrientation(LinearLayout.VERTICAL);
        ll2.setGravity(Gravity.LEFT);

        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp2.gravity = Gravity.LEFT;
        llp2.leftMargin = 0;
        llp2.topMargin = (int) (8F * displaymetrics.density);
        // ll2 is added before its buttons, so the button order inside it is set only by the
        // addView calls below.
        likeContainer.addView(ll2);
        mLikeButton = new GameLikeView(this, this);

        mLikeButton.setLikeViewStyle(com.facebook.share.a.b.g.BUTTON);

        mLikeButton.setAuxiliaryViewPosition(com.facebook.share.a.b.a_2.INLINE);
        mLikeButton.a(getString(R.string.facebook_like_button_url), com.facebook.share.a.b.e.OPEN_GRAPH);
        // If the +1 button's constructor throws, mPlusOneButton stays null and the button is never
        // added; onResume's try covers the null.
        try {
            mPlusOneButton = new PlusOneButton(this);
            mPlusOneButton.setSize(3);
            mPlusOneButton.setAnnotation(1);
        } catch (Exception e) {
        }

        // The +1 button goes above mLikeButton only when online and constructed; mLikeButton is
        // always added.
        if (!GameContext.getInstance().offlineMode) {

            if (mPlusOneButton != null) {
                ll2.addView(mPlusOneButton, llp2);
            }
        }

        ll2.addView(mLikeButton, llp2);
        fl.addView(j, p);
        fl.addView(likeContainer, flp1);
        // Hidden after being added, so nothing shows until setLikeVisible(true) finds a network.
        likeContainer.setVisibility(View.GONE);

        setContentView(fl, flp);

    }

    /**
     * Posts to the UI thread so it can be called from any thread; showing needs a network at that
     * moment, and hiding skips the call when already GONE.
     */
    public final void setLikeVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    if (GameActivity.this.isNetworkAvailable()) {
                        likeContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (likeContainer.getVisibility() != View.GONE) {
                        likeContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Returns false when there is no active network, as getActiveNetworkInfo returns null then, or
     * when the active one is not connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
