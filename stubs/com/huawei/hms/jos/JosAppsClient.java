/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 * Initialising the game services succeeds. endPlayTime() stands for the service ending a minor's
 * play time: it calls the anti-addiction exit of the last init.
 */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    private static AntiAddictionCallback antiAddiction;

    public Task<Void> init(AppParams appParams) {
        antiAddiction = appParams.callback;
        return Task.success(null);
    }

    public static void endPlayTime() {
        antiAddiction.onExit();
    }
}
