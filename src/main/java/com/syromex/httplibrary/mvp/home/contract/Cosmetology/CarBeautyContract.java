/*
 * Pairs a car-beauty view with its presenter: getCarBeautyData takes request params, and the view
 * receives the CarBeautyModel through setCarBeautyData or a message and status through showToast.
 */
package com.syromex.httplibrary.mvp.home.contract.Cosmetology;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.HomeModel.CarBeautyModel;

import java.util.Map;

public interface CarBeautyContract {
    interface MyView extends BaseView {

        void setCarBeautyData(CarBeautyModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<CarBeautyContract.MyView> {
        void getCarBeautyData(Map<String, String> params);
    }
}
