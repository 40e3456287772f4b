/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * The stand-in ad network: it answers a load on the main looper after the call returns, as the
 * real SDK does. A blank slot ID is no fill; any other ID is served.
 */
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class AdNetwork {
    /** The error code of a request that no ad fills. */
    public static final int NO_FILL = 3;

    public static void answer(String adId, Runnable served, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId == null || adId.trim().isEmpty()) {
                failed.accept(NO_FILL);
            } else {
                served.run();
            }
        });
    }
}
