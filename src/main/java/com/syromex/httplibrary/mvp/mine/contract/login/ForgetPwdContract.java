/*
 * Declares the view callbacks for a forgotten-password screen: one takes a GetCodeModel, one takes
 * the final ForgetPwdModel, and one shows a toast. The presenter interface adds no methods beyond
 * BasePresenter.
 */
package com.syromex.httplibrary.mvp.mine.contract.login;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.login.ForgetPwdModel;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;

public interface ForgetPwdContract {
    interface MyView extends BaseView {

            void showToast(String message, int type);

            void setYZMData(GetCodeModel getCodeModel);

            void setComeBackData(ForgetPwdModel forgetPwdModel);

        }

        interface MyPersenter extends BasePresenter<MyView> {


        }
}
