/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 * The sign-in screen is absent here: under Robolectric a test hands back its result. A result
 * carries a signed-in account as the extra EXTRA_OPEN_ID.
 */
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthManager {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";
    public static final String EXTRA_OPEN_ID = "openId";
    /** The status of a result that carries no signed-in account. */
    public static final int NOT_SIGNED_IN = 2002;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        // The activity and params are ignored, so every service hands out the same bare sign-in
        // intent, whatever scopes the params ask for.
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent intent) {
        String openId = intent.getStringExtra(EXTRA_OPEN_ID);
        return openId == null ? Task.failure(new ApiException(NOT_SIGNED_IN)) : Task.success(new AuthAccount(openId));
    }

    public static class AccountAuthService {
        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN);
        }
    }
}
