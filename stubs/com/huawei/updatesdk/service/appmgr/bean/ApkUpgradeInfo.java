/*
 * Stand-in for Huawei's update SDK (an app store is not rebuilt here).
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
