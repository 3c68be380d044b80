/*
 * Declares a view that receives a GetCodeModel through setYZMData or a toast message. The
 * presenter interface adds no methods beyond BasePresenter.
 */
package com.syromex.httplibrary.mvp.mine.contract.login;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;

public interface YZMContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void setYZMData(GetCodeModel getCodeModel);
    }

    interface MyPersenter extends BasePresenter<MyView> {

    }
}
