/*
 * Runs three separate lookups for one view: the car's token and id from a map the caller builds,
 * car details tied to a hardware code and user id, and the vehicle's live position. Each method
 * opens the loading dialog, sends one request and passes the parsed model to a matching view
 * method, but only while a view is attached. The first two use the car API client, and the
 * position query uses the common client with the hardware base URL. Call attachView first, since
 * each method uses the view before any check.
 */
package com.syromex.httplibrary.mvp.car.presenter.CarInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarInfoByHardwareModel;
import com.syromex.httplibrary.Model.HardwareModel.PositionOfVehicleModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.mvp.car.contract.CarInfo2Contract;

import java.util.HashMap;
import java.util.Map;

public class CarInfo2Presenter implements CarInfo2Contract.MyPersenter {
    /**
     * All three requests share this field. It is null while detached, and the callbacks test that
     * before they touch the view.
     */
    CarInfo2Contract.MyView mView;

    @Override
    public void attachView(CarInfo2Contract.MyView view) {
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
    public void getCarAccompanyInfo(Map<String, String> map) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getCarTokenAndId(map), new NetListener<CarAccompanyInfoModel>() {
            @Override
            public void onSuccess(CarAccompanyInfoModel model) {
                if (isViewAttached()) {
                    mView.getCarAccompanyInfo(model);
                }

            }

            @Override
            public void onFailed(int code, String extra) {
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

    public void getCarInfoByHardware(String token, String onlyCode, String carAccompanyUser_id) {
        // The hardware code is sent under the key carAccompanyToken, next to the user's token.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("carAccompanyToken", onlyCode);

        // The user id goes in a second map, which is passed to the API as a separate argument from
        // the credentials map.
        Map<String, String> carAccompanyUser_id_map = new HashMap<>();
        carAccompanyUser_id_map.put("carAccompanyUser_id",carAccompanyUser_id);

        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).getCarInfoByHardwareModel(map, carAccompanyUser_id_map), new NetListener<CarInfoByHardwareModel>() {
            @Override
            public void onSuccess(CarInfoByHardwareModel model) {
                if (isViewAttached()) {
                    mView.getCarInfoByHardware(model);
                }


            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
                    // Adding an empty string in front turns a null extra into the text null, so
                    // the toast never receives null.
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

    // The first argument is not used; the request is built from token and car_id.
    public void realTimePositionOfVehicle(String onlyCode, String token, String car_id) {

        // The JSON text is built by hand, with token and car_id placed as they are between quotes,
        // so a null value becomes the word null inside the string.
        String param = String.format("{\"func\":\"1005\",\"token\":\"%s\",\"car_id\":\"%s\"}", token, car_id);
        Map<String, String> map = new HashMap<>();
        // The request sends a fixed sign value along with the JSON param.
        map.put("sign", "123");
        map.put("param",param);
        mView.showLoadingDialog();
        // This uses the common client with the hardware base URL, while the other two methods use
        // the car client.
        NetCommon.loadData(NetCommon.getApi(mView.getMyContext(), HttpConfig.HARDWAREURL).realTimePositionOfVehicle(map), new NetListener<PositionOfVehicleModel>() {
            @Override
            public void onSuccess(PositionOfVehicleModel model) {
                if (isViewAttached()) {
                    mView.setPositionOfVehicleModel(model);
                }
            }

            @Override
            public void onFailed(int code, String extra) {
                if (isViewAttached()) {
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
