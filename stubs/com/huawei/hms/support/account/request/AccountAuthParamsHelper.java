/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 */
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    /**
     * Requests nothing here, unlike the SDK, and createParams drops it.
     */
    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
