/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 */
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLeave() {
    }

    public void onAdImpression() {
    }
}
