/*
 * A channel user system fills in this contract; UserSystemManager sets mActivity, then calls
 * onSetAgentConfig before initSDK, and only then hands the object out.
 */
package com.veltevio.flplatform.usersystem;

import android.app.Activity;

/**
 * The requests that the game's native code makes of a channel's user system.
 */
public abstract class UserSystemBase {
    /**
     * This is null until UserSystemManager.load sets it.
     */
    protected Activity mActivity;

    public abstract void initSDK();

    public abstract void onSetAgentConfig();

    public void onGoLogin() {
    }

    public abstract void onGoSwitchUser();

    public abstract void openUserCenter();

    public boolean hasUserCenter() {
        return false;
    }

    public void extraAPI(String data) {
    }

    public abstract void onGoPurchase(ItemInfo itemInfo);

    public abstract boolean onExitGame();
}
