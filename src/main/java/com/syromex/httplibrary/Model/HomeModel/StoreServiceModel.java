/*
 * Wraps one answer whose data is a list of DataBean services. Each holds an image URL, title,
 * price and sales figure, all as text.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The services one store sells.
 */
public class StoreServiceModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image_url;
        private String title;
        /**
         * Price and sales are text, not numbers: parse them before adding or sorting, since "90"
         * sorts after "100" as text.
         */
        private String price;
        private String sales;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }
    }
}
