/*
 * Links a rescue-service detail screen to its presenter: getRescueServiceDesc sends the
 * parameters, and a RescueServiceDescModel returns through the view's method of the same name.
 */
package com.syromex.httplibrary.mvp.car.contract.Service;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.RescueServiceDescModel;

import java.util.Map;

public interface RescueServiceDesContract {
    interface MyView extends BaseView {

        void getRescueServiceDesc(RescueServiceDescModel model);

        /**
         * Messages come here with a status number.
         */
        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<RescueServiceDesContract.MyView> {
        void getRescueServiceDesc(Map<String, String> params);
    }
}
