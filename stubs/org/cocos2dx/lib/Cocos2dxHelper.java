// Stand-in for cocos2d-x's Java helper: with no renderer there is no GL thread, so the Runnable runs at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        // cocos2d-x itself queues the Runnable for the GL thread to run later.
        runnable.run();
    }
}
