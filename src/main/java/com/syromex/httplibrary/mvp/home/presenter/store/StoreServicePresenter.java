/*
 * Presenter that fetches store-service data through NetHome and delivers it to a bound view. It
 * has the same attach and detach lifecycle as the other presenters, and each callback checks that
 * a view is still attached before calling it.
 */
package com.syromex.httplibrary.mvp.home.presenter.store;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.StoreServiceModel;
import com.syromex.httplibrary.mvp.home.contract.store.StoreServiceContract;

import java.util.Map;

public class StoreServicePresenter implements StoreServiceContract.MyPersenter {
    StoreServiceContract.MyView mView;

    @Override
    public void getStoreService(Map<String, String> map) {
        // A view must be attached before this call, since its context is read directly to build
        // the API. Unlike the nearby-store requests, this method does not call showLoadingDialog
        // itself.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getStoreService(map), new NetListener<StoreServiceModel>() {
            @Override
            public void onSuccess(StoreServiceModel storeServiceModel) {
                if (isViewAttached()) {
                    mView.setStoreService(storeServiceModel);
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
    public void attachView(StoreServiceContract.MyView view) {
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
