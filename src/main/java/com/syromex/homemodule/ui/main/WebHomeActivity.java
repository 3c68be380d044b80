/*
 * Opens an address passed by the route in a WebView that shows the page title and load progress in
 * the header and lets page script call into the app. initView reads the address, sets the WebView
 * up through RxWebViewTool, then installs its own WebChromeClient and the "jstoandroid" bridge.
 * initEvent loads the address. Both the back icon and the hardware back key step back through the
 * WebView's history first, and only leave the screen when there is none.
 */
package com.syromex.homemodule.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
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
import com.vondear.rxtool.view.RxToast;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;

@Route(path = "/home/WebHomeActivity")
public class WebHomeActivity extends BaseActivity {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.pb_web_base)
    ProgressBar pbWebBase;
    @BindView(R2.id.mWebView)
    WebView mWebView;
    /**
     * An absent extra gives "", not null. The value is read in initView and loaded in initEvent.
     */
    private String url ;
    public static void startActivityByRoute(String data) {
        ARouter.getInstance().build("/home/WebHomeActivity").withString("url", data)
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
        url = getIntent().getExtras().getString("url","");
        // WebView配置
        RxWebViewTool.initWebView(this, mWebView, pbWebBase);
        // Matches the 0 to 100 range of onProgressChanged, so a value of 45 fills 45% of the bar.
        pbWebBase.setMax(100);
        // A WebView uses only the last WebChromeClient set, so setting this one after initWebView
        // makes it the one in effect.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Called for each page shown, including pages reached by links, so the header
                // follows the current page.
                mTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebBase.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // Page script reaches the bridge under this name, e.g. jstoandroid.pay("42").
        mWebView.addJavascriptInterface(new WebAppInterface(this), "jstoandroid");
    }

    @Override
    protected void initEvent() {
        mWebView.loadUrl(url);
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        // Steps back one page when history exists. On the first page it closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键返回到上一层网页
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true consumes the key so the activity stays open. Without history the
            // default handling runs instead.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 将H5JS object对象与android java interface（）中的方法映射，在JS中可以调用java的pay()方法
     */
    private class WebAppInterface {
        Context mContext;

        public WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void pay(String id) {
            // Shows the id received from script after the fixed prefix in a success toast.
            RxToast.success("接受到的信息：" + id);
        }
    }

}
