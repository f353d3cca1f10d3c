/*
 * Models a response with a status code, a message and a single DataBean record (not a list, unlike
 * CarListBean) that holds one car's details as plain fields with getters and setters and no
 * validation.
 */
package com.drasavan.kingbeans.car_lives.bean;

public class MineCarBean {

    private int code;
    private String message;
    /**
     * A single object that stays null until set, so callers must handle a response that carries no
     * data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built without an outer MineCarBean.
     */
    public static class DataBean {

        /**
         * mileage and maintenanceMileage are Strings, so comparing them needs parsing and a null
         * check first.
         */
        private String mileage;
        private String engineNo;
        private String commercial;
        private String commercialCity;
        /**
         * The insurance dates and roadDate are stored as text; nothing here parses them or checks
         * their format.
         */
        private String commercialInsuranceDate;
        private String commercialTransfer;
        private String compulsory;
        private String cardNo;
        private String compulsoryCity;
        private String compulsoryInsuranceDate;
        private String compulsoryTransfer;
        private String addby;
        private int brandId;
        private String brandName;
        private int carId;
        private String carName;
        /**
         * Named createTime here but createdTime in CarListBean.DataBean, so code moving values
         * between the two must map them by hand.
         */
        private long createTime;
        /**
         * A String here but an int in CarListBean.DataBean.
         */
        private String id;
        /**
         * isAuth, isDefault and isDetele are ints, not booleans; nothing restricts them to 0 and
         * 1, and an unset field reads as 0.
         */
        private int isAuth;
        private int isDefault;
        private int isDetele;
        private String logo;
        private String maintenanceMileage;
        private int userId;
        /**
         * displacement, year, mjsid, seresId and brandId share names and types with
         * CarListBean.DataBean fields; nothing here links the two beans.
         */
        private String displacement;
        private String mjsid;
        private int seresId;
        private String vnCode;
        private String year;
        private String roadDate;

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCommercial() {
            return commercial;
        }

        public void setCommercial(String commercial) {
            this.commercial = commercial;
        }

        public String getCommercialCity() {
            return commercialCity;
        }

        public void setCommercialCity(String commercialCity) {
            this.commercialCity = commercialCity;
        }

        public String getCommercialInsuranceDate() {
            return commercialInsuranceDate;
        }

        public void setCommercialInsuranceDate(String commercialInsuranceDate) {
            this.commercialInsuranceDate = commercialInsuranceDate;
        }

        public String getCommercialTransfer() {
            return commercialTransfer;
        }

        public void setCommercialTransfer(String commercialTransfer) {
            this.commercialTransfer = commercialTransfer;
        }

        public String getCompulsory() {
            return compulsory;
        }

        public void setCompulsory(String compulsory) {
            this.compulsory = compulsory;
        }

        public String getCompulsoryCity() {
            return compulsoryCity;
        }

        public void setCompulsoryCity(String compulsoryCity) {
            this.compulsoryCity = compulsoryCity;
        }

        public String getCompulsoryInsuranceDate() {
            return compulsoryInsuranceDate;
        }

        public void setCompulsoryInsuranceDate(String compulsoryInsuranceDate) {
            this.compulsoryInsuranceDate = compulsoryInsuranceDate;
        }

        public String getCompulsoryTransfer() {
            return compulsoryTransfer;
        }

        public void setCompulsoryTransfer(String compulsoryTransfer) {
            this.compulsoryTransfer = compulsoryTransfer;
        }

        public String getRoadDate() {
            return roadDate;
        }

        public void setRoadDate(String roadDate) {
            this.roadDate = roadDate;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAddby() {
            return addby;
        }

        public void setAddby(String addby) {
            this.addby = addby;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns null if never set, whereas the int getters here return 0.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * Returns the stored int as given; a caller treating it as a flag must decide how values
         * other than 0 and 1 count.
         */
        public int getIsDetele() {
            return isDetele;
        }

        public void setIsDetele(int isDetele) {
            this.isDetele = isDetele;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMaintenanceMileage() {
            return maintenanceMileage;
        }

        public void setMaintenanceMileage(String maintenanceMileage) {
            this.maintenanceMileage = maintenanceMileage;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getMjsid() {
            return mjsid;
        }

        public void setMjsid(String mjsid) {
            this.mjsid = mjsid;
        }

        public int getSeresId() {
            return seresId;
        }

        public void setSeresId(int seresId) {
            this.seresId = seresId;
        }

        public String getVnCode() {
            return vnCode;
        }

        public void setVnCode(String vnCode) {
            this.vnCode = vnCode;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
