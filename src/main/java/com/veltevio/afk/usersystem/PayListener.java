/*
 * Lazily created singleton implementing UserSystemConfig. Each getInstance call overwrites the
 * static activity before returning the one shared instance.
 */
package com.veltevio.afk.usersystem;

import android.app.Activity;

import com.veltevio.flplatform.usersystem.UserSystemConfig;

public class PayListener implements UserSystemConfig {
    static PayListener sInstance = null;
    private static Activity mActivity = null;

    public static PayListener getInstance(Activity context) {
        mActivity = context;
        if (sInstance == null) {
            sInstance = new PayListener();
        }

        return sInstance;
    }

}
