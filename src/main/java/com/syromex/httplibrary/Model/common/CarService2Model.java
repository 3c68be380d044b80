package com.syromex.httplibrary.Model.common;

import com.syromex.baselibrary.base.BaseModel;

/**
 * The car brands kept by the app's server. data.data is the JSON text of a CarServiceModel.
 */
public class CarService2Model extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
