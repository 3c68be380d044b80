/*
 * Holds one grid tile's text and the drawable resource id for its picture, set through the
 * constructor or the setters.
 */
package com.syromex.carmodule.Bean;

/**
 * A grid tile: a name and a drawable id.
 */
public class CarMainBean {
    private String name;
    private int image;

    /**
     * Leaves name null and image 0 until the setters fill them.
     */
    public CarMainBean() {

    }

    public CarMainBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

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
