package com.syromex.httplibrary.Model.MyModel.Intelligent;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The smart boxes bound to the user; an empty list means none.
 */
public class IntelligentModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String activation_code;

        public String getActivation_code() {
            return activation_code;
        }
    }
}
