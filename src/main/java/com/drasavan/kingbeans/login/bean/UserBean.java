/*
 * Holds one user's profile and account values as a plain mutable object. Each private field has
 * one public getter and one public setter. There is no constructor other than the default and no
 * checks, so each field keeps its Java default (0, 0.0, null or false) until a setter runs.
 * Nothing in the class ties fields together: setting money or oil leaves oilFrozen and the other
 * fields untouched, and callers choose the order of setter calls. Boolean properties use
 * is-prefixed getters, and toString renders most of the fields as one string.
 */
package com.drasavan.kingbeans.login.bean;

public class UserBean {

    /**
     * Three fields share the active stem with different types: active is a String, active2 a
     * double and active3 an int. A value read from one of them needs a conversion before it can be
     * assigned to another.
     */
    private String active;
    private double active2;
    private String alipayAccount;
    private String cityId;
    private int contribute;
    /**
     * createTime, lastLogin and overTime are long, so they can hold values past the int limit of
     * 2,147,483,647. A value such as 3,000,000,000 fits here but would not fit in an int.
     */
    private long createTime;
    private double honor;
    /**
     * honorFrozen is an int while honor is a double, so a fractional frozen amount such as 2.5
     * cannot be stored. UserWalletBean keeps its honorFrozen as a double, and copying that value
     * here needs an explicit cast, which drops the fraction (2.5 becomes 2).
     */
    private int honorFrozen;
    private int id;
    private String inviteCode;
    private String invitePhone;
    private String invitePoster;
    private int inviteUser;
    /**
     * isDuke, isReal and isKeepershop are ints despite the is prefix, so their getters are
     * getIsDuke, getIsReal and getIsKeepershop. Whatever number is passed in is stored as it is,
     * with no mapping to true or false in this class.
     */
    private int isDuke;
    private int isReal;
    private String lastCity;
    private long lastLogin;
    private int level;
    private String mobile;
    /**
     * money, oil and oilFrozen are doubles, so any fractional value is accepted. No relation
     * between a balance and its frozen amount is kept here.
     */
    private double money;
    private String nickName;
    private double oil;
    private double oilFrozen;
    private int overNum;
    private long overTime;
    private int star;
    private int status;
    private String userImage;
    private String userName;
    private String password;
    private String alipyQrcode;
    private int isKeepershop;
    private String userAgent;
    private String deviceid;
    private String longLat;
    private String realName;
    private int active3;

    /**
     * This is the only field whose name starts with a capital letter. Its accessors are
     * getKeepershopTrem and setKeepershopTrem, so the bean property seen through them is
     * keepershopTrem, while anything that reads fields directly sees KeepershopTrem.
     */
    private String KeepershopTrem;
    private int inviteCoupon;
    private int signCard;
    private String wxCode;
    /**
     * It is set explicitly to false, which is also the default for a boolean field. A new UserBean
     * reports isFreeReal() as false until setFreeReal(true) is called.
     */
    private boolean freeReal = false;

    /**
     * This field is read through isIssAuditor() rather than a get-prefixed method, which JavaBeans
     * naming accepts because the type is primitive boolean.
     */
    private boolean issAuditor;

    private int rookieAward;

    public int getRookieAward() {
        return rookieAward;
    }

    public void setRookieAward(int rookieAward) {
        this.rookieAward = rookieAward;
    }

    public String getKeepershopTrem() {
        return KeepershopTrem;
    }

    public void setKeepershopTrem(String keepershopTrem) {
        // No this. prefix is needed here. The parameter keepershopTrem differs from the field
        // KeepershopTrem only by case, and Java names are case sensitive, so the left side
        // resolves to the field. If the parameter were renamed to match the field exactly, this
        // line would assign the parameter to itself and leave the field unchanged.
        KeepershopTrem = keepershopTrem;
    }

    public int getActive3() {
        return active3;
    }

    public void setActive3(int active3) {
        this.active3 = active3;
    }

    public int getHonorFrozen() {
        return honorFrozen;
    }

    public void setHonorFrozen(int honorFrozen) {
        this.honorFrozen = honorFrozen;
    }

