/*
 * Presenter for a login screen: subscribe forwards the form fields to postLogin through
 * NetMini.loadData and reports the outcome to the attached view. The loading dialog is shown
 * before the request and dismissed in onComplete; the reply goes to setComeBackData and a failure
 * message goes to showToast. mView is read unchecked when the request starts, so subscribe must
 * follow attachView. Every callback first checks isViewAttached, so results arriving after
 * detachView are dropped.
 */
package com.syromex.httplibrary.mvp.mine.presenter.login;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.login.LoginModel;
import com.syromex.httplibrary.mvp.mine.contract.login.LoginContract;

import java.util.HashMap;

public class LoginPresenter implements LoginContract.MyPersenter{

    LoginContract.MyView mView;//提供View

    @Override
    public void attachView( LoginContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        return mView!=null;
    }


    //数据请求统一出口，如：可以拿来做按钮的点击防抖
    public void subscribe(HashMap<String, String> map) {
        postData(map);
    }

    /**
     * The fields in map are sent as given; no validation happens here.
     */
    private void postData(HashMap<String, String> map) {
        mView.showLoadingDialog();
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).postLogin(map),//调用相应函数，将Presenter和Model对应起来
                new NetListener<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel data) {

                        if (isViewAttached()) {
                            mView.setComeBackData(data);
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String msg) {//错误请求的异常码和对应信息
                        if (isViewAttached()) {
                            mView.showToast(msg, 4);
                        }
                    }


                    @Override
                    public void onComplete() {//请求结束后的收尾工作
                        if (isViewAttached()) {
                            mView.dismissLoadingDialog();
                        }
                    }



                });
    }


}
