/*
 * Models the star level rules as a flat list: each element describes one level with an id, an
 * image, a name, three activity texts and two reward texts. Every value except id is a String, so
 * numbers arrive as text and any math on them needs parsing first.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.bean;

import java.util.List;

/**
 * Reply of the star level rules, filled by fastjson.
 */
public class StarRuleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only numeric field; it stays 0 when the key is absent, so 0 cannot be told apart
         * from a missing id.
         */
        private int id;
        private String img;
        private String name;
        private String realCondition;
        /**
         * Held as text along with the two activity fields after it, so comparing values as strings
         * puts "100" before "20" unless they are parsed to numbers first.
         */
        private String teamActive;
        private String bottowTwoActive;
        private String userActive;
        private String reward;
        private String rewardTwo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealCondition() {
            return realCondition;
        }

        public void setRealCondition(String realCondition) {
            this.realCondition = realCondition;
        }

        public String getTeamActive() {
            return teamActive;
        }

        public void setTeamActive(String teamActive) {
            this.teamActive = teamActive;
        }

        public String getBottowTwoActive() {
            return bottowTwoActive;
        }

        public void setBottowTwoActive(String bottowTwoActive) {
            this.bottowTwoActive = bottowTwoActive;
        }

        public String getUserActive() {
            return userActive;
        }

        public void setUserActive(String userActive) {
            this.userActive = userActive;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getRewardTwo() {
            return rewardTwo;
        }

        public void setRewardTwo(String rewardTwo) {
            this.rewardTwo = rewardTwo;
        }
    }
}
