/*
 * Defines the banner view and presenter pair: the presenter's getBanner takes request params, and
 * the view receives the resulting BannerModel or a toast message with a status.
 */
package com.syromex.httplibrary.mvp.home.contract.Cosmetology;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.HomeModel.BannerModel;

import java.util.Map;

public interface BannerContract {
    interface MyView extends BaseView {

        void getBanner(BannerModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<BannerContract.MyView> {
        void getBanner(Map<String, String> params);
    }
}
