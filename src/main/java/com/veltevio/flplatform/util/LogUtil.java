/*
 * Debug and error logging to logcat under the one fixed tag FLPlatform.
 */
package com.veltevio.flplatform.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "FLPlatform";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }
}
