/*
 * Stand-in for Huawei's ads SDK (an ad service is not rebuilt here).
 */
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        /**
         * The argument is ignored here.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
