// Stand-in for the StartApp SDK: a load always succeeds; a shown ad closes at once, on the main thread.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener adDisplayListener) {
        if (loaded) {
            // The real ad is shown and reports adDisplayed before adHidden; this stub shows
            // nothing and reports only adHidden.
            handler.post(() -> adDisplayListener.adHidden(this));
        }
    }

    public void loadAd(AdEventListener adEventListener) {
        // Always succeeds without any network, unlike the real SDK, which fetches an ad and can
        // call onFailedToReceiveAd.
        handler.post(() -> {
            loaded = true;
            adEventListener.onReceiveAd(this);
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
