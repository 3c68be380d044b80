/*
 * Pairs a view that receives one CarChartModel or a toast with a status, with a presenter that
 * declares no methods beyond BasePresenter's.
 */
package com.syromex.httplibrary.mvp.car.contract;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;

public interface CarChartContract {
    interface MyView extends BaseView {

        void showData(CarChartModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<CarChartContract.MyView> {
    }
}
