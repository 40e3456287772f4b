/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 * Initialising the game services succeeds, except for the next `offline` inits that a test
 * sets, which fail with the network error 7002. endPlayTime() stands for the service ending a
 * minor's play time: it calls the anti-addiction exit of the last init.
 */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class JosAppsClient {
    private static AntiAddictionCallback antiAddiction;
    public static int offline;

    public Task<Void> init(AppParams appParams) {
        antiAddiction = appParams.callback;
        if (offline > 0) {
            offline--;
            return Task.failure(new ApiException(7002));
        }
        return Task.success(null);
    }

    public static void endPlayTime() {
        antiAddiction.onExit();
    }
}
