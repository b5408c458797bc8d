/*
 * Clicks each dashboard card and reads the intent it started from the shadow activity. The first
 * test runs with Robolectric's default, where every intent counts as startable, so Rate and More
 * use the market scheme. The second turns on activity checking and registers a browser only for
 * the two web URLs. The market intents then cannot start, so the cards must fall back to those
 * URLs.
 */
package com.cynorex.zoomguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cynorex.zoomguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreenTest {
    /**
     * These must equal the dashboard's fallback data strings exactly, since the registered resolve
     * info is matched against the started intent.
     */
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=com.cynorex.zoomguide";
    private static final String WEB_SEARCH = "https://play.google.com/store/search?q=Sample+Studio";

    @Test
    public void eachCardStartsItsIntent() {
        DashboardScreen dashboard = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(dashboard);

        dashboard.findViewById(R.id.activity_dashboard_cardView_zoom_guide).performClick();
        // Each getNextStartedActivity pops one intent, so the asserts must follow the clicks in
        // order; a card that started two intents would shift every later check.
        assertEquals(HomeScreen.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        dashboard.findViewById(R.id.activity_dashboard_cardView_rate).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cynorex.zoomguide", rate.getDataString());
        // Compared with equals, so any extra flag on the rate intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, rate.getFlags());

        dashboard.findViewById(R.id.activity_dashboard_cardView_share).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end is checked, so the share text may open with any message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.cynorex.zoomguide"));

        dashboard.findViewById(R.id.activity_dashboard_cardView_more).performClick();
        assertEquals("market://search?q=Sample+Studio", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void rateAndMoreFallBackToTheWebStoreWhenNoAppHandlesMarket() {
        // With checking on, startActivity throws for an intent that nothing resolves instead of
        // recording it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        for (String url : new String[] {WEB_STORE, WEB_SEARCH}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        DashboardScreen dashboard = Robolectric.buildActivity(DashboardScreen.class).setup().get();

        dashboard.findViewById(R.id.activity_dashboard_cardView_rate).performClick();
        assertEquals(WEB_STORE, shadowOf(dashboard).getNextStartedActivity().getDataString());

        dashboard.findViewById(R.id.activity_dashboard_cardView_more).performClick();
        assertEquals(WEB_SEARCH, shadowOf(dashboard).getNextStartedActivity().getDataString());
    }
}
