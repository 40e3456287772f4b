/*
 * Subclasses share the controller and activity fields set before each test, and they use the
 * static helpers. With the main looper paused, posted and delayed work runs only as idle advances
 * the clock.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity as Android does, with the app's static state as at a fresh start. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void start() {
        // These statics outlive an activity, so a sign-in, poll count or press count left by an
        // earlier test would otherwise change this start.
        AppActivity.isLogined = false;
        AppActivity.checkTime = 0;
        AppActivity.ClickNum = 0;
        AppActivity.DelayTime = AppActivity.DELAY_TIME;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * idle(0) runs only work already due, such as the stub network's posted answers.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns null before any dialog has been shown; the other helpers then throw.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the button's listener posts before the caller asserts.
        idle(0);
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }
}
