/*
 * Shows the smart-box screen, swapping its single FrameLayout between an unbound fragment and a
 * bound fragment according to a server query. initView puts NotBoundFragment in place and shows
 * the scan icon. initEvent asks the server with type "3" and, when data comes back, replaces it
 * with YesBoundFragment fed the response as JSON and turns the right slot into an unbind text
 * button. Any IntelligentEvent on the EventBus, such as the one posted after binding or replacing
 * a box, reruns that query so the screen follows the new state. The scan icon opens
 * ScannerActivity and the unbind button opens UnbundleActivity.
 */
package com.syromex.mymodule.ui.intelligent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.Intelligent.IntelligentModel;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.ui.Sacnner.ScannerActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 智能盒子
 */

@Route(path = "/mine/IntelligentActivity")
public class IntelligentActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mFrameLayout)
    FrameLayout mFrameLayout;


    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/IntelligentActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_intelligent;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here so IntelligentEvent posts reach this activity; the subscriber at the end
        // depends on it.
        EventBus.getDefault().register(this);
        mTitle.setText("绑定盒子");

        mRight02.setImageResource(R.mipmap.saoyisao);
        mRight02.setVisibility(View.VISIBLE);

        // The unbound view is the default until the query shows a box exists; the same text serves
        // as the fragment argument and as its tag.
        replaceFragment(R.id.mFrameLayout,NotBoundFragment.newInstance("未绑定",""),"未绑定");

    }

    @Override
    protected void initEvent() {
        // The dialog opened here is closed in onComplete below.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        NetMini.loadData(NetMini.getApi(this).smartBoxOpera(map)
                , new NetListener<IntelligentModel>() {
                    @Override
                    public void onSuccess(IntelligentModel baseModel) {
                        // A null data list and an empty one both count as no box bound; for
                        // example a response whose data has size 0 falls to the else branch and
                        // restores the unbound layout, undoing an earlier bound state.
                        if (baseModel.getData() != null && baseModel.getData().size() > 0) {
                            Log.i(TAG, "onSuccess: 来到这里"+new Gson().toJson(baseModel));
                            // The whole response model, serialized with Gson, is the only thing
                            // handed to YesBoundFragment.
                            replaceFragment(R.id.mFrameLayout,YesBoundFragment.newInstance("已绑定",new Gson().toJson(baseModel)),"已绑定");
                            mTitle.setText("智能盒");
                            mRight02.setVisibility(View.GONE);
                            mRight01.setVisibility(View.VISIBLE);
                            mRight01.setText("解绑");
                        } else {
                            mRight02.setVisibility(View.VISIBLE);
                            mRight01.setVisibility(View.GONE);
                            replaceFragment(R.id.mFrameLayout,NotBoundFragment.newInstance("未绑定",""),"未绑定");
                            mTitle.setText("绑定盒子");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Failure leaves whichever fragment is currently shown; prefixing with an
                        // empty string turns a null msg into the text "null" instead of passing
                        // null.
                        showToast("" + msg, 3);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @OnClick({R2.id.mBack, R2.id.mRight01, R2.id.mRight02})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight01) {
            UnbundleActivity.startActivityByRoute();
        } else if (id == R.id.mRight02) {
            ScannerActivity.startActivityByRoute();
        }
    }

    @Subscribe
    public void IntelligentEvent(IntelligentEvent event){
        initEvent();
    }
}
