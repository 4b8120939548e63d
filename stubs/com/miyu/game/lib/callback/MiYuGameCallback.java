// Stand-in for the MiYu game SDK's callback (no SDK can be had here); the SDK's own spelling "Sucess" is kept.
package com.miyu.game.lib.callback;

public interface MiYuGameCallback {
    void onMiYuGameSucess(String msg);

    void onMiYuGameFailure();

    void onMiYuGameCancel();
}
