/*
 * Each test calls public show methods on the fresh activity StartedApp builds. It then idles the
 * main looper so that the stub network's posted answers and the activity's delays run before any
 * assertion. An ad counts as showing only when it is the first child of adFrameLayout. The
 * evidence read back is toasts, layout parameters, and logs under the xxx and zzz tags.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hcrzzq.huawei.R;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 to 10: native, interstitial, rewarded video, banner and the calls into the game's JS. */
public class AdsTest extends StartedApp {

    /**
     * Returns null when adFrameLayout was never created or holds nothing, so absence can be
     * asserted directly. Any first child other than a NativeView throws ClassCastException.
     */
    private NativeView nativeAd() {
        FrameLayout frame = activity.adFrameLayout;
        return frame == null || frame.getChildCount() == 0 ? null : (NativeView) frame.getChildAt(0);
    }

    /**
     * An ad must be showing, since the result of nativeAd() goes unchecked. The DelayTime wait
     * afterwards puts the next show past the cooldown.
     */
    private void close() {
        nativeAd().findViewById(R.id.close_btn).performClick();
        idle(AppActivity.DelayTime);
    }

    @Test
    public void nativeAdShowsCentredAndCloses() {
        activity.ShowADOnAnyWhere();
        idle(200);
        NativeView ad = nativeAd();
        assertFalse(((TextView) ad.getTitleView()).getText().toString().isEmpty());
        assertNotNull(ad.getMediaView());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.frameLayout.getLayoutParams();
        assertEquals(720, params.width);
        assertEquals(405, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        close();
        assertNull(activity.frameLayout.getParent());
    }

    @Test
    public void playButtonFiresOnTheCallPastClickTimes() {
        // The first ClickTimes presses show nothing, and the next press shows an ad and resets
        // ClickNum. With ClickTimes 3, presses 1 to 3 are silent and press 4 shows.
        for (int i = 0; i < AppActivity.ClickTimes; i++) {
            activity.ShowADOnPlay();
        }
        idle(200);
        assertNull(nativeAd());
        activity.ShowADOnPlay();
        idle(200);
        assertNotNull(nativeAd());
        assertEquals(0, AppActivity.ClickNum);
    }

    @Test
    public void cooldownKeepsTheNextAdOutUntilDelayTimePasses() {
        // The close is clicked directly rather than through close(), so no DelayTime wait follows
        // and the next show falls inside the cooldown. The ad is expected back 2000 ms later,
        // matching the argument 2.
        activity.ShowDelayNativeAD(2);
        idle(200);
        nativeAd().findViewById(R.id.close_btn).performClick();
        activity.ShowADOnAnyWhere();
        idle(200);
        assertNull(nativeAd());
        idle(2000);
        activity.ShowADOnAnyWhere();
        idle(200);
        assertNotNull(nativeAd());
    }

    @Test
    public void creativeTypePicksTheTemplate() {
        // media height in dp and its place in its parent, for each template
        Map<Integer, int[]> templates = Map.of(7, new int[] {90, 0}, 106, new int[] {64, 0},
                6, new int[] {0, 2}, 8, new int[] {120, 2}, 2, new int[] {0, 0});
        // NativeAdLoader.served is static and never reset, so the first type seen depends on
        // earlier tests. Five loads in a row still meet each of the five types once, provided each
        // pass makes exactly one load.
        for (int i = 0; i < templates.size(); i++) {
            activity.ShowADOnAnyWhere();
            idle(200);
            NativeView ad = nativeAd();
            View media = ad.getMediaView();
            // A type missing from the map leaves expected null, and the next line throws
            // NullPointerException. Heights compare to pixels directly because the test density is
            // 1, as the banner's measured 360 for 360 dp also shows.
            int[] expected = templates.get(ad.getNativeAd().getCreativeType());
            assertEquals(expected[0], media.getLayoutParams().height);
            assertEquals(expected[1], ((ViewGroup) media.getParent()).indexOfChild(media));
            close();
        }
    }

    @Test
    public void dislikeAndResumeClearTheAd() {
        activity.ShowADOnAnyWhere();
        idle(200);
        // The stub's dislike calls the registered listener at once, so the ad is expected gone
        // with no idle.
        nativeAd().getNativeAd().dislike();
        assertNull(nativeAd());

        idle(AppActivity.DelayTime);
        controller.pause().resume();
        activity.ShowADOnAnyWhere();
        idle(200);
        assertNotNull(nativeAd());
        controller.pause().resume();
        assertNull(nativeAd());
    }

    @Test
    public void noFillToastsOncePerTenSeconds() {
        String shipped = AppActivity.Native_ID;
        // The stub network answers a blank ID (after trim) with NO_FILL, so every native load here
        // fails.
        AppActivity.Native_ID = " ";
        try {
            activity.ShowADOnAnyWhere();
            idle(200);
            activity.ShowADOnAnyWhere();
            idle(200);
            assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
            idle(10000);
            activity.ShowADOnAnyWhere();
            idle(200);
            assertEquals(2, ShadowToast.shownToastCount());
        } finally {
            AppActivity.Native_ID = shipped;
        }
    }

    @Test
    public void noNativeAdWithinASecondOfAVideo() {
        activity.ShowRewardVideo();
        activity.ShowADOnAnyWhere();
        idle(200);
        assertNull(nativeAd());
    }

    @Test
    public void interstitialHasNoFillWithTheShippedIdAndShowsWithAnother() {
        // The stub gives no fill only for a null or blank ID, so this assertion holds only while
        // the shipped Interstitial_ID is one.
        activity.ShowTableAD();
        idle(0);
        assertEquals("暂无插屏", ShadowToast.getTextOfLatestToast());

        String shipped = AppActivity.Interstitial_ID;
        AppActivity.Interstitial_ID = "interstitial";
        try {
            // A fresh activity is built after the swap so that its setup runs with the new ID. The
            // finally block restores the shipped ID even if setup throws.
            AppActivity other = Robolectric.buildActivity(AppActivity.class).setup().get();
            other.ShowTableAD();
            idle(0);
        } finally {
            AppActivity.Interstitial_ID = shipped;
        }
        assertTrue(logs("xxx").contains("插屏展示成功"));
    }

    @Test
    public void rewardVideoCallsBackOnlyForItsTagAndReloadsAfterClosing() {
        AppActivity.handler.sendEmptyMessage(110);
        idle(0);
        assertEquals(List.of("onGameCallBack(\"110\");"), scripts());

        activity.ShowRewardVideo("7");
        // This call comes before any idle, so the video used by the first call has not been
        // reloaded and the toast is expected.
        activity.ShowRewardVideo("7");
        assertEquals("No video, please wait", ShadowToast.getTextOfLatestToast());
        idle(0);
        activity.ShowVideo("g", "m", "v");
        idle(0);
        activity.ShowRewardVideo();
        idle(0);
        activity.ShowRewardVideo("g", "m", "i");
        assertEquals(List.of("onGameCallBack(\"110\");", "onGameCallBack(\"7\");"), scripts());
        assertEquals(5, Collections.frequency(logs("xxx"), "onRewardAdClosed: "));
    }

    @Test
    public void bannerLoadsAtEightSecondsBottomCentreAndRefreshes() {
        idle(8000);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(1600, params.width);
        assertEquals(AppActivity.Banner_Size, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        BannerView banner = (BannerView) container.getChildAt(0);
        // The stub's onMeasure ignores the specs and returns its dp size times density.
        banner.measure(0, 0);
        assertEquals(360, banner.getMeasuredWidth());
        assertEquals(57, banner.getMeasuredHeight());
        assertEquals(List.of("onAdLoaded"), logs("zzz"));
        // Take the first load as happening at 8 s: exactly one more load within 30 s means the
        // refresh interval is over 15 s and at most 30 s. An interval of 15 s would log loads at
        // 23 s and 38 s.
        idle(30000);
        assertEquals(List.of("onAdLoaded", "onAdLoaded"), logs("zzz"));
    }

    @Test
    public void callsIntoTheGameScripts() {
        AppActivity.RewardCallBack("x");
        AppActivity.success_back("y");
        AppActivity.getnum(0);
        AppActivity.getnum(1);
        AppActivity.handler.sendEmptyMessage(AppActivity.loginDelay);
        idle(0);
        assertEquals(List.of("onGameCallBack(\"x\");", "onGameCallBack(\"y\");", "cc.playVideoTipSuccess()",
                "cc.playVideoJumpSuccess()", "onGameCallBack(\"1\");"), scripts());
    }
}
