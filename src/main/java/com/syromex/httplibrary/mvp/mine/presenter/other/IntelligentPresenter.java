/*
 * Presenter that submits a state change for a smart box through updateSmartBoxOpera, sending a
 * token with the field map, and returns the BaseModel reply to the view's postDataState. The
 * loading dialog wraps the request: it is shown before loadData and dismissed in onComplete.
 */
package com.syromex.httplibrary.mvp.mine.presenter.other;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.mvp.mine.contract.other.IntelligentContract;

import java.util.Map;

public class IntelligentPresenter implements IntelligentContract.MyPersenter {


    IntelligentContract.MyView mView;

    @Override
    public void attachView( IntelligentContract.MyView view) {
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


    /**
     * Passes token and map through as given. mView must be attached when this runs; the callbacks
     * below check attachment and silently drop results for a detached view.
     */
    @Override
    public void postDataState(String token,Map<String, String> map) {
        mView.showLoadingDialog();
        NetMini.loadData(NetMini.getApi(mView.getMyContext()).updateSmartBoxOpera(token,map),//调用相应函数，将Presenter和Model对应起来
                new NetListener<BaseModel>() {

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttached()) {
                            mView.postDataState(data);
                        }
                    }

                    // Failures reach the user only as a toast of msg; errorCode is ignored.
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
