/*
 * Shows a titled screen whose WebView renders content handed over by the caller instead of
 * fetching a page. startActivityByRoute puts the title and content into the route, initView reads
 * them back and prepares the WebView, and initEvent passes the stored content to
 * RxWebViewTool.loadData. The back icon closes the screen at once, with no step through page
 * history.
 */
package com.syromex.homemodule.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxWebViewTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;

@Route(path = "/home/WebDataActivity")
public class WebDataActivity extends BaseActivity {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mWebView)
    WebView mWebView;
    @BindView(R2.id.pb_web_base)
    ProgressBar pbWebBase;
    /**
     * Content to render. It is set in initView and read by initEvent, so initView must run first.
     */
    private String data ;
    private String title ;
    /**
     * Both keys must match the ones read in initView. The content travels under "url" even though
     * it is not an address.
     */
    public static void startActivityByRoute(String title,String data) {
        ARouter.getInstance().build("/home/WebDataActivity")
                .withString("title",title).withString("url", data)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_home;
    }

    @Override
    protected void beforeInit() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // The default "" means a route without this extra yields empty content, not null.
        data = bundle.getString("url","");
        title = bundle.getString("title","");
        // An empty or absent title leaves whatever text the layout gives mTitle.
        if(!TextUtils.isEmpty(title)){
            mTitle.setText(title);
        }
        pbWebBase.setVisibility(View.GONE);
        // WebView配置
        RxWebViewTool.initWebView(this, mWebView, pbWebBase);
    }

    @Override
    protected void initEvent() {
        RxWebViewTool.loadData(mWebView,data);
    }


    @OnClick(R2.id.mBack)
    public void onViewClicked() {
           finish();
    }

}
