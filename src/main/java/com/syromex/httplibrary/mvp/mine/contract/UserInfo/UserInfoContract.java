/*
 * Pairs the view and presenter interfaces for loading user info: getUserInfo takes a query map,
 * and the view is handed a UserModel through setUserInfo or shown a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.UserInfo;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;

import java.util.Map;

public interface UserInfoContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void setUserInfo(UserModel userModel);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void getUserInfo(Map<String, String> data);

    }
}
