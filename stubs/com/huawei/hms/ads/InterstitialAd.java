/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * Showing the ad only reports it opened.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        loaded = false;
        AdNetwork.answer(adId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, code -> listener.onAdFailed(code));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing, unlike the SDK's full-screen ad; it only reports onAdOpened.
     */
    public void show(Activity activity) {
        loaded = false;
        listener.onAdOpened();
    }
}
