/*
 * Fetches chart data for the car stored on the device and passes it to an attached view, with a
 * loading dialog shown while the request runs. Call attachView before getTheData, because
 * getTheData reads the view without a check. The callbacks check isViewAttached again, so a
 * response that arrives after detachView is dropped instead of reaching a null view.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.car.contract.CarChartContract;
import com.syromex.httplibrary.utils.CarInfoUtils;

public class CarChartPresenter implements CarChartContract.MyPersenter {
    CarChartContract.MyView mView;

    @Override
    public void attachView(CarChartContract.MyView view) {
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

    public void getTheData() {
        // The credentials and car id come from car info stored on the device. When none is found,
        // the method returns without a request, a dialog or a message to the view.
        CarAccompanyInfoModel.DataBean carAccompanyInfo = CarInfoUtils.getCarAccompanyInfo(mView.getMyContext());
        if (carAccompanyInfo != null){
            String token = UserConfig.getToken();
            String carAccompanyToken = carAccompanyInfo.getCarAccompanyToken();
            String car_id = carAccompanyInfo.getCar_id();
            mView.showLoadingDialog();
            NetCar.loadData(NetCar.getApi(mView.getMyContext()).getCarChart(token, carAccompanyToken, car_id), new NetListener<CarChartModel>() {
                @Override
                public void onSuccess(CarChartModel model) {
                    if (isViewAttached()) {
                        mView.showData(model);
                    }
                }

                @Override
                public void onFailed(int code, String extra) {
                    // The dialog is dismissed here and again in onComplete, so it closes whichever
                    // of the two callbacks the listener receives.
                    if (isViewAttached()) {
                        mView.showToast(extra, 4);
                        mView.dismissLoadingDialog();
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
}
