// Stand-in for the MiYu game SDK (sign-in, billing, role reports): no server and no screens. account, paid
// and logout() play the person at the SDK's own screens; every other call writes a logcat line (tag MiYuGame).
package com.app.yjy.game;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.miyu.game.lib.callback.MiYuGameCallback;
import com.miyu.game.lib.callback.MiYuGameExitCallback;
import com.miyu.game.lib.callback.MiYuGameLogoutListener;

import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

public class MiYuGame {
    /** The account typed into the SDK's login screen; empty when none is entered. */
    public static String account = "";
    /** Billing: stays false (unpaid) outside tests. */
    public static boolean paid = false;
    private static MiYuGameLogoutListener sLogoutListener;

    /** The player logs out from the SDK's menu. */
    public static void logout() {
        sLogoutListener.onLogoutSuccess();
    }

    public static void onCreate(Activity activity, MiYuGameLogoutListener listener) {
        Log.i("MiYuGame", "onCreate " + activity);
        sLogoutListener = listener;
    }

    public static void splash(Activity activity, boolean show) {
        Log.i("MiYuGame", "splash " + show);
    }

    public static void login(Activity activity, MiYuGameCallback callback) {
        if (account.isEmpty()) {
            callback.onMiYuGameSucess("{\"result\":0}");
        } else {
            callback.onMiYuGameSucess("{\"result\":1,\"userid\":" + JSONObject.quote(account) + ",\"sessionid\":"
                    + JSONObject.quote(UUID.randomUUID().toString()) + "}");
        }
    }

    public static void changeAccount(Activity activity, MiYuGameCallback callback) {
        login(activity, callback);
    }

    public static void createRole(Activity activity, String userId, String serverId, String serverName, String roleId,
            String roleName, String roleLevel, String vip, String gameName, String partyId, String partyName,
            String balance, String profession, int type, long createTime, long levelTime) {
        Log.i("MiYuGame", "createRole " + Arrays.asList(userId, serverId, serverName, roleId, roleName, roleLevel, type));
    }

    public static void enterGame(Activity activity, String userId, String serverId, String serverName, String roleId,
            String roleName, String roleLevel, String vip, String gameName, String partyId, String partyName,
            String balance, String profession, int type, long createTime, long levelTime) {
        Log.i("MiYuGame", "enterGame " + Arrays.asList(userId, serverId, serverName, roleId, roleName, roleLevel, type));
    }

    public static void levelChange(Activity activity, String userId, String serverId, String serverName,
            String roleId, String roleName, String roleLevel, String vip, String gameName, String partyId,
            String partyName, String balance, String profession, int type, long createTime, long levelTime) {
        Log.i("MiYuGame", "levelChange "
                + Arrays.asList(userId, serverId, serverName, roleId, roleName, roleLevel, type, levelTime));
    }

    public static void pay(Activity activity, String userId, String orderId, int price, String itemId,
            String itemDesc, String itemName, String currency, String ext1, int rate, String ext2, String roleId,
            String roleName, String serverId, String serverName, String reserved, String ext3, String gameName,
            MiYuGameCallback callback) {
        Log.i("MiYuGame", "pay " + price + " " + reserved);
        if (paid) {
            callback.onMiYuGameSucess("{\"result\":1}");
        } else {
            callback.onMiYuGameFailure();
        }
    }

    public static void exitGame(Activity activity, MiYuGameExitCallback callback) {
        // The player confirms the quit dialog.
        callback.exitGame();
    }

    public static void onStart(Activity activity) {
        Log.i("MiYuGame", "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i("MiYuGame", "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i("MiYuGame", "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i("MiYuGame", "onStop");
    }

    public static void onRestart(Activity activity) {
        Log.i("MiYuGame", "onRestart");
    }

    public static void onNewIntent(Intent intent, Activity activity) {
        Log.i("MiYuGame", "onNewIntent " + intent.getAction());
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("MiYuGame", "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onBackPressed(Activity activity) {
        Log.i("MiYuGame", "onBackPressed");
    }

    public static void onDestroy(Activity activity) {
        Log.i("MiYuGame", "onDestroy");
    }
}
