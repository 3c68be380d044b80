package com.syromex.carmodule.util;

import com.syromex.carmodule.Bean.car.CarBrandBean;

import java.util.Comparator;

/**
 * Orders brand rows by the first letter of L ("#" before "A"); within a letter its header row
 * (type 1) comes first.
 */
public class ComparatorLetter implements Comparator<CarBrandBean> {

    @Override
    public int compare(CarBrandBean o1, CarBrandBean o2) {
        if (o1 == null || o2 == null) {
            return 0;
        }
        int byLetter = o1.L.substring(0, 1).toUpperCase().compareTo(o2.L.substring(0, 1).toUpperCase());
        if (byLetter != 0) {
            return byLetter;
        }
        return (o1.type == 1 ? 0 : 1) - (o2.type == 1 ? 0 : 1);
    }
}
