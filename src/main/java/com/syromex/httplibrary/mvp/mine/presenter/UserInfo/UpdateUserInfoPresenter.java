/*
 * Presenter that submits user-info changes through NetMini and hands the returned
 * UpdateUserInfoModel to the view's updateUserInfo. It shares the lifecycle of the other
 * presenters: attachView binds the view, detachView clears it, and each callback is skipped once
 * mView is null. onComplete dismisses the loading dialog.
 */
package com.syromex.httplibrary.mvp.mine.presenter.UserInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.user.UpdateUserInfoModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdateUserInfoContract;

import java.util.Map;

public class UpdateUserInfoPresenter implements UpdateUserInfoContract.MyPersenter {
    UpdateUserInfoContract.MyView mView;

    @Override
    public void setUserInfo(Map<String, String> param) {
        // The view's context is used to build the API, so the view must already be attached.
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).updateUserInfo(param), new NetListener<UpdateUserInfoModel>() {
            @Override
            public void onSuccess(UpdateUserInfoModel updateUserInfoModel) {
                if (isViewAttached()) {
                    mView.updateUserInfo(updateUserInfoModel);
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
    public void attachView(UpdateUserInfoContract.MyView view) {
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
