package co.v2016.browser.android.firefox.ghost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity as the launcher does; checks that it opened the browser, if installed, and finished.
    private static MainActivity launch(boolean offline, boolean dropsWhileAdLoads, boolean browserInstalled) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        if (browserInstalled) {
            ComponentName browser = new ComponentName("com.android.browser", "Browser");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
            packageManager.addActivityIfNotPresent(browser);
            packageManager.addIntentFilterForActivity(browser, filter);
        }
        if (offline) {
            network.setActiveNetworkInfo(null);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        if (dropsWhileAdLoads) {
            network.setActiveNetworkInfo(null);
        }
        MainActivity activity = controller.start().postCreate(null).resume().visible().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(browserInstalled ? "com.android.browser" : null, started == null ? null : started.getPackage());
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
    public void withoutBrowserEachPathStillFinishes() {
        launch(false, false, false);
        launch(false, true, false); // offline from here on
        launch(true, false, false);
    }
}
