/*
 * Holds two separate parts under DataBean: MyUserBean with the current user's day and all-time
 * counters plus an int agentLevel, and PageInfoBean with one page of member rows as ListBean.
 * Counters are Strings, not numbers, both for the user and for the rows, so sorting or summing
 * them needs parsing first. The class only stores and returns values; it keeps no page number or
 * total, so the caller must track which page it asked for.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Reply of teamsList: the user's group-buy totals and one page of the team.
 */
public class PintuanTeamListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the user totals and the member page are set independently, so one may be
         * present without the other.
         */
        private MyUserBean myUser;
        private PageInfoBean pageInfo;

        public MyUserBean getMyUser() {
            return myUser;
        }

        public void setMyUser(MyUserBean myUser) {
            this.myUser = myUser;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Eight counters come in day and total pairs (spell, red, draw, intive); each is a String,
         * and no day value is checked to be at most its total.
         */
        public static class MyUserBean {

            private String spellDayTotal;
            private String spellTotal;
            private String redDayTotal;
            private String redTotal;
            private String drawDayTotal;
            private String drawTotal;
            private String intiveDayTotal;
            private String intiveTotal;
            /**
             * The only numeric field here; it reads as 0 when unset, which cannot be told apart
             * from a real level 0.
             */
            private int agentLevel;

            public String getSpellDayTotal() {
                return spellDayTotal;
            }

            public void setSpellDayTotal(String spellDayTotal) {
                this.spellDayTotal = spellDayTotal;
            }

            public String getSpellTotal() {
                return spellTotal;
            }

            public void setSpellTotal(String spellTotal) {
                this.spellTotal = spellTotal;
            }

            public String getRedDayTotal() {
                return redDayTotal;
            }

            public void setRedDayTotal(String redDayTotal) {
                this.redDayTotal = redDayTotal;
            }

            public String getRedTotal() {
                return redTotal;
            }

            public void setRedTotal(String redTotal) {
                this.redTotal = redTotal;
            }

            public String getDrawDayTotal() {
                return drawDayTotal;
            }

            public void setDrawDayTotal(String drawDayTotal) {
                this.drawDayTotal = drawDayTotal;
            }

            public String getDrawTotal() {
                return drawTotal;
            }

            public void setDrawTotal(String drawTotal) {
                this.drawTotal = drawTotal;
            }

            public String getIntiveDayTotal() {
                return intiveDayTotal;
            }

            public void setIntiveDayTotal(String intiveDayTotal) {
                this.intiveDayTotal = intiveDayTotal;
            }

            public String getIntiveTotal() {
                return intiveTotal;
            }

            public void setIntiveTotal(String intiveTotal) {
                this.intiveTotal = intiveTotal;
            }

            public int getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(int agentLevel) {
                this.agentLevel = agentLevel;
            }
        }

        public static class PageInfoBean {

            /**
             * The rows of this page; may be null or empty, and its size is whatever the reply
             * held.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A member row reuses some counter names from MyUserBean (spellDayTotal,
             * intiveDayTotal, intiveTotal) but has no spellTotal, red or draw counters.
             */
            public static class ListBean {

                /**
                 * Image reference kept as text; nothing is loaded or checked here.
                 */
                private String userImage;
                private String remark;
                private String nickName;
                /**
                 * Stored as given; nothing here masks or formats it.
                 */
                private String phone;
                private String spellDayTotal;
                private String intiveDayTotal;
                private String intiveTotal;

                public String getUserImage() {
                    return userImage;
                }

                public void setUserImage(String userImage) {
                    this.userImage = userImage;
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

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getSpellDayTotal() {
                    return spellDayTotal;
                }

                public void setSpellDayTotal(String spellDayTotal) {
                    this.spellDayTotal = spellDayTotal;
                }

                public String getIntiveDayTotal() {
                    return intiveDayTotal;
                }

                public void setIntiveDayTotal(String intiveDayTotal) {
                    this.intiveDayTotal = intiveDayTotal;
                }

                public String getIntiveTotal() {
                    return intiveTotal;
                }

                public void setIntiveTotal(String intiveTotal) {
                    this.intiveTotal = intiveTotal;
                }
            }
        }
    }
}
