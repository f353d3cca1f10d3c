/*
 * A plain data holder for the rule reply that ChiaDuihuanModelImpl.getXCHDuihuanRule builds with
 * fastjson from the decrypted reply text. It holds two double limits and one nested ConfigBean.
 * The ConfigBean keeps its rates and fees as strings and its times as numbers. The getters and
 * setters follow JavaBean naming, which is how a reflection-based mapper finds each property.
 * Nothing here validates or converts a value.
 */
package com.drasavan.kingbeans.mine.module.chia.bean;

public class ChiaRuleBean {

    private double distMax;
    private ConfigBean config;
    private double xchMax;

    public double getDistMax() {
        return distMax;
    }

    public void setDistMax(double distMax) {
        this.distMax = distMax;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public double getXchMax() {
        return xchMax;
    }

    public void setXchMax(double xchMax) {
        this.xchMax = xchMax;
    }

    /**
     * Declared static, so a mapper can create it on its own, without an enclosing ChiaRuleBean
     * instance.
     */
    public static class ConfigBean {

        /**
         * createTime is a long, while startTime and endTime are int, so only createTime can hold
         * values above Integer.MAX_VALUE.
         */
        private long createTime;
        private int endTime;
        private int id;
        /**
         * Two setters write this one field: setOpne and setIsOpne. A mapper deriving property
         * names from either of them therefore lands here, and isIsOpne reads it back.
         */
        private boolean isOpne;
        /**
         * The two rates and the two repo values are kept as strings, exactly as received. Any
         * caller that computes with them must parse them first and handle text that is not a
         * number.
         */
        private String oilDistRate;
        private String oilXchRate;
        private String repoFee;
        private String repoRate;
        private int startTime;

        public String getRepoFee() {
            return repoFee;
        }

        public void setOpne(boolean opne) {
            isOpne = opne;
        }

        public String getRepoRate() {
            return repoRate;
        }

        public void setRepoFee(String repoFee) {
            this.repoFee = repoFee;
        }

        public void setRepoRate(String repoRate) {
            this.repoRate = repoRate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsOpne() {
            return isOpne;
        }

        public void setIsOpne(boolean isOpne) {
            this.isOpne = isOpne;
        }

        public String getOilDistRate() {
            return oilDistRate;
        }

        public void setOilDistRate(String oilDistRate) {
            this.oilDistRate = oilDistRate;
        }

        public String getOilXchRate() {
            return oilXchRate;
        }

        public void setOilXchRate(String oilXchRate) {
            this.oilXchRate = oilXchRate;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
