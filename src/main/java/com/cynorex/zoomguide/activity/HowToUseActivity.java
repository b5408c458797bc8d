/*
 * Shows three titled how-to sections (use, host and schedule) with the same pair of ads as the
 * detail page: an interstitial and a 90-dp banner in banner_container. onCreate initializes the ad
 * SDK, then findViewByIds starts the interstitial load, creates and loads the banner, and fills
 * the six text views from string resources. onBackPressed and onDestroy both rely on the ad fields
 * that findViewByIds sets.
 */
package com.cynorex.zoomguide.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynorex.zoomguide.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HowToUseActivity extends AppCompatActivity {

    private TextView activity_how_to_use_textView_title_one;
    private TextView activity_how_to_use_textView_title_two;
    private TextView activity_how_to_use_textView_title_three;
    /**
     * The body fields use the activity_os_detail_ id prefix, so activity_how_to_use must define
     * views with those ids.
     */
    private TextView activity_os_detail_textView_one;
    private TextView activity_os_detail_textView_two;
    private TextView activity_os_detail_textView_three;
    private AdView adView = null;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        // Runs before findViewByIds constructs the ad objects.
        AudienceNetworkAds.initialize(this);

        findViewByIds();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity is already finishing when a loaded
        // interstitial is shown; an ad that has not finished loading is skipped.
        super.onBackPressed();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

    }

    /**
     * The null checks cover teardown before findViewByIds set the fields; both ads are released
     * before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    public void findViewByIds() {
        // Logs every lifecycle event, but a finished load does not trigger a show, so the ad
        // appears only from onBackPressed.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // The placement id comes from the interstitialAd string resource; the load runs
        // asynchronously and reports through the listener above.
        interstitialAd = new InterstitialAd(this, getApplicationContext().getString(R.string.interstitialAd));

        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // The 90-dp banner is appended to the LinearLayout banner_container and then loaded
        // asynchronously.
        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);
        adView.loadAd();
        activity_how_to_use_textView_title_one = findViewById(R.id.activity_how_to_use_textView_title_one);
        activity_how_to_use_textView_title_two = findViewById(R.id.activity_how_to_use_textView_title_two);
        activity_how_to_use_textView_title_three = findViewById(R.id.activity_how_to_use_textView_title_three);

        activity_os_detail_textView_one = findViewById(R.id.activity_os_detail_textView_one);
        activity_os_detail_textView_two = findViewById(R.id.activity_os_detail_textView_two);
        activity_os_detail_textView_three = findViewById(R.id.activity_os_detail_textView_three);

        // Titles and bodies pair by position: title_one goes with textView_one, and so on for two
        // and three.
        activity_how_to_use_textView_title_one.setText(getApplicationContext().getString(R.string.how_to_use));
        activity_how_to_use_textView_title_two.setText(getApplicationContext().getString(R.string.how_to_host));
        activity_how_to_use_textView_title_three.setText(getApplicationContext().getString(R.string.how_to_schedule));
        activity_os_detail_textView_one.setText(getApplicationContext().getString(R.string.how_to_use_value));
        activity_os_detail_textView_two.setText(getApplicationContext().getString(R.string.how_to_host_value));
        activity_os_detail_textView_three.setText(getApplicationContext().getString(R.string.how_to_schedule_value));
    }
}
