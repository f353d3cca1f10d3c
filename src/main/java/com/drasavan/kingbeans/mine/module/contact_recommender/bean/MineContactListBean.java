/*
 * Holds one reply whose DataBean carries two code strings and a PageInfoBean, with the paging one
 * level deeper than in the other list replies: data.pageInfo.list holds the rows and
 * data.pageInfo.pageNum the page. Each row describes a contact by int id, nick name, phone, image
 * string, last chat message, long last time and int unread count. The JSON mapper fills every
 * level through setters matched by property name. A missing level stays null, so a reader walking
 * data, pageInfo and list must check each step.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.bean;

import java.util.List;

/**
 * Reply of the contact list, filled by fastjson.
 */
public class MineContactListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The two code strings sit beside the page and are null when absent; the bean does not
         * link either of them to the rows.
         */
        private String inviteWxCode;
        private String myWxCode;
        private PageInfoBean pageInfo;

        public String getInviteWxCode() {
            return inviteWxCode;
        }

        public void setInviteWxCode(String inviteWxCode) {
            this.inviteWxCode = inviteWxCode;
        }

        public String getMyWxCode() {
            return myWxCode;
        }

        public void setMyWxCode(String myWxCode) {
            this.myWxCode = myWxCode;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class PageInfoBean {

            private int pageNum;
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                /**
                 * An int, so a reply value past the int range cannot be stored here; rows with the
                 * same id are kept as separate entries, since the list does no merging.
                 */
                private int userId;
                private String nickName;
                private String phone;
                private String userImage;
                private String chatMsg;
                private long lastTime;
                /**
                 * Defaults to 0 when the key is absent, which reads the same as a contact with no
                 * unread messages.
                 */
                private int unreadMsg;

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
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

                public String getUserImage() {
                    return userImage;
                }

                public void setUserImage(String userImage) {
                    this.userImage = userImage;
                }

                public String getChatMsg() {
                    return chatMsg;
                }

                public void setChatMsg(String chatMsg) {
                    this.chatMsg = chatMsg;
                }

                public long getLastTime() {
                    return lastTime;
                }

                public void setLastTime(long lastTime) {
                    this.lastTime = lastTime;
                }

                public int getUnreadMsg() {
                    return unreadMsg;
                }

                public void setUnreadMsg(int unreadMsg) {
                    this.unreadMsg = unreadMsg;
                }
            }
        }
    }
}
