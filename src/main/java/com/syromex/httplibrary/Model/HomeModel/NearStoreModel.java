/*
 * Wraps one page of stores as a list of DataBean entries with getters only. Each carries an id,
 * images, name, address, hours, a completion time and a distance.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the stores near the user, nearest first.
 */
public class NearStoreModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Image paths separated by commas.
         */
        private String store_image;
        private String store_name;
        private String store_address;
        private String business_hours;
        /**
         * Text, like business_hours; this class gives it no format.
         */
        private String completion_time;
        /**
         * Distance in metres.
         */
        private BigDecimal juli;

        public int getId() {
            return id;
        }

        public String getStore_image() {
            return store_image;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getCompletion_time() {
            return completion_time;
        }

        public BigDecimal getJuli() {
            return juli;
        }
    }
}
