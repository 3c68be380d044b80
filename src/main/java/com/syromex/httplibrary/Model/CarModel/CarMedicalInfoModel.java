/*
 * A Gson-mapped response nested three levels deep: BaseModel fields, then an inner object holding
 * code and message, then the record itself. A value is read as getData().getData().getX(), and
 * either data level can be null if the JSON leaves it out.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.google.gson.annotations.SerializedName;
import com.syromex.baselibrary.base.BaseModel;

import java.math.BigDecimal;

/**
 * 功能： 体检
 */
public class CarMedicalInfoModel extends BaseModel {

    /**
     * The JSON shape is {"data":{"code":…,"message":…,"data":{…}}}. This field is the middle
     * object.
     */
    private DataBeanX data;
    private boolean success;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Carries its own code and message, separate from whatever status BaseModel holds for the
     * outer response.
     */
    public static class DataBeanX {

        /**
         * Gson reads and writes the key "code" into this field, so the Java name can change
         * without changing the wire key. It stays 0 if the key is absent.
         */
        @SerializedName("code")
        private int codeX;
        private String message;
        /**
         * The record itself. It is null if the middle object has no data key.
         */
        private DataBean data;

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Field names match JSON keys one to one. Each int field reads 0 when its key is absent,
         * so a missing value cannot be told apart from a real zero.
         */
        public static class DataBean {

            /**
             * Gson's int parsing rejects fractional JSON numbers such as 3.5, so a non-whole value
             * in any int field fails the whole response.
             */
            private int id;
            private int fdjfh;
            private int fdjlqywd;
            private int fdjzs;
            private int lc;
            private int cs;
            private int qjwd;
            private int jqzgjdyl;
            private int sjyh1;
            private int sjyh2;
            private int syyl;
            private int kqll;
            /**
             * Kept as the raw string the server sends, with no parsing here.
             */
            private String ts;
            /**
             * A double, so fractions are allowed but held as a binary approximation, unlike
             * cqrlxz.
             */
            private double cldpdy;
            private String carid;
            /**
             * BigDecimal keeps exact decimal digits and is null, not zero, when the key is
             * missing.
             */
            private BigDecimal cqrlxz;
            private int fdjgzztd;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFdjfh() {
                return fdjfh;
            }

            public void setFdjfh(int fdjfh) {
                this.fdjfh = fdjfh;
            }

            public int getFdjlqywd() {
                return fdjlqywd;
            }

            public void setFdjlqywd(int fdjlqywd) {
                this.fdjlqywd = fdjlqywd;
            }

            public int getFdjzs() {
                return fdjzs;
            }

            public void setFdjzs(int fdjzs) {
                this.fdjzs = fdjzs;
            }

            public int getLc() {
                return lc;
            }

            public void setLc(int lc) {
                this.lc = lc;
            }

            public int getCs() {
                return cs;
            }

            public void setCs(int cs) {
                this.cs = cs;
            }

            public int getQjwd() {
                return qjwd;
            }

            public void setQjwd(int qjwd) {
                this.qjwd = qjwd;
            }

            public int getKqll() {
                return kqll;
            }

            public void setKqll(int kqll) {
                this.kqll = kqll;
            }


            public String getCarid() {
                return carid;
            }

            public void setCarid(String carid) {
                this.carid = carid;
            }

            public int getFdjgzztd() {
                return fdjgzztd;
            }

            public void setFdjgzztd(int fdjgzztd) {
                this.fdjgzztd = fdjgzztd;
            }

            public BigDecimal getCqrlxz() {
                return cqrlxz;
            }

            public void setCqrlxz(BigDecimal cqrlxz) {
                this.cqrlxz = cqrlxz;
            }

            public int getJqzgjdyl() {
                return jqzgjdyl;
            }

            public void setJqzgjdyl(int jqzgjdyl) {
                this.jqzgjdyl = jqzgjdyl;
            }

            public int getSjyh1() {
                return sjyh1;
            }

            public void setSjyh1(int sjyh1) {
                this.sjyh1 = sjyh1;
            }

            public int getSjyh2() {
                return sjyh2;
            }

            public void setSjyh2(int sjyh2) {
                this.sjyh2 = sjyh2;
            }

            public int getSyyl() {
                return syyl;
            }

            public void setSyyl(int syyl) {
                this.syyl = syyl;
            }

            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }

            public double getCldpdy() {
                return cldpdy;
            }

            public void setCldpdy(double cldpdy) {
                this.cldpdy = cldpdy;
            }
        }
    }
}
