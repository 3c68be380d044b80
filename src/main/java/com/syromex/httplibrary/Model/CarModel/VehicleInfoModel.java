/*
 * Wraps one answer whose DataBean holds thirteen text fields: identity, insurance, service, tax
 * and fuel details. There are getters only, so every value is exactly the text the response
 * carried. Numbers and dates must be parsed before any arithmetic or comparison.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

/**
 * The user's car. Every value is text; the dates (insurance_purchase, annual_review,
 * annual_ticket, vehicle_tax) are epoch milliseconds written as text.
 */
public class VehicleInfoModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Mileage as text: to add or compare, parse it first, since "900" sorts after "1000" as
         * text.
         */
        private String mileage;
        private String brand_and_type;
        private String car_no;
        private String frame_number;
        private String engine_number;
        /**
         * Parse with Long.parseLong before use: "86400000" is one day after the epoch; an int
         * would overflow past 2,147,483,647.
         */
        private String insurance_purchase;
        private String insurance_company;
        private String annual_review;
        /**
         * Unlike the four fields named as dates, this one has no format fixed by this class.
         */
        private String maintain;
        private String annual_ticket;
        private String vehicle_tax;
        /**
         * A separate field from brand_and_type; each has its own getter and they are not combined
         * here.
         */
        private String brand_type;
        private String oils;

        public String getMileage() {
            return mileage;
        }

        public String getBrand_and_type() {
            return brand_and_type;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getFrame_number() {
            return frame_number;
        }

        public String getEngine_number() {
            return engine_number;
        }

        public String getInsurance_purchase() {
            return insurance_purchase;
        }

        public String getInsurance_company() {
            return insurance_company;
        }

        public String getAnnual_review() {
            return annual_review;
        }

        public String getMaintain() {
            return maintain;
        }

        public String getAnnual_ticket() {
            return annual_ticket;
        }

        public String getVehicle_tax() {
            return vehicle_tax;
        }

        public String getBrand_type() {
            return brand_type;
        }

        public String getOils() {
            return oils;
        }
    }
}
