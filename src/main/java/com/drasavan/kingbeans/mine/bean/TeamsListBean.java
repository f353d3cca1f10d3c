/*
 * Holds a team reply with two parts side by side under data: one team summary object, and a page
 * of member rows with its page number. The team summary and each member row are flat sets of
 * fields, with counts as int, measures as double and text as String. Each nested object or list is
 * null when its key is missing, while primitive fields fall back to 0 or 0.0.
 */
package com.drasavan.kingbeans.mine.bean;

import java.util.List;

/**
 * Reply of the team list (team summary plus one page of members), filled by fastjson.
 */
public class TeamsListBean {

    /**
     * Null when the reply carries no data object; every other getter is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One summary object for the whole reply, separate from the paged member rows.
         */
        private TeamBean team;
        /**
         * Member rows for the current page; null if the key is absent.
         */
        private List<ListBean> list;
        /**
         * Carries only currentPage; nothing here gives a total or a page count.
         */
        private PageBean page;

        public TeamBean getTeam() {
            return team;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class TeamBean {

            /**
             * String fields stay null when the reply omits them, unlike the numeric fields below,
             * which default to zero.
             */
            private String starImg;
            private String starName;
            /**
             * The four counts are int, and each maps by setter name to the JSON key teamNum,
             * teamRealNum, directNum or realNum.
             */
            private int teamNum;
            private int teamRealNum;
            private int directNum;
            private int realNum;
            /**
             * The four measures are double, so fractional values such as 12.5 are kept as sent.
             */
            private double teamActive;
            private double subActive;
            private double topTwo;
            private double bottomTwo;

            public String getStarImg() {
                return starImg;
            }

            public void setStarImg(String starImg) {
                this.starImg = starImg;
            }

            public String getStarName() {
                return starName;
            }

            public void setStarName(String starName) {
                this.starName = starName;
            }

            public int getTeamNum() {
                return teamNum;
            }

            public void setTeamNum(int teamNum) {
                this.teamNum = teamNum;
            }

            public int getTeamRealNum() {
                return teamRealNum;
            }

            public void setTeamRealNum(int teamRealNum) {
                this.teamRealNum = teamRealNum;
            }

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }

            public double getTeamActive() {
                return teamActive;
            }

            public void setTeamActive(double teamActive) {
                this.teamActive = teamActive;
            }

            public double getSubActive() {
                return subActive;
            }

            public void setSubActive(double subActive) {
                this.subActive = subActive;
            }

            public double getTopTwo() {
                return topTwo;
            }

            public void setTopTwo(double topTwo) {
                this.topTwo = topTwo;
            }

            public double getBottomTwo() {
                return bottomTwo;
            }

            public void setBottomTwo(double bottomTwo) {
                this.bottomTwo = bottomTwo;
            }
        }

        /**
         * One member per row. Some counter names from the team summary, such as teamNum and
         * directNum, appear here for each member.
         */
        public static class ListBean {

            /**
             * Primitive int, so a row without an id reads 0, which can't be told apart from a real
             * id of 0.
             */
            private int id;
            private String userImage;
            /**
             * abnormal and isReal are ints, not booleans, so the reply's numeric values are kept
             * as sent.
             */
            private int abnormal;
            private String remark;
            private String nickName;
            private int isReal;
            /**
             * Kept as a String, so leading zeros or symbols in the value are not lost.
             */
            private String phone;
            /**
             * A long, so values beyond the int range are held without overflow.
             */
            private long workTime;
            private int teamNum;
            private int directNum;
            /**
             * teamActive and refinerActive are double, so fractional parts are kept.
             */
            private double teamActive;
            private double refinerActive;
            /**
             * realNum and stopNum default to 0 when absent, like the other counts in this row.
             */
            private int realNum;
            private int stopNum;

            /**
             * The getters and setters follow JavaBean naming, which is what lets the parser match
             * each JSON key to a field.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public int getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(int abnormal) {
                this.abnormal = abnormal;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getIsReal() {
                return isReal;
            }

            public void setIsReal(int isReal) {
                this.isReal = isReal;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getWorkTime() {
                return workTime;
            }

            public void setWorkTime(long workTime) {
                this.workTime = workTime;
            }

            public int getTeamNum() {
                return teamNum;
            }

            public void setTeamNum(int teamNum) {
                this.teamNum = teamNum;
            }

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
            }

            public double getTeamActive() {
                return teamActive;
            }

            public void setTeamActive(double teamActive) {
                this.teamActive = teamActive;
            }

            public double getRefinerActive() {
                return refinerActive;
            }

            public void setRefinerActive(double refinerActive) {
                this.refinerActive = refinerActive;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }

            public int getStopNum() {
                return stopNum;
            }

            public void setStopNum(int stopNum) {
                this.stopNum = stopNum;
            }
        }

        public static class PageBean {

            /**
             * Page number of the rows in list; 0 when the reply leaves it out.
             */
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }
        }
    }
}
