/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * A loaded banner shows a plain solid block of its size and loads again every refresh interval.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdNetwork;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {
    private static final int CREATIVE_COLOR = 0xFF1E88E5;

    private String adId;
    private BannerAdSize size = BannerAdSize.BANNER_SIZE_360_57;
    private long refreshSeconds;
    private AdListener listener = new AdListener();
    private boolean loaded;
    private final Runnable refresh = () -> loadAd(new AdParam.Builder().build());

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setBannerRefresh(long seconds) {
        refreshSeconds = seconds;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing from Huawei's ad servers, unlike the SDK. Success depends only on whether
     * the ID is blank.
     */
    public void loadAd(AdParam adParam) {
        AdNetwork.answer(adId, () -> {
            loaded = true;
            requestLayout();
            invalidate();
            listener.onAdLoaded();
            if (refreshSeconds > 0) {
                postDelayed(refresh, refreshSeconds * 1000);
            }
        }, code -> listener.onAdFailed(code));
    }

    public void destroy() {
        removeCallbacks(refresh);
        loaded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(size.getWidth() * density) : 0,
                loaded ? Math.round(size.getHeight() * density) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            canvas.drawColor(CREATIVE_COLOR);
        }
    }
}
