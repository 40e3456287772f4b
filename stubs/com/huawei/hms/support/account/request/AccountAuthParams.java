/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 */
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();
}
