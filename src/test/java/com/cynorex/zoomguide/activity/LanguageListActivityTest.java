/*
 * Taps language rows with real down and up events, so each tap goes through the list's
 * RecyclerItemClickListener rather than performClick. It then checks the greeting on the dashboard
 * that the tap starts. The @After step clears the picked locale so one test's pick cannot leak
 * into the next.
 */
package com.cynorex.zoomguide.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorex.zoomguide.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageListActivityTest {
    // The picked locale stays in a static field and in the JVM's default locale.
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void forgetThePickedLocale() {
        LanguageListActivity.setLocale(null);
        Locale.setDefault(defaultLocale);
    }

    /** Taps the row at position with touch events and builds the dashboard that the tap starts. */
    private DashboardScreen tapRow(int position) {
        LanguageListActivity list = Robolectric.buildActivity(LanguageListActivity.class).setup().get();
        // Runs any posted layout pass so the rows exist as children before they are looked up.
        shadowOf(getMainLooper()).idle();
        RecyclerView recyclerView = list.findViewById(R.id.activity_language_list_recycler_view);
        // Child index equals adapter position only because the list is fresh and unscrolled.
        View row = recyclerView.getChildAt(position);
        // getX and getY are relative to the RecyclerView, the same frame findChildViewUnder uses,
        // so the centre lands on this row.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same point, 50 ms later: the detector sees the down and up as one single tap, and the up
        // triggers onItemClick.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DashboardScreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardScreen.class, intent).setup().get();
    }

    private static String hello(DashboardScreen dashboard) {
        return ((TextView) dashboard.findViewById(R.id.activity_dashboard_textView_hello)).getText().toString();
    }

    @Test
    public void aTapOnEachOtherLanguageOpensTheDashboardInThatLanguage() {
        String[] hellos = {"नमस्ते!", "નમસ્તે!", "नमस्कार!", "வணக்கம்!"};
        for (int position = 1; position <= 4; position++) {
            assertEquals(hellos[position - 1], hello(tapRow(position)));
        }
    }

    @Test
    public void aTapOnEnglishAfterAnotherLanguageTurnsTheDashboardBackToEnglish() {
        // Picks another language first, so the English tap must undo a pick rather than keep a
        // default.
        tapRow(1);
        assertEquals("Hello!", hello(tapRow(0)));
        assertEquals("en", Locale.getDefault().getLanguage());
    }
}
