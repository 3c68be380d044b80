/*
 * Wraps one answer whose data is a list of points. Each point is a lat and lng pair of doubles,
 * and the list order is the path order.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The GPS84 points of one trip, in driving order.
 */
public class DatePath2Model extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One point of the path; it holds no time, so only its place in the list orders it.
     */
    public static class DataBean {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
