/*
 * Wraps one page of notices as a list of DataBean entries, each with a title, content, image and
 * creation time. There are getters only, so values come from the response.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * One page of activity notices.
 */
public class ActivityListModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * HTML text.
         */
        private String content;
        /**
         * The image is given as text; this class does not check it.
         */
        private String image;
        /**
         * Epoch milliseconds.
         */
        private long create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
