/*
 * Wraps one answer whose data is a list of DataBean notices, each a time and a content string,
 * read through getters only.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The notices of one category.
 */
public class NoticeListDetailModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Epoch milliseconds.
         */
        private long time;
        /**
         * The notice body as text; this class applies no format to it.
         */
        private String content;

        public long getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
