/*
 * Presents three operating-system rows whose labels come from application-context strings, so they
 * follow any locale set from the language list. Each row starts OSDetailActivity with an int extra
 * "type": 1 for Windows, 2 for Linux and 3 for Mac. The detail screen picks its shortcut set from
 * that value. A banner ad is created along with the views and released in onDestroy.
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

public class OSActivity extends AppCompatActivity {
    private LinearLayout activity_os_linearLayout_windows;
    private LinearLayout activity_os_linearLayout_linux;
    private LinearLayout activity_os_linearLayout_mac;
    private TextView activity_os_textView_windows;
    private TextView activity_os_textView_linux;
    private TextView activity_os_textView_mac;
    private AdView adView = null;
    private InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os);
        AudienceNetworkAds.initialize(this);
        // Must come before the listeners below, because it assigns the three layouts they are
        // attached to; otherwise setOnClickListener would be called on null.
        findViewByIds();

        activity_os_linearLayout_windows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), OSDetailActivity.class);
                // These values line up with OSDetailActivity's branches: 1 and 2 are matched
                // exactly, and any other value, such as the 3 used for Mac, falls to the last
                // branch.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        activity_os_linearLayout_linux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), OSDetailActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });

        activity_os_linearLayout_mac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), OSDetailActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });
    }

    public void findViewByIds() {
        activity_os_linearLayout_windows = findViewById(R.id.activity_os_linearLayout_windows);
        activity_os_linearLayout_linux = findViewById(R.id.activity_os_linearLayout_linux);
        activity_os_linearLayout_mac = findViewById(R.id.activity_os_linearLayout_mac);

        // The banner goes into banner_container, and the lookup requires that view to be a
        // LinearLayout in the layout.
        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_90);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        activity_os_textView_windows = findViewById(R.id.activity_os_textView_windows);
        activity_os_textView_linux = findViewById(R.id.activity_os_textView_linux);
        activity_os_textView_mac = findViewById(R.id.activity_os_textView_mac);

        // Read through the application context, whose resources setConfigChange updates, so the
        // labels appear in the language last picked.
        activity_os_textView_windows.setText(getApplicationContext().getString(R.string.windows));
        activity_os_textView_linux.setText(getApplicationContext().getString(R.string.linux));
        activity_os_textView_mac.setText(getApplicationContext().getString(R.string.mac));
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        // The second null check is separate so that a loaded ad is shown before being destroyed,
        // and an unloaded one is still released.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Called last, so the activity finishes only after any ad handling above.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner that findViewByIds attached to banner_container.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
