/*
 * Fetches car-beauty data through the NetHome API and delivers it to an attached view via
 * setCarBeautyData. Failures show as a toast with status 4, and the loading dialog is dismissed on
 * completion. The view reference set by attachView and cleared by detachView is checked in every
 * callback.
 */
package com.syromex.httplibrary.mvp.home.presenter.Cosmetology;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.CarBeautyModel;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.CarBeautyContract;

import java.util.Map;

public class CarBeautyPresenter implements CarBeautyContract.MyPersenter {

    CarBeautyContract.MyView mView;


    @Override
    public void getCarBeautyData(Map<String, String> params) {
        // The API is obtained with the view's context and no dialog is shown first, so the caller
        // must attach the view before calling.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getCarBeauty(params), new NetListener<CarBeautyModel>() {

            @Override
            public void onSuccess(CarBeautyModel result) {
                if (isViewAttached()) {
                    mView.setCarBeautyData(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewAttached()) {
                    mView.showToast(msg, 4);
                }
            }

            @Override
            public void onComplete() {

                if (isViewAttached()) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void attachView(CarBeautyContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }
}
