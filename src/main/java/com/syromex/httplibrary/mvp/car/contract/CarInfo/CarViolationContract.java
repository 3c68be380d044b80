/*
 * Links a violations screen to its presenter: the presenter method is named getCarInfo, but its
 * result reaches the view as a CarViolationModel through getCarViolation.
 */
package com.syromex.httplibrary.mvp.car.contract.CarInfo;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.CarViolationModel;

import java.util.Map;

public interface CarViolationContract {
    interface MyView extends BaseView {

        void getCarViolation(CarViolationModel model);

        /**
         * Messages come here with a status number.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<CarViolationContract.MyView> {
        void getCarInfo(Map<String, String> params);
    }
}
