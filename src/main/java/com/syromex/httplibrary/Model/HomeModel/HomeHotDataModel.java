package com.syromex.httplibrary.Model.HomeModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the mall's hot products. The mall answers with its own envelope: code 200 is
 * success, msg says why not.
 */
public class HomeHotDataModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long id;
        private String pic;
        private String name;
        private String subTitle;
        private BigDecimal price;

        public long getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
