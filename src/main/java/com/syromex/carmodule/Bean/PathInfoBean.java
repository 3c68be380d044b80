/*
 * Holds one icon resource id and three text lines for a row. The type field defaults to 1, which
 * PathInfoAdapter treats as the normal layout, and only the five-argument constructor changes it.
 */
package com.syromex.carmodule.Bean;

public class PathInfoBean {
    //1：正常布局；其他：特殊布局
    public int type=1;

    public int image;
    public String text1;
    public String text2;
    public String text3;

    public PathInfoBean(){

    }
    public PathInfoBean(int image, String text1, String text2, String text3) {
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
    public PathInfoBean(int image, String text1, String text2, String text3,int type) {
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.type=type;
    }
}
