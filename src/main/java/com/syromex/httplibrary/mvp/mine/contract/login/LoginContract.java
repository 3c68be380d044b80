/*
 * Declares a view that receives a LoginModel through setComeBackData or a toast message. Its
 * presenter interface adds nothing beyond BasePresenter.
 */
package com.syromex.httplibrary.mvp.mine.contract.login;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.login.LoginModel;

public interface LoginContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void setComeBackData(LoginModel loginModel);

    }

    interface MyPersenter extends BasePresenter<MyView> {

    }
}
