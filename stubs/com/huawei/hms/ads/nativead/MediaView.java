/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 * The media view shows its content as a plain solid block.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints a colour, not the SDK's image or video.
     */
    public void setMediaContent(NativeAd.MediaContent mediaContent) {
        setBackgroundColor(mediaContent.color);
    }
}
