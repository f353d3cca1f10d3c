/*
 * Holds the result of an account update as five strings: the account, a trade number, a QR code
 * text, an amount and a message. Only DataBean is Parcelable, so it is the part that can be put in
 * an Intent; the outer bean is not.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of /hdUser/updateAlipyAccount, filled by fastjson.
 */
public class UpdateAlipayAccountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** Parcelable: PaymentActivity gets it as the extra "UpdateAlipayAccountData". */
    public static class DataBean implements Parcelable {

        private String alipay;
        private String tradeNo;
        private String qrcode;
        /**
         * The amount is a String, so any arithmetic needs it parsed first, with handling for null
         * or bad text.
         */
        private String amount;
        private String msg;

        /**
         * Written out because declaring the Parcel constructor removes Java's implicit no-arg
         * constructor, which setter-based JSON filling needs.
         */
        public DataBean() {
        }

        /**
         * Reads the five strings in exactly the order writeToParcel writes them. A new field must
         * be added at the same position in both, or values shift into the wrong fields.
         */
        protected DataBean(Parcel in) {
            alipay = in.readString();
            tradeNo = in.readString();
            qrcode = in.readString();
            amount = in.readString();
            msg = in.readString();
        }

        /**
         * The Android framework looks this up by the exact name CREATOR through reflection, so it
         * must stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(alipay);
            dest.writeString(tradeNo);
            dest.writeString(qrcode);
            dest.writeString(amount);
            dest.writeString(msg);
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
