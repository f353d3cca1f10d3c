/*
 * Holds one wallet record as a plain mutable object with one getter and one setter per field. Most
 * balances come in pairs with a Frozen counterpart: active, bc, contribute, hdbc, hdu, honor,
 * money and oil. id, inviteCoupon, resignCard, sms and integral have no Frozen partner. No logic
 * runs, so no available-plus-frozen total is computed, and each field stays 0 or 0.0 until it is
 * set.
 */
package com.drasavan.kingbeans.login.bean;

public class UserWalletBean {
    /**
     * active and activeFrozen are ints here, while UserBean's active is a String. Moving a value
     * between the two beans needs parsing or formatting.
     */
    private int active;
    private int activeFrozen;
    /**
     * bc is a double but bcFrozen is an int, so the two cannot hold the same fractional amounts. A
     * frozen value of 1.5 would have to be cast, and it would be stored as 1.
     */
    private double bc;
    private int bcFrozen;
    private int contribute;
    private int contributeFrozen;
    private double hdbc;
    private double hdbcFrozen;
    private double hdu;
    private double hduFrozen;
    /**
     * honorFrozen is a double here, matching honor, unlike UserBean where honorFrozen is an int.
     */
    private double honor;
    private double honorFrozen;
    /**
     * id is an int, the same type as UserBean's id. Nothing in either class links a wallet record
     * to a user record.
     */
    private int id;
    private int inviteCoupon;
    private double money;
    private double moneyFrozen;
    private double oil;
    private double oilFrozen;
    private int resignCard;
    private int sms;
    /**
     * integral is the last field declared, yet its accessors come first below. The order of fields
     * and methods has no effect on how the bean behaves.
     */
    private double integral;

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getActiveFrozen() {
        return activeFrozen;
    }

    public void setActiveFrozen(int activeFrozen) {
        this.activeFrozen = activeFrozen;
    }

    public double getBc() {
        return bc;
    }

    public void setBc(double bc) {
        this.bc = bc;
    }

    public int getBcFrozen() {
        return bcFrozen;
    }

    public void setBcFrozen(int bcFrozen) {
        this.bcFrozen = bcFrozen;
    }

    public int getContribute() {
        return contribute;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public int getContributeFrozen() {
        return contributeFrozen;
    }

    public void setContributeFrozen(int contributeFrozen) {
        this.contributeFrozen = contributeFrozen;
    }

    public double getHdbc() {
        return hdbc;
    }

    public void setHdbc(double hdbc) {
        this.hdbc = hdbc;
    }

    public double getHdbcFrozen() {
        return hdbcFrozen;
    }

    public void setHdbcFrozen(double hdbcFrozen) {
        this.hdbcFrozen = hdbcFrozen;
    }

    public double getHdu() {
        return hdu;
    }

    public void setHdu(double hdu) {
        this.hdu = hdu;
    }

    public double getHduFrozen() {
        return hduFrozen;
    }

    public void setHduFrozen(double hduFrozen) {
        this.hduFrozen = hduFrozen;
    }

    public double getHonor() {
        return honor;
    }

    public void setHonor(double honor) {
        this.honor = honor;
    }

    public double getHonorFrozen() {
        return honorFrozen;
    }

    public void setHonorFrozen(double honorFrozen) {
        this.honorFrozen = honorFrozen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInviteCoupon() {
        return inviteCoupon;
    }

    public void setInviteCoupon(int inviteCoupon) {
        this.inviteCoupon = inviteCoupon;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoneyFrozen() {
        return moneyFrozen;
    }

    public void setMoneyFrozen(double moneyFrozen) {
        this.moneyFrozen = moneyFrozen;
    }

    public double getOil() {
        return oil;
    }

    public void setOil(double oil) {
        this.oil = oil;
    }

    public double getOilFrozen() {
        return oilFrozen;
    }

    public void setOilFrozen(double oilFrozen) {
        this.oilFrozen = oilFrozen;
    }

    public int getResignCard() {
        return resignCard;
    }

    public void setResignCard(int resignCard) {
        this.resignCard = resignCard;
    }

    public int getSms() {
        return sms;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }
}
