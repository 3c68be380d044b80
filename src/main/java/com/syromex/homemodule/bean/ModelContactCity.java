package com.syromex.homemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the city list, read from assets/city.json: a letter header (type 1, pys the letter) or
 * a city (type 0, pys the initials of its pinyin).
 */
public class ModelContactCity implements MultiItemEntity {

    public int type;
    public String pys;
    public String name;

    @Override
    public int getItemType() {
        return type;
    }
}
