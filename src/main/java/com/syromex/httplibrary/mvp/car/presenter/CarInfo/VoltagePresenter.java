/*
 * Fetches the car's burglar settings for the logged-in user and passes the model to an attached
 * view, with a loading dialog shown while the request runs. getCarBurglar builds the whole query
 * itself, so callers pass nothing. Call attachView first, because the view is used before any
 * check.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.car.contract.VoltageContract;

import java.util.HashMap;
import java.util.Map;

public class VoltagePresenter implements VoltageContract.MyPersenter {
    VoltageContract.MyView mView;
    @Override
    public void attachView(VoltageContract.MyView view) {
        this.mView =view;
    }

    @Override
    public void detachView() {
        this.mView =null;
    }

    @Override
    public boolean isViewAttached() {
        return mView!=null;
    }

    public void getCarBurglar( ) {
        // A new map is built on each call and holds the stored user token and a fixed type of "1".
        Map<String,String> map = new HashMap<>();
        map.put("token", UserConfig.getToken());
        map.put("type","1");
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getCarBurglar(map), new NetListener<CarBurglarModel>() {
            @Override
            public void onSuccess(CarBurglarModel model) {
                if (isViewAttached()) {
                    mView.getCarBurglar(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // A null extra shows as the text null, and the dialog is closed here and again
                    // in onComplete.
                    mView.showToast(""+extra,4);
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
