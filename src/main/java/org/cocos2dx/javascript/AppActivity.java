/*
 * Hosts the Cocos2d-x game view on Android and connects it to HMS sign-in, an update check, Umeng
 * analytics and four ad formats: native, interstitial, banner and reward. onCreate sets the static
 * act, schedules analytics and the banner, instantiates the interstitial and reward ads, and
 * starts sign-in with a network polling loop. Sign-in failures and retries loop back through
 * HuaWei_LogIn. The public Show* methods move onto the UI thread and gate native ads through the
 * shared sj, canLoadNative, DelayTime and inVideo state. Results return to the script engine as
 * JavaScript evaluated on the GL thread, and most lifecycle calls are forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hcrzzq.huawei.R;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.Serializable;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Much of the state is static and reached through act, which is set only in onCreate after the
 * task-root check. The handler and the static callbacks such as RewardCallBack and getnum
 * therefore rely on a root instance having been created first.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * 需要修改的地方有：
     * 1、广告id：Rewarded_ID、Splash_ID、Native_ID、Banner_ID、Interstitial_ID
     * 2、友盟统计 ：UmKey
     * 3、渠道：Channel
     * 4、渠道id: ChannelID
     */

    /**
     * 外部控制参数，一般不改
     */
    public static final boolean TestPackage = false;
    public static final boolean DemoTest = false;
    /**
     * This is the number of ShowADOnPlay calls that pass without an ad. The counter must exceed
     * it, so with 5 the sixth call is the first one to request an ad.
     */
    public static final int ClickTimes = 5;
    public static final String ChannelID = "2028";
    public static final String Channel = "huawei";
    public static final int Native_Size = 45;
    /**
     * Height in pixels of the banner container that bannerShow builds at the bottom of the screen.
     */
    public static final int Banner_Size = 225;
    public static final boolean Banner_Switch = true;
    public static final boolean Interstitial_Switch = true;
    public static final boolean Rewarded_Switch = true;

    public static final boolean ShowTip = false;

    /**
     * This value is in seconds, not milliseconds. ShowADOnPlay passes it to
     * ShowDelayNativeAD(int), which multiplies it by 1000 and raises the result to DELAY_TIME, so
     * 0 gives a 500 ms cooldown.
     */
    public static final int PlayButtonDelay = 0;
    public static final int UniversalDelayTime = 0;

    public boolean isPlayButton = false;

    // 激励视频播放期间不展示原生广告
    private boolean inVideo = false;

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The six arguments to setEGLConfigChooser are the red, green, blue, alpha, depth and
        // stencil bit sizes. This gives RGB565 colour with no alpha, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper receives the view and this activity before the view is returned to the
        // Cocos2dx base class.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    /**
     * 更换id控制参数
     */
    public static final String test_UmKey = "YOUR_TEST_UMENG_APPKEY";
    /**
     * UmKey and the ad ID fields below are non-final statics. Each is checked against null before
     * its feature is set up: onCreate skips analytics, interstitial, reward or banner setup when
     * the matching value is null, and the ShowRewardVideo methods return early when Rewarded_ID is
     * null.
     */
    public static String UmKey = "YOUR_UMENG_APPKEY";
    public static final String test_Splash_ID = "testq6zq98hecj";
    public static String Splash_ID = "YOUR_SPLASH_AD_ID";
    public static final String test_Native_ID = "testu7m3hc4gvm";
    public static String Native_ID = "YOUR_NATIVE_AD_ID";
    public static final String test_Banner_ID = "testw6vs28auh3";
    public static String Banner_ID = "YOUR_BANNER_AD_ID";
    public static final String test_Interstitial_ID = "";
    public static String Interstitial_ID = " ";
    public static final String test_Rewarded_ID = "testx9dtjwj8hp";
    public static String Rewarded_ID = "YOUR_REWARDED_AD_ID";

    /**
     * This is not a delay in this file. The handler treats a message whose what equals this value
     * (10) as a request to send reward callback "1" to the script.
     */
    public static final int loginDelay = 10;
    /**
     * Seconds between network checks and between init retries. Both places multiply it by 1000, so
     * 3 gives 3000 ms.
     */
    public static final int checkDelay = 3;

    /**
     * Held statically so that the login button's click handler can dismiss the same dialog it
     * belongs to.
     */
    public static AlertDialog alerdialog;

    /**
     * Floor in milliseconds for the native-ad cooldown. It is also the value DelayTime returns to
     * when a cooldown ends.
     */
    public static final int DELAY_TIME = 500;
    public static AppActivity act;
    /**
     * Shared native-ad cooldown in milliseconds. The ShowDelayNativeAD variants set it and
     * ShowNativeAD raises it to at least DELAY_TIME. onNativeAdLoaded reads it when it schedules
     * the sj reset, and the reset puts it back to DELAY_TIME.
     */
    public static int DelayTime = DELAY_TIME;
    private static String TAG = "xxx";
    /**
     * Dispatches integer message codes to activity actions through the static act, so a message
     * must not be handled before onCreate has set act. The no-argument constructor binds this
     * handler to the looper of the thread that first loads the class. Unknown codes are only
     * logged.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("sbsbsbmili", "msg.what = " + msg.what);
            // Code 10 grants reward "1" directly. Codes 99 and 111 both show a native ad with the
            // minimum cooldown. Code 110 plays a reward video whose earned reward is reported to
            // the script as "110".
            if (msg.what == loginDelay) {
                AppActivity.RewardCallBack("1");
            } else if (msg.what == 99) {
                act.ShowADOnAnyWhere();
            } else if (msg.what == 110) {
                act.ShowRewardVideo("110");
            } else if (msg.what == 111) {
                act.ShowADOnAnyWhere();
            }
        }
    };

    /**
     * Static, so the count carries across activity instances. Only ShowADOnPlay changes it.
     */
    public static int ClickNum = 0;

    /**
     * The most recently inflated native-ad overlay. loadAd replaces this reference on each call,
     * and the close button detaches this frame from its parent.
     */
    public FrameLayout frameLayout;
    /**
     * Container inside frameLayout that holds the rendered ad view. It stays null until the first
     * ad loads, so loadAd and onResume touch it only once globalNativeAd is set, because both are
     * assigned together in showNativeAd.
     */
    public FrameLayout adFrameLayout;
    /**
     * Filled in place by getMetrics in onCreate. Its width and height are then copied into
     * widthPixels and heightPixels.
     */
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    public int widthPixels;
    public int heightPixels;
    /**
     * These are the three native-ad gates. sj is the cooldown gate and is false while a loaded
     * ad's DelayTime runs. canLoadNative is the load gate and is false from a request until the ad
     * is closed, fails or the activity resumes. canToastNoAd limits the "no ad" toasts to one per
     * 10 s, and the interstitial listener shares it.
     */
    public boolean sj = true;
    public boolean canLoadNative = true;
    public boolean canToastNoAd = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs even for a non-root instance. Such an instance then returns without
        // initialising SDKWrapper, setting act or starting any SDK, and onDestroy skips SDKWrapper
        // teardown for the same reason.
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        // This is the only place act is assigned, after SDKWrapper.init, so the static callbacks
        // refer to the latest root instance.
        AppActivity.act = this;

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;

        if (UmKey != null) {
            // Analytics start 20000 ms (20 s) after creation, posted through a handler on the main
            // thread because onCreate runs there. Page collection is switched to the manual legacy
            // mode, and process events are turned on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //友盟统计
                    UMConfigure.init(act, UmKey, Channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                    //设置是否开启页面收集模式--手动页面统计模式
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                    // 使用组件化 Session 是否需要自己管理
                    UMConfigure.setProcessEvent(true);
                }
            }, 20000);
        }


        //插屏广告实例化
        if (Interstitial_ID != null) {
            // The interstitial object is built once here. ShowTableAD checks the same
            // Interstitial_ID null condition before loadInterstitialAd uses it.
            interstitialAd = new InterstitialAd(act);
            interstitialAd.setAdId(Interstitial_ID);
        }

        //激励视频实例化
        if (Rewarded_ID != null) {
            // Starts preloading a reward ad now, so one can already be loaded when the first
            // ShowRewardVideo call arrives. This call also creates the rewardAd object that the
            // rewardAdShow methods use.
            loadRewardAd();
        }

        //延迟8秒后启动banner
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Banner creation is delayed 8000 ms after onCreate, and bannerShow is not called
                // from anywhere else in this class.
                if (Banner_ID != null) {
                    bannerShow();
                }
            }
        }, 8000);

        // Sign-in starts last, after all ad setup has been scheduled. It also starts the network
        // polling chain.
        HuaWei_LogIn();

    }

    /**
     * @methodName: ShowADOnPlay()
     * @Description: 查看结果按钮事件
     * @Parameters:
     * @Return null:
     */
    public void ShowADOnPlay() {
        // With ClickTimes at 5, calls one to five only increment the counter. The sixth call sees
        // 6 > 5, resets the counter to 0 and requests an ad.
        ClickNum += 1;
        if (ClickNum > ClickTimes) {
            ClickNum = 0;
            // PlayButtonDelay is in seconds. A value of 0 becomes max(500, 0) = 500 ms of
            // cooldown.
            ShowDelayNativeAD(PlayButtonDelay);
        }
    }

    /**
     * @methodName: ShowADOnAnyWhere()
     * @Description: 特殊情况下调用显示广告
     * @Parameters:
     * @Return null:
     */
    public void ShowADOnAnyWhere() {
        // A zero-second delay still produces the 500 ms floor inside ShowDelayNativeAD(int).
        ShowDelayNativeAD(0);
    }

    /**
     * @methodName: ShowADOnFinish()
     * @Description: 游戏失败或成功时调用显示广告
     * @Parameters:
     * @Return null:
     */
    public void ShowADOnFinish() {
        ShowADOnAnyWhere();
    }

    /**
     * @methodName: ShowVideo()
     * @Description: 调用激励视频广告，GameoObject是游戏对象，Method是方法名，Value是值
     * @Parameters:
     * @Return null:
     */
    public void ShowVideo(String GameoObject, String Method, String Value) {
        // This goes through the three-argument reward path, whose onRewarded only logs. Only the
        // one-argument path reports a reward to the script.
        ShowRewardVideo(GameoObject, Method, Value);
    }

    /**
     * @methodName: UnityExit()
     * @Description: 调用退出
     * @Parameters:
     * @Return null:
     */
    public void UnityExit() {
        this.finish();
    }

    /**
     * @methodName: SetEmail()
     * @Description: 配置邮箱
     * @Parameters:
     * @Return null:
     */
    public void SetEmail(String GameObjectName, String MethodName, String Data){
        Log.e(TAG, "配置客服邮箱");
    }

    /**
     * @methodName: SetPolicy()
     * @Description: 配置隐私政策
     * @Parameters:
     * @Return null:
     */
    public void SetPolicy(String GameObjectName, String MethodName, String Data){
        Log.e(TAG, "配置隐私政策");
    }

    /**
     * @methodName: SetMoreGame()
     * @Description: 配置更多游戏
     * @Parameters:
     * @Return null:
     */
    public void SetMoreGame(String GameObjectName, String MethodName, String Data){
        Log.e(TAG, "配置更多精彩");
    }

    /**
     * @methodName: ShowTestTable()
     * @Description: 测试插屏（空实现）
     * @Parameters:
     * @Return null:
     */
    public void ShowTestTable() {

    }

