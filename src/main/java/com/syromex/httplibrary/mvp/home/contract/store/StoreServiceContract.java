/*
 * Pairs a store-service view with its presenter: getStoreService takes request params, and the
 * view receives the StoreServiceModel through setStoreService or a message and status through
 * showToast.
 */
package com.syromex.httplibrary.mvp.home.contract.store;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.HomeModel.StoreServiceModel;

import java.util.Map;

public interface StoreServiceContract {
    interface MyView extends BaseView {

        void setStoreService(StoreServiceModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<StoreServiceContract.MyView> {
        void getStoreService(Map<String, String> params);
    }
}
