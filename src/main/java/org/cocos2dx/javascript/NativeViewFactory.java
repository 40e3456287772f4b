/*
 * Five public entry points each pass one template layout to a shared private path. That path
 * inflates the layout, casts its root to NativeView, has the activity bind the ad to it, and
 * returns it. The caller picks the entry point; nothing here reads the creative type.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hcrzzq.huawei.R;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * Lays out a native ad in the template for its creative type. The views are inflated without
 * being attached to the parent, then registered with the ad by AppActivity.initNativeView.
 */
public class NativeViewFactory {

    public static View createSmallImageAdView(NativeAd nativeAd, ViewGroup parent) {
        return create(R.layout.native_small_image_template, nativeAd, parent);
    }

    public static View createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup parent) {
        return create(R.layout.native_app_download_template, nativeAd, parent);
    }

    public static View createMediumAdView(NativeAd nativeAd, ViewGroup parent) {
        return create(R.layout.native_medium_template, nativeAd, parent);
    }

    public static View createThreeImagesAdView(NativeAd nativeAd, ViewGroup parent) {
        return create(R.layout.native_three_images_template, nativeAd, parent);
    }

    public static View createImageOnlyAdView(NativeAd nativeAd, ViewGroup parent) {
        return create(R.layout.native_image_only_template, nativeAd, parent);
    }

    private static View create(int layout, NativeAd nativeAd, ViewGroup parent) {
        // The cast holds only while each template's root element is a NativeView. Because
        // attachToRoot is false, the caller must add the returned view to a container itself.
        NativeView nativeView = (NativeView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Relies on the static AppActivity.act; if it is still null, this throws
        // NullPointerException.
        AppActivity.act.initNativeView(nativeAd, nativeView);
        return nativeView;
    }
}
