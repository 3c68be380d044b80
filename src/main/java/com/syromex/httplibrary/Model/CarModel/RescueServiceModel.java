/*
 * Wraps one answer whose DataBean pairs an image URL with an HTML description. Both are read
 * through getters, and nothing in this class sets them.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

public class RescueServiceModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A URL given as text; this class does not check it.
         */
        private String image_url;
        /**
         * HTML text.
         */
        private String service_desc;

        public String getImage_url() {
            return image_url;
        }

        public String getService_desc() {
            return service_desc;
        }
    }
}
