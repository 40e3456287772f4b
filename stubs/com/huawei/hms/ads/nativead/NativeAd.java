/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * A served native ad; dislike() stands for the user's "not interested" choice.
 */
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The creative's media: a plain solid colour. */
    public static class MediaContent {
        final int color;

        MediaContent(int color) {
            this.color = color;
        }
    }

    private final int creativeType;
    private final int number;
    private final MediaContent mediaContent;
    private DislikeAdListener dislikeAdListener;

    NativeAd(int creativeType, int number) {
        this.creativeType = creativeType;
        this.number = number;
        this.mediaContent = new MediaContent(0xFF43A047);
    }

    public int getCreativeType() {
        return creativeType;
    }

    /**
     * A made-up title from the serve count; the SDK returns the creative's own title.
     */
    public String getTitle() {
        return "Ad " + number;
    }

    public String getAdSource() {
        return "Huawei Ads";
    }

    public String getDescription() {
        return "Creative type " + creativeType;
    }

    /**
     * Fixed Install or Open by type; the SDK returns the advertiser's button text.
     */
    public String getCallToAction() {
        return creativeType % 100 == 6 ? "Install" : "Open";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** No video creatives are served, so there is no video to operate. */
    public Object getVideoOperator() {
        return null;
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
        dislikeAdListener = listener;
    }

    public void dislike() {
        if (dislikeAdListener != null) {
            dislikeAdListener.onAdDisliked();
        }
    }

    public void destroy() {
        dislikeAdListener = null;
    }
}
