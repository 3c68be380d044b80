/*
 * Pairs the view and presenter interfaces for updating user info: setUserInfo on the presenter
 * sends a parameter map, and the view gets an UpdateUserInfoModel back or a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.UserInfo;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.user.UpdateUserInfoModel;

import java.util.Map;

public interface UpdateUserInfoContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void updateUserInfo(UpdateUserInfoModel updateUserInfoModel);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void setUserInfo(Map<String, String> param);
    }
}
