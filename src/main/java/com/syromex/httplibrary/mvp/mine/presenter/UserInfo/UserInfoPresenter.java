/*
 * Presenter that fetches user info through NetMini and unwraps the UserModel inside the
 * UserInfoModel reply before passing it to the view. A reply that lacks either the wrapper or its
 * userModel is turned into a toast instead. Like the other presenters, it drops callbacks after
 * detachView, and its onComplete is empty.
 */
package com.syromex.httplibrary.mvp.mine.presenter.UserInfo;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.user.UserInfoModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UserInfoContract;

import java.util.Map;

public class UserInfoPresenter implements UserInfoContract.MyPersenter {
    UserInfoContract.MyView mView;

    @Override
    public void getUserInfo(Map<String, String> data) {
        // As with the other presenters, mView must be attached here because its context is read
        // unguarded.
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).getUserInfo(data), new NetListener<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel userInfoModel) {
                if (isViewAttached()) {
                    // Only a reply with a non-null userModel reaches setUserInfo. For example, a
                    // reply whose userModel is null falls to the toast branch and shows its getMsg
                    // text.
                    if (userInfoModel != null && userInfoModel.userModel != null) {
                        mView.setUserInfo(userInfoModel.userModel);
                    } else {
                        // String concatenation converts whatever getMsg returns to text, so a null
                        // message is shown as the word null.
                        mView.showToast(userInfoModel == null ? "" : "" + userInfoModel.getMsg(), 4);
                    }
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

    @Override
    public void attachView(UserInfoContract.MyView view) {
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
