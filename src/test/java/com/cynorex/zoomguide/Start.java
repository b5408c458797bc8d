/*
 * main runs the nested Phone test through JUnitCore, prints each failure's trace and exits with 0
 * on success or 1 otherwise. Phone follows the chain of started activities until the one on top
 * starts nothing, then walks that window's views depth first.
 */
package com.cynorex.zoomguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a phone would: the launcher activity from the manifest,
 * the splash's 2 s on the main looper, then each activity that the one on top starts. Prints the
 * texts that the last screen shows.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // Set before JUnitCore loads the Robolectric runner, which reads it when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Phone {
        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            while (intent != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Two seconds of looper time reaches the splash's delayed launch: in
                // SplashScreenActivityTest, 1999 ms starts nothing and 2000 ms starts the list.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // Takes the first intent this activity started; a null ends the loop and leaves
                // activity as the last screen.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // isShown needs the view and all its ancestors visible, so texts inside GONE sections
            // are skipped.
            if (view instanceof TextView && view.isShown()) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
