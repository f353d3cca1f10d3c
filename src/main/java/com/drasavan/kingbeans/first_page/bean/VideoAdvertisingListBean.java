/*
 * Holds the video-ad task list as rows. Each row has display text (name, conditionDesc,
 * bottomFont, reward), an image url, two int codes (type and adType), a bottomKey string and a
 * progress pair, num and totle. No field is validated: ints read 0 and strings read null when
 * unset, and the list itself defaults to null.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getVideoAdvertisingList: the video-ad tasks and their progress.
 */
public class VideoAdvertisingListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * type and adType are bare ints whose values this class does not define, so any check on
         * their values belongs in the callers.
         */
        private int type;
        /**
         * A String rather than a number, so it holds whatever text the reply sends.
         */
        private String reward;
        private String bottomKey;
        private int adType;
        private String img;
        private String bottomFont;
        private String name;
        private String conditionDesc;
        /**
         * num and totle form a progress pair; for example, num 2 with totle 5 reads as two of five
         * done. The class keeps no bound between the two values.
         */
        private int num;
        private int totle;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getBottomKey() {
            return bottomKey;
        }

        public void setBottomKey(String bottomKey) {
            this.bottomKey = bottomKey;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBottomFont() {
            return bottomFont;
        }

        public void setBottomFont(String bottomFont) {
            this.bottomFont = bottomFont;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConditionDesc() {
            return conditionDesc;
        }

        public void setConditionDesc(String conditionDesc) {
            this.conditionDesc = conditionDesc;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getTotle() {
            return totle;
        }

        public void setTotle(int totle) {
            this.totle = totle;
        }
    }
}
