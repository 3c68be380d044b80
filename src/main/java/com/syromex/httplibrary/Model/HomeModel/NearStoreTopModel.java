/*
 * Wraps one answer whose data is a list of DataBean categories, each an int id with a name, read
 * through getters only.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The store categories.
 */
public class NearStoreTopModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id tells one category apart from another; the name is the text shown for it.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
