/*
 * A single shared object through which a user system passes an action and its data string to
 * native code.
 */
package com.veltevio.flplatform.usersystem;

/**
 * Hands a user-system outcome to the game's native code.
 */
public class UserSystemCallback {
    private static UserSystemCallback sInstance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static UserSystemCallback getInstance() {
        if (sInstance == null) {
            sInstance = new UserSystemCallback();
        }

        return sInstance;
    }

    /**
     * This is implemented natively; the tests record the action name followed by a JSON data
     * string.
     */
    public native void nativeCallback(UserSystemConfig.USAction action, String data);
}