    public int getInviteCoupon() {
        return inviteCoupon;
    }

    public void setInviteCoupon(int inviteCoupon) {
        this.inviteCoupon = inviteCoupon;
    }

    public int getSignCard() {
        return signCard;
    }

    public void setSignCard(int signCard) {
        this.signCard = signCard;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public boolean isFreeReal() {

        return freeReal;
    }

    public void setFreeReal(boolean freeReal) {
        this.freeReal = freeReal;
    }

    public void setIssAuditor(boolean issAuditor) {
        this.issAuditor = issAuditor;
    }

    public boolean isIssAuditor() {
        return issAuditor;
    }

    public int getIsKeepershop() {
        return isKeepershop;
    }

    public void setIsKeepershop(int isKeepershop) {
        this.isKeepershop = isKeepershop;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public double getActive2() {
        return active2;
    }

    public void setActive2(double active2) {
        this.active2 = active2;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getContribute() {
        return contribute;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getHonor() {
        return honor;
    }

    public void setHonor(double honor) {
        this.honor = honor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInvitePhone() {
        return invitePhone;
    }

    public void setInvitePhone(String invitePhone) {
        this.invitePhone = invitePhone;
    }

    public String getInvitePoster() {
        return invitePoster;
    }

    public void setInvitePoster(String invitePoster) {
        this.invitePoster = invitePoster;
    }

    public int getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(int inviteUser) {
        this.inviteUser = inviteUser;
    }

    public int getIsDuke() {
        return isDuke;
    }

    public void setIsDuke(int isDuke) {
        this.isDuke = isDuke;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getLastCity() {
        return lastCity;
    }

    public void setLastCity(String lastCity) {
        this.lastCity = lastCity;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Returns whatever string was last passed to setPassword, unchanged by this class, or null if
     * setPassword was never called.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAlipyQrcode() {
        return alipyQrcode;
    }

    public void setAlipyQrcode(String alipyQrcode) {
        this.alipyQrcode = alipyQrcode;
    }

    public String getLongLat() {
        return longLat;
    }

    public void setLongLat(String longLat) {
        this.longLat = longLat;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * The output covers the fields from active through realName. Every field declared after
     * realName, from active3 to rookieAward, is left out, so changes to those fields do not show
     * in this string.
     */
    @Override
    public String toString() {
        // The string is built by concatenation in declaration order. String fields are wrapped in
        // single quotes, and unset ones print as null. Doubles use Double's string form. For
        // example, a bean with only id set to 7 begins UserBean{active='null', active2=0.0, and
        // later contains id=7. isKeepershop is also quoted even though it is an int, giving output
        // such as isKeepershop='1'.
        return "UserBean{" +
                "active='" + active + '\'' +
                ", active2=" + active2 +
                ", alipayAccount='" + alipayAccount + '\'' +
                ", cityId='" + cityId + '\'' +
                ", contribute=" + contribute +
                ", createTime=" + createTime +
                ", honor=" + honor +
                ", honorFrozen=" + honorFrozen +
                ", id=" + id +
                ", inviteCode='" + inviteCode + '\'' +
                ", invitePhone='" + invitePhone + '\'' +
                ", invitePoster='" + invitePoster + '\'' +
                ", inviteUser=" + inviteUser +
                ", isDuke=" + isDuke +
                ", isReal=" + isReal +
                ", lastCity='" + lastCity + '\'' +
                ", lastLogin=" + lastLogin +
                ", level=" + level +
                ", mobile='" + mobile + '\'' +
                ", money=" + money +
                ", nickName='" + nickName + '\'' +
                ", oil=" + oil +
                ", oilFrozen=" + oilFrozen +
                ", overNum=" + overNum +
                ", overTime=" + overTime +
                ", star=" + star +
                ", status=" + status +
                ", userImage='" + userImage + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", alipyQrcode='" + alipyQrcode + '\'' +
                ", isKeepershop='" + isKeepershop + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", longLat='" + longLat + '\'' +
                ", realName='" + realName + '\'' +
                '}';
    }
}
