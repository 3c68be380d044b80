/*
 * Declares a view that receives a GetCodeModel through setYZMData and a RegisteredModel through
 * setComeBackData, plus toasts. The presenter interface declares no methods of its own.
 */
package com.syromex.httplibrary.mvp.mine.contract.login;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;
import com.syromex.httplibrary.Model.MyModel.login.RegisteredModel;

public interface RegisterContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void setYZMData(GetCodeModel getCodeModel);

        void setComeBackData(RegisteredModel registeredModel);

    }

    interface MyPersenter extends BasePresenter<MyView> {


    }
}
