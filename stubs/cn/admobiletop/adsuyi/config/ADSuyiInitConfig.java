// Stand-in for the ADSuyi ad SDK's ADSuyiInitConfig (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.config;

/**
 * Init settings handed to ADSuyiSdk.init. The stand-in only stores them.
 */
public class ADSuyiInitConfig {
    private final String appId;
    private final boolean debug;
    private final boolean filterThirdQuestion;

    private ADSuyiInitConfig(Builder builder) {
        this.appId = builder.appId;
        this.debug = builder.debug;
        this.filterThirdQuestion = builder.filterThirdQuestion;
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private boolean filterThirdQuestion;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder filterThirdQuestion(boolean filterThirdQuestion) {
            this.filterThirdQuestion = filterThirdQuestion;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(this);
        }
    }
}
