/*
 * Presenter that uploads one multipart part through NetCommon, using the API built by
 * getApiInMain, and passes the StringDataModel reply to the view's uploadData. Failures are
 * toasted while a view is attached. onComplete does nothing here, so this presenter never
 * dismisses a loading dialog.
 */
package com.syromex.httplibrary.mvp.mine.presenter.UserInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.common.StringDataModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UploadContract;

import okhttp3.MultipartBody;

public class UploadPresenter implements UploadContract.MyPersenter {
    UploadContract.MyView mView;

    @Override
    public void attachView(UploadContract.MyView view) {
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

    @Override
    public void uploadData(MultipartBody.Part img) {
        // Needs an attached view before calling, because its context is used without a null check.
        NetCommon.loadData(NetCommon.getApiInMain(mView.getMyContext()).upLoad(img), new NetListener<StringDataModel>() {
            @Override
            public void onSuccess(StringDataModel stringDataModel) {
                if (isViewAttached()) {
                    mView.uploadData(stringDataModel);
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
            }
        });
    }
}