/*
-------------------------------------------以下是广告的接口-------------------------------------------------
 */

    /**
     * @methodName: ShowTestChaPing()
     * @Description: 调用ShowTestTable()
     * @Parameters:
     * @Return null:
     */
    public void ShowTestChaPing() {
        ShowTestTable();
    }

    /**
     * @methodName: ShowTestNative()
     * @Description: 判断原生广告
     * @Parameters:
     * @Return null:
     */
    public void ShowTestNative() {
        DelayTime = DELAY_TIME;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sj) {
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * @methodName: ShowTableAD()
     * @Description: 展示插屏广告
     * @Parameters:
     * @Return null:
     */
    public void ShowTableAD() {
        // This only requests a load. The interstitial is shown from adListener.onAdLoaded once
        // loading finishes, so each call makes a new ad request.
        if (Interstitial_ID != null) {
            loadInterstitialAd();
        }
    }

    /**
     * @methodName: ShowNativeAD()
     * @Description: 展示原生广告
     * @Parameters:
     * @Return null:
     */
    public void ShowNativeAD() {
        // Raises the cooldown to at least DELAY_TIME without lowering a longer value that is
        // already set. For example, 15000 from ShowDelayNativeAD() stays 15000, while 0 becomes
        // 500.
        DelayTime = Math.max(DELAY_TIME, DelayTime);
        // The load is posted 100 ms later on the UI thread, so sj and inVideo are read when that
        // task runs, not when this method is called.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // sj is false during a cooldown, and inVideo is true during the first
                        // second after a reward request. Either one makes this request do nothing,
                        // and nothing retries it.
                        if (sj) {
                            if(!inVideo){
                                loadAd();
                                // loadAd is called while canLoadNative is still true, because its
                                // first line returns early when it is false. It is set false only
                                // after the call, so no further load starts until the close
                                // button, a load failure or onResume sets it back to true.
                                canLoadNative = false;
                            }
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * @methodName: ShowDelayNativeAD()
     * @Description: 弹出广告，之后15秒内不再弹出
     * @Parameters:
     * @Return null:
     */
    public void ShowDelayNativeAD() {
        // Sets a 15000 ms cooldown. ShowNativeAD keeps this value because it only ever raises
        // DelayTime.
        DelayTime = 15000;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // sj is checked here and again inside ShowNativeAD's delayed task, because a load
                // callback on the UI thread can start a cooldown between the two checks.
                if (sj) {
                    ShowNativeAD();
                }
            }
        });
    }

    /**
     * @methodName: ShowDelayNativeAD()
     * @Description: 弹出广告，之后delay秒内（至少0.5秒）不再弹出
     * @Parameters:
     * @Return null:
     */
    public void ShowDelayNativeAD(int delay) {
        // delay is in seconds, so 2 becomes 2000 ms. Zero or a negative value becomes the 500 ms
        // floor, and a delay above about 2.1 million seconds overflows int before the floor is
        // applied.
        DelayTime = delay * 1000;
        DelayTime = Math.max(DELAY_TIME, DelayTime);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sj) {
                    ShowNativeAD();
                }
            }
        });
    }

    /**
     * @methodName: ShowDelayNativeAD()
     * @Description: 弹出广告，之后delay秒内（至少0.5秒）不再弹出
     * @Parameters:
     * @Return null:
     */
    public void ShowDelayNativeAD(float delay) {
        // The float is scaled and then truncated toward zero. 2.5 becomes 2500 ms, while 0.3
        // becomes 300 and is then raised to 500 by the floor.
        DelayTime = (int) (delay * 1000);
        DelayTime = Math.max(DELAY_TIME, DelayTime);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sj) {
                    ShowNativeAD();
                }
            }
        });
    }

    private boolean noVideo = false;
    /**
     * Set by the no-argument and one-argument ShowRewardVideo. Cleared when the reward ad closes
     * or fails to show.
     */
    private boolean noReward = false;

    /**
     * Plays a reward video through the three-argument rewardAdShow with null arguments, whose
     * onRewarded does not report to the script.
     */
    public void ShowRewardVideo() {
        noReward = true;
        if (Rewarded_ID == null || noVideo) {
            noVideo = false;
            Log.e(TAG, "没有接入激励广告，直接给予奖励。");
            return;
        }
        // rewardAdShow runs on the UI thread. inVideo is set at once on the calling thread, and
        // new Handler() needs a Looper on that thread to clear the flag 1000 ms later.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow(null, null, null);
            }
        });
        // inVideo blocks native ads only for this fixed second, however long the video actually
        // plays.
        inVideo = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inVideo = false;
            }
        }, 1000);
    }

    /**
     * HD is the value passed to RewardCallBack when the user earns the reward. The handler calls
     * this method with "110".
     */
    public void ShowRewardVideo(String HD) {
        noReward = true;
        if (Rewarded_ID == null || noVideo) {
            noVideo = false;
            Log.e(TAG, "没有接入激励广告，直接给予奖励。");
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow(HD);
            }
        });
        inVideo = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inVideo = false;
            }
        }, 1000);
    }

    /**
     * @methodName: ShowRewardVideo()
     * @Description: 激励视频广告
     * @Parameters:  GameObject, Method, Info
     * @Return null:
     */
    public void ShowRewardVideo(String GameObject, String Method, String Info) {
        // Unlike the other two overloads, this one leaves noReward unchanged.
        if (Rewarded_ID == null || noVideo) {
            noVideo = false;
            Log.e(TAG, "没有接入激励广告，直接给予奖励。");
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow(GameObject, Method, Info);
            }
        });
        inVideo = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inVideo = false;
            }
        }, 1000);
    }


    /**
     * Turns true only in the sign-in success callback. After that, checkConnectionPerSecond starts
     * counting its checks.
     */
    public static boolean isLogined = false;
    /**
     * Counts network checks made after sign-in. It is reset to 0 by the retry button of the
     * no-network dialog.
     */
    public static int checkTime = 0;

    /**
     * Polls connectivity every checkDelay seconds. Before sign-in checkTime never grows, so
     * polling continues until the network is lost. After isLogined is true, each check adds one
     * (1, 2, 3), and the call that finds checkTime at 3 ends the chain. A failed check shows the
     * dialog instead of scheduling another check.
     */
    public void checkConnectionPerSecond() {
        Log.e(TAG, "每3秒检查一次网络");
        if (checkTime < 3) {
            if (isLogined) checkTime += 1;
            boolean isConnected = checkNetworkConnection();
            if (!isConnected) {
                ShowUnConnectionPanel();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionPerSecond();
                    }
                }, checkDelay * 1000);
            }
        }
    }

    public AlertDialog notConnection;
    public boolean notConnectionPanelisShowing = false;
    public boolean LoginPanelIsShowing = false;

    /**
     * The showing flag keeps this method from stacking dialogs, and both buttons clear it.
     * Cancelling is disabled and the search key is consumed, so only the buttons close the dialog.
     */
    public void ShowUnConnectionPanel() {
        if (!notConnectionPanelisShowing) {
            notConnectionPanelisShowing = true;
            notConnection = new AlertDialog.Builder(act).setCancelable(false)
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .setMessage("未连接网络")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            notConnectionPanelisShowing = false;
                            checkTime = 0;
                            // Retry restarts JOS init as well as the polling chain. checkTime is
                            // reset first, so a signed-in user gets three fresh checks.
                            HuaWei_LogIn();
                        }
                    })
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            notConnectionPanelisShowing = false;
                            AppActivity.this.finish();
                        }
                    }).show();
        }
    }

    /**
     * Returns true only for an active, connected network of WIFI or MOBILE type. Any other type,
     * such as ethernet, and the case of no active network both return false.
     */
    public boolean checkNetworkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {// 如果连接了。


            boolean isWifiConn = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
            boolean isMobileConn = (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
            if (isWifiConn) {
                Log.i(TAG, "活动连接是wifi | The active connection is wifi.");
                return true;
            }
            if (isMobileConn) {
                Log.i(TAG, "活动连接是移动网络 | The active connection is mobile.");
                return true;
            }
        }
        Log.i(TAG, "没有无线或移动连接 | No wireless or mobile connection.");
        return false;
    }

    /**
     * Shown by the anti-addiction onExit callback. It has only a confirm button and cannot be
     * cancelled. Confirm sends the user to the home screen with a new-task intent and then ends
     * the process with System.exit(0).
     */
    public void AndroidExit() {
        new AlertDialog.Builder(this)
                .setMessage("退出游戏")
                .setCancelable(false)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        }
                        return false;
                        //默认返回 false
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        }
                        return false;
                        //默认返回 false
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(startMain);
                        System.exit(0);
                    }
                }).show();
    }

    /**
     * This is called again on sign-in failure and network retry. Each call starts init and a
     * polling chain.
     */
    public void HuaWei_LogIn() {
        // Init is asynchronous, so the first network check runs immediately without waiting for
        // the init result.
        huaweiInit();
        checkConnectionPerSecond();
    }

    /**
     * LoginPanelIsShowing prevents stacked panels, because init success can reach this method
     * again after each retry. Both buttons clear the flag.
     */
    private void ShowHuaWeiLogInPanel() {
        if (!LoginPanelIsShowing) {
            LoginPanelIsShowing = true;
            Log.e(TAG, "未登录华为账号");
            alerdialog = new AlertDialog.Builder(act).setCancelable(false)
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                                return true;
                            }
                            return false;
                            //默认返回 false
                        }
                    })
                    .setMessage("请登录华为账号")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alerdialog.dismiss();
                            LoginPanelIsShowing = false;
                            // Opens the sign-in screen. Its result comes back through
                            // onActivityResult under request code 3000.
                            huaweiLogin();
                        }
                    })
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoginPanelIsShowing = false;
                            AppActivity.this.finish();
                        }
                    }).show();
        }
    }

    /**
     * Initialises the JOS apps client with the default game sign-in params and an anti-addiction
     * callback whose onExit opens the exit dialog. On success it starts the update check and the
     * login panel. On failure it schedules itself again.
     */
    private void huaweiInit() {
        Log.e(TAG, "华为游戏登录初始化");
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(act);
        ResourceLoaderUtil.setmContext(act);
        appsClient.init(new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                Log.e(TAG, "退出游戏");
                AndroidExit();
            }
        }))
                // 初始化成功
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.e(TAG, "初始化成功 | init success");
                        // The update check and the login panel start together, and neither waits
                        // for the other.
                        huaweiCheckUpd();// 检查更新
                        ShowHuaWeiLogInPanel();
                    }
                })
                // 账号初始化失败
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Init is retried after checkDelay seconds for every failure code, without
                        // another polling chain. The branches below only choose what gets logged.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                huaweiInit();
                            }
                        }, checkDelay * 1000);
                        if (e instanceof ApiException) {
                            int errCode = ((ApiException) e).getStatusCode();
                            if (errCode == 7401) {//7401 拒绝协议
                                Log.e(TAG, "拒绝了协议 | has reject the protocol " + e.getMessage());
                            } else if (errCode == 7002) {
                                Log.i(TAG, "Network error");
                            } else {//其他错误
                                Log.e(TAG, "其他错误 | other errors " + e.getMessage());
                            }
                        }
                    }
                });
    }

    public ApkUpgradeInfo apkUpgradeInfo;
    /**
     * Default returned for missing int extras in the update result. A log that shows -10000 means
     * the extra was absent from the intent.
     */
    public final int UPD_DEFAULT_VALUE = -10000;

    // 检查更新
    private void huaweiCheckUpd() {
        Log.e(TAG, "检查版本更新 | huawei Check Update");
        CheckUpdateCallBack callBack = new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    int status = intent.getIntExtra("status", UPD_DEFAULT_VALUE);
                    int rtnCode = intent.getIntExtra("failcause", UPD_DEFAULT_VALUE);
                    String rtnMessage = intent.getStringExtra("failreason");

                    Serializable updateInfo = intent.getSerializableExtra("updatesdk_update_info");

                    // Only an ApkUpgradeInfo payload opens the update dialog, with true as the
                    // third argument. Every other result is only logged.
                    if (updateInfo instanceof ApkUpgradeInfo) {
                        Log.i(TAG, "There is a new update");
                        apkUpgradeInfo = (ApkUpgradeInfo) updateInfo;
                        // 更新提示框
                        JosApps.getAppUpdateClient(act).showUpdateDialog(act, apkUpgradeInfo, true);
                        Log.i(TAG, "checkUpdatePop success");
                    }

                    Log.i(TAG, "onUpdateInfo status: " + status + ", rtnCode: " + rtnCode
                            + ", rtnMessage: " + rtnMessage);
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
                Log.i(TAG, "onMarketInstallInfo");
            }

            @Override
            public void onMarketStoreError(int responseCode) {
                Log.i(TAG, "onMarketStoreError, errCode = " + responseCode);
            }

            @Override
            public void onUpdateStoreError(int responseCode) {
                Log.i(TAG, "onUpdateStoreError, errCode = " + responseCode);
            }
        };
        // The result arrives later through callBack, so the log line after this call runs before
        // any update result.
        JosApps.getAppUpdateClient(act).checkAppUpdate(act, callBack);
        Log.e(TAG, "初始化成功 | init success");
    }

    // 调用华为登录
    private void huaweiLogin() {
        Log.e(TAG, "拉起登录页面 | huawei Login");

        // Asks for an authorization code in addition to the default game sign-in parameters.
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).setAuthorizationCode().createParams();
        // Request code 3000 must match the check in onActivityResult, or the result is logged as
        // unknown and ignored.
        startActivityForResult(AccountAuthManager.getService(AppActivity.this, authParams).getSignInIntent(), 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("登录结果", "requestCode = " + requestCode);
        if (3000 == requestCode) {
            // 登陆Id和授权信息获取请求的处理逻辑。
            handleSignInResult(data);
        } else {
            Log.e("TAG", "unknown requestCode in onActivityResult");
        }
    }

    /**
     * A null intent and a parse failure both restart the full HuaWei_LogIn sequence, which starts
     * another init and another polling chain. Only a successful parse sets isLogined.
     */
    private void handleSignInResult(Intent intent) {
        if (null == intent) {
            Log.i("TAG", "signIn intent is null");
            // 返回授权信息为空
            HuaWei_LogIn();
            return;
        }
        AccountAuthManager.parseAuthResultFromIntent(intent).addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                Log.i("TAG", "sign in success.");
                //调用未成年检测
                Log.e(TAG, "未成年检测");
                // The task returned by getGamePlayer has no listeners attached, so its outcome is
                // not acted on here.
                Games.getPlayersClient(AppActivity.act).getGamePlayer();
                isLogined = true;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                HuaWei_LogIn();
            }
        });
    }

    /*
        -----------------------------------------------以下是原生信息流广告代码----------------------------------------------------
         */
    private NativeAd globalNativeAd;

    /**
     * Passed to setBannerRefresh as the banner's refresh interval.
     */
    public static final int Banner_LunBo = 30;

    /**
     * Builds an overlay frame, requests one native ad for it and attaches the frame at once. The
     * ad is rendered into the frame later by showNativeAd. canLoadNative must be true on entry;
     * the caller clears it right after this call.
     */
    private void loadAd() {
        if (!canLoadNative) return;
        //如果之前创建过原生广告了，要把之前的广告移除
        if (globalNativeAd != null) {
            // Clears the ad view left by an earlier load. The earlier frameLayout itself stays
            // attached unless its close button was pressed.
            adFrameLayout.removeAllViews();
        }
        Demolog("调用原生");
        // A new overlay is inflated on every call and stored in frameLayout, replacing the
        // reference to the previous one.
        frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_native_interstitial, null);

        // 720 x 405 are fixed pixel sizes, independent of the widthPixels and heightPixels
        // captured in onCreate.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(720, 405);// 设置插屏广告界面大小

        layoutParams.gravity = Gravity.CENTER;
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, Native_ID);
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Log.e(TAG, "onNativeAdLoaded: ");
                // sj turns false before the ad is shown, which starts the cooldown. The delay used
                // is DelayTime at this moment. When it ends, sj reopens and DelayTime returns to
                // 500 ms, so after ShowDelayNativeAD() no new ad can start for 15 s, even if this
                // one is closed earlier.
                sj = false;
                Demolog("广告进入" + DelayTime / 1000.0f + "秒的时间间隔");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sj = true;
                        DelayTime = DELAY_TIME;
                    }
                }, DelayTime);
                showNativeAd(nativeAd);
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                Log.e(TAG, "onAdFailed: " + errorCode);
                // At most one "no ad" toast appears per 10 s. Every failure still resets
                // canLoadNative and sj below.
                if (canToastNoAd) {
                    Toast.makeText(act, "暂无广告", Toast.LENGTH_LONG).show();
                    canToastNoAd = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canToastNoAd = true;
                            System.out.println(canToastNoAd);
                        }
                    }, 10000);
                }
                canLoadNative = true;
                sj = true;
            }
        });

        //设置视频的配置参数
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(true)
                .build();
        //设置视频广告的播放参数
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                //广告选项
                .setChoicesPosition(2)
                //视频配置参数
                .setVideoConfiguration(videoConfiguration)
                //设置app是否控制多图广告图片的加载
                .setRequestMultiImages(true)
                .build();
        builder.setNativeAdOptions(adConfiguration);

        NativeAdLoader nativeAdLoader = builder.build();
        // The request is sent first. addContentView then places the still-empty frame, centred,
        // above the existing content.
        nativeAdLoader.loadAd(new AdParam.Builder().build());
        addContentView(frameLayout, layoutParams);
    }

    private void showNativeAd(NativeAd nativeAd) {
        //如果之前创建并银蛇过原生广告了要把之前的广告销毁，因为可能nativeAd已经不同了
        if (globalNativeAd != null) {
            // The previous NativeAd is destroyed only here, when a new one arrives, or when its
            // close button is pressed.
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;
        //创建一个容器用来承载原生广告控件
        adFrameLayout = frameLayout.findViewById(R.id.frame_layout_ad);
        final View nativeView = createNativeView(nativeAd, adFrameLayout);


        // createNativeView returns null for creative types not listed there. In that case nothing
        // is attached and no close button is wired, so canLoadNative stays false until onResume
        // resets it.
        if (nativeView != null) {
            //需要设置DislikeAdListener对不喜欢结果进行回调
            globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                    //广告不再显示，请从视图中移除对应的nativeView
                    adFrameLayout.removeView(nativeView);
                }
            });

            //最后需要将创建的 nativeView 对象展示给用户
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(nativeView);

            // The close button is looked up inside the view built by NativeViewFactory, so every
            // layout it returns must contain close_btn, or setting the listener below fails with a
            // null reference.
            final Button closeBtn = nativeView.findViewById(R.id.close_btn);

            // Closing destroys the ad, reopens canLoadNative and detaches the whole frame from its
            // parent.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // globalNativeAd keeps its reference after destroy, so later loadAd and
                    // onResume calls still take their non-null branches.
                    if (globalNativeAd != null) {
                        globalNativeAd.destroy();
                        canLoadNative = true;
                    }
                    adFrameLayout.removeAllViews();
                    ViewGroup parent = (ViewGroup) frameLayout.getParent();
                    parent.removeView(frameLayout);
                }
            });
        }

    }

    /**
     * Maps the ad's creative type code to a NativeViewFactory template, with two codes per
     * template across five templates. Any other code returns null, and showNativeAd then renders
     * nothing.
     */
    private View createNativeView(NativeAd nativeAd, ViewGroup parent) {
        int type = nativeAd.getCreativeType();
        //App通过对广告的创意元素类型的判断，识别出广告类型，选择对应的广告UI模板。
        Log.i(TAG, "Native ad createType is " + type);
        switch (type) {
            case 7:
            case 107:
                return NativeViewFactory.createSmallImageAdView(nativeAd, parent);
            case 103:
            case 106:
                return NativeViewFactory.createAppDownloadButtonAdView(nativeAd, parent);
            case 3:
            case 6:
                return NativeViewFactory.createMediumAdView(nativeAd, parent);
            case 8:
            case 108:
                return NativeViewFactory.createThreeImagesAdView(nativeAd, parent);
            case 2:
            case 102:
                return NativeViewFactory.createImageOnlyAdView(nativeAd, parent);
            default:
                return null;
        }
    }


    /**
     * Registers the title, media, source and call-to-action views with the NativeView, fills them
     * from the ad, and binds the ad last. The four ids must exist in the layout, or the getters
     * return null and the casts or setVisibility calls fail.
     */
    void initNativeView(NativeAd nativeAd, NativeView nativeView) {
        //必填：注册广告标题
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());

        //必填：注册广告内容视图
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_media));

        //可选：注册广告提供方
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));

        //可选：注册引导用户行为的按钮
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        //必须：在添加到 nativeView 之前，填充广告内容视图
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        //填充广告提供方，必须为 TextView
        if (null != nativeAd.getAdSource()) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE rather than GONE, so an ad without a source still keeps the space of its slot
        // in the layout.
        nativeView.getAdSourceView().setVisibility(null != nativeAd.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        //填充按钮文案，必须为 Button
        if (null != nativeAd.getCallToAction()) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The button follows the same rule: hidden but still taking up space when the ad has no
        // call-to-action text.
        nativeView.getCallToActionView().setVisibility(null != nativeAd.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAd.getVideoOperator();

        Log.e(TAG, "initNativeView: " + nativeAd.getTitle());
        Log.e(TAG, "initNativeView1: " + nativeAd.getMediaContent());
        Log.e(TAG, "ad_source: " + nativeAd.getDescription());
        Log.e(TAG, "initNativeView1: " + nativeAd.getAdSource());

        // The ad is bound only after every asset view has been registered and filled.
        nativeView.setNativeAd(nativeAd);
    }
    /*
    -----------------------------------------------以下是原生信息流广告代码（结束）----------------------------------------------------
    */


    /*
    -----------------------------------------------以下是插屏广告代码----------------------------------------------------
     */
    private InterstitialAd interstitialAd;
    /**
     * One listener is shared by every interstitial load. A successful load shows the ad at once. A
     * failure uses the same canToastNoAd flag as native-ad failures, so one toast from either
     * source blocks toasts from both for 10 s.
     */
    private AdListener adListener = new AdListener() {
        //加载广告结果回调
        @Override
        public void onAdLoaded() {
            Log.e(TAG, "插屏读取成功");
            showInterstitialAd();
        }

        //加载广告失败回调
        @Override
        public void onAdFailed(int errorCode) {
            if (canToastNoAd) {
                Toast.makeText(act, "暂无插屏", Toast.LENGTH_LONG).show();
                canToastNoAd = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canToastNoAd = true;
                        System.out.println(canToastNoAd);
                    }
                }, 10000);
            }
            // Reopens sj, although interstitial loads never set it to false themselves.
            sj = true;
            Log.e(TAG, "暂无插屏.");
        }

        @Override
        public void onAdOpened() {
            Log.e(TAG, "插屏打开");
        }

        //广告点击回调
        @Override
        public void onAdClicked() {
        }

        //广告关闭回调
        @Override
        public void onAdClosed() {
        }

        // 广告离开应用回调
        @Override
        public void onAdLeave() {

        }

        //广告曝光回调
        @Override
        public void onAdImpression() {
        }
    };

    /**
     * interstitialAd must already exist, which onCreate ensures under the same Interstitial_ID
     * check. The listener is attached before loadAd, so the result of this load reaches
     * adListener.
     */
    private void loadInterstitialAd() {
        //设置广告监听器
        interstitialAd.setAdListener(adListener);
        //加载广告
        interstitialAd.loadAd(new AdParam.Builder().build());
        Log.e(TAG, "进入插屏加载");
    }

    private void showInterstitialAd() {
        //如果有InterstitialAd实例存在且已加载广告
        Log.e(TAG, "进入插屏");
        // isLoaded is checked again before show. If the ad is not loaded, the user gets a short
        // toast instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            //弹出插屏
            interstitialAd.show(this);
            Log.e(TAG, "插屏展示成功");
        } else {
            Toast.makeText(this, "插屏没有加载", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "插屏没有加载");
        }

    }

    /*
    -----------------------------------------------以下是插屏广告代码（结束）---------------------------------------------------
     */

    /*
    -----------------------------------------------以下代码是Banner广告代码---------------------------------------------------
     */
    private static BannerView bannerView;

    /**
     * Adds a new horizontal container at the bottom centre of the content, 1600 px wide and
     * Banner_Size (225) px tall. It then fills the container with a freshly created banner that
     * refreshes every Banner_LunBo and starts loading.
     */
    private void bannerShow() {
        Log.e(TAG, "-----------------------------------------------");
        LinearLayout bannerContainer = new LinearLayout(act);
        bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams containerLayout =
                new FrameLayout.LayoutParams(1600, Banner_Size);
        containerLayout.gravity = Gravity.BOTTOM | Gravity.CENTER;
        act.addContentView(bannerContainer, containerLayout);
        //如果之前创建并缓存过banner就需要把之前的广告删除掉
        if (bannerView != null) {
            // bannerView is static, so a banner from an earlier activity instance may still be
            // held here. It is destroyed before the new banner is created.
            bannerContainer.removeView(bannerView);
            bannerView.destroy();
        }
        bannerView = new BannerView(act);
        //广告位ID
        bannerView.setAdId(Banner_ID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        //设置轮播时间
        bannerView.setBannerRefresh(Banner_LunBo);
        //透明背景色
        bannerView.setBackgroundColor(Color.TRANSPARENT);
        bannerContainer.addView(bannerView);
        // This listener only logs, so a failed banner load is not retried here.
        bannerView.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // 当广告加载完成时调用。
                Log.e("zzz", "onAdLoaded");
            }

            public void onAdFailed(int errorCode) {
                // 当广告加载失败时调用。
                Log.e("zzz", "当广告加载失败时调用。: " + errorCode);
            }

            public void onAdOpened() {
                // 当打开广告时调用。
                Log.e("zzz", "onAdOpened");
            }

            public void onAdClicked() {
                // 当点击广告时调用。
                Log.e("zzz", "onAdClicked");
            }

            public void onAdLeave() {
                // 当离开广告时调用。
                Log.e("zzz", "onAdLeave");
            }

            public void onAdClosed() {
                // 当关闭广告打开的视图时调用。
                Log.e("zzz", "onAdClosed");
            }
        });
        //AdParam实例化并发起广告请求
        bannerView.loadAd(new AdParam.Builder().build());
    }

    /*
    -----------------------------------------------以下代码是激励广告代码---------------------------------------------------
     */
    private RewardAd rewardAd;


    //实例化激励广告
    private void createRewardAd() {
        Log.e(TAG, "createRewardAd: ");
        // Builds a RewardAd with this activity as its context. loadRewardAd builds its own
        // instance when the field is still null.
        rewardAd = new RewardAd(this, Rewarded_ID);
    }

    //预加载
    private void loadRewardAd() {
        // Returns immediately when there is no ID. The RewardAd is created only on the first call
        // and then reused, so later calls, such as the one after a video closes, reload the same
        // object.
        if (Rewarded_ID == null) return;
        if (rewardAd == null) {
            rewardAd = new RewardAd(act, Rewarded_ID);
        }
        RewardAdLoadListener rewardloadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.e(TAG, "预加载失败: " + errorCode);
                //广告加载失败回调
            }

            @Override
            public void onRewardedLoaded() {
                //广告加载成功回调，此时可调用show接口展示Reward广告
                Log.e(TAG, "预加载成功: ");
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), rewardloadListener);
    }

    // 展示激励广告
    private void rewardAdShow(final String ProName) {
        // rewardAd is non-null here when Rewarded_ID was non-null in onCreate, because
        // loadRewardAd created it there. If nothing is loaded yet, the user only sees a toast and
        // no reward is reported.
        if (rewardAd.isLoaded()) {
            RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ");
                    //广告打开回调
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ===" + errorCode);
                    //广告失败回调
                    Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
                    if (noReward) {
                        noReward = false;
                    }
                }

                @Override
                public void onRewardAdClosed() {
                    Log.e(TAG, "onRewardAdClosed: ");
                    //广告关闭回调
                    if (noReward) {
                        noReward = false;
                    }
                    // Closing the video starts the next preload, so a later request can find a
                    // loaded ad.
                    loadRewardAd();
                }

                @Override
                public void onRewarded(Reward reward) {
                    // The earned reward is reported as onGameCallBack with ProName, for example
                    // "110" when the request came from the handler.
                    Log.e(TAG, "onRewarded: ");
                    // 激励广告奖励用户的回调，游戏可在此回调中向用户发放奖励。
                    RewardCallBack(ProName);
                }
            };
            rewardAd.show(act, rewardAdStatusListener);
        } else {
            Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
        }
    }

    // 展示激励广告
    private void rewardAdShow(final String GameObject, final String Method, final String Info) {
        // Same flow as the one-argument version, but GameObject, Method and Info are not used, and
        // onRewarded only logs.
        if (rewardAd.isLoaded()) {
            RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ");
                    //广告打开回调
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ===" + errorCode);
                    //广告失败回调
                    Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
                    if (noReward) {
                        noReward = false;
                    }
                }

                @Override
                public void onRewardAdClosed() {
                    Log.e(TAG, "onRewardAdClosed: ");
                    //广告关闭回调
                    if (noReward) {
                        noReward = false;
                    }
                    loadRewardAd();
                }

                @Override
                public void onRewarded(Reward reward) {
                    Log.e(TAG, "onRewarded: ");
                }
            };
            rewardAd.show(act, rewardAdStatusListener);
        } else {
            Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Formats the JavaScript call and evaluates it on the GL thread, where the script engine runs.
     * For ProName "1" the evaluated string is onGameCallBack("1");. The method is static but needs
     * act to reach the GL thread.
     */
    public static void RewardCallBack(final String ProName) {
        final String jsCallStr = String.format("onGameCallBack(\"%s\");", ProName);//字符串拼接，将参数传给JS函数

        act.runOnGLThread(new Runnable() {

            @Override

            public void run() {
                Log.d(TAG, "runOnGLThread: jsCallStr == " + jsCallStr);
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }

        });
    }

    /**
     * Evaluates the same onGameCallBack string as RewardCallBack, differing only in its log tag.
     */
    public static void success_back(final String ProName) {
        final String jsCallStr = String.format("onGameCallBack(\"%s\");", ProName);//字符串拼接，将参数传给JS函数

        act.runOnGLThread(new Runnable() {

            @Override

            public void run() {
                Log.d("SBSBSB", "runOnGLThread: jsCallStr == " + jsCallStr);
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }

        });
    }

    /**
     * Static confirmation dialog built on the given context. Confirm kills this process by its own
     * pid; cancel only dismisses the dialog.
     */
    public static void dialog_Exit(final Context context) {// 确定退出按钮
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * @methodName: Demolog()
     * @Description: 测试时使用
     * @Parameters:
     * @Return null:
     */
    public static void Demolog(String info) {
    }

    //num为0时通知JS获得提示，否则通知JS跳关

    public static void getnum(final int num) {
        // Both branches post to the GL thread and call a fixed global cc function with no
        // arguments. Any non-zero num, including negative values, takes the jump branch.
        if (num == 0) {
            act.runOnGLThread(new Runnable() {

                @Override

                public void run() {
                    Log.e("aaa", "GetTip");
                    Cocos2dxJavascriptJavaBridge.evalString("cc.playVideoTipSuccess()");
                }

            });
        } else {
            act.runOnGLThread(new Runnable() {

                @Override

                public void run() {
                    Log.e("aaa", "Jump");
                    Cocos2dxJavascriptJavaBridge.evalString("cc.playVideoJumpSuccess()");
                }

            });
        }
    }

    /**
     * @methodName: onResume()
     * @Description: 移除原生广告，恢复统计与浮标
     * @Parameters: null
     * @Return null:
     */
    @Override
    protected void onResume() {
        // Returning to the activity clears any native ad views and reopens canLoadNative. The
        // frame itself stays attached.
        if (globalNativeAd != null) {
            adFrameLayout.removeAllViews();
            canLoadNative = true;
        }
        //友盟统计
        MobclickAgent.onResume(this);
        //华为联运
        Games.getBuoyClient(this).showFloatWindow();
        // The analytics resume and the buoy window run before super.onResume, and SDKWrapper is
        // notified after it.
        super.onResume();
        SDKWrapper.getInstance().onResume();

    }

    @Override
    protected void onPause() {
//友盟统计
        MobclickAgent.onPause(this);
        //华为联运
        Games.getBuoyClient(this).hideFloatWindow();
        // Mirrors onResume: analytics pause and the buoy window is hidden before super, and
        // SDKWrapper is notified after it.
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Matches the task-root check in onCreate. A non-root instance never initialised
        // SDKWrapper, so it skips SDKWrapper teardown.
        if (!this.isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // SDKWrapper is notified before super here, as it is in onBackPressed,
        // onConfigurationChanged and the two state methods. In the other lifecycle methods it is
        // notified after super.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key is consumed here. Key repeats, key-up and all
        // other keys go to super. In the dialog, confirm goes to the home screen and exits the
        // process, and cancel closes the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            new AlertDialog.Builder(this).setTitle("退出").setMessage("确定退出吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);
                            System.exit(0);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
