/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * Native ads are served in turn from one creative type for each template the app knows.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdNetwork;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private static final int[] CREATIVE_TYPES = {7, 106, 6, 8, 2};
    private static int served;

    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Makes no network request, unlike the SDK. Because served is static and shared by all
     * loaders, creative types cycle 7, 106, 6, 8, 2 across the whole app.
     */
    public void loadAd(AdParam adParam) {
        AdNetwork.answer(builder.adId, () -> {
            int number = served++;
            builder.loadedListener.onNativeAdLoaded(new NativeAd(CREATIVE_TYPES[number % CREATIVE_TYPES.length], number));
            builder.adListener.onAdLoaded();
        }, code -> builder.adListener.onAdFailed(code));
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
