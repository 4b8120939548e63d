/*
 * A process-wide singleton that builds the one concrete UserSystem, gives it the activity and
 * keeps it for native callers. Until load has run, getUserSystem gives null and getActivity throws
 * NullPointerException. Each load replaces the system held before.
 */
package com.veltevio.flplatform.usersystem;

import android.app.Activity;

import com.veltevio.afk.usersystem.UserSystem;

/**
 * Creates and keeps the game's user system; the game's native code asks for it through
 * getUserSystem().
 */
public class UserSystemManager {
    private static UserSystemManager sInstance = null;
    private UserSystemBase mUserSystem = null;

    public static UserSystemManager sharedInstance() {
        if (sInstance == null) {
            sInstance = new UserSystemManager();
        }

        return sInstance;
    }

    public void load(Activity activity, boolean flag) {
        // The class is fixed here, so every load builds the same channel.
        UserSystemBase userSystem = new UserSystem();
        // mActivity is set first and the agent config runs before initSDK, so initSDK can use both
        // the activity and Config.AGENT_CODE.
        userSystem.mActivity = activity;
        userSystem.onSetAgentConfig();
        userSystem.initSDK();
        // The system is stored only after initSDK returns, so a system that failed setup is never
        // handed out.
        mUserSystem = userSystem;
    }

    public UserSystemBase getUserSystem() {
        return mUserSystem;
    }

    public Activity getActivity() {
        return mUserSystem.mActivity;
    }
}
