/*
 * Shows a second-level menu of three tappable rows that open the guide, operating-system and
 * how-to screens, plus a 90-dp banner ad. onCreate initializes the ad SDK, then findViewByIds
 * binds the rows, creates and loads the banner, and fills every label from string resources. The
 * click listeners are attached only after that, so the row fields are already set. Each launch
 * carries an int "type" extra of 1, 2 or 3, and onDestroy releases the banner.
 */
package com.cynorex.zoomguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynorex.zoomguide.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class HomeScreen extends AppCompatActivity {

    private TextView activity_home_screen_textView_zoom_guide;
    private TextView activity_home_screen_textView_zoom_guide_read;
    private LinearLayout activity_home_screen_linearLayout_zoom_guide;
    private TextView activity_home_screen_textView_zoom_video_call;
    private TextView activity_home_screen_textView_zoom_video_call_read;
    private LinearLayout activity_home_screen_linearLayout_zoom_video_call;
    private TextView activity_home_screen_textView_how_to_use;
    private TextView activity_home_screen_textView_how_to_use_read;
    private LinearLayout activity_home_screen_linearLayout_how_to_use;
    /**
     * Null until findViewByIds creates the banner; onDestroy checks it before calling destroy.
     */
    private AdView adView = null;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // The ad SDK is initialized before findViewByIds creates the banner.
        AudienceNetworkAds.initialize(this);

        findViewByIds();

        activity_home_screen_linearLayout_zoom_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ZoomDetailActivity.class);
                // The value is stored as an int, so the receiver gets it back with getIntExtra;
                // getStringExtra would return null for it.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        activity_home_screen_linearLayout_zoom_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), OSActivity.class);
                // The same extra key carries 2 for this row and 3 for the next, so each row sends
                // a distinct value.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        activity_home_screen_linearLayout_how_to_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HowToUseActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

    }

    public void findViewByIds() {

        // Rows are bound first, and the listeners set up in onCreate depend on these three fields.
        activity_home_screen_linearLayout_zoom_guide = findViewById(R.id.activity_home_screen_linearLayout_zoom_guide);
        activity_home_screen_linearLayout_zoom_video_call = findViewById(R.id.activity_home_screen_linearLayout_zoom_video_call);
        activity_home_screen_linearLayout_how_to_use = findViewById(R.id.activity_home_screen_linearLayout_how_to_use);


        // The 90-dp size here is larger than the 50-dp banner on the detail page; the placement id
        // comes from bannerAd.
        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // banner_container in activity_home_screen must be a LinearLayout; the banner becomes its
        // last child before loading starts.
        adContainer.addView(adView);

        adView.loadAd();

        activity_home_screen_textView_zoom_guide = findViewById(R.id.activity_home_screen_textView_zoom_guide);
        activity_home_screen_textView_zoom_video_call = findViewById(R.id.activity_home_screen_textView_zoom_video_call);
        activity_home_screen_textView_how_to_use = findViewById(R.id.activity_home_screen_textView_how_to_use);

        activity_home_screen_textView_zoom_guide_read = findViewById(R.id.activity_home_screen_textView_zoom_guide_read);
        activity_home_screen_textView_zoom_video_call_read = findViewById(R.id.activity_home_screen_textView_zoom_video_call_read);
        activity_home_screen_textView_how_to_use_read = findViewById(R.id.activity_home_screen_textView_how_to_use_read);

        activity_home_screen_textView_zoom_guide.setText(getApplicationContext().getString(R.string.app_zoom_guide));
        activity_home_screen_textView_zoom_video_call.setText(getApplicationContext().getString(R.string.app_zoom_video_call));
        activity_home_screen_textView_how_to_use.setText(getApplicationContext().getString(R.string.app_how_to_use));

        // All three "read more" labels share one string resource.
        activity_home_screen_textView_zoom_guide_read.setText(getApplicationContext().getString(R.string.read_more));
        activity_home_screen_textView_zoom_video_call_read.setText(getApplicationContext().getString(R.string.read_more));
        activity_home_screen_textView_how_to_use_read.setText(getApplicationContext().getString(R.string.read_more));


    }

    /**
     * Frees the banner's SDK resources before the superclass teardown; the null check covers a
     * destroy before findViewByIds created it.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

}
