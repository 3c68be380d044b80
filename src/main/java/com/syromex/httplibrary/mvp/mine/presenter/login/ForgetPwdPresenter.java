/*
 * Presenter for a password reset screen. It sends a reset request with a code token and form
 * fields, and it can also request a verification code, passing each reply to the attached view.
 * attachView sets the view and detachView clears it; both requests read mView directly, so they
 * must run between those two calls. Each request shows the loading dialog first, then hands the
 * call built from NetMini.getApi to NetMini.loadData with a listener. Every listener callback
 * checks isViewAttached, so a reply that arrives after detachView is dropped instead of touching a
 * cleared view.
 */
package com.syromex.httplibrary.mvp.mine.presenter.login;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.login.ForgetPwdModel;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;
import com.syromex.httplibrary.mvp.mine.contract.login.ForgetPwdContract;

import java.util.HashMap;

public class ForgetPwdPresenter implements ForgetPwdContract.MyPersenter {


    /**
     * Set by attachView and nulled by detachView; null means no screen should receive results.
     */
    ForgetPwdContract.MyView mView;

    @Override
    public void attachView(ForgetPwdContract.MyView view) {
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


    //数据请求统一出口，如：可以拿来做按钮的点击防抖
    public void subscribe(String codeToken, HashMap<String, String> map) {

        // Delegates straight to postData, passing codeToken and map unchanged to the resetPassword
        // call.
        postData(codeToken, map);
    }

    private void postData(String codeToken, HashMap<String, String> map) {
        mView.showLoadingDialog();
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).resetPassword(codeToken,map),//调用相应函数，将Presenter和Model对应起来
                new NetListener<ForgetPwdModel>() {
                    @Override
                    public void onSuccess(ForgetPwdModel data) {

                        // The result goes to setComeBackData only while a view is attached;
                        // otherwise it is discarded.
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

    /**
     * Requests a verification code with postGetCode and delivers it through setYZMData; unlike the
     * reset path, it sends no code token. A view must be attached when this is called.
     */
    public void postYZMData(HashMap<String, String> map) {
        mView.showLoadingDialog();
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).postGetCode(map),//调用相应函数，将Presenter和Model对应起来
                new NetListener<GetCodeModel>() {
                    @Override
                    public void onSuccess(GetCodeModel data) {

                        if (isViewAttached()) {
                            mView.setYZMData(data);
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
