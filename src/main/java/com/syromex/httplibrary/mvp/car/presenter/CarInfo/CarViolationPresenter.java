/*
 * Requests a car's violation records with a query map the caller builds and passes the resulting
 * model to an attached view, with a loading dialog shown in the meantime. Call attachView before
 * getCarInfo, which uses the view before any check.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarViolationModel;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarViolationContract;

import java.util.Map;

public class CarViolationPresenter implements CarViolationContract.MyPersenter{
    CarViolationContract.MyView mView;

    @Override
    public void attachView(CarViolationContract.MyView view) {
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
    public void getCarInfo(Map<String, String> map) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).violationRecord(map), new NetListener<CarViolationModel>() {
            @Override
            public void onSuccess(CarViolationModel model) {
                if (isViewAttached()) {
                    mView.getCarViolation(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // The error text is shown as it is, and the dialog is not dismissed here; only
                    // onComplete closes it.
                    mView.showToast(extra,4);
                }
            }

            @Override
            public void onComplete() {
                // This is skipped after detachView, so a view that leaves during a request never
                // gets a callback.
                if (isViewAttached()) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }
}
