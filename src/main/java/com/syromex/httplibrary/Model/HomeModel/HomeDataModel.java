package com.syromex.httplibrary.Model.HomeModel;

/**
 * One section of the home list; type "1" to "4" picks which.
 */
public class HomeDataModel {

    private String type;

    public String getType() {
        return type;
    }
}
