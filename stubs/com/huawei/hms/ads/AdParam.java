/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 */
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
