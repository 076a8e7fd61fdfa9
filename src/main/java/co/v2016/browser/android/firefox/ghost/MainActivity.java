/*
 * Shows a full-screen ad at startup, then opens the device's stock browser app and closes itself.
 * Online, onCreate requests an AdMob interstitial and waits on its listener. If that fails it
 * falls back to a StartApp ad, and each path ends by launching the browser and calling finish().
 * Offline, it skips the ads and launches the browser at once. The StartApp object is shared by the
 * fallback and the resume/pause forwarding.
 */
package co.v2016.browser.android.firefox.ghost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

    private InterstitialAd interstitial;
    private ProgressBar spinner;
    /**
     * Built during field initialisation, before onCreate runs; it is first used after
     * StartAppSDK.init below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.activity_main);

        // Create the interstitial.
        interstitial = new InterstitialAd(MainActivity.this);

        // Creating an ad request..
        AdRequest adRequest = new AdRequest.Builder().build();

        // The spinner stays visible until an ad is shown or the activity finishes.
        spinner = findViewById(R.id.progressBar1);
        spinner.setVisibility(View.VISIBLE);

        // Set the ad unit ID for the interstitial.
        interstitial.setAdUnitId(getString(R.string.adInterstitialUnitId));

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // The listener is attached only on this branch, so offline the ad request above has no
        // callbacks and the activity ends immediately.
        if (isNetworkAvailable()) {
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Checked again before show(), since show() only displays a fully loaded
                    // interstitial.
                    if (interstitial.isLoaded()) {
                        spinner.setVisibility(View.GONE);
                        interstitial.show();
                    }
                }

                @Override
                public void onAdClosed() {
                    try {
                        // Returns null when no package with this name is installed; startActivity
                        // then throws, the catch says so, and finish() still runs.
                        Intent i = getPackageManager().getLaunchIntentForPackage("com.android.browser");
                        startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, R.string.noBrowser, Toast.LENGTH_LONG).show();
                    }
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Fallback chain: AdMob failure leads to a StartApp request, and StartApp
                    // failure reaches the same browser-and-finish exit.
                    startAppAd.loadAd(new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            startAppAd.showAd(new AdDisplayListener() {
                                @Override
                                public void adHidden(Ad ad) {
                                    // Same launch-toast-finish sequence as onAdClosed, run once
                                    // the user dismisses the StartApp ad.
                                    try {
                                        Intent i = getPackageManager().getLaunchIntentForPackage("com.android.browser");
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(MainActivity.this, R.string.noBrowser, Toast.LENGTH_LONG).show();
                                    }
                                    finish();
                                }

                                @Override
                                public void adDisplayed(Ad ad) {
                                }

                                @Override
                                public void adClicked(Ad ad) {
                                }
                            });
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            // Resolves to the enclosing AdListener's onAdClosed, so a second ad
                            // failure still opens the browser and ends the activity.
                            onAdClosed();
                        }
                    });
                }
            });
        } else {
            // Offline path: no ad is waited for, so the browser is launched straight from
            // onCreate.
            try {
                Intent i = getPackageManager().getLaunchIntentForPackage("com.android.browser");
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(this, R.string.noBrowser, Toast.LENGTH_LONG).show();
            }
            finish();
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come before isConnected().
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle events are forwarded so the StartApp ad tracks whether the activity is in the
        // foreground.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }


}
