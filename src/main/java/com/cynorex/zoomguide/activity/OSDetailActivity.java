/*
 * Fills a fixed layout of three section titles and twelve shortcut rows for the operating system
 * chosen by the int extra "type". Rows one to six hold the meeting shortcuts, seven to teen the
 * chat shortcuts, and elevenn and twelve the phone shortcuts. Each row is a hardcoded key prefix
 * followed by a description from application-context string resources, so only the descriptions
 * follow the chosen locale. Rows and titles a platform doesn't use are set to GONE. A banner ad
 * and an interstitial both begin loading in findViewByIds, and the interstitial is shown, if it is
 * ready, when back is pressed.
 */
package com.cynorex.zoomguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class OSDetailActivity extends AppCompatActivity {
    private TextView activity_details_textView_title_one;
    private TextView activity_details_textView_title_two;
    private TextView activity_details_textView_title_three;
    /**
     * Rows one to six are meeting shortcuts, in the same order as the meeting_w_1 to meeting_w_6
     * strings.
     */
    private TextView activity_os_detail_textView_one;
    private TextView activity_os_detail_textView_two;
    private TextView activity_os_detail_textView_three;
    private TextView activity_os_detail_textView_four;
    private TextView activity_os_detail_textView_five;
    private TextView activity_os_detail_textView_six;
    /**
     * Rows seven to teen are chat shortcuts, and elevenn and twelve are phone shortcuts.
     */
    private TextView activity_os_detail_textView_seven;
    private TextView activity_os_detail_textView_eight;
    private TextView activity_os_detail_textView_nine;
    private TextView activity_os_detail_textView_teen;
    private TextView activity_os_detail_textView_elevenn;
    private TextView activity_os_detail_textView_twelve;
    private AdView adView = null;
    /**
     * Assigned in findViewByIds and read by onBackPressed, which does not check it for null, so
     * onBackPressed depends on onCreate having assigned it.
     */
    private InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_detail);
        // The ad SDK is initialized before findViewByIds builds and loads the banner and the
        // interstitial.
        AudienceNetworkAds.initialize(this);
        findViewByIds();
    }

    public void findViewByIds() {
        activity_details_textView_title_one = findViewById(R.id.activity_details_textView_title_one);
        activity_details_textView_title_two = findViewById(R.id.activity_details_textView_title_two);
        activity_details_textView_title_three = findViewById(R.id.activity_details_textView_title_three);
        activity_os_detail_textView_one = findViewById(R.id.activity_os_detail_textView_one);
        activity_os_detail_textView_two = findViewById(R.id.activity_os_detail_textView_two);
        activity_os_detail_textView_three = findViewById(R.id.activity_os_detail_textView_three);
        activity_os_detail_textView_four = findViewById(R.id.activity_os_detail_textView_four);
        activity_os_detail_textView_five = findViewById(R.id.activity_os_detail_textView_five);
        activity_os_detail_textView_six = findViewById(R.id.activity_os_detail_textView_six);
        activity_os_detail_textView_seven = findViewById(R.id.activity_os_detail_textView_seven);
        activity_os_detail_textView_eight = findViewById(R.id.activity_os_detail_textView_eight);
        activity_os_detail_textView_nine = findViewById(R.id.activity_os_detail_textView_nine);
        activity_os_detail_textView_teen = findViewById(R.id.activity_os_detail_textView_teen);
        activity_os_detail_textView_elevenn = findViewById(R.id.activity_os_detail_textView_elevenn);
        activity_os_detail_textView_twelve = findViewById(R.id.activity_os_detail_textView_twelve);

        // The section titles are set for every type; the chat title is hidden afterwards only in
        // the last branch.
        activity_details_textView_title_one.setText(getApplicationContext().getString(R.string.meeting));
        activity_details_textView_title_two.setText(getApplicationContext().getString(R.string.chat));
        activity_details_textView_title_three.setText(getApplicationContext().getString(R.string.phone));

        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_90);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Every callback only logs, and none of them shows the ad; showing happens only in
        // onBackPressed, and only if loading has finished by then.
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

        // Loading starts at creation, so the time the user spends reading the page is the time the
        // ad has to become ready before back is pressed.
        interstitialAd = new InterstitialAd(this, getApplicationContext().getString(R.string.interstitialAd));

        // The listener goes into the load configuration, so load success or failure is reported
        // only through the logging callbacks above.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        Intent intent = getIntent();
        if (intent != null){
            // A missing extra defaults to 1, so an intent without "type" shows the Windows set.
            int type = intent.getIntExtra("type",1);

            // Type 1 fills all twelve rows: six Alt meeting keys, four Ctrl chat keys and two
            // Ctrl+Shift phone keys.
            if (type == 1){
                activity_os_detail_textView_one.setText("Alt+V: "+getApplicationContext().getString(R.string.meeting_w_1));
                activity_os_detail_textView_two.setText("Alt+A: "+ getApplicationContext().getString(R.string.meeting_w_2));
                activity_os_detail_textView_three.setText("Alt+R: "+ getApplicationContext().getString(R.string.meeting_w_3));
                activity_os_detail_textView_four.setText("Alt+P: "+ getApplicationContext().getString(R.string.meeting_w_4));
                activity_os_detail_textView_five.setText("Alt+N: "+ getApplicationContext().getString(R.string.meeting_w_5));
                activity_os_detail_textView_six.setText("Alt+F: "+ getApplicationContext().getString(R.string.meeting_w_6));

                activity_os_detail_textView_seven.setText("Ctrl+W: "+ getApplicationContext().getString(R.string.chat_w_1));
                activity_os_detail_textView_eight.setText("Ctrl+Up: "+ getApplicationContext().getString(R.string.chat_w_2));
                activity_os_detail_textView_nine.setText("Ctrl+Down: "+ getApplicationContext().getString(R.string.chat_w_3));
                activity_os_detail_textView_teen.setText("Ctrl+F: "+ getApplicationContext().getString(R.string.chat_w_4));

                activity_os_detail_textView_elevenn.setText("Ctrl+Shift+M: "+ getApplicationContext().getString(R.string.phone_w_1));
                activity_os_detail_textView_twelve.setText("Ctrl+Shift+H: "+ getApplicationContext().getString(R.string.phone_w_2));
            }else  if (type == 2){
                activity_os_detail_textView_one.setText("Alt+V: "+getApplicationContext().getString(R.string.meeting_w_1));
                activity_os_detail_textView_two.setText("Alt+A: "+ getApplicationContext().getString(R.string.meeting_w_2));
                activity_os_detail_textView_three.setText("Alt+R: "+ getApplicationContext().getString(R.string.meeting_w_3));
                activity_os_detail_textView_four.setText("Alt+P: "+ getApplicationContext().getString(R.string.meeting_w_4));
                activity_os_detail_textView_five.setText("Alt+N: "+ getApplicationContext().getString(R.string.meeting_w_5));
                activity_os_detail_textView_six.setText("Esc: "+ getApplicationContext().getString(R.string.meeting_w_6));

                activity_os_detail_textView_seven.setText("Ctrl+W: "+ getApplicationContext().getString(R.string.chat_w_1));
                activity_os_detail_textView_eight.setVisibility(View.GONE);
                activity_os_detail_textView_nine.setVisibility(View.GONE);
                activity_os_detail_textView_teen.setVisibility(View.GONE);

                activity_os_detail_textView_elevenn.setText("Ctrl+Shift+M: "+ getApplicationContext().getString(R.string.phone_w_1));
                activity_os_detail_textView_twelve.setText("Ctrl+Shift+H: "+ getApplicationContext().getString(R.string.phone_w_2));
            }else {
                activity_os_detail_textView_one.setText("Command(⌘)+Shift+V: "+getApplicationContext().getString(R.string.meeting_w_1));
                activity_os_detail_textView_two.setText("Command(⌘)+Shift+A: "+ getApplicationContext().getString(R.string.meeting_w_2));
                activity_os_detail_textView_three.setText("Command(⌘)+Shift+R: "+ getApplicationContext().getString(R.string.meeting_w_3));
                activity_os_detail_textView_four.setText("Command(⌘)+Shift+P: "+ getApplicationContext().getString(R.string.meeting_w_4));
                activity_os_detail_textView_five.setText("Command(⌘)+Shift+N: "+ getApplicationContext().getString(R.string.meeting_w_5));
                activity_os_detail_textView_six.setText("Command(⌘)+Shift+F: "+ getApplicationContext().getString(R.string.meeting_w_6));

                // The chat title is hidden along with rows seven to teen, since this branch has no
                // chat shortcuts; the phone rows still use Ctrl+Shift prefixes.
                activity_details_textView_title_two.setVisibility(View.GONE);
                activity_os_detail_textView_seven.setVisibility(View.GONE);
                activity_os_detail_textView_eight.setVisibility(View.GONE);
                activity_os_detail_textView_nine.setVisibility(View.GONE);
                activity_os_detail_textView_teen.setVisibility(View.GONE);

                activity_os_detail_textView_elevenn.setText("Ctrl+Shift+M: "+ getApplicationContext().getString(R.string.phone_w_1));
                activity_os_detail_textView_twelve.setText("Ctrl+Shift+H: "+ getApplicationContext().getString(R.string.phone_w_2));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releases both ads; both are assigned in findViewByIds, and the checks cover an onCreate
        // that stopped early.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the interstitial has not finished loading, back simply proceeds; either way,
        // super.onBackPressed then finishes this screen.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }
}
