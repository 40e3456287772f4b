/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
