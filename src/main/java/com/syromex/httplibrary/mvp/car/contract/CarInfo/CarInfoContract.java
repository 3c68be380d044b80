/*
 * Links a car-info screen to its presenter: the presenter's getCarInfo takes request parameters,
 * and the answer reaches the view as a VehicleInfoModel through its own getCarInfo.
 */
package com.syromex.httplibrary.mvp.car.contract.CarInfo;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;

import java.util.Map;

public interface CarInfoContract {
    interface MyView extends BaseView {

        void getCarInfo(VehicleInfoModel model);

        /**
         * Failures and notices come here as text plus a status number instead.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<CarInfoContract.MyView> {
        void getCarInfo(Map<String, String> params);
    }
}
