package com.dordarel;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.dordarel.tomadventure.R;

/**
 * The interstitial ads for players who have not bought remove_ads: one step per ad unit in
 * intro_ad_units. A step shows its ad once loaded; one that fails hands on to the next, wrapping,
 * until every step has had one attempt since restartIntro.
 */
public final class IntroSequence {

    /**
     * Counts failed loads; the chain stops once it reaches the number of steps.
     */
    public int attempts;
    public int currentStep;
    public final Step[] steps;

    public IntroSequence(GameActivity activity) {
        String[] adUnits = activity.getResources().getStringArray(R.array.intro_ad_units);
        steps = new Step[adUnits.length];
        for (int i = 0; i < adUnits.length; i++) {
            steps[i] = new Step(activity, adUnits[i]);
        }
    }

    public final class Step {

        public final InterstitialAd ad;

        Step(Context context, String adUnitId) {
            ad = new InterstitialAd(context);
            ad.setAdUnitId(adUnitId);
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    ad.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    attempts++;
                    // With three steps starting at step 0, failures move on to step 1 and then
                    // step 2. The third failure stops the chain without wrapping back to 0.
                    if (attempts < steps.length) {
                        // The modulo wraps the last step round to the first, so a chain that
                        // begins midway still reaches every step.
                        currentStep = (currentStep + 1) % steps.length;
                        steps[currentStep].start();
                    }
                }
            });
        }

        public void start() {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }
}
