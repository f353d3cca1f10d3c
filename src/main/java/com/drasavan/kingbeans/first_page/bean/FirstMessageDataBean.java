/*
 * Groups the data for a screen into one DataBean: a list of banners, each with an image and a
 * link, a list of package rows that reuses SetMealListBean.DataBean from another package, a notice
 * with a title, and the isDayWork text. Unlike most replies here, it has no code or message field,
 * only data.
 */
package com.drasavan.kingbeans.first_page.bean;

import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;

import java.util.List;

/**
 * Reply of getDataFirstMessage: home banners, packages, notice and the day-work flag.
 */
public class FirstMessageDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BannersBean> banners;
        /**
         * Reuses the nested type of SetMealListBean, so any change to that class changes what this
         * list holds.
         */
        private List<SetMealListBean.DataBean> packages;
        /**
         * isDayWork is a String, not a boolean, so callers compare its text, and an unset value is
         * null rather than false.
         */
        private String isDayWork;
        private NoticeBean notice;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<SetMealListBean.DataBean> getPackages() {
            return packages;
        }

        public void setPackages(List<SetMealListBean.DataBean> packages) {
            this.packages = packages;
        }

        public String getIsDayWork() {
            return isDayWork;
        }

        public void setIsDayWork(String isDayWork) {
            this.isDayWork = isDayWork;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public static class BannersBean {

            private String linkUrl;
            private String image;

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class NoticeBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
