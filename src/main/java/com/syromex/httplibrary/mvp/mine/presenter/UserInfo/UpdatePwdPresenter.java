/*
 * Presenter that posts a password update through NetMini with a single parameter map and forwards
 * the BaseModel result to the view's updateDataState. On failure the server message is toasted,
 * and onComplete dismisses the view's loading dialog. Every callback first checks isViewAttached.
 */
package com.syromex.httplibrary.mvp.mine.presenter.UserInfo;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdatePwdContract;

import java.util.Map;

public class UpdatePwdPresenter implements UpdatePwdContract.MyPersenter {
    UpdatePwdContract.MyView mView;

    @Override
    public void postUpdateData(Map<String, String> data) {
        // attachView must come before this call, since mView.getMyContext() is read without a
        // guard to build the API.
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).updatePassword(data), new NetListener<BaseModel>() {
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
    public void attachView(UpdatePwdContract.MyView view) {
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
