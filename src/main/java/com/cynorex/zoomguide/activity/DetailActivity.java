/*
 * Shows one titled text page chosen by a "type" string extra, plus two ads: a 50-dp banner placed
 * in banner_container and an interstitial loaded up front. onCreate initializes the ad SDK before
 * findViewByIds, which creates and loads both ads and then maps the extra "0" to "7" onto a title
 * and body string pair. The interstitial field is shared with onBackPressed, which shows the ad
 * only if loading has finished, and onDestroy releases both ads.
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

public class DetailActivity extends AppCompatActivity {

    private TextView activity_details_textView_title;
    private TextView activity_details_textView_desc;
    /**
     * Starts null so onDestroy can skip destroy when the banner was never created.
     */
    private AdView adView = null;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Initialization happens before findViewByIds, because that method constructs and loads
        // the ad objects.
        AudienceNetworkAds.initialize(this);

        findViewByIds();
    }

    public void findViewByIds() {
        activity_details_textView_title = findViewById(R.id.activity_details_textView_title);
        activity_details_textView_desc = findViewById(R.id.activity_details_textView_desc);

        // Fixed 50-dp banner; the placement id comes from the bannerAd string resource.
        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The banner_container view in activity_detail must be a LinearLayout; the banner is
        // appended as its last child.
        adContainer.addView(adView);

        adView.loadAd();


        // Every callback only logs; nothing here shows the ad when it loads, so display waits for
        // the back press.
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

        // The placement id comes from the interstitialAd string resource; loadAd returns at once,
        // and the listener attached through the load config reports success or error later.
        interstitialAd = new InterstitialAd(this, getApplicationContext().getString(R.string.interstitialAd));

        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // getStringExtra returns null when the extra is absent or was stored as a non-String, and
        // then the first equalsIgnoreCase call throws NullPointerException.
        String type = getIntent().getStringExtra("type");

        // Each digit selects one title/body resource pair; for example, "3" sets the download
        // title and text. Any other value, such as "8", leaves both views with the layout's own
        // text.
        if (type.equalsIgnoreCase("0")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.description));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.description_value));
        } else if (type.equalsIgnoreCase("1")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.features));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.features_value));
        } else if (type.equalsIgnoreCase("2")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_zoom_works));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_zoom_works_value));
        }else if (type.equalsIgnoreCase("3")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_how_to_download_zoom_works));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_how_to_download_zoom_works_value));
        }else if (type.equalsIgnoreCase("4")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_1));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_1_value));
        }else if (type.equalsIgnoreCase("5")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_2));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_2_value));
        }else if (type.equalsIgnoreCase("6")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_3));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_3_value));
        }else if (type.equalsIgnoreCase("7")) {
            activity_details_textView_title.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_4));
            activity_details_textView_desc.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_4_value));
        }

    }

    /**
     * isAdLoaded is false until the asynchronous load has finished, so an early back press just
     * closes the page. Otherwise the ad is shown before super.onBackPressed finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * The null checks cover teardown before findViewByIds built the ads; each destroy frees that
     * ad's SDK resources before the superclass teardown.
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

}
