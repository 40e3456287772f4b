/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 */
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
