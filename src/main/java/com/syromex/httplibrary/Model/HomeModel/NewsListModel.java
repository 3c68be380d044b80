/*
 * Wraps one answer whose data is a list of DataBean categories. Unlike most models here, DataBean
 * has setters as well as getters, so app code can fill or change entries. It must do so for
 * localImage, which the response never carries.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The notice categories with their latest notice and unread count.
 */
public class NewsListModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Can be set but has no getter in this class.
         */
        private int id;
        private String title;
        /**
         * An int, unlike the text type fields in other models here.
         */
        private int type;
        private String content;
        /**
         * Epoch milliseconds; 0 when there is no notice.
         */
        private long time;
        /**
         * The unread count; 0 means nothing unread.
         */
        private int num;
        /**
         * A drawable id set by the app, not sent by the server.
         */
        private int localImage;

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getLocalImage() {
            return localImage;
        }

        public void setLocalImage(int localImage) {
            this.localImage = localImage;
        }
    }
}
