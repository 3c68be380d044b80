package com.syromex.httplibrary.Model.common;

import java.util.List;

/**
 * The car models of one series from the car data service: error_code 0 is success, reason says
 * why not. The nested fields keep the service's JSON keys I, N and List.
 */
public class CarGetModel {

    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBeanXX> List;

        public java.util.List<ListBeanXX> getList() {
            return List;
        }

        public static class ListBeanXX {

            private String N;
            private java.util.List<ListBeanX> List;

            public String getN() {
                return N;
            }

            public java.util.List<ListBeanX> getList() {
                return List;
            }

            public static class ListBeanX {

                private java.util.List<ListBean> List;

                public java.util.List<ListBean> getList() {
                    return List;
                }

                public static class ListBean {

                    private int I;
                    private String N;

                    public int getI() {
                        return I;
                    }

                    public String getN() {
                        return N;
                    }
                }
            }
        }
    }
}
