/*
 * Holds a paged list of records from a response: a status code and message at the top, and a
 * DataBean with a page count, a total and a list of ListBean entries. The outer class declares
 * code, data and message itself instead of extending BaseModel like the neighbouring models, so
 * code typed against BaseModel cannot accept it. Every type here is a mutable bean of fields with
 * matching getters and setters, with no logic, validation or required call order.
 */
package com.syromex.httplibrary.Model.HardwareModel;

import java.util.List;

public class MyPathModel {

    /**
     * Read back through getCode with no check; a newly constructed instance holds 0 here and null
     * in data and message until the setters run.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Page envelope: pages and total are stored as given, and nothing ties total to the size of
     * list, so one page can hold fewer entries than total.
     */
    public static class DataBean {

        private int pages;
        private int total;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the same list reference that was set, not a copy, so changes a caller makes show
         * up in this bean; it is null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; every field stands alone, with no derived values or validation,
         * and ints default to 0 and strings to null when never set.
         */
        public static class ListBean {
            // Field names follow the server's JSON keys.

            private String car_id;
            /**
             * Counters are plain ints, so a value that was never set reads as 0, the same as a
             * real zero.
             */
            private int cscs;
            private int dshyl;
            private int dstime;
            /**
             * Kept as a raw String, like stime and ts; nothing in this class parses it, so
             * formatting or comparing times is left to callers.
             */
            private String etime;
            /**
             * Each record carries two int ids, id and xcid, while car_id is a String; the class
             * does not relate them.
             */
            private int id;
            private int jjs1;
            private int jjs2;
            private int jjy;
            private int jzwcs;
            private int ksbd;
            private int lc;
            private int max_speed;
            private int max_wd;
            private int max_zs;
            private int rcsj;
            /**
             * The speed fields form four groups keyed 1, 40, 80 and 120, each with lc, sj and yl
             * members; the groups share no state, and nothing checks them against the standalone
             * lc, time or yl fields.
             */
            private int speed120lc;
            private int speed120sj;
            private int speed120yl;
            private int speed1lc;
            private int speed1sj;
            private int speed1yl;
            private int speed40lc;
            private int speed40sj;
            private int speed40yl;
            private int speed80lc;
            private int speed80sj;
            private int speed80yl;
            private String stime;
            private int time;
            private String ts;
            private int xcid;
            private int yl;
            /**
             * The only camel-case field of the record; its getter and setter come first in the
             * class, but like the rest they just store and return the String.
             */
            private String showTime;

            public String getShowTime() {
                return showTime;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getXcid() {
                return xcid;
            }

            public void setXcid(int xcid) {
                this.xcid = xcid;
            }

            /**
             * Returns car_id as a String although the record's other ids are ints, so comparing it
             * with id or xcid needs an explicit conversion.
             */
            public String getCar_id() {
                return car_id;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            /**
             * Unlike stime and etime, time is numeric; nothing here derives it from those strings
             * or checks that they agree.
             */
            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getYl() {
                return yl;
            }

            public void setYl(int yl) {
                this.yl = yl;
            }

            public int getLc() {
                return lc;
            }

            public void setLc(int lc) {
                this.lc = lc;
            }

            public int getMax_speed() {
                return max_speed;
            }

            public void setMax_speed(int max_speed) {
                this.max_speed = max_speed;
            }

            public int getMax_zs() {
                return max_zs;
            }

            public void setMax_zs(int max_zs) {
                this.max_zs = max_zs;
            }

            public int getMax_wd() {
                return max_wd;
            }

            public void setMax_wd(int max_wd) {
                this.max_wd = max_wd;
            }

            public int getJjs1() {
                return jjs1;
            }

            public void setJjs1(int jjs1) {
                this.jjs1 = jjs1;
            }

            public int getJjs2() {
                return jjs2;
            }

            public void setJjs2(int jjs2) {
                this.jjs2 = jjs2;
            }

            /**
             * Each speed getter and setter touches only its own field; setting one group never
             * alters another.
             */
            public int getSpeed120sj() {
                return speed120sj;
            }

            public void setSpeed120sj(int speed120sj) {
                this.speed120sj = speed120sj;
            }

            public int getSpeed120lc() {
                return speed120lc;
            }

            public void setSpeed120lc(int speed120lc) {
                this.speed120lc = speed120lc;
            }

            public int getSpeed120yl() {
                return speed120yl;
            }

            public void setSpeed120yl(int speed120yl) {
                this.speed120yl = speed120yl;
            }

            public int getSpeed80sj() {
                return speed80sj;
            }

            public void setSpeed80sj(int speed80sj) {
                this.speed80sj = speed80sj;
            }

            public int getSpeed80lc() {
                return speed80lc;
            }

            public void setSpeed80lc(int speed80lc) {
                this.speed80lc = speed80lc;
            }

            public int getSpeed80yl() {
                return speed80yl;
            }

            public void setSpeed80yl(int speed80yl) {
                this.speed80yl = speed80yl;
            }

            public int getSpeed40sj() {
                return speed40sj;
            }

            public void setSpeed40sj(int speed40sj) {
                this.speed40sj = speed40sj;
            }

            public int getSpeed40lc() {
                return speed40lc;
            }

            public void setSpeed40lc(int speed40lc) {
                this.speed40lc = speed40lc;
            }

            public int getSpeed40yl() {
                return speed40yl;
            }

            public void setSpeed40yl(int speed40yl) {
                this.speed40yl = speed40yl;
            }

            public int getSpeed1sj() {
                return speed1sj;
            }

            public void setSpeed1sj(int speed1sj) {
                this.speed1sj = speed1sj;
            }

            public int getSpeed1lc() {
                return speed1lc;
            }

            public void setSpeed1lc(int speed1lc) {
                this.speed1lc = speed1lc;
            }

            public int getSpeed1yl() {
                return speed1yl;
            }

            public void setSpeed1yl(int speed1yl) {
                this.speed1yl = speed1yl;
            }

            public int getDstime() {
                return dstime;
            }

            public void setDstime(int dstime) {
                this.dstime = dstime;
            }

            public int getDshyl() {
                return dshyl;
            }

            public void setDshyl(int dshyl) {
                this.dshyl = dshyl;
            }

            public int getJzwcs() {
                return jzwcs;
            }

            public void setJzwcs(int jzwcs) {
                this.jzwcs = jzwcs;
            }

            public int getCscs() {
                return cscs;
            }

            public void setCscs(int cscs) {
                this.cscs = cscs;
            }

            public int getRcsj() {
                return rcsj;
            }

            public void setRcsj(int rcsj) {
                this.rcsj = rcsj;
            }

            public int getKsbd() {
                return ksbd;
            }

            public void setKsbd(int ksbd) {
                this.ksbd = ksbd;
            }

            public int getJjy() {
                return jjy;
            }

            public void setJjy(int jjy) {
                this.jjy = jjy;
            }

            /**
             * Returns ts as stored; like the other String fields it is null if never set.
             */
            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }
        }
    }
}
