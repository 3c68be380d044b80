/*
 * Pairs the view and presenter interfaces for changing a bound phone number: the presenter posts a
 * token plus parameters, and the view receives the resulting BaseModel or a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.UserInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

import java.util.Map;

public interface UpdatePhoneContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void updateDataState(BaseModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void postUpdateData(String token, Map<String, String> param);
    }
}
