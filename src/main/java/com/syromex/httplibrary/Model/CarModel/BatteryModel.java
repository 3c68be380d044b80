/*
 * Wraps one answer whose data is a list of DataBean readings. Each reading pairs a time with a
 * double voltage, and there are getters only, so every value comes from the parsed response.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * Voltage readings of the parked car, oldest first.
 */
public class BatteryModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One reading; the list order is the order of the readings.
     */
    public static class DataBean {

        /**
         * Epoch milliseconds.
         */
        private long time;
        private double voltage;

        public long getTime() {
            return time;
        }

        public double getVoltage() {
            return voltage;
        }
    }
}
