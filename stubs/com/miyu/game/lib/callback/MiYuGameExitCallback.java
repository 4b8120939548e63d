// Stand-in for the MiYu game SDK's quit-dialog callback (no SDK can be had here).
package com.miyu.game.lib.callback;

public interface MiYuGameExitCallback {
    void exitGame();
}
