// Stand-in for an interstitial ad. No ad network is here: a load fails with no fill on the main
// looper, unless a test's own call has put the ad unit in filled. show() only records it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class InterstitialAd {

    public static final Set<String> filled = new HashSet<>();
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = filled.contains(adUnitId);
            if (loaded) {
                // A listener that was never set throws here; the real ad simply skips it.
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = loaded;
    }
}
