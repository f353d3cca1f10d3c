package com.drasavan.kingbeans.car_lives.bean;

/**
 * Reply of vinToCar: the car id of the chosen VIN model, which the screen then saves with
 * saveCarsStayle.
 */
public class VinToCarBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String carId;
        private String id;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
