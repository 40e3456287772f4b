/*
 * Stand-in for the Cocos2d-x JavaScript engine's entry. There is no script engine here: it logs
 * each script it is handed, so a run shows what the game would receive.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
