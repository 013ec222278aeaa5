/*
 * Checks that restartIntro runs the intro ads only while isPremium is false, reading the counters
 * of the IntroSequence the activity holds.
 */
package com.dordarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void restartIntroRunsTheAdsOnlyForPlayersWhoAreNotPremium() {
        GameActivity game = Launch.startGame();
        IntroSequence intro = game.introSequence;

        game.isPremium = true;
        game.restartIntro();
        Launch.run(0.1);
        assertEquals(0, intro.attempts);

        // No fill: each step is tried once, then the sequence stops.
        game.isPremium = false;
        game.restartIntro();
        Launch.run(0.1);
        // With no fill, two attempts leave currentStep at 1, the second step.
        assertEquals(2, intro.attempts);
        assertEquals(1, intro.currentStep);

        InterstitialAd.filled.add("INTRO_AD_UNIT_1");
        game.restartIntro();
        Launch.run(0.1);
        // Once the first ad unit has fill, its step shows and the sequence stops there: the second
        // ad is never shown and attempts is back at 0.
        assertTrue(intro.steps[0].ad.shown);
        assertFalse(intro.steps[1].ad.shown);
        assertEquals(0, intro.attempts);
    }
}
