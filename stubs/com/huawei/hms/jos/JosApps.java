/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 * The update client stands in for the app store: it has no update unless a test's own call to
 * AppUpdateClient.offer puts one on offer.
 */
package com.huawei.hms.jos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }

    public static class AppUpdateClient {
        /** The status of a check: no update, or an update on offer. */
        public static final int NO_UPDATE = 3;
        public static final int HAS_UPDATE = 7;

        private static ApkUpgradeInfo offered;

        public static void offer(ApkUpgradeInfo info) {
            offered = info;
        }

        public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
            Intent intent = new Intent().putExtra("status", offered == null ? NO_UPDATE : HAS_UPDATE);
            if (offered != null) {
                intent.putExtra("updatesdk_update_info", offered);
            }
            new Handler(Looper.getMainLooper()).post(() -> callBack.onUpdateInfo(intent));
        }

        public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
            // The update button has no listener, so it only closes the dialog and nothing is
            // fetched or installed, unlike the SDK's dialog, which goes on to the update.
            new AlertDialog.Builder(context).setMessage("发现新版本").setPositiveButton("更新", null)
                    .setCancelable(!forceUpdate).show();
        }
    }
}
