/*
 * Loads store information through the NetHome API for an attached StoreInfoContract view.
 * getStoreInfo opens a loading dialog before the request. The listener then sends the result to
 * setStoreInfo, shows failures as a toast with status 4, and closes the dialog on completion.
 */
package com.syromex.httplibrary.mvp.home.presenter.Cosmetology;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.StoreInfoModel;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.StoreInfoContract;

import java.util.Map;

public class StoreInfoPresenter implements StoreInfoContract.MyPersenter {

    /**
     * Set by attachView and cleared by detachView; the null check in isViewAttached guards every
     * callback.
     */
    StoreInfoContract.MyView mView;


    @Override
    public void getStoreInfo(Map<String, String> params) {
        // mView is read here before any check, so calling getStoreInfo without an attached view
        // throws NullPointerException.
        mView.showLoadingDialog();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getStoreInfo(params), new NetListener<StoreInfoModel>() {

            @Override
            public void onSuccess(StoreInfoModel result) {
                if (isViewAttached()) {
                    mView.setStoreInfo(result);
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

    @Override
    public void attachView(StoreInfoContract.MyView view) {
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
}
