package com.syromex.httplibrary.Model.common;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The bottom bar's icons: six entries, the three tabs' normal images then their selected ones.
 */
public class MainImageModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
