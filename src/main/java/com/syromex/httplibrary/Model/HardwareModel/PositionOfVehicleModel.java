package com.syromex.httplibrary.Model.HardwareModel;

import java.util.List;

/**
 * Where the car is now; the first entry is used.
 */
public class PositionOfVehicleModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
