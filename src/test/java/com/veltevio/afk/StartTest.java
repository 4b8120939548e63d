package com.veltevio.afk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.veltevio.afk.usersystem.UserSystem;
import com.veltevio.flplatform.jnihelper.Config;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends GameCase {
    @Test
    public void launcherOpensFanRenWhichLoadsTheUserSystem() {
        assertTrue(activity instanceof FanRen);
        assertTrue(game instanceof UserSystem);
        assertEquals("mtbtmiyu2", Config.AGENT_CODE);
        assertTrue(UserSystem.isInit);
        // Right after setup only these four lines exist, in this order, and the splash is called
        // with false.
        assertEquals(Arrays.asList("onCreate " + activity, "splash false", "onStart", "onResume"), sdk());
    }

    @Test
    public void eachLifecycleEventReachesTheSdk() {
        controller.pause().stop().restart().start().resume().newIntent(new Intent("again"));
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 7);
        // Delivering the result for request code 7 runs the activity's onActivityResult; RESULT_OK
        // is -1, as the expected line shows.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        // containsAll ignores order and repeats, so the second onPause and onStop add nothing.
        assertTrue(sdk().containsAll(Arrays.asList("onPause", "onStop", "onRestart", "onNewIntent again",
                "onActivityResult 7 -1", "onBackPressed", "onDestroy")));
    }

    @Test
    public void thereIsNoUserCenter() {
        assertFalse(game.hasUserCenter());
    }
}
