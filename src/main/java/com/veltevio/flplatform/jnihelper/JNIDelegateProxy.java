/*
 * A native entry point into the game's Lua code; the tests shadow it.
 */
package com.veltevio.flplatform.jnihelper;

public class JNIDelegateProxy {
    /**
     * Dispatches an event to the game's Lua code.
     */
    public static native void luaEventDispatch(String event);
}
