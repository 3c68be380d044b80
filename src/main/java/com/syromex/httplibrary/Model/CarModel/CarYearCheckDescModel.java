/*
 * Wraps one answer whose data holds a single DataBean; its value text is read through getValue,
 * and nothing in this class sets it.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

public class CarYearCheckDescModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HTML text.
         */
        private String value;

        public String getValue() {
            return value;
        }
    }
}
