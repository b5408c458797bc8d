package com.cynorex.zoomguide.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.cynorex.zoomguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OSDetailActivityTest {
    private static final int[] LINES = {R.id.activity_os_detail_textView_one, R.id.activity_os_detail_textView_two,
            R.id.activity_os_detail_textView_three, R.id.activity_os_detail_textView_four,
            R.id.activity_os_detail_textView_five, R.id.activity_os_detail_textView_six,
            R.id.activity_os_detail_textView_seven, R.id.activity_os_detail_textView_eight,
            R.id.activity_os_detail_textView_nine, R.id.activity_os_detail_textView_teen,
            R.id.activity_os_detail_textView_elevenn, R.id.activity_os_detail_textView_twelve};

    /** Clicks the platform's row in OSActivity and builds the screen from the intent it starts. */
    private static OSDetailActivity open(int row) {
        // A new OSActivity per call, so each test starts from a fresh list.
        OSActivity os = Robolectric.buildActivity(OSActivity.class).setup().get();
        os.findViewById(row).performClick();
        return Robolectric.buildActivity(OSDetailActivity.class, shadowOf(os).getNextStartedActivity()).setup().get();
    }

    private static TextView line(OSDetailActivity detail, int number) {
        return detail.findViewById(LINES[number - 1]);
    }

    @Test
    public void windowsFillsAllTwelveLines() {
        OSDetailActivity windows = open(R.id.activity_os_linearLayout_windows);

        assertEquals("Meeting", ((TextView) windows.findViewById(R.id.activity_details_textView_title_one)).getText().toString());
        assertEquals("Alt+V: Turn your video on or off", line(windows, 1).getText().toString());
        for (int number = 1; number <= 12; number++) {
            assertEquals(View.VISIBLE, line(windows, number).getVisibility());
            // Each line must read as a key, a colon and a space, then text: "Alt+V: Turn your
            // video on or off" matches, while an empty line or one ending at the colon does not.
            assertEquals(true, line(windows, number).getText().toString().matches("\\S+: \\S.*"));
        }
    }

    @Test
    public void linuxShowsEscOnLineSixAndHidesLinesEightToTen() {
        OSDetailActivity linux = open(R.id.activity_os_linearLayout_linux);

        assertEquals("Esc: Enter or leave full screen", line(linux, 6).getText().toString());
        assertEquals(View.VISIBLE, line(linux, 7).getVisibility());
        for (int number = 8; number <= 10; number++) {
            // GONE rather than INVISIBLE, so the hidden lines take no room in the layout.
            assertEquals(View.GONE, line(linux, number).getVisibility());
        }
    }

    @Test
    public void macHidesTheChatSectionAndKeepsThePhoneLines() {
        OSDetailActivity mac = open(R.id.activity_os_linearLayout_mac);

        assertEquals("Command(⌘)+Shift+N: Switch to the next camera", line(mac, 5).getText().toString());
        assertEquals(View.GONE, mac.findViewById(R.id.activity_details_textView_title_two).getVisibility());
        for (int number = 7; number <= 10; number++) {
            assertEquals(View.GONE, line(mac, number).getVisibility());
        }
        assertEquals("Ctrl+Shift+M: Accept an incoming call", line(mac, 11).getText().toString());
        assertEquals(View.VISIBLE, line(mac, 12).getVisibility());
    }
}
