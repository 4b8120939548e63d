/*
 * Maps the platform's UserSystemBase hooks onto MiYuGame SDK calls. initSDK registers a logout
 * listener and marks the SDK ready. Login and account switch turn the SDK's JSON reply into a
 * kActionLogin callback for native code. extraAPI reports role events, onGoPurchase starts a
 * payment and reports its outcome, and onExitGame hands exit to the SDK. The static isInit and
 * s_suid are state shared across these calls: onGoLogin depends on isInit, and the user id saved
 * at login goes out with every role report.
 */
package com.veltevio.afk.usersystem;

import com.app.yjy.game.MiYuGame;
import com.veltevio.flplatform.jnihelper.Config;
import com.veltevio.flplatform.jnihelper.FlamingoUtilHelper;
import com.veltevio.flplatform.jnihelper.JNIDelegateProxy;
import com.veltevio.flplatform.usersystem.ItemInfo;
import com.veltevio.flplatform.usersystem.UserSystemBase;
import com.veltevio.flplatform.usersystem.UserSystemCallback;
import com.veltevio.flplatform.usersystem.UserSystemConfig;
import com.veltevio.flplatform.util.LogUtil;
import com.veltevio.flplatform.util.ToastGlobeUtil;
import com.miyu.game.lib.callback.MiYuGameCallback;
import com.miyu.game.lib.callback.MiYuGameExitCallback;
import com.miyu.game.lib.callback.MiYuGameLogoutListener;

