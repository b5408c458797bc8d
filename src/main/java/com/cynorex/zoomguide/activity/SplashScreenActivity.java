/*
 * Runs its countdown only while visible: onStart posts the delayed navigation and onStop removes
 * it. Leaving before the delay cancels the jump, and coming back restarts the full 2000 ms.
 * Pressing back cancels the pending runnable and finishes without opening the list.
 */
package com.cynorex.zoomguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.cynorex.zoomguide.R;

/**
 * Shows the splash layout for SPLASH_TIME_OUT milliseconds (2000, so 2 s) and then opens
 * LanguageListActivity, finishing itself so that back on the list leaves the app.
 */
public class SplashScreenActivity extends ParentActivity {
    private int SPLASH_TIME_OUT = 2000;
    private Handler myHandler;
    private String sessionUserID;
    private static final int PERMISSION_REQUEST_CODE101 = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new Handler is made on each start, and it is the one onStop removes the callback from.
        myHandler = new Handler();
        myHandler.postDelayed(myRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.removeCallbacks(myRunnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This guards a back key that arrives before onStart has assigned the handler.
            if (myHandler != null) {
                myHandler.removeCallbacks(myRunnable);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {

            Intent intent = new Intent(getApplicationContext(), LanguageListActivity.class);
            // CLEAR_TOP reuses a LanguageListActivity already in the back stack and clears what
            // lies above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };

}
