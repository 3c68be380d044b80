/*
 * Pairs the view and presenter interfaces for an upload: the presenter takes one multipart part,
 * and the view receives the StringDataModel response through its own uploadData or a toast.
 */
package com.syromex.httplibrary.mvp.mine.contract.UserInfo;

import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.common.StringDataModel;

import okhttp3.MultipartBody;

public interface UploadContract {
    interface MyView extends BaseView {

        void showToast(String message, int type);

        void uploadData(StringDataModel model);
    }

    interface MyPersenter extends BasePresenter<MyView> {
        void uploadData(MultipartBody.Part  img);

    }
}
