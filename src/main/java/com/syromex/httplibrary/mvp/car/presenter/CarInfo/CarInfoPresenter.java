/*
 * Loads vehicle details for a query map the caller builds and passes the model to an attached
 * view, with a loading dialog shown during the request. Call attachView first; the callbacks skip
 * the view once it is detached.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarInfoContract;

import java.util.Map;

public class CarInfoPresenter implements CarInfoContract.MyPersenter{
    CarInfoContract.MyView mView;

    @Override
    public void attachView(CarInfoContract.MyView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView !=null;
    }

    @Override
    public void getCarInfo(Map<String,String > map) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getVehicleInfo(map), new NetListener<VehicleInfoModel>() {
            @Override
            public void onSuccess(VehicleInfoModel model) {
                if (isViewAttached()) {
                    mView.getCarInfo(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // A failure only shows the message; the dialog is closed in onComplete alone.
                    mView.showToast(extra,4);
                }
            }

            @Override
            public void onComplete() {
                // The dialog closes only here, after success and failure alike, as long as the
                // view is still attached.
                if (isViewAttached()) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }
}
