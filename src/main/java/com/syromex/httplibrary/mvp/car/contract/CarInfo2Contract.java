/*
 * Links a car screen to its presenter, which declares one request, getCarAccompanyInfo, answered
 * through the view's getCarAccompanyInfo.
 */
package com.syromex.httplibrary.mvp.car.contract;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarInfoByHardwareModel;
import com.syromex.httplibrary.Model.HardwareModel.PositionOfVehicleModel;

import java.util.Map;

public interface CarInfo2Contract {
    interface MyView extends BaseView {

        void getCarAccompanyInfo(CarAccompanyInfoModel model);

        /**
         * This receiver and setPositionOfVehicleModel below have no matching request method in
         * this presenter interface.
         */
        void getCarInfoByHardware(CarInfoByHardwareModel model);

        void setPositionOfVehicleModel(PositionOfVehicleModel model);

        /**
         * Any message for the user comes here with a status number, alongside the three data
         * receivers.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<CarInfo2Contract.MyView> {
        void getCarAccompanyInfo(Map<String, String> params);
    }
}
