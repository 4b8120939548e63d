/*
 * Plays one whole session without asserting anything: login, entering the game, a purchase, an
 * account switch and quitting. Every SDK log line is printed to the console.
 */
package com.veltevio.afk;

import com.app.yjy.game.MiYuGame;
import com.veltevio.flplatform.usersystem.ItemInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): Robolectric stands in for Android and starts the app's launcher activity, then this
 * plays the game's native code through the user system. Not part of the test suite.
 */
public class Start extends GameCase {
    static {
        // This is set in a static block so the console output is in place before startGame
        // launches the activity.
        ShadowLog.stream = System.out;
    }

    @Test
    public void play() throws Exception {
        MiYuGame.account = "player1";
        game.onGoLogin();
        game.extraAPI("{\"extraType\":3,\"serverId\":\"1\",\"serverName\":\"S1\",\"roleID\":\"r1\","
                + "\"roleName\":\"Ann\",\"roleLevel\":\"1\"}");
        ItemInfo item = new ItemInfo();
        item.itemName = "60符石";
        item.itemId = "gem60";
        item.serverId = "1";
        item.userId = "player1";
        item.itemPrice = 6.0;
        // paid stays false here, so this purchase reaches native as a failure.
        game.onGoPurchase(item);
        MiYuGame.account = "player2";
        game.onGoSwitchUser();
        game.onExitGame();
    }
}
