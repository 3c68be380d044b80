/*
 * Carries a list of recharge records under data, next to whatever BaseModel declares. Each
 * DataBean is a flat mutable bean of card, user, amount, status and timing fields with plain
 * getters and setters; nothing is computed, validated or ordered.
 */
package com.syromex.httplibrary.Model.MyModel.OriCar;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

public class OilCardRechargeModel extends BaseModel {

    /**
     * A List, so the response can hold zero or more records; getData returns this same reference,
     * or null if it was never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String oil_card_number;
        /**
         * record_status and is_delete are ints with no enum or range check, so any value passes
         * through unchanged.
         */
        private int record_status;
        /**
         * oil_card_id and user_id are int ids while oil_card_number is a String; no relation
         * between them is checked.
         */
        private int oil_card_id;
        private String card_user_name;
        private String card_user_phone;
        private int is_delete;
        private String oil_card_type;
        private int user_id;
        /**
         * recharge_price is an int, so only whole amounts are stored.
         */
        private int recharge_price;
        /**
         * review_time and time are longs, unlike the int fields, leaving room for values beyond
         * the int range; both read 0 when never set.
         */
        private long review_time;
        private int id;
        private long time;
        /**
         * fail_reason is a plain String that can be null; the class does not tie it to
         * record_status.
         */
        private String fail_reason;

        public String getOil_card_number() {
            return oil_card_number;
        }

        public void setOil_card_number(String oil_card_number) {
            this.oil_card_number = oil_card_number;
        }

        public int getRecord_status() {
            return record_status;
        }

        public void setRecord_status(int record_status) {
            this.record_status = record_status;
        }

        public int getOil_card_id() {
            return oil_card_id;
        }

        public void setOil_card_id(int oil_card_id) {
            this.oil_card_id = oil_card_id;
        }

        public String getCard_user_name() {
            return card_user_name;
        }

        public void setCard_user_name(String card_user_name) {
            this.card_user_name = card_user_name;
        }

        public String getCard_user_phone() {
            return card_user_phone;
        }

        public void setCard_user_phone(String card_user_phone) {
            this.card_user_phone = card_user_phone;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getOil_card_type() {
            return oil_card_type;
        }

        public void setOil_card_type(String oil_card_type) {
            this.oil_card_type = oil_card_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getRecharge_price() {
            return recharge_price;
        }

        public void setRecharge_price(int recharge_price) {
            this.recharge_price = recharge_price;
        }

        public long getReview_time() {
            return review_time;
        }

        public void setReview_time(long review_time) {
            this.review_time = review_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }
    }
}
