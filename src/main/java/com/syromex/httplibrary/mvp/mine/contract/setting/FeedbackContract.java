/*
 * Pairs the view and presenter interfaces for submitting feedback: the presenter posts a parameter
 * map, and the view receives the BaseModel outcome or a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.setting;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

import java.util.Map;

public interface FeedbackContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void postDataState(BaseModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void postDataState(Map<String, String> data);

    }
}
