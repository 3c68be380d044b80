/*
 * Pairs the view and presenter interfaces for a password update: the presenter posts one parameter
 * map, and the view receives the BaseModel result through updateDataState or a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.UserInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

import java.util.Map;

public interface UpdatePwdContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void updateDataState(BaseModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void postUpdateData(Map<String, String> data);

    }
}
