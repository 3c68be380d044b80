package com.syromex.homemodule.bean;

/**
 * One home menu entry: its label, which also picks what a tap opens, and a local icon id.
 */
public class MenuBean {

    private String name;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
