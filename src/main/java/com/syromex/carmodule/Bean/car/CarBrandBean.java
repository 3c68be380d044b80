/*
 * Plain row bean with public fields; getItemType returns its type field, which is what a
 * multi-item adapter uses to choose the row's view type.
 */
package com.syromex.carmodule.Bean.car;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarBrandBean implements MultiItemEntity {

    public int I;
    public String N;
    public String L;

    //自定义类型
    public int type;

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "CarBrandBean{" +
                "I=" + I +
                ", N='" + N + '\'' +
                ", L='" + L + '\'' +
                ", type=" + type +
                '}';
    }
}
