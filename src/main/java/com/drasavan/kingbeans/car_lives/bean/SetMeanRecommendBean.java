/*
 * Models a recommendation reply as a list of item rows, and each row may nest one
 * MaintainOilattrBean with oil attributes. Unlike the sibling reply classes it has no code or
 * message field, so callers can judge success only by data being present. None of these classes is
 * Serializable, so a row cannot be put into an Intent extra as it stands.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getRecommendSetmeal: the maintenance items recommended for a car.
 */
public class SetMeanRecommendBean {

    /**
     * data is the only field, and it is null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All row values, partPrice included, are Strings, so a price must be parsed before it is
         * summed.
         */
        private String keepmode;
        private String item;
        private String partPrice;
        private String comment;
        /**
         * This nested holder is null when unset, so callers must check it before reading spec,
         * type, grade or the fill amounts.
         */
        private MaintainOilattrBean maintainOilattr;

        public String getKeepmode() {
            return keepmode;
        }

        public void setKeepmode(String keepmode) {
            this.keepmode = keepmode;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(String partPrice) {
            this.partPrice = partPrice;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public MaintainOilattrBean getMaintainOilattr() {
            return maintainOilattr;
        }

        public void setMaintainOilattr(MaintainOilattrBean maintainOilattr) {
            this.maintainOilattr = maintainOilattr;
        }

        public static class MaintainOilattrBean {

            private String spec;
            private String type;
            private String grade;
            /**
             * fillamoutref and fillamoutreal are separate Strings, and neither is derived from the
             * other here.
             */
            private String fillamoutref;
            private String fillamoutreal;

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getFillamoutref() {
                return fillamoutref;
            }

            public void setFillamoutref(String fillamoutref) {
                this.fillamoutref = fillamoutref;
            }

            public String getFillamoutreal() {
                return fillamoutreal;
            }

            public void setFillamoutreal(String fillamoutreal) {
                this.fillamoutreal = fillamoutreal;
            }
        }
    }
}
