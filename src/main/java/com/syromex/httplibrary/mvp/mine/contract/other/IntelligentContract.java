/*
 * Pairs a view that is told the BaseModel outcome of a post, or shown a toast, with a presenter
 * whose postDataState sends a token and a parameter map.
 */
package com.syromex.httplibrary.mvp.mine.contract.other;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;

import java.util.Map;

public interface IntelligentContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void postDataState(BaseModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void postDataState(String token, Map<String, String> data);

    }
}
