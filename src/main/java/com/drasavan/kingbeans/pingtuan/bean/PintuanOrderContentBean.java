/*
 * Models a response tree three levels deep: the outer bean holds one DataBean, which holds a
 * WalletBean, a list of AddressBean rows and a double total. Every member is a plain field with a
 * getter and setter, with no logic, validation or copying. getAddress returns the stored list
 * itself, so changes made through it reach the bean. Unset object fields stay null and numeric
 * fields stay 0.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Reply of the group-buy order form: addresses, wallet and the user's total.
 */
public class PintuanOrderContentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private WalletBean wallet;
        /**
         * Stored as a double, so a value such as 0.1 is not exact; round or format it before
         * showing or comparing it.
         */
        private double spellTotal;
        /**
         * May be null or empty; which row is the default is carried only by each row's
         * defaultStatus.
         */
        private List<AddressBean> address;

        public WalletBean getWallet() {
            return wallet;
        }

        public void setWallet(WalletBean wallet) {
            this.wallet = wallet;
        }

        public double getSpellTotal() {
            return spellTotal;
        }

        public void setSpellTotal(double spellTotal) {
            this.spellTotal = spellTotal;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class AddressBean {

            /**
             * An int flag, not a boolean; the code gives no meaning to its values, so callers
             * decide which number marks the default, and an unset field reads as 0.
             */
            private int defaultStatus;
            private String id;
            private String name;
            private String phoneNumber;
            /**
             * One combined text field; the address is not split into separate parts.
             */
            private String receiveAddress;

            public int getDefaultStatus() {
                return defaultStatus;
            }

            public void setDefaultStatus(int defaultStatus) {
                this.defaultStatus = defaultStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }
        }

        /**
         * Three double balances, integral, hdbc and bc; no unit or range is enforced here, and
         * each reads as 0 when unset.
         */
        public static class WalletBean {

            private double integral;
            private double hdbc;
            private double bc;

            public double getIntegral() {
                return integral;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }

            public double getHdbc() {
                return hdbc;
            }

            public void setHdbc(double hdbc) {
                this.hdbc = hdbc;
            }

            public double getBc() {
                return bc;
            }

            public void setBc(double bc) {
                this.bc = bc;
            }
        }
    }
}
