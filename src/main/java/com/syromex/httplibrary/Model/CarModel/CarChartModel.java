/*
 * A Gson-mapped response that adds a data object of decimal values, plus a success flag, to the
 * BaseModel fields.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

import java.math.BigDecimal;

public class CarChartModel extends BaseModel {

    /**
     * Null when the response has no data key, so callers must check it before reading values.
     */
    private DataBean data;
    /**
     * A primitive, so it reads false both when the key is missing and when the server sends false.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Each field is bound to the JSON key with the same name. Renaming a field changes which key
     * Gson reads.
     */
    public static class DataBean {

        /**
         * BigDecimal keeps the server's decimal digits exactly, for example 12.30 stays 12.30 with
         * no binary rounding. Any absent key leaves its field null rather than zero.
         */
        private BigDecimal pljs;
        private BigDecimal jcsc;
        private BigDecimal dssj;
        private BigDecimal xslc;
        private BigDecimal jcym;
        private BigDecimal rcsj;
        private BigDecimal pjcs;
        private BigDecimal hf;
        private BigDecimal cb;

        public BigDecimal getPljs() {
            return pljs;
        }

        public void setPljs(BigDecimal pljs) {
            this.pljs = pljs;
        }

        public BigDecimal getJcsc() {
            return jcsc;
        }

        public void setJcsc(BigDecimal jcsc) {
            this.jcsc = jcsc;
        }

        public BigDecimal getDssj() {
            return dssj;
        }

        public void setDssj(BigDecimal dssj) {
            this.dssj = dssj;
        }

        public BigDecimal getXslc() {
            return xslc;
        }

        public void setXslc(BigDecimal xslc) {
            this.xslc = xslc;
        }

        public BigDecimal getJcym() {
            return jcym;
        }

        public void setJcym(BigDecimal jcym) {
            this.jcym = jcym;
        }

        public BigDecimal getRcsj() {
            return rcsj;
        }

        public void setRcsj(BigDecimal rcsj) {
            this.rcsj = rcsj;
        }

        public BigDecimal getPjcs() {
            return pjcs;
        }

        public void setPjcs(BigDecimal pjcs) {
            this.pjcs = pjcs;
        }

        public BigDecimal getHf() {
            return hf;
        }

        public void setHf(BigDecimal hf) {
            this.hf = hf;
        }

        public BigDecimal getCb() {
            return cb;
        }

        public void setCb(BigDecimal cb) {
            this.cb = cb;
        }
    }
}
