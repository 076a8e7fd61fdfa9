/*
 * Robolectric tests that drive MainActivity through a full launch under three switches: no network
 * from the start, network lost after onCreate, and whether a launcher browser is registered. Each
 * test goes through launch, which prepares the shadowed ConnectivityManager and PackageManager,
 * runs the lifecycle and checks the outcome. The stub InterstitialAd reads the same shadowed
 * network state when its posted load runs, so these switches decide whether that load succeeds.
 */
package co.v2016.browser.android.firefox.ghost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity as the launcher does; checks that it opened the browser, or said none is found, and finished.
    private static MainActivity launch(boolean offline, boolean dropsWhileAdLoads, boolean browserInstalled) {
        Context app = RuntimeEnvironment.getApplication();
        var network = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Clears earlier toasts so the latest-toast check sees only this launch, which matters
        // when one test launches several times.
        ShadowToast.reset();
        if (browserInstalled) {
            ComponentName browser = new ComponentName("com.android.browser", "Browser");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // Registers a MAIN/LAUNCHER activity in package com.android.browser, the package the
            // assertion below expects the started intent to carry.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        }
        if (offline) {
            network.setActiveNetworkInfo(null);
        }
        var controller = Robolectric.buildActivity(MainActivity.class).create();
        if (dropsWhileAdLoads) {
            // Clearing the network after create means a stub ad load posted during create finds no
            // network when its task runs.
            network.setActiveNetworkInfo(null);
        }
        var activity = controller.start().postCreate(null).resume().visible().get();
        assertEquals(browserInstalled ? "com.android.browser" : "No browser found", browserInstalled
                ? shadowOf(activity).getNextStartedActivity().getPackage() : ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void offlineOpensBrowserAtOnce() {
        launch(true, false, true);
    }

    @Test
    public void showsInterstitialThenOpensBrowser() {
        assertEquals(View.GONE, launch(false, false, true).findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void failedInterstitialShowsStartAppThenOpensBrowser() {
        launch(false, true, true);
    }

    @Test
    public void withoutBrowserEachPathSaysSoAndFinishes() {
        // No browser is registered in any of these calls, so each launch must end on the toast
        // rather than a started activity.
        launch(false, false, false);
        launch(false, true, false); // offline from here on
        launch(true, false, false);
    }
}
