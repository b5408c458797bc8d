/*
 * Walks from the home screen to the screens it opens without a real back stack. A click records
 * the started intent on the shadow, and the next screen is built from that same intent, so extras
 * travel as they do on a phone. The tests check where the three home rows lead, that each of the
 * eight topics shows its title, sends its index and opens with the matching title and body, and
 * what the how-to screen shows.
 */
package com.cynorex.zoomguide.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cynorex.zoomguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Returns the oldest started intent not yet read, or null if the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeRowsOpenTheirScreens() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

        assertEquals(ZoomDetailActivity.class.getName(),
                click(home, R.id.activity_home_screen_linearLayout_zoom_guide).getComponent().getClassName());
        assertEquals(OSActivity.class.getName(),
                click(home, R.id.activity_home_screen_linearLayout_zoom_video_call).getComponent().getClassName());
        assertEquals(HowToUseActivity.class.getName(),
                click(home, R.id.activity_home_screen_linearLayout_how_to_use).getComponent().getClassName());
    }

    @Test
    public void everyTopicOpensItsTitleAndText() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ZoomDetailActivity topics = Robolectric.buildActivity(ZoomDetailActivity.class,
                click(home, R.id.activity_home_screen_linearLayout_zoom_guide)).setup().get();
        // The three arrays are parallel: index i gives the row, its title resource and its body
        // resource, and i is also the expected type. For i = 3 that is the download row,
        // how_does_how_to_download_zoom_works and type "3".
        int[] rows = {R.id.activity_zoom_detail_textView_description, R.id.activity_zoom_detail_textView_features,
                R.id.activity_zoom_detail_textView_how_it_works, R.id.activity_zoom_detail_textView_download,
                R.id.activity_zoom_detail_textView_tips_1, R.id.activity_zoom_detail_textView_tips_2,
                R.id.activity_zoom_detail_textView_tips_3, R.id.activity_zoom_detail_textView_tips_4};
        int[] titles = {R.string.description, R.string.features, R.string.how_does_zoom_works,
                R.string.how_does_how_to_download_zoom_works, R.string.how_does_how_to_zoom_tips_and_tricks_1,
                R.string.how_does_how_to_zoom_tips_and_tricks_2, R.string.how_does_how_to_zoom_tips_and_tricks_3,
                R.string.how_does_how_to_zoom_tips_and_tricks_4};
        int[] texts = {R.string.description_value, R.string.features_value, R.string.how_does_zoom_works_value,
                R.string.how_does_how_to_download_zoom_works_value, R.string.how_does_how_to_zoom_tips_and_tricks_1_value,
                R.string.how_does_how_to_zoom_tips_and_tricks_2_value, R.string.how_does_how_to_zoom_tips_and_tricks_3_value,
                R.string.how_does_how_to_zoom_tips_and_tricks_4_value};

        for (int i = 0; i < rows.length; i++) {
            // Expected values come from getString rather than literals, so these checks hold for
            // whatever strings the resources give.
            assertEquals(topics.getString(titles[i]), text(topics, rows[i]));
            Intent intent = click(topics, rows[i]);
            assertEquals(String.valueOf(i), intent.getStringExtra("type"));
            // Built from the very intent the row started, so the test covers how DetailActivity
            // reads that extra.
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            assertEquals(topics.getString(titles[i]), text(detail, R.id.activity_details_textView_title));
            assertEquals(topics.getString(texts[i]), text(detail, R.id.activity_details_textView_desc));
        }
    }

    @Test
    public void howToUseFromTheThirdRowShowsItsThreeTitlesAndTexts() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        HowToUseActivity howTo = Robolectric.buildActivity(HowToUseActivity.class,
                click(home, R.id.activity_home_screen_linearLayout_how_to_use)).setup().get();

        // Titles are compared with English literals, unlike the bodies, so this test expects the
        // English resources.
        assertEquals("How to Join a Meeting", text(howTo, R.id.activity_how_to_use_textView_title_one));
        assertEquals("How to Host a Meeting", text(howTo, R.id.activity_how_to_use_textView_title_two));
        assertEquals("How to Schedule a Meeting", text(howTo, R.id.activity_how_to_use_textView_title_three));
        // The bodies sit in views with activity_os_detail ids inside the how-to layout.
        assertEquals(howTo.getString(R.string.how_to_use_value), text(howTo, R.id.activity_os_detail_textView_one));
        assertEquals(howTo.getString(R.string.how_to_host_value), text(howTo, R.id.activity_os_detail_textView_two));
        assertEquals(howTo.getString(R.string.how_to_schedule_value), text(howTo, R.id.activity_os_detail_textView_three));
    }
}
