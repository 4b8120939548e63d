/*
 * Tests sign-in, account switching and SDK logout, as seen by native code and by UserSystem's
 * static state.
 */
package com.veltevio.afk;

import static com.veltevio.flplatform.usersystem.UserSystemConfig.USAction.kActionLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.yjy.game.MiYuGame;
import com.veltevio.afk.usersystem.UserSystem;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends GameCase {
    @Test
    public void loginHandsAccountAndSessionToNative() throws Exception {
        MiYuGame.account = "u1";
        game.onGoLogin();
        JSONObject data = sent(kActionLogin);
        // suid carries the SDK's userid, verifyToken carries its nonempty session id, and the
        // account is also kept in the static s_suid.
        assertEquals("u1", data.getString("suid"));
        assertFalse(data.getString("verifyToken").isEmpty());
        assertEquals("u1", UserSystem.s_suid);
    }

    @Test
    public void loginSendsNothingWithoutAccountOrBeforeTheSdkIsSetUp() {
        UserSystem.s_suid = "before";
        game.onGoLogin();
        // With isInit cleared, login sends nothing even for a real account and leaves s_suid
        // alone, yet isInit is true afterwards.
        UserSystem.isInit = false;
        MiYuGame.account = "u1";
        game.onGoLogin();
        assertTrue(NATIVE.isEmpty());
        assertEquals("before", UserSystem.s_suid);
        assertTrue(UserSystem.isInit);
    }

    @Test
    public void switchAccountToastsThenLogsInTheNewAccount() throws Exception {
        MiYuGame.account = "u2";
        game.onGoSwitchUser();
        // Switching accounts shows this toast, which says the switch succeeded, and also reports a
        // fresh login.
        assertEquals("切换帐号成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u2", sent(kActionLogin).getString("suid"));
    }

    @Test
    public void sdkLogoutReachesLua() {
        // The listener that the activity gave MiYuGame.onCreate forwards logout to Lua as this
        // event.
        MiYuGame.logout();
        assertEquals(Arrays.asList("lua onActivityRerun_FLPlatform"), NATIVE);
    }
}
