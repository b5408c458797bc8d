/*
 * Covers the splash's timing and exits, plus the banner and Back handling shared by the other
 * screens. The first test starts from the manifest's launcher intent and advances the main looper
 * by hand to pin the delay at 2000 ms. The second shows that Back cancels the pending launch. The
 * third checks that each screen's banner_container holds an AdView first and that Back still
 * finishes screens when no interstitial has loaded.
 */
package com.cynorex.zoomguide.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cynorex.zoomguide.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void theLauncherShowsTheSplashFullScreenThenOpensTheLanguageListAfterTwoSecondsAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Also checks which activity the manifest marks as the launcher.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        // onStart posts the launch; the clock stands still until the looper is idled.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).create().start().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // No action bar shows that the no-title request took effect.
        assertNull(splash.getActionBar());

        // 1999 ms is one tick short of the delay, so nothing has started yet; the next 1 ms
        // reaches 2000 and runs the launch.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LanguageListActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finished, so back on the list leaves the app instead of returning to the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backFinishesTheSplashWithNoLaunchAfter() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // Sent as a key press to onKeyDown rather than onBackPressed, so the splash's key handling
        // is what runs.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Three seconds is past the 2 s delay, so a launch still posted would have run and been
        // recorded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachBannerHoldsAnAdViewAndBackFinishesScreensWithAnInterstitial() {
        // Given the type extra the topic list sends; "0" is the first topic.
        Intent topic = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("type", "0");
        Activity[] screens = {
                Robolectric.buildActivity(LanguageListActivity.class).setup().get(),
                Robolectric.buildActivity(HomeScreen.class).setup().get(),
                Robolectric.buildActivity(OSActivity.class).setup().get(),
                Robolectric.buildActivity(OSDetailActivity.class).setup().get(),
                Robolectric.buildActivity(DetailActivity.class, topic).setup().get(),
                Robolectric.buildActivity(HowToUseActivity.class).setup().get()};
        for (Activity screen : screens) {
            ViewGroup banner = screen.findViewById(R.id.banner_container);
            // The class name as the message names the screen that fails.
            assertTrue(screen.getLocalClassName(), banner.getChildAt(0) instanceof AdView);
        }
        // The ads do not fill here, so Back runs with no interstitial loaded.
        for (int i = 2; i < screens.length; i++) {
            screens[i].onBackPressed();
            assertTrue(screens[i].getLocalClassName(), screens[i].isFinishing());
        }
    }
}
