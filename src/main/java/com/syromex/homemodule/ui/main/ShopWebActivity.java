/*
 * Hosts a WebView that opens the page passed in the "url" extra of its route. Before loading, it
 * asks the server for a mall token and appends it when the page has the same scheme, host and port
 * as HttpConfig.BASEURL. initView reads url and sets up the web view, its title and progress
 * callbacks, and a JavaScript bridge named jstoandroid. initEvent starts the token request, and
 * its callback loads the page. Both the toolbar back button and the hardware back key step back
 * through web history before leaving.
 */
package com.syromex.homemodule.ui.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.common.StringDataModel;
import com.syromex.httplibrary.config.HttpConfig;

@Route(path = "/home/ShopWebActivity")
public class ShopWebActivity extends BaseActivity {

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
	private String url;
	/**
	 * Puts the target under the "url" key that initView reads back.
	 */
	public static void startActivityByRoute(String url) {
		ARouter.getInstance().build("/home/ShopWebActivity").withString("url", url).navigation();
	}
	@Override
	protected int provideContentViewId() {
		return R.layout.activity_web_home;
	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		ButterKnife.bind(this);
		// A missing url string becomes empty, which isMallUrl rejects, so no token is appended.
		url = getIntent().getExtras().getString("url", "");
		RxWebViewTool.initWebView(this, mWebView, pbWebBase);
		pbWebBase.setMax(100);
		mWebView.clearCache(true);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				mTitle.setText(title);
			}
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress arrives in the range 0 to 100, matching the bar's max set above.
				pbWebBase.setProgress(newProgress);
				super.onProgressChanged(view, newProgress);
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				Log.i("打印信息", "" + request.getUrl());
				// Returning the default result lets the WebView load links itself; the only extra
				// step is calling the page's hideTitle script when the link contains
				// shipping-address.html.
				if (request.getUrl().toString().indexOf("shipping-address.html") != -1) {
					mWebView.loadUrl("javascript:hideTitle()");
				}
				return super.shouldOverrideUrlLoading(view, request);
			}
		});
		mWebView.addJavascriptInterface(new WebAppInterface(this), "jstoandroid");
	}
	@Override
	protected void initEvent() {
		showLoadingDialog();
		NetHome.loadData(NetHome.getApi(this).getMallToken(), new NetListener<StringDataModel>() {
			@Override
			public void onSuccess(StringDataModel data) {
				// Worked case with token abc: a mall url that already has a query gets
				// "&token=abc" appended, and one without gets "?token=abc". An empty token or a
				// non-mall url is left as is.
				if (!TextUtils.isEmpty(data.data) && isMallUrl(url)) {
					if (url.indexOf("?") != -1) {
						url = url + "&" + "token=" + data.data;
					} else {
						url = url + "?" + "token=" + data.data;
					}
				}
				// A page is loaded only on success; onFailed shows the message and loads nothing.
				mWebView.loadUrl(url);
			}
			@Override
			public void onFailed(int code, String msg) {
				dismissLoadingDialog();
				showToast(msg, 2);
			}
			@Override
			public void onComplete() {
				dismissLoadingDialog();
			}
		});
	}
	@Override
	protected void beforeInit() {
	}

	private static boolean isMallUrl(String target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		}
		Uri targetUri = Uri.parse(target);
		Uri baseUri = Uri.parse(HttpConfig.BASEURL);
		// android.net.Uri returns -1 from getPort when no port is written, so a url naming the
		// default port does not match a base url that omits it. Hosts and schemes compare without
		// regard to case.
		return targetUri.getHost() != null
				&& targetUri.getHost().equalsIgnoreCase(baseUri.getHost())
				&& targetUri.getScheme() != null
				&& targetUri.getScheme().equalsIgnoreCase(baseUri.getScheme())
				&& targetUri.getPort() == baseUri.getPort();
	}
	@OnClick({R2.id.mBack})
	public void onViewClicked() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key while history remains; otherwise the default
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class WebAppInterface {
		Context mContext;
		/**
		 * Instantiate the interface and set the context
		 */
		public WebAppInterface(Context c) {
			mContext = c;
		}
		@JavascriptInterface
		public void pay(String data) {
			RxToast.success("获取到订单id："+data+" 待接入支付");
		}

	}
}
