package com.syromex.homemodule.bean;

/**
 * One cell of a home grid: a local drawable id.
 */
public class HomeItemBean {

    private int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
