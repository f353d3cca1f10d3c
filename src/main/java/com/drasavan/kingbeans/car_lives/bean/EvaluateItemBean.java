/*
 * Holds a status code, a message and one data object that splits into a score summary and a
 * comment page. The summary keeps every score and figure as a String, and the comment page keeps
 * an int number plus a list of comment entries. All members are unchecked getters and setters, so
 * any part left unset is null (or 0 for number), and callers must guard each level before reading
 * the next.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getEvaluateData: a shop's score summary and its user comments.
 */
public class EvaluateItemBean {

    private int code;
    private String message;
    /**
     * This is a single object, not a list: scores are read through getData().getShopSocre() and
     * comments through getData().getUserComment().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The two halves are independent at this level, so either one may be null while the other
         * is set.
         */
        private UserCommentBean userComment;
        private ShopSocreBean shopSocre;

        public UserCommentBean getUserComment() {
            return userComment;
        }

        public void setUserComment(UserCommentBean userComment) {
            this.userComment = userComment;
        }

        public ShopSocreBean getShopSocre() {
            return shopSocre;
        }

        public void setShopSocre(ShopSocreBean shopSocre) {
            this.shopSocre = shopSocre;
        }

        /**
         * Every value here is text, so averages, percentages or comparisons need parsing first,
         * and an unset value is null, not zero.
         */
        public static class ShopSocreBean {

            private String totleScore;
            /**
             * No check ties these comment values to each other or to the size of the comment list.
             */
            private String commentAll;
            private String commentY;
            private String commentN;
            private String commentImg;
            /**
             * The three per-aspect scores are independent of totleScore; nothing here derives the
             * total from them.
             */
            private String environmentScore;
            private String technicianScore;
            private String attitudeScore;

            public String getTotleScore() {
                return totleScore;
            }

            public void setTotleScore(String totleScore) {
                this.totleScore = totleScore;
            }

            public String getCommentAll() {
                return commentAll;
            }

            public void setCommentAll(String commentAll) {
                this.commentAll = commentAll;
            }

            public String getCommentY() {
                return commentY;
            }

            public void setCommentY(String commentY) {
                this.commentY = commentY;
            }

            public String getCommentN() {
                return commentN;
            }

            public void setCommentN(String commentN) {
                this.commentN = commentN;
            }

            public String getCommentImg() {
                return commentImg;
            }

            public void setCommentImg(String commentImg) {
                this.commentImg = commentImg;
            }

            public String getEnvironmentScore() {
                return environmentScore;
            }

            public void setEnvironmentScore(String environmentScore) {
                this.environmentScore = environmentScore;
            }

            public String getTechnicianScore() {
                return technicianScore;
            }

            public void setTechnicianScore(String technicianScore) {
                this.technicianScore = technicianScore;
            }

            public String getAttitudeScore() {
                return attitudeScore;
            }

            public void setAttitudeScore(String attitudeScore) {
                this.attitudeScore = attitudeScore;
            }
        }

        /**
         * Holds one page of comments; number is a separate int that is not derived from content,
         * so it may differ from content.size().
         */
        public static class UserCommentBean {

            /**
             * This is a primitive, so it reads 0 when unset, the same as a real zero.
             */
            private int number;
            private List<ContentBean> content;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * Unlike the classes around it, this type is Serializable on its own, so a single
             * comment entry can be handed on by serialization, and its String fields serialize as
             * they are. No serialVersionUID is declared, so the JVM derives one from the class
             * shape, and changing the fields makes entries serialized by an earlier build
             * unreadable.
             */
            public static class ContentBean implements Serializable {

                /**
                 * This is a single String; this class does not split it into several image
                 * references.
                 */
                private String imgs;
                private String userImage;
                private String nickName;
                /**
                 * The date is kept as text, with no parsing or format check.
                 */
                private String cdate;
                private String content;
                private String packageName;
                /**
                 * This is a per-comment score kept as text, separate from the shop scores in
                 * ShopSocreBean.
                 */
                private String usersocre;

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public String getUserImage() {
                    return userImage;
                }

                public void setUserImage(String userImage) {
                    this.userImage = userImage;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getCdate() {
                    return cdate;
                }

                public void setCdate(String cdate) {
                    this.cdate = cdate;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public String getUsersocre() {
                    return usersocre;
                }

                public void setUsersocre(String usersocre) {
                    this.usersocre = usersocre;
                }
            }
        }
    }
}
