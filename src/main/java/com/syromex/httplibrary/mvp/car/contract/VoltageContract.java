/*
 * Pairs a view that receives a CarBurglarModel through getCarBurglar, or a toast with a status,
 * with a presenter declaring no methods beyond BasePresenter's.
 */
package com.syromex.httplibrary.mvp.car.contract;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;

public interface VoltageContract {
    interface MyView extends BaseView {

        void getCarBurglar(CarBurglarModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<VoltageContract.MyView> {
    }
}
