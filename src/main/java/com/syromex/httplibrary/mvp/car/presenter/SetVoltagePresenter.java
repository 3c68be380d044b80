/*
 * Sends changed burglar settings for the logged-in user and reports the base response to an
 * attached view, with a loading dialog shown during the call. Call attachView before
 * setCarBurglar; the callbacks do nothing once the view is detached.
 */
package com.syromex.httplibrary.mvp.car.presenter;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.car.contract.Voltage2Contract;

import java.util.Map;

public class SetVoltagePresenter implements Voltage2Contract.MyPersenter {
    Voltage2Contract.MyView mView;

    @Override
    public void attachView(Voltage2Contract.MyView view) {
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

    public void setCarBurglar(Map<String, String> map) {
        // The caller's map is changed in place. The token and a fixed type of "2" replace any
        // entries with those keys, so an unmodifiable map throws here.
        map.put("token", UserConfig.getToken());
        map.put("type", "2" );
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).setCarBurglar(map), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (isViewAttached()) {
                    mView.setCarBurglar(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // A failure is handled as in the other presenters: the message is shown, and
                    // the dialog is closed here and again in onComplete.
                    mView.showToast("" + extra, 4);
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
