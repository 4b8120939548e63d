/*
 * Lazily created singleton implementing UserSystemConfig. Each getInstance call replaces the
 * stored activity, even when the instance already exists, and getLoginSuccessInfo does nothing.
 */
package com.veltevio.afk.usersystem;

import android.app.Activity;

import com.veltevio.flplatform.usersystem.UserSystemConfig;

public class LoginListener implements UserSystemConfig {
    static LoginListener sInstance = null;
    private static Activity mActivity = null;

    public static LoginListener getInstance(Activity context) {
        mActivity = context;
        if (sInstance == null) {
            sInstance = new LoginListener();
        }

        return sInstance;
    }

    public void getLoginSuccessInfo() {
    }
}
