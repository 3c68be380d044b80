/*
 * Persists two car-related beans as JSON strings in RxSPTool storage and reads them back, with one
 * pair of methods per bean and a fixed key for each. A setter overwrites the previous value under
 * its key. A getter returns null when nothing or an empty string is stored; otherwise it returns a
 * new bean parsed by Gson.
 */
package com.syromex.httplibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vondear.rxtool.RxSPTool;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarInfoByHardwareModel;

/**
 * 保存车辆配件信息
 */
public class CarInfoUtils {
    public static void setCarAccompanyInfo(Context context, CarAccompanyInfoModel.DataBean data) {
        RxSPTool.putString(context, "HARDWARE", new Gson().toJson(data));
    }

    public static CarAccompanyInfoModel.DataBean getCarAccompanyInfo(Context context) {
        String hardware = RxSPTool.getString(context, "HARDWARE");
        if (TextUtils.isEmpty(hardware)) {
            return null;
        } else {
            return new Gson().fromJson(hardware, CarAccompanyInfoModel.DataBean.class);
        }
    }

    public static void setCarInfoByHardware(Context context, CarInfoByHardwareModel.DataBean.CarInfoListBean data) {
        RxSPTool.putString(context, "VEHICLEINFORMATION", new Gson().toJson(data));
    }

    /**
     * Reads the key written by setCarInfoByHardware. The two keys are independent, so either bean
     * can be present without the other.
     */
    public static CarInfoByHardwareModel.DataBean.CarInfoListBean getCarInfoByHardware(Context context) {
        String vehicleInformation = RxSPTool.getString(context, "VEHICLEINFORMATION");
        if (TextUtils.isEmpty(vehicleInformation)) {
            return null;
        } else {
            return new Gson().fromJson(vehicleInformation, CarInfoByHardwareModel.DataBean.CarInfoListBean.class);
        }

    }

}
