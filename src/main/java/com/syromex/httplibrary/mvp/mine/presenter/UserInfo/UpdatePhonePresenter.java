/*
 * Presenter that sends a phone-binding update through NetMini and reports the BaseModel outcome to
 * the bound view. The token is passed to the API call separately from the parameter map. Results,
 * failures and completion are forwarded only while a view is attached, so calling detachView
 * before the response arrives turns the callbacks into no-ops.
 */
package com.syromex.httplibrary.mvp.mine.presenter.UserInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdatePhoneContract;

import java.util.Map;

public class UpdatePhonePresenter implements UpdatePhoneContract.MyPersenter {
    UpdatePhoneContract.MyView mView;

    @Override
    public void postUpdateData(String token, Map<String, String> param) {
        // Requires an attached view: its context is read here without a null check to build the
        // API.
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).updateBindingPhone(token, param), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (isViewAttached()) {
                    mView.updateDataState(model);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isViewAttached()) {
                    mView.showToast(msg, 4);
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttached()) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void attachView(UpdatePhoneContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }
}
