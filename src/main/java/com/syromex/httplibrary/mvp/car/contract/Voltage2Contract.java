/*
 * Pairs a view that receives a plain BaseModel from setCarBurglar, or a toast with a status, with
 * a presenter declaring nothing beyond BasePresenter.
 */
package com.syromex.httplibrary.mvp.car.contract;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

public interface Voltage2Contract {
    interface MyView extends BaseView {

        void setCarBurglar(BaseModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<Voltage2Contract.MyView> {
    }
}
