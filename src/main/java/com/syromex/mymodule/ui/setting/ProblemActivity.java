/*
 * Shows a titled screen with a back button and an embedded WebView. The activity binds its views
 * with ButterKnife in onCreate and closes when back is tapped.
 */
package com.syromex.mymodule.ui.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.mymodule.R;

@Route(path = "/mine/ProblemActivity")
public class ProblemActivity extends AppCompatActivity {

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mWebView)
    WebView mWebView;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/ProblemActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        // This must come after setContentView, because binding searches the window's view tree for
        // the ids.
        ButterKnife.bind(this);
        mTitle.setText("常见问题");
    }

    /**
     * The only tap handled here is back, and it just finishes the activity.
     */
    @OnClick(R.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
