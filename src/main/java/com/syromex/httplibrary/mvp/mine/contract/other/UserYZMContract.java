/*
 * Pairs a view that receives a StringDataModel through postDataState, or a toast, with a presenter
 * that posts a parameter map and takes no separate token argument.
 */
package com.syromex.httplibrary.mvp.mine.contract.other;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.common.StringDataModel;

import java.util.Map;

public interface UserYZMContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void postDataState(StringDataModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void postDataState(Map<String, String> data);

    }
}
