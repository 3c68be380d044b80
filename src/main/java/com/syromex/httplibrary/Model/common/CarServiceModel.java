package com.syromex.httplibrary.Model.common;

import java.util.List;

/**
 * Car brands (I id, N name, L initial letter), each with its series. The fields keep the JSON
 * keys I, N, L and List: a ListBeanX is written out as JSON and read back as
 * carmodule's CarJsonModel.ItemCar.
 */
public class CarServiceModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private int I;
        private String N;
        private String L;
        private List<ListBeanX> List;

        public int getI() {
            return I;
        }

        public String getN() {
            return N;
        }

        public String getL() {
            return L;
        }

        public java.util.List<ListBeanX> getList() {
            return List;
        }

        public static class ListBeanX {

            private int I;
            private String N;
            private java.util.List<ListBean> List;

            public int getI() {
                return I;
            }

            public String getN() {
                return N;
            }

            public static class ListBean {

                private int I;
                private String N;
            }
        }
    }
}
