/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 */
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
