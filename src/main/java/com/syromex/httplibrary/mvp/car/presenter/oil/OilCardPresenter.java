/*
 * Serves an oil-card view with two NetCar requests: one queries card data with its description and
 * one adds a recharge record. Both methods follow the same sequence: show a loading dialog, build
 * the API call with the view's context, then pass success results, failure messages or completion
 * back through the listener. The mView field, set by attachView and cleared by detachView, is
 * shared by both requests and checked in every callback.
 */
package com.syromex.httplibrary.mvp.car.presenter.oil;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.Oil.OilCardModel;
import com.syromex.httplibrary.mvp.car.contract.oil.OilCardContract;

import java.util.Map;

public class OilCardPresenter implements OilCardContract.MyPersenter {

    OilCardContract.MyView mView;

    @Override
    public void attachView(OilCardContract.MyView view) {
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
     * Requires an attached view; calling this after detachView throws NullPointerException at the
     * dialog call.
     */
    @Override
    public void queryOilCardAndDesc(Map<String, String> params) {
        mView.showLoadingDialog();
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).queryOilCardAndDesc(params), new NetListener<OilCardModel>() {

            @Override
            public void onSuccess(OilCardModel result) {
                if (isViewAttached()) {
                    mView.queryOilCardAndDesc(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewAttached()) {
                    // A failure shows msg as a toast with status 4.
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
    public void addOilCardRechargeRecord(Map<String, String> params) {
        mView.showLoadingDialog();
        // Unlike the query, this response is read as a plain BaseModel and passed to the view
        // unchanged.
        NetCar.loadData(NetCar.getApi(mView.getMyContext()).addOilCardRechargeRecord(params), new NetListener<BaseModel>() {

            @Override
            public void onSuccess(BaseModel result) {
                if (isViewAttached()) {
                    mView.addOilCardRechargeRecord(result);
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
