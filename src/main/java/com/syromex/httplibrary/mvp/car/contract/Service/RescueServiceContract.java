/*
 * Links a rescue-service screen to its presenter: getRescueService takes request parameters, and
 * the view gets a RescueServiceModel through its method of the same name.
 */
package com.syromex.httplibrary.mvp.car.contract.Service;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.RescueServiceModel;

import java.util.Map;

public interface RescueServiceContract {
    interface MyView extends BaseView {

        void getRescueService(RescueServiceModel model);

        /**
         * Messages come here with a status number.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<RescueServiceContract.MyView> {
        void getRescueService(Map<String, String> params);
    }
}
