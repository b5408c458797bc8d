package com.cynorex.zoomguide.activity;

import android.app.Activity;

/**
 * Base of the splash screen. A plain Activity, so that the window features the splash requests
 * after onCreate (no title, full screen) still take effect.
 */
public class ParentActivity extends Activity {
}
