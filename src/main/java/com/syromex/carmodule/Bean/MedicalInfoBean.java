package com.syromex.carmodule.Bean;

/**
 * One examination tile: icon, name, value and unit.
 */
public class MedicalInfoBean {
    public int image;
    public String text1;
    public String text2;
    public String text3;

    public MedicalInfoBean(int image, String text1, String text2, String text3) {
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
