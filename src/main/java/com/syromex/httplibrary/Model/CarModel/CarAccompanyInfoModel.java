package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

/**
 * The smart box bound to the user. DataBean is also kept as JSON in shared preferences by
 * CarInfoUtils.
 */
public class CarAccompanyInfoModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String carAccompanyToken;
        private String car_id;

        public String getCarAccompanyToken() {
            return carAccompanyToken;
        }

        public String getCar_id() {
            return car_id;
        }
    }
}
