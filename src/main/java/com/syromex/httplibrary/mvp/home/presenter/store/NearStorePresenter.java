/*
 * Presenter that loads nearby-store data and store-classification data and hands each result back
 * to a bound view. A view is bound with attachView and released with detachView. Each request
 * reads the view's context to build the NetHome API, then passes the call plus a NetListener to
 * NetHome.loadData. Every callback checks isViewAttached first, so a response that arrives after
 * detachView is dropped instead of touching a null view.
 */
package com.syromex.httplibrary.mvp.home.presenter.store;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.NearStoreModel;
import com.syromex.httplibrary.Model.HomeModel.NearStoreTopModel;
import com.syromex.httplibrary.mvp.home.contract.store.NearStoreContract;

import java.util.Map;

public class NearStorePresenter implements NearStoreContract.MyPersenter {
    /**
     * The only state here: null until attachView runs and null again after detachView, and every
     * callback tests it before use.
     */
    NearStoreContract.MyView mView;

    @Override
    public void attachView(NearStoreContract.MyView view) {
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

    @Override
    public void getStoreInfo(Map<String, String> data) {
        // attachView must have run before this call, because mView is dereferenced here and on the
        // next line without a null check. The dialog shown here is dismissed in onComplete.
        mView.showLoadingDialog();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getNearbyStores(data), new NetListener<NearStoreModel>() {
            @Override
            public void onSuccess(NearStoreModel nearStoreModel) {
                if (isViewAttached()) {
                    mView.setStoreInfo(nearStoreModel);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewAttached()) {
                    // The failure message is shown with type 4, the same value every presenter
                    // here passes to showToast.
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
    public void getStoreTop(Map<String, String> data) {
        // Same flow as getStoreInfo, but against the store-classification endpoint, delivering a
        // NearStoreTopModel to setStoreTop.
        mView.showLoadingDialog();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getStoreClassification(data), new NetListener<NearStoreTopModel>() {
            @Override
            public void onSuccess(NearStoreTopModel nearStoreTopModel) {
                if (isViewAttached()) {
                    mView.setStoreTop(nearStoreTopModel);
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
