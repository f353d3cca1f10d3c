// Stand-in for the ADSuyi ad SDK's ADSuyiExtraParams (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.entity;

/**
 * Local request settings of a native ad: the ad view size, the media view size and mute.
 */
public class ADSuyiExtraParams {
    private final ADSuyiAdSize adSize;
    private final ADSuyiAdSize nativeAdMediaViewSize;
    private final boolean nativeAdPlayWithMute;

    private ADSuyiExtraParams(Builder builder) {
        this.adSize = builder.adSize;
        this.nativeAdMediaViewSize = builder.nativeAdMediaViewSize;
        this.nativeAdPlayWithMute = builder.nativeAdPlayWithMute;
    }

    public ADSuyiAdSize getAdSize() {
        return adSize;
    }

    public static class Builder {
        private ADSuyiAdSize adSize;
        private ADSuyiAdSize nativeAdMediaViewSize;
        private boolean nativeAdPlayWithMute;

        public Builder adSize(ADSuyiAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder nativeAdMediaViewSize(ADSuyiAdSize nativeAdMediaViewSize) {
            this.nativeAdMediaViewSize = nativeAdMediaViewSize;
            return this;
        }

        public Builder nativeAdPlayWithMute(boolean nativeAdPlayWithMute) {
            this.nativeAdPlayWithMute = nativeAdPlayWithMute;
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams(this);
        }
    }
}
