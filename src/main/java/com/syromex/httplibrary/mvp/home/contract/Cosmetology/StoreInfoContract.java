/*
 * Pairs a store-info view with its presenter: getStoreInfo takes request params, and results come
 * back to the view through setStoreInfo, with failures shown as a message and status via
 * showToast.
 */
package com.syromex.httplibrary.mvp.home.contract.Cosmetology;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.HomeModel.StoreInfoModel;

import java.util.Map;

public interface StoreInfoContract {
    interface MyView extends BaseView {

        void setStoreInfo(StoreInfoModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<StoreInfoContract.MyView> {
        void getStoreInfo(Map<String, String> params);
    }
}
