/*
 * Shows the rescue service description as HTML in a WebView, fetched through
 * RescueServiceDescPresenter. initView binds the views, sets the title and attaches this activity
 * to the presenter. initEvent then sends the request, and the presenter calls back
 * getRescueServiceDesc with the result. It uses the same layout as CarYearCheckDescActivity.
 */
package com.syromex.carmodule.ui.RescueService;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Model.CarModel.RescueServiceDescModel;
import com.syromex.httplibrary.mvp.car.contract.Service.RescueServiceDesContract;
import com.syromex.httplibrary.mvp.car.presenter.Service.RescueServiceDescPresenter;

import java.util.HashMap;

@Route(path = "/car/RescueServiceDescActivity")
public class RescueServiceDescActivity extends BaseActivity implements RescueServiceDesContract.MyView
{
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mWeb)
    WebView mWeb;
    /**
     * Attached in initView and used in initEvent, so it stays null until initView has run.
     */
    private RescueServiceDescPresenter mRescueServiceDescPresenter;
    public static void startActivityByRoute() {
        // Must match the @Route path above; RescueServiceActivity opens this screen through it.
        ARouter.getInstance().build("/car/RescueServiceDescActivity").navigation();
    }

    @Override
    protected void beforeInit()
    {

    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_rescue_service_desc;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ButterKnife.bind(this);
        mTitle.setText("救援服务说明");
        mRescueServiceDescPresenter = new RescueServiceDescPresenter();
        mRescueServiceDescPresenter.attachView(this);
    }

    @Override
    protected void initEvent()
    {
        HashMap<String, String> map = new HashMap<>();
        // The request carries an empty map; no parameters are set.
        mRescueServiceDescPresenter.getRescueServiceDesc(map);
    }



    @OnClick(R2.id.mBack)
    public void onViewClicked()
    {
        finish();
    }

    @Override
    public void getRescueServiceDesc(RescueServiceDescModel model)
    {
        // With no data block nothing is loaded, and a null description becomes an empty page, so
        // loadDataWithBaseURL never gets null.
        if (model.getData() != null)
        mWeb.loadDataWithBaseURL(null, model.getData().getRescue_service_desc() == null ? "" : model.getData().getRescue_service_desc(), "text/html", "UTF-8", null);
    }
}
