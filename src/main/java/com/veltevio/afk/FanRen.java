/*
 * Runs the game's main activity. The two native libraries load when the class is first used, and
 * onCreate starts the user system. Each lifecycle callback after onCreate, plus new intents, back
 * presses and activity results, is forwarded to MiYuGame.
 */
package com.veltevio.afk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.yjy.game.MiYuGame;
import com.veltevio.flplatform.activitiy.BaseActivity;
import com.veltevio.flplatform.usersystem.UserSystemManager;

public class FanRen extends BaseActivity {
    static {
        // The libraries load in the static initializer, crash_reporter first, so both are loaded
        // before any instance method runs; a library that cannot be found throws
        // UnsatisfiedLinkError here.
        System.loadLibrary("crash_reporter");
        System.loadLibrary("afk");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("cocos2d-x debug", "fanrenoncreate");
        super.onCreate(savedInstanceState);
        // 初始化用户系统
        try {
            // Any exception from loading the user system is printed and swallowed, so the activity
            // still finishes creating if that setup fails.
            UserSystemManager.sharedInstance().load(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        MiYuGame.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MiYuGame.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MiYuGame.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        MiYuGame.onStop(this);
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MiYuGame.onNewIntent(intent, this);
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        MiYuGame.onRestart(this);
        super.onRestart();
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Here and in onActivityResult the base handling runs first and MiYuGame is told
        // afterwards, the reverse of the other callbacks.
        super.onBackPressed();
        MiYuGame.onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        MiYuGame.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MiYuGame.onActivityResult(this, requestCode, resultCode, data);
    }

}
