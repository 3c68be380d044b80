package com.syromex.httplibrary.Model.CarModel;

import java.util.List;

/**
 * Box events. Like MyPathModel, the box platform answers with code (1 is success), message and
 * data, not with BaseModel's status and msg.
 */
public class EventDataModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * yyyyMMddHHmmss
         */
        private String systemtime;
        /**
         * "00" to "05": what woke the box.
         */
        private String event;
        /**
         * "00" asleep, "01" awake.
         */
        private String type;

        public int getId() {
            return id;
        }

        public String getSystemtime() {
            return systemtime;
        }

        public String getEvent() {
            return event;
        }

        public String getType() {
            return type;
        }
    }
}
