// Stand-in for the AdMob SDK: a load succeeds when online; a shown ad closes at once, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignores the id, unlike the real InterstitialAd, which keeps it and whose loadAd throws
     * IllegalStateException when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the real SDK, no request is made: the posted task succeeds or fails only on whether
     * an active network exists.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            loaded = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(2); // a network error
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // The real show displays the ad, reports onAdOpened first and does nothing when no ad is
        // loaded; this stub skips both and only posts onAdClosed.
        handler.post(() -> adListener.onAdClosed());
    }
}
