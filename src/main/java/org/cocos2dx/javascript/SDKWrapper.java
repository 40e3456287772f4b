/*
 * A single instance receives the game view, initialisation and each activity lifecycle callback.
 * Every body is empty, so these calls have no effect in any order and with any argument, null
 * included.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The activity hands its game view and every lifecycle step to this singleton, the place where an
 * SDK would hook in. This app wires Huawei and Umeng in AppActivity itself, so no SDK sits
 * behind it and each step ends here.
 */
public class SDKWrapper {
    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
    }

    public void init(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
