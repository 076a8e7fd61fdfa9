// Stand-in for the StartApp SDK: its ad has no screen, so showAd reports it displayed, then hidden, on the main
// thread; the other calls have nothing to do without an ad network.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener adDisplayListener) {
        handler.post(() -> {
            adDisplayListener.adDisplayed(this);
            adDisplayListener.adHidden(this);
        });
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
