/*
 * Shows a menu of four cards and sends each tap to a destination: the in-app guide screen, this
 * package's store listing for rating, a plain-text share with a fixed message, or a store search.
 * onCreate inflates the layout first, then findViewByIds binds every card and label, and only then
 * are the click listeners attached, because the card fields stay null until binding. The rate and
 * more cards both try a market-scheme URI first and retry with an https URL when no installed
 * activity handles it.
 */
package com.cynorex.zoomguide.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cynorex.zoomguide.R;
import com.facebook.ads.InterstitialAd;

public class DashboardScreen extends AppCompatActivity {

    private TextView activity_dashboard_textView_zoom_guide;
    private TextView activity_dashboard_textView_rate_us;
    private TextView activity_dashboard_textView_share;
    private TextView activity_dashboard_textView_more;
    private CardView activity_dashboard_cardView_zoom_guide;
    private CardView activity_dashboard_cardView_rate;
    private CardView activity_dashboard_cardView_share;
    private CardView activity_dashboard_cardView_more;
    private TextView activity_dashboard_textView_hello;
    private TextView activity_dashboard_textView_welcome_text;
    private TextView activity_dashboard_textView_welcome;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Must run after setContentView, since findViewById searches the inflated layout; the
        // listener registrations below dereference the card fields this call sets.
        findViewByIds();

        activity_dashboard_cardView_zoom_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent to HomeScreen inside this app; no extras are attached.
                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(intent);
            }
        });

        activity_dashboard_cardView_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme, and the catch turns that into a browser fallback.
                try {
                    intent = rateIntentForUrl("market://details");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Same package query built on the https store page so a browser can open it;
                    // if nothing handles this either, the exception escapes the listener.
                    intent = rateIntentForUrl("https://play.google.com/store/apps/details");
                    startActivity(intent);
                }

            }
        });

        activity_dashboard_cardView_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Implicit send intent that carries only plain text; with no chooser wrapper, the
                // system decides how to pick among apps that accept text/plain sends.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out meet guide app at: https://play.google.com/store/apps/details?id=com.cynorex.zoomguide");
                intent.setType("text/plain");
                startActivity(intent);
            }

        });

        activity_dashboard_cardView_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens a store search for the given query through the market scheme. If no installed
                // app handles it, the same search opens as a web URL, as the rate card does.
                intent.setData(Uri.parse("market://search?q=Sample+Studio"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=Sample+Studio"));
                    startActivity(intent);
                }
            }
        });

    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // LOLLIPOP is API 21, where FLAG_ACTIVITY_NEW_DOCUMENT first exists; older devices get the
        // deprecated reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            // noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Binds the views and then fills every label from string resources. The lookups fail with
     * ClassCastException if the layout uses other view types for these ids.
     */
    public void findViewByIds() {

        activity_dashboard_cardView_zoom_guide = findViewById(R.id.activity_dashboard_cardView_zoom_guide);
        activity_dashboard_cardView_rate = findViewById(R.id.activity_dashboard_cardView_rate);
        activity_dashboard_cardView_share = findViewById(R.id.activity_dashboard_cardView_share);
        activity_dashboard_cardView_more = findViewById(R.id.activity_dashboard_cardView_more);

        // Text views are bound before any setText below, so each label field is non-null when
        // written, provided activity_dashboard defines every id.
        activity_dashboard_textView_zoom_guide = findViewById(R.id.activity_dashboard_textView_zoom_guide);
        activity_dashboard_textView_rate_us = findViewById(R.id.activity_dashboard_textView_rate_us);
        activity_dashboard_textView_share = findViewById(R.id.activity_dashboard_textView_share);
        activity_dashboard_textView_more = findViewById(R.id.activity_dashboard_textView_more);
        activity_dashboard_textView_hello = findViewById(R.id.activity_dashboard_textView_hello);
        activity_dashboard_textView_welcome_text = findViewById(R.id.activity_dashboard_textView_welcome_text);
        activity_dashboard_textView_welcome = findViewById(R.id.activity_dashboard_textView_welcome);

        // Strings are resolved through the application context's resources, and each one lands in
        // the view bound just above.
        activity_dashboard_textView_zoom_guide.setText(getApplicationContext().getString(R.string.app_zoom_guide));
        activity_dashboard_textView_rate_us.setText(getApplicationContext().getString(R.string.rate_us));
        activity_dashboard_textView_share.setText(getApplicationContext().getString(R.string.share));
        activity_dashboard_textView_more.setText(getApplicationContext().getString(R.string.more));
        activity_dashboard_textView_hello.setText(getApplicationContext().getString(R.string.hello));
        activity_dashboard_textView_welcome_text.setText(getApplicationContext().getString(R.string.welcome_text));
        activity_dashboard_textView_welcome.setText(getApplicationContext().getString(R.string.welcome));

    }
}
