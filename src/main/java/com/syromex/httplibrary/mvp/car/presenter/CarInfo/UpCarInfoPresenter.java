/*
 * Uploads vehicle info given as a field map from the caller and reports the server's base response
 * to an attached view, with a loading dialog during the call. Call attachView before
 * upVehicleInfo. A view that is detached before the reply arrives gets no callback.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;

import java.util.Map;

public class UpCarInfoPresenter implements UpCarInfoContract.MyPersenter {
    UpCarInfoContract.MyView mView;

    @Override
    public void attachView(UpCarInfoContract.MyView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    @Override
    public void upVehicleInfo(Map<String, String> map) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).upVehicleInfo(map), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (isViewAttached()) {
                    // Only the generic base model comes back, so the view gets no typed vehicle
                    // data in return.
                    mView.upVehicleInfo(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // On this path, dismissing the dialog is left to onComplete.
                    mView.showToast(extra, 4);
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
