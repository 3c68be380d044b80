/*
 * Requests banner data through the NetHome API for an attached BannerContract view and passes the
 * outcome back: the model on success, a toast on failure and a dialog dismissal on completion.
 * mView is shared by all callbacks, and each checks isViewAttached so nothing reaches a detached
 * view.
 */
package com.syromex.httplibrary.mvp.home.presenter.Cosmetology;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.BannerModel;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.BannerContract;

import java.util.Map;

public class BannerPresenter implements BannerContract.MyPersenter {

    BannerContract.MyView mView;


    /**
     * Unlike the store-info request, no loading dialog is opened here; attachView must already
     * have run because mView is read immediately.
     */
    @Override
    public void getBanner(Map<String, String> params) {
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getBanner(params), new NetListener<BannerModel>() {

            @Override
            public void onSuccess(BannerModel result) {
                if (isViewAttached()) {
                    mView.getBanner(result);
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
    public void attachView(BannerContract.MyView view) {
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
