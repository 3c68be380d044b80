/*
 * Fetches rescue-service description data for an attached view. getRescueServiceDesc shows a
 * loading dialog, sends the params through the NetCar API and routes the listener's outcomes back
 * to the view. The single mView field is the shared state. attachView must run before a request,
 * and each callback checks isViewAttached so that a detached view is left alone.
 */
package com.syromex.httplibrary.mvp.car.presenter.Service;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.RescueServiceDescModel;
import com.syromex.httplibrary.mvp.car.contract.Service.RescueServiceDesContract;

import java.util.Map;

public class RescueServiceDescPresenter implements RescueServiceDesContract.MyPersenter {

    /**
     * Null until attachView is called, and null again after detachView.
     */
    RescueServiceDesContract.MyView mView;

    @Override
    public void attachView(RescueServiceDesContract.MyView view) {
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

    @Override
    public void getRescueServiceDesc(Map<String, String> params) {
        mView.showLoadingDialog();
        // The API call is built with the view's context, so this line also needs mView to be set.
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getRescueServiceDesc(params), new NetListener<RescueServiceDescModel>() {

            @Override
            public void onSuccess(RescueServiceDescModel result) {
                if (isViewAttached()) {
                    mView.getRescueServiceDesc(result);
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
}