import java.text.DecimalFormat;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSystem extends UserSystemBase {

    /**
     * Set only at the end of initSDK and never cleared; onGoLogin checks it to choose between
     * logging in and re-running initSDK.
     */
    public static boolean isInit = false;
    /**
     * User id from the latest successful login or account switch. Until one succeeds, role reports
     * carry the initial value.
     */
    public static String s_suid = "";

    @Override
    public void initSDK() {
        // The logout listener posts to the Cocos2d-x GL thread, so the Lua event
        // onActivityRerun_FLPlatform is dispatched there and not on the thread that delivered the
        // callback.
        MiYuGame.onCreate(mActivity, new MiYuGameLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.log("sdk登出回调:登录成功2");
                        JNIDelegateProxy.luaEventDispatch("onActivityRerun_FLPlatform");
                    }
                });

            }
        });
        MiYuGame.splash(mActivity, false);
        // Set only after both SDK calls return; if either throws, it stays false and the next
        // onGoLogin runs initSDK again.
        isInit = true;
    }

    @Override
    public void onSetAgentConfig() {
        Config.AGENT_CODE = AgentConfig.AGENT_CODE;
    }

    @Override
    public void onGoLogin() {
        super.onGoLogin();
        // When initSDK has not completed, this branch only runs initSDK and does not log in, so
        // onGoLogin has to be called again to reach the login screen.
        if (isInit) {
            MiYuGame.login(mActivity, new MiYuGameCallback() {

                @Override
                public void onMiYuGameSucess(String msg) {
                    try {
                        // Only result equal to 1 counts as success, and optInt gives 0 for a
                        // missing key, so any other reply is dropped without a callback. For
                        // example, {"result":1,"userid":"u7","sessionid":"s9"} sends
                        // {"suid":"u7","verifyToken":"s9"}.
                        JSONObject loginMessage = new JSONObject(msg);
                        int result = loginMessage.optInt("result");

                        // 登录成功
                        if (1 == result) {
                            String suid = loginMessage.optString("userid");
                            String verifyToken = loginMessage.optString("sessionid");
                            LogUtil.log("username=" + suid);
                            s_suid = suid;
                            JSONObject data = new JSONObject();
                            data.put("suid", suid);
                            data.put("verifyToken", verifyToken);
                            UserSystemCallback.getInstance().nativeCallback(UserSystemConfig.USAction.kActionLogin, data.toString());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onMiYuGameFailure() {
                    // A failure restarts onGoLogin from the top, including the isInit check, with
                    // no retry count.
                    onGoLogin();
                }

                // A cancelled login sends nothing back.
                @Override
                public void onMiYuGameCancel() {
                }
            });
        } else {
            LogUtil.log("xxzs initSDK Fail！");
            initSDK();
        }
    }

    @Override
    public void onGoSwitchUser() {
        // The toast is shown before changeAccount is called, so it appears whatever the SDK later
        // reports.
        ToastGlobeUtil.toastString("切换帐号成功");

        MiYuGame.changeAccount(mActivity, new MiYuGameCallback() {

            @Override
            public void onMiYuGameSucess(String msg) {

                try {
                    // Parsed like a login reply; a success is also reported as kActionLogin and
                    // replaces s_suid.
                    JSONObject loginMessage = new JSONObject(msg);
                    int result = loginMessage.optInt("result");

                    // 登录成功
                    if (1 == result) {
                        String suid = loginMessage.optString("userid");
                        String verifyToken = loginMessage.optString("sessionid");
                        LogUtil.log("username=" + suid);
                        s_suid = suid;
                        JSONObject data = new JSONObject();
                        data.put("suid", suid);
                        data.put("verifyToken", verifyToken);
                        UserSystemCallback.getInstance().nativeCallback(UserSystemConfig.USAction.kActionLogin, data.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed or cancelled account switch sends nothing back, while a failed login
            // retries.
            @Override
            public void onMiYuGameFailure() {
            }

            @Override
            public void onMiYuGameCancel() {
            }
        });

    }

    @Override
    public void openUserCenter() {
    }

    @Override
    public boolean hasUserCenter() {
        return super.hasUserCenter();
    }

    @Override
    public void extraAPI(String data) {
        // The base class receives the raw string before it is parsed here.
        super.extraAPI(data);
        try {
            // getInt and getString throw JSONException on a missing key, so all six keys must be
            // present or nothing is reported.
            JSONObject jsonObject = new JSONObject(data);
            final int type = jsonObject.getInt("extraType");
            final String serverID = jsonObject.getString("serverId");
            final String serverName = jsonObject.getString("serverName");
            final String roleID = jsonObject.getString("roleID");
            final String roleName = jsonObject.getString("roleName");
            final String roleLevel = jsonObject.getString("roleLevel");
            LogUtil.log("上报数据 serverID=" + serverID + ",serverName=" + serverName + ",roleID=" + roleID + ",roleName="
                    + roleName + ",roleLevel=" + roleLevel);
            final String gameName = "萌兽不要停";
            // extraType picks the SDK call. 2 creates a role, 3 enters the game, and 4 and 5 both
            // call levelChange. Each case passes its own type as the event code, and any other
            // type is ignored.
            switch (type) {
            case 2: {
                MiYuGame.createRole(mActivity, s_suid, serverID, serverName, roleID, roleName, roleLevel, "", gameName,
                        "", "", "", "", 2, 0L, 0L);
            }
                break;
            case 3: {
                MiYuGame.enterGame(mActivity, s_suid, serverID, serverName, roleID, roleName, roleLevel, "", gameName,
                        "", "", "", "", 3, 0L, 0L);
            }
                break;
            case 4: {
                // Only type 4 passes the current time as the last argument; every other case
                // passes 0.
                MiYuGame.levelChange(mActivity, s_suid, serverID, serverName, roleID, roleName, roleLevel, "",
                        gameName, "", "", "", "", 4, 0L, System.currentTimeMillis());
            }
                break;
            case 5: {
                MiYuGame.levelChange(mActivity, s_suid, serverID, serverName, roleID, roleName, roleLevel, "",
                        gameName, "", "", "", "", 5, 0L, 0L);
            }
                break;

            default:
                break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGoPurchase(ItemInfo itemInfo) {
        String mItemName = itemInfo.itemName;
        String mPaymentDes = itemInfo.itemDesc;
        // DecimalFormat("#") rounds to a whole number with half-even rounding before the value
        // becomes cents, so fractions are lost: 6.5 gives "6" and then 600, while 7.5 gives "8"
        // and then 800.
        DecimalFormat df = new DecimalFormat("#");
        int mItemPrice = Integer.parseInt(df.format(itemInfo.itemPrice)) * 100;
        int mItemOriginPrice = Integer.parseInt(df.format(itemInfo.itemOriginPrice)) * 100;
        String mItemId = itemInfo.itemId;
        String mSerialNumber = itemInfo.orderId;
        // Joins item, server and user ids with double underscores, for example "gem60__s1__u7".
        String reserved = mItemId + "__" + itemInfo.serverId + "__" + itemInfo.userId;
        LogUtil.log("payParam.mItemPrice: " + mItemPrice);
        LogUtil.log("payParam.mReserved: " + reserved);
        LogUtil.log("payParam.mItemId " + mItemId);
        LogUtil.log("payParam.mSerialNumber itemInfo.orderId " + mSerialNumber);
        MiYuGame.pay(mActivity, itemInfo.userId, mSerialNumber, mItemPrice, mItemId, mPaymentDes, mItemName, "符石", "",
                0, "", itemInfo.roleID, itemInfo.roleName, itemInfo.serverId, itemInfo.serverName, reserved, "",
                "萌兽不要停", new MiYuGameCallback() {

                    // Each outcome sends a kActionPurchase callback with payResult: 0 on success,
                    // -1 on failure and -2 on cancel.
                    @Override
                    public void onMiYuGameSucess(String result) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("payResult", 0);
                            UserSystemCallback.getInstance().nativeCallback(UserSystemConfig.USAction.kActionPurchase, data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtil.log("购买成功");
                    }

                    @Override
                    public void onMiYuGameFailure() {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("payResult", -1);
                            LogUtil.log("购买失败");
                            UserSystemCallback.getInstance().nativeCallback(UserSystemConfig.USAction.kActionPurchase, data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMiYuGameCancel() {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("payResult", -2);
                            LogUtil.log("用户取消");
                            UserSystemCallback.getInstance().nativeCallback(UserSystemConfig.USAction.kActionPurchase, data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public boolean onExitGame() {
        LogUtil.logE("----------  onExitGame");
        // The native exit runs only if the SDK calls exitGame on this callback.
        MiYuGame.exitGame(mActivity, new MiYuGameExitCallback() {

            @Override
            public void exitGame() {
                // 退出游戏
                FlamingoUtilHelper.JNI_exitGame();
            }
        });

        // True is returned at once, before the SDK's exit callback has run.
        return true;
    }
}
