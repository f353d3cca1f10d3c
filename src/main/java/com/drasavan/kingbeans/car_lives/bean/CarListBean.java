/*
 * Models a response with a status code, a message and a three-level list: DataBeanXX groups
 * entries by a displacement string, each DataBeanX inside it groups by a year string, and each
 * DataBean at the bottom carries one vehicle's specification fields, all accessed through plain
 * getters and setters with no validation.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

public class CarListBean {

    /**
     * An int, so it reads 0 when never set; nothing here ties its value to whether data is
     * present.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs; an empty list and a null list are separate states a reader must
     * handle.
     */
    private List<DataBeanXX> data;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<DataBeanXX> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a CarListBean instance; the same holds for both
     * levels nested inside it.
     */
    public static class DataBeanXX {

        /**
         * Grouping key kept as text; nothing here parses it or checks it against the displacement
         * field of the DataBean entries below.
         */
        private String displacement;
        /**
         * Shares the name data with the outer list but has a different element type, so the three
         * getData methods return three different kinds of list.
         */
        private List<DataBeanX> data;

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * Stores the reference as given; null is accepted and later returned by getData.
         */
        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * Text, not a number: compared as strings, "9" sorts after "10".
             */
            private String year;
            /**
             * Innermost list; each element is one DataBean.
             */
            private List<DataBean> data;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Returns the live list held by this group, or null when none was set.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Fields start as null for String and 0 for int and long, and change only through the
             * setters below.
             */
            public static class DataBean {
                /**
                 * Most specification fields are Strings, including numeric-looking ones such as
                 * cylinders, doors and seats, so any arithmetic on them needs parsing first and
                 * must handle null.
                 */
                private String ac;
                private String autoAc;
                private String brand;
                /**
                 * One of four int fields (brandId, id, packageNum, seresId); an unset value reads
                 * as 0 and cannot be told apart from a real 0.
                 */
                private int brandId;
                private String carCountry;
                private String chassisWhole;
                /**
                 * Separate from the outer CarListBean code: that one is an int status, this one a
                 * String on each entry.
                 */
                private String code;
                /**
                 * A long, like updatedTime; no unit or format is enforced, and the value is kept
                 * exactly as set.
                 */
                private long createdTime;
                private String cylinderArrangement;
                private String cylinderVolume;
                private String cylinders;
                /**
                 * Repeats the name of the grouping field in DataBeanXX; the two are independent,
                 * and no code here keeps them equal.
                 */
                private String displacement;
                private String doors;
                private String driveMode;
                private String engine;
                private String engineLocation;
                private String frontBrake;
                private String frontFogLamp;
                private String frontRim;
                private String frontTyre;
                private String fuelGrade;
                private String fuelType;
                private String gearNumber;
                private String hidHeadlamp;
                private String horsepower;
                /**
                 * An int here, while MineCarBean.DataBean keeps its id as a String, so values need
                 * converting when moved between the two.
                 */
                private int id;
                private String idlingYear;
                private String imported;
                private String listingMonth;
                private String listingYear;
                /**
                 * A String, matching the mjsid field of MineCarBean.DataBean; brandId and seresId
                 * are ints in both beans.
                 */
                private String mjsid;
                private String modelYear;
                private String name;
                private String nameSu;
                private int packageNum;
                private String panoramicSunroof;
                private String powerKw;
                private String powerSteering;
                private String productMode;
                private String productionStatus;
                private String rearBrake;
                private String rearRim;
                private String rearTyre;
                private String rearWiper;
                private String rimsMaterial;
                private String seats;
                private int seresId;
                private String spareWheel;
                private String style;
                private String subBrand;
                private String sunroof;
                private String transmissionChn;
                private String transmissionType;
                private long updatedTime;
                private String valvesPerCylinder;
                private String vehicleGroup;
                private String vehicleSys;
                private String wheelbase;
                /**
                 * Like displacement, repeats a grouping key of an enclosing level (DataBeanX.year)
                 * with no link between them.
                 */
                private String year;

                /**
                 * Returns null when no value was set, as every String getter in this class does.
                 */
                public String getAc() {
                    return ac;
                }

                public void setAc(String ac) {
                    this.ac = ac;
                }

                public String getAutoAc() {
                    return autoAc;
                }

                public void setAutoAc(String autoAc) {
                    this.autoAc = autoAc;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public int getBrandId() {
                    return brandId;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public String getCarCountry() {
                    return carCountry;
                }

                public void setCarCountry(String carCountry) {
                    this.carCountry = carCountry;
                }

                public String getChassisWhole() {
                    return chassisWhole;
                }

                public void setChassisWhole(String chassisWhole) {
                    this.chassisWhole = chassisWhole;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Returns 0 when never set.
                 */
                public long getCreatedTime() {
                    return createdTime;
                }

                public void setCreatedTime(long createdTime) {
                    this.createdTime = createdTime;
                }

                public String getCylinderArrangement() {
                    return cylinderArrangement;
                }

                public void setCylinderArrangement(String cylinderArrangement) {
                    this.cylinderArrangement = cylinderArrangement;
                }

                public String getCylinderVolume() {
                    return cylinderVolume;
                }

                public void setCylinderVolume(String cylinderVolume) {
                    this.cylinderVolume = cylinderVolume;
                }

                public String getCylinders() {
                    return cylinders;
                }

                public void setCylinders(String cylinders) {
                    this.cylinders = cylinders;
                }

                public String getDisplacement() {
                    return displacement;
                }

                public void setDisplacement(String displacement) {
                    // Changing this leaves the entry inside whatever DataBeanXX list already holds
                    // it; grouping exists only through how the lists are nested.
                    this.displacement = displacement;
                }

                public String getDoors() {
                    return doors;
                }

                public void setDoors(String doors) {
                    this.doors = doors;
                }

                public String getDriveMode() {
                    return driveMode;
                }

                public void setDriveMode(String driveMode) {
                    this.driveMode = driveMode;
                }

                public String getEngine() {
                    return engine;
                }

                public void setEngine(String engine) {
                    this.engine = engine;
                }

                public String getEngineLocation() {
                    return engineLocation;
                }

                public void setEngineLocation(String engineLocation) {
                    this.engineLocation = engineLocation;
                }

                public String getFrontBrake() {
                    return frontBrake;
                }

                public void setFrontBrake(String frontBrake) {
                    this.frontBrake = frontBrake;
                }

                public String getFrontFogLamp() {
                    return frontFogLamp;
                }

                public void setFrontFogLamp(String frontFogLamp) {
                    this.frontFogLamp = frontFogLamp;
                }

                public String getFrontRim() {
                    return frontRim;
                }

                public void setFrontRim(String frontRim) {
                    this.frontRim = frontRim;
                }

                public String getFrontTyre() {
                    return frontTyre;
                }

                public void setFrontTyre(String frontTyre) {
                    this.frontTyre = frontTyre;
                }

                public String getFuelGrade() {
                    return fuelGrade;
                }

                public void setFuelGrade(String fuelGrade) {
                    this.fuelGrade = fuelGrade;
                }

                public String getFuelType() {
                    return fuelType;
                }

                public void setFuelType(String fuelType) {
                    this.fuelType = fuelType;
                }

                public String getGearNumber() {
                    return gearNumber;
                }

                public void setGearNumber(String gearNumber) {
                    this.gearNumber = gearNumber;
                }

                public String getHidHeadlamp() {
                    return hidHeadlamp;
                }

                public void setHidHeadlamp(String hidHeadlamp) {
                    this.hidHeadlamp = hidHeadlamp;
                }

                public String getHorsepower() {
                    return horsepower;
                }

                public void setHorsepower(String horsepower) {
                    this.horsepower = horsepower;
                }

                /**
                 * Returns 0 if never set, as every int getter here does.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIdlingYear() {
                    return idlingYear;
                }

                public void setIdlingYear(String idlingYear) {
                    this.idlingYear = idlingYear;
                }

                public String getImported() {
                    return imported;
                }

                public void setImported(String imported) {
                    this.imported = imported;
                }

                public String getListingMonth() {
                    return listingMonth;
                }

                public void setListingMonth(String listingMonth) {
                    this.listingMonth = listingMonth;
                }

                public String getListingYear() {
                    return listingYear;
                }

                public void setListingYear(String listingYear) {
                    this.listingYear = listingYear;
                }

                public String getMjsid() {
                    return mjsid;
                }

                public void setMjsid(String mjsid) {
                    this.mjsid = mjsid;
                }

                public String getModelYear() {
                    return modelYear;
                }

                public void setModelYear(String modelYear) {
                    this.modelYear = modelYear;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNameSu() {
                    return nameSu;
                }

                public void setNameSu(String nameSu) {
                    this.nameSu = nameSu;
                }

                public int getPackageNum() {
                    return packageNum;
                }

                public void setPackageNum(int packageNum) {
                    this.packageNum = packageNum;
                }

                public String getPanoramicSunroof() {
                    return panoramicSunroof;
                }

                public void setPanoramicSunroof(String panoramicSunroof) {
                    this.panoramicSunroof = panoramicSunroof;
                }

                public String getPowerKw() {
                    return powerKw;
                }

                public void setPowerKw(String powerKw) {
                    this.powerKw = powerKw;
                }

                public String getPowerSteering() {
                    return powerSteering;
                }

                public void setPowerSteering(String powerSteering) {
                    this.powerSteering = powerSteering;
                }

                public String getProductMode() {
                    return productMode;
                }

                public void setProductMode(String productMode) {
                    this.productMode = productMode;
                }

                public String getProductionStatus() {
                    return productionStatus;
                }

                public void setProductionStatus(String productionStatus) {
                    this.productionStatus = productionStatus;
                }

                public String getRearBrake() {
                    return rearBrake;
                }

                public void setRearBrake(String rearBrake) {
                    this.rearBrake = rearBrake;
                }

                public String getRearRim() {
                    return rearRim;
                }

                public void setRearRim(String rearRim) {
                    this.rearRim = rearRim;
                }

                public String getRearTyre() {
                    return rearTyre;
                }

                public void setRearTyre(String rearTyre) {
                    this.rearTyre = rearTyre;
                }

                public String getRearWiper() {
                    return rearWiper;
                }

                public void setRearWiper(String rearWiper) {
                    this.rearWiper = rearWiper;
                }

                public String getRimsMaterial() {
                    return rimsMaterial;
                }

                public void setRimsMaterial(String rimsMaterial) {
                    this.rimsMaterial = rimsMaterial;
                }

                public String getSeats() {
                    return seats;
                }

                public void setSeats(String seats) {
                    this.seats = seats;
                }

                public int getSeresId() {
                    return seresId;
                }

                public void setSeresId(int seresId) {
                    this.seresId = seresId;
                }

                public String getSpareWheel() {
                    return spareWheel;
                }

                public void setSpareWheel(String spareWheel) {
                    this.spareWheel = spareWheel;
                }

                public String getStyle() {
                    return style;
                }

                public void setStyle(String style) {
                    this.style = style;
                }

                public String getSubBrand() {
                    return subBrand;
                }

                public void setSubBrand(String subBrand) {
                    this.subBrand = subBrand;
                }

                public String getSunroof() {
                    return sunroof;
                }

                public void setSunroof(String sunroof) {
                    this.sunroof = sunroof;
                }

                public String getTransmissionChn() {
                    return transmissionChn;
                }

                public void setTransmissionChn(String transmissionChn) {
                    this.transmissionChn = transmissionChn;
                }

                public String getTransmissionType() {
                    return transmissionType;
                }

                public void setTransmissionType(String transmissionType) {
                    this.transmissionType = transmissionType;
                }

                /**
                 * No relation to createdTime is checked, so any pair of values is stored as given.
                 */
                public long getUpdatedTime() {
                    return updatedTime;
                }

                public void setUpdatedTime(long updatedTime) {
                    this.updatedTime = updatedTime;
                }

                public String getValvesPerCylinder() {
                    return valvesPerCylinder;
                }

                public void setValvesPerCylinder(String valvesPerCylinder) {
                    this.valvesPerCylinder = valvesPerCylinder;
                }

                public String getVehicleGroup() {
                    return vehicleGroup;
                }

                public void setVehicleGroup(String vehicleGroup) {
                    this.vehicleGroup = vehicleGroup;
                }

                public String getVehicleSys() {
                    return vehicleSys;
                }

                public void setVehicleSys(String vehicleSys) {
                    this.vehicleSys = vehicleSys;
                }

                public String getWheelbase() {
                    return wheelbase;
                }

                public void setWheelbase(String wheelbase) {
                    this.wheelbase = wheelbase;
                }

                public String getYear() {
                    return year;
                }

                /**
                 * Setting this does not move the entry into another DataBeanX group.
                 */
                public void setYear(String year) {
                    this.year = year;
                }
            }
        }
    }
}
