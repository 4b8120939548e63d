// Stand-in for the MiYu game SDK's logout listener (no SDK can be had here).
package com.miyu.game.lib.callback;

public interface MiYuGameLogoutListener {
    void onLogoutSuccess();
}
