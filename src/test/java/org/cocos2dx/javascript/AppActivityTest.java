/*
 * The tests drive start-up, sign-in, the network watch, updates, exits, analytics and the
 * lifecycle through buttons, activity results and static fields. They read the outcome from the
 * latest dialog's message, the logs under xxx and stub fields. Clocked behaviour is checked by
 * idling the main looper for set spans, so the assertions pin the app's delays, such as Umeng
 * starting after 20 s.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.umeng.commonsdk.UMConfigure;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 5 and 11 to 14: start, sign-in, network watch, update, exits, analytics, lifecycle. */
public class AppActivityTest extends StartedApp {

    @Test
    public void startShowsTheGameViewAndTheSignInPrompt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, AppActivity.act);
        assertTrue(activity.widthPixels > 0);
        assertEquals("请登录华为账号", message(dialog()));
    }

    @Test
    public void signInResultSignsInAndPollingStopsThreePollsLater() {
        // The positive button starts sign-in for a result with request code 3000. receiveResult
        // then feeds that code back as if sign-in had returned.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3000, signIn.requestCode);
        assertEquals(AccountAuthManager.ACTION_SIGN_IN, signIn.intent.getAction());

        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountAuthManager.EXTRA_OPEN_ID, "player"));
        idle(0);
        assertTrue(AppActivity.isLogined);
        // After 12 s, checkTime is 3 and the poll count is taken. The next 30 s must log no
        // further poll, which shows polling stopped rather than slowed.
        idle(12000);
        assertEquals(3, AppActivity.checkTime);
        int polls = Collections.frequency(logs("xxx"), "每3秒检查一次网络");
        idle(30000);
        assertEquals(polls, Collections.frequency(logs("xxx"), "每3秒检查一次网络"));
    }

    @Test
    public void failedOrNullSignInBringsThePromptBack() {
        // Covers both a result without an open ID and a null result. Each pass reads dialog()
        // afresh, so the second pass presses the prompt that the first failure brought back.
        for (Intent result : new Intent[] {new Intent(), null}) {
            AlertDialog prompt = dialog();
            press(prompt, DialogInterface.BUTTON_POSITIVE);
            Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, result);
            idle(0);
            assertFalse(AppActivity.isLogined);
            assertNotSame(prompt, dialog());
            assertTrue(dialog().isShowing());
            assertEquals("请登录华为账号", message(dialog()));
        }
    }

    /**
     * The negative button on the sign-in prompt is expected to finish the activity.
     */
    @Test
    public void quitOnThePromptFinishes() {
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lostConnectionShowsOnePanelAndRetryStartsOver() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // From here on the app has no active network. A direct checkConnectionPerSecond call on
        // top of the timed checks must still leave only one panel.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle(3000);
        activity.checkConnectionPerSecond();
        idle(9000);
        assertEquals("未连接网络", message(dialog()));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> message((AlertDialog) d).equals("未连接网络")).count());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Set to 2 so that the assertion below shows the retry resets it to 0.
        AppActivity.checkTime = 2;
        int inits = Collections.frequency(logs("xxx"), "华为游戏登录初始化");
        int polls = Collections.frequency(logs("xxx"), "每3秒检查一次网络");
        int checks = Collections.frequency(logs("xxx"), "检查版本更新 | huawei Check Update");
        // With offline at 1, the test expects the retry's init to log Network error. It then
        // expects a second init and one update check after checkDelay seconds.
        JosAppsClient.offline = 1;
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, AppActivity.checkTime);
        assertEquals(inits + 1, Collections.frequency(logs("xxx"), "华为游戏登录初始化"));
        assertTrue(logs("xxx").contains("Network error"));

        idle(AppActivity.checkDelay * 1000);
        assertEquals(inits + 2, Collections.frequency(logs("xxx"), "华为游戏登录初始化"));
        assertEquals(checks + 1, Collections.frequency(logs("xxx"), "检查版本更新 | huawei Check Update"));
        idle(6000);
        assertEquals(polls + 4, Collections.frequency(logs("xxx"), "每3秒检查一次网络"));
    }

    @Test
    public void anUpdateOnOfferOpensTheUpdateDialog() {
        assertNull(activity.apkUpgradeInfo);
        // The update is offered before HuaWei_LogIn and withdrawn in finally, so other tests see
        // no update. The assertNull above shows none is picked up at start.
        JosApps.AppUpdateClient.offer(new ApkUpgradeInfo());
        try {
            activity.HuaWei_LogIn();
            idle(0);
        } finally {
            JosApps.AppUpdateClient.offer(null);
        }
        assertNotNull(activity.apkUpgradeInfo);
        assertEquals("发现新版本", message(dialog()));
    }

    @Test
    public void antiAddictionExitAsksToQuit() {
        // No idle follows, so the quit dialog is expected as soon as endPlayTime returns.
        JosAppsClient.endPlayTime();
        assertEquals("退出游戏", message(dialog()));
        assertEquals("确定", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void umengStartsTwentySecondsAfterStart() {
        idle(20000);
        // The stub's static fields record the key and channel passed to Umeng; they are checked
        // only after 20 s of looper time.
        assertEquals(AppActivity.UmKey, UMConfigure.sAppkey);
        assertEquals(AppActivity.Channel, UMConfigure.sChannel);
    }

    @Test
    public void lifecycleShowsTheBuoyOnResumeAndKeepsTheActivityOnRotation() {
        controller.pause();
        assertFalse(Games.getBuoyClient(activity).isShowing());
        controller.resume();
        assertTrue(Games.getBuoyClient(activity).isShowing());

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric's configurationChange recreates the activity unless the manifest lets it
        // handle the change. assertSame therefore checks that rotation is handled in place.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        // Walks every remaining lifecycle step and asserts nothing; it passes if no step throws.
        controller.newIntent(new Intent()).pause().saveInstanceState(new Bundle()).stop().restart().start()
                .restoreInstanceState(new Bundle()).resume().pause().stop().destroy();
    }

    @Test
    public void exitDialogsCloseOnCancel() {
        // The back key's dialog and dialog_Exit's dialog differ in message, and both close on the
        // negative button. Only UnityExit finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog back = dialog();
        assertEquals("确定退出吗？", message(back));
        press(back, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(back.isShowing());

        AppActivity.dialog_Exit(activity);
        AlertDialog exit = dialog();
        assertEquals("确定要退出吗?", message(exit));
        press(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());

        activity.UnityExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameHooksLog() {
        activity.SetEmail("g", "m", "d");
        activity.SetPolicy("g", "m", "d");
        activity.SetMoreGame("g", "m", "d");
        assertTrue(logs("xxx").containsAll(List.of("配置客服邮箱", "配置隐私政策", "配置更多精彩")));
    }
}
