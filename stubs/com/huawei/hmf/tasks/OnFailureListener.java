/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
