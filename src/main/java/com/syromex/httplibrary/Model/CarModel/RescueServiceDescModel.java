/*
 * Wraps one answer whose data holds a single DataBean with one HTML text, read through
 * getRescue_service_desc and never set here.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

public class RescueServiceDescModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HTML text.
         */
        private String rescue_service_desc;

        public String getRescue_service_desc() {
            return rescue_service_desc;
        }
    }
}
