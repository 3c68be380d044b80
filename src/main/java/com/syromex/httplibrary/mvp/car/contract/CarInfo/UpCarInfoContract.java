/*
 * Links a vehicle-info upload to its presenter: upVehicleInfo sends the parameters, and the view's
 * upVehicleInfo receives a plain BaseModel, an answer carrying no typed data.
 */
package com.syromex.httplibrary.mvp.car.contract.CarInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

import java.util.Map;

public interface UpCarInfoContract {
    interface MyView extends BaseView {

        void upVehicleInfo(BaseModel model);

        /**
         * Messages come here with a status number.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<UpCarInfoContract.MyView> {
        void upVehicleInfo(Map<String, String> params);
    }
}
