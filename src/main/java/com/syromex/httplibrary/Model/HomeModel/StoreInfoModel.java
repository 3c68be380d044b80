/*
 * Carries a single store record under data, alongside whatever BaseModel declares, as one mutable
 * Store bean with plain getters and setters. No value is derived or checked; the class only stores
 * what it is given and hands it back.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

public class StoreInfoModel extends BaseModel {

    /**
     * Holds one Store, not a list; it is null until setData is called.
     */
    private Store data;

    public Store getData() {
        return data;
    }

    public void setData(Store data) {
        this.data = data;
    }

    public static class Store {

        private String business_hours;
        /**
         * completion_time is a String while time is a long; nothing here converts between them.
         */
        private String completion_time;
        /**
         * Latitude and longitude are separate doubles with no range check and no pairing, so one
         * can be set without the other; both read 0.0 if never set.
         */
        private double latitude;
        private String store_address;
        private String description;
        /**
         * store_type_id is a plain int with no lookup in this class.
         */
        private int store_type_id;
        /**
         * score is an int, so it holds whole values only, and no bounds are enforced.
         */
        private int score;
        /**
         * Phone, address and image are kept as raw strings with no format check.
         */
        private String store_phone;
        private String store_name;
        private int id;
        private long time;
        private String store_image;
        private double longitude;

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getCompletion_time() {
            return completion_time;
        }

        public void setCompletion_time(String completion_time) {
            this.completion_time = completion_time;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStore_type_id() {
            return store_type_id;
        }

        public void setStore_type_id(int store_type_id) {
            this.store_type_id = store_type_id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public void setStore_phone(String store_phone) {
            this.store_phone = store_phone;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the long as stored; a value that was never set reads as 0.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getStore_image() {
            return store_image;
        }

        public void setStore_image(String store_image) {
            this.store_image = store_image;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
