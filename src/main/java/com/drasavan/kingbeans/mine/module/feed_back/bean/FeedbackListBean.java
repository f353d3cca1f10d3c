/*
 * Holds one paged feedback reply: data.list holds the rows and data.page.currentPage the page.
 * Each row keeps the problem text, a type name, a creation time, an int status, an image string
 * and the answer's text, image and time. Rows are created by the JSON mapper through the
 * no-argument constructor and setters. They can then be written to an Android Parcel and rebuilt
 * from it through CREATOR, which needs the read order in the Parcel constructor to match the write
 * order in writeToParcel field by field.
 */
package com.drasavan.kingbeans.mine.module.feed_back.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of the feedback list, filled by fastjson. A row is passed to
 * MineFeedbackDetailsActivity as the Parcelable extra "listBean".
 */
public class FeedbackListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private PageBean page;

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

        public static class ListBean implements Parcelable {

            private String problem;
            private String typeName;
            private long createTime;
            private int status;
            private String img;
            private String backContent;
            private String backImg;
            private long backTime;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBackContent() {
                return backContent;
            }

            public void setBackContent(String backContent) {
                this.backContent = backContent;
            }

            public String getBackImg() {
                return backImg;
            }

            public void setBackImg(String backImg) {
                this.backImg = backImg;
            }

            public long getBackTime() {
                return backTime;
            }

            public void setBackTime(long backTime) {
                this.backTime = backTime;
            }

            /**
             * Declaring the Parcel constructor removes the implicit no-argument one, so this empty
             * constructor is what lets a reflection-based mapper create rows.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them, strings, longs and
             * the int alike; a Parcel has no field names, so adding a field means adding it at the
             * same position in both methods, or every later field reads the wrong bytes.
             */
            protected ListBean(Parcel in) {
                problem = in.readString();
                typeName = in.readString();
                createTime = in.readLong();
                status = in.readInt();
                img = in.readString();
                backContent = in.readString();
                backImg = in.readString();
                backTime = in.readLong();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // readString returns the null that writeString records for an absent string, so
                // null text fields survive the round trip.
                dest.writeString(problem);
                dest.writeString(typeName);
                dest.writeLong(createTime);
                dest.writeInt(status);
                dest.writeString(img);
                dest.writeString(backContent);
                dest.writeString(backImg);
                dest.writeLong(backTime);
            }

            @Override
            public int describeContents() {
                // 0 says the row holds no file descriptors.
                return 0;
            }

            /**
             * Android looks up this public static field by name to rebuild rows, so it must keep
             * this name and type.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        public static class PageBean {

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
