package com.veltevio.flplatform.activitiy;

import android.app.Activity;

/**
 * The platform layer's base for the game's activity.
 */
public class BaseActivity extends Activity {
}
