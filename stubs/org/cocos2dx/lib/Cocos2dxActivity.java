/*
 * Stand-in for the Cocos2d-x engine's activity (the engine itself is not part of this project).
 * It makes the game view from onCreateView() the content. There is no GL thread here, so
 * runOnGLThread runs its task on the main thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the task's root activity runs the game, as AppActivity.onCreate expects.
        if (isTaskRoot()) {
            setContentView(onCreateView());
        }
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
