/*
 * Loads rescue-service data for an attached view through the NetCar API. getRescueService opens a
 * loading dialog, then hands the response to the view on success, shows the failure message as a
 * toast on failure, and closes the dialog on completion. Each of these happens only while a view
 * is still attached.
 */
package com.syromex.httplibrary.mvp.car.presenter.Service;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.RescueServiceModel;
import com.syromex.httplibrary.mvp.car.contract.Service.RescueServiceContract;

import java.util.Map;

public class RescueServicePresenter implements RescueServiceContract.MyPersenter {

    RescueServiceContract.MyView mView;

    @Override
    public void attachView(RescueServiceContract.MyView view) {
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

    /**
     * attachView must have been called first, because mView is dereferenced before any check and a
     * null view throws NullPointerException.
     */
    @Override
    public void getRescueService(Map<String, String> params) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getRescueService(params), new NetListener<RescueServiceModel>() {

            @Override
            public void onSuccess(RescueServiceModel result) {
                if (isViewAttached()) {
                    mView.getRescueService(result);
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
