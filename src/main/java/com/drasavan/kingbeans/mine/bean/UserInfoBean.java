/*
 * Holds the full user record under "data": the user, the wallet, a list of VIP cards, the current
 * VIP entry and two plain strings. The same DataBean is handled by two libraries, so two things
 * define its format. Its setter names are used when parsing the reply, and its field names are
 * used by Gson, which reads fields directly.
 */
package com.drasavan.kingbeans.mine.bean;

import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.bean.UserWalletBean;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import java.util.List;

/**
 * Reply of /hdUser/v2/getUserById, filled by fastjson. Its DataBean is also
 * the session user that MineApplication stores as JSON (Gson) and reads back.
 */
public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Renaming a field changes the key Gson stores, so JSON saved earlier no longer fills that
     * field and it comes back null.
     */
    public static class DataBean {

        private UserBean user;
        private UserWalletBean userWallet;
        /**
         * Null, not empty, when the key is missing, so check it before iterating.
         */
        private List<VipInfoBean> vipCardInfo;
        private VipInfoBean vipInfo;
        private String xch;
        private String dist;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public UserWalletBean getUserWallet() {
            return userWallet;
        }

        public void setUserWallet(UserWalletBean userWallet) {
            this.userWallet = userWallet;
        }

        public List<VipInfoBean> getVipCardInfo() {
            return vipCardInfo;
        }

        public void setVipCardInfo(List<VipInfoBean> vipCardInfo) {
            this.vipCardInfo = vipCardInfo;
        }

        public VipInfoBean getVipInfo() {
            return vipInfo;
        }

        public void setVipInfo(VipInfoBean vipInfo) {
            this.vipInfo = vipInfo;
        }

        public String getXch() {
            return xch;
        }

        public void setXch(String xch) {
            this.xch = xch;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }
    }
}
