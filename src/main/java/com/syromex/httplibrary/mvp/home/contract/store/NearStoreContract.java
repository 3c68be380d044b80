/*
 * Defines a nearby-store view and presenter with two separate requests, store info and store top
 * data. Each takes a params map and each is answered by its own view setter, while showToast
 * carries messages with a status.
 */
package com.syromex.httplibrary.mvp.home.contract.store;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.HomeModel.NearStoreModel;
import com.syromex.httplibrary.Model.HomeModel.NearStoreTopModel;

import java.util.Map;

public interface NearStoreContract {
    interface MyView extends BaseView {

        void setStoreInfo(NearStoreModel model);

        void setStoreTop(NearStoreTopModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<NearStoreContract.MyView> {
        void getStoreInfo(Map<String, String> params);

        void getStoreTop(Map<String, String> params);
    }
}
