/*
 * Wraps one answer whose data is a list of DataBean licences. Each holds an id, a name, a licence
 * number and an int points value, read through getters only.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The user's driving licences.
 */
public class DriverListModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id tells one licence apart from another.
         */
        private int id;
        private String driver_name;
        private String driver_license_number;
        /**
         * An int; this class puts no range on it.
         */
        private int points;

        public int getId() {
            return id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_license_number() {
            return driver_license_number;
        }

        public int getPoints() {
            return points;
        }
    }
}
