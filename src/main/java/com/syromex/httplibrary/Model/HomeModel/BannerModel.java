/*
 * Wraps one answer whose data is a list of DataBean entries, each holding only an image string
 * read through getImage.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

public class BannerModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
