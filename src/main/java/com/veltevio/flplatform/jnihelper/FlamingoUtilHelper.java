/*
 * A native quit entry point with no Java body; the tests shadow it.
 */
package com.veltevio.flplatform.jnihelper;

public class FlamingoUtilHelper {
    /**
     * Tells the game's native code to quit.
     */
    public static native void JNI_exitGame();
}
