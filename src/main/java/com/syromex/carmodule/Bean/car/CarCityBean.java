package com.syromex.carmodule.Bean.car;

/**
 * One record of assets/car_city.json: a city, its province and its plate prefix.
 */
public class CarCityBean {
    private String province;
    private String city;
    private String code;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }
}
