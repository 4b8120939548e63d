package com.veltevio.afk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.yjy.game.MiYuGame;
import com.veltevio.afk.usersystem.UserSystem;
import com.veltevio.flplatform.jnihelper.Config;
import com.veltevio.flplatform.jnihelper.FlamingoUtilHelper;
import com.veltevio.flplatform.jnihelper.JNIDelegateProxy;
import com.veltevio.flplatform.usersystem.UserSystemBase;
import com.veltevio.flplatform.usersystem.UserSystemCallback;
import com.veltevio.flplatform.usersystem.UserSystemConfig;
import com.veltevio.flplatform.usersystem.UserSystemManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game from the manifest's launcher entry, as Android would, and records what reaches the
 * game's native code through shadows of the project's native methods.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {GameCase.NativeCallback.class, GameCase.LuaEvent.class,
        GameCase.ExitGame.class})
public abstract class GameCase {
    // The list is static so that both the static and the instance shadows reach it. Entries look
    // like "kActionLogin {json}", "lua event" or "JNI_exitGame".
    static final List<String> NATIVE = new ArrayList<>();
    ActivityController<? extends Activity> controller;
    Activity activity;
    UserSystemBase game;

    @Before
    public void startGame() throws Exception {
        // Static fields outlive a single test, so they are reset before the launch to give each
        // test the same starting state.
        NATIVE.clear();
        UserSystem.isInit = false;
        Config.AGENT_CODE = "";
        MiYuGame.account = "";
        MiYuGame.paid = false;
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the manifest, so the test starts whatever activity
        // the app declares.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, which
        // buildActivity needs.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity's onCreate
        // has run before game is read.
        controller = Robolectric.buildActivity(start, launch).setup();
        activity = controller.get();
        game = UserSystemManager.sharedInstance().getUserSystem();
    }

    /** What the SDK stand-in received, one logcat line a call. */
    static List<String> sdk() {
        // ShadowLog keeps every line logged during the test, so a caller takes a sublist from a
        // size it recorded earlier to see only the new calls.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MiYuGame")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The one outcome that reached native code, which must be of the given action. */
    static JSONObject sent(UserSystemConfig.USAction action) throws JSONException {
        // This fails unless exactly one line reached native code, so a test clears NATIVE before a
        // second call.
        assertEquals(1, NATIVE.size());
        // A limit of 2 splits at the first space only, so a JSON string that holds spaces stays
        // whole. For example, "kActionPurchase {"payResult":0}" gives the action name and the
        // JSON.
        String[] parts = NATIVE.get(0).split(" ", 2);
        assertEquals(action.name(), parts[0]);
        return new JSONObject(parts[1]);
    }

    @Implements(UserSystemCallback.class)
    public static class NativeCallback {
        @Implementation
        public void nativeCallback(UserSystemConfig.USAction action, String data) {
            // Concatenating the enum uses toString, which here equals name(), and sent() relies on
            // that.
            NATIVE.add(action + " " + data);
        }
    }

    @Implements(JNIDelegateProxy.class)
    public static class LuaEvent {
        @Implementation
        public static void luaEventDispatch(String event) {
            NATIVE.add("lua " + event);
        }
    }

    @Implements(FlamingoUtilHelper.class)
    public static class ExitGame {
        @Implementation
        public static void JNI_exitGame() {
            NATIVE.add("JNI_exitGame");
        }
    }
}
