/*
 * Shows a screen whose body is HTML fetched from the server and shown in a WebView under a fixed
 * title. initView binds the views and sets the title. initEvent sends the request through NetCar
 * with a NetListener, and a successful response reaches setData, which writes to mWeb. The
 * response must therefore arrive after ButterKnife.bind has filled the fields. A loading dialog
 * covers the request, and only onComplete closes it.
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
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarYearCheckDescModel;
import com.syromex.httplibrary.Model.CarModel.RescueServiceDescModel;
import com.syromex.httplibrary.mvp.car.contract.Service.RescueServiceDesContract;

import java.util.HashMap;

@Route(path = "/car/CarYearCheckDescActivity")
public class CarYearCheckDescActivity extends BaseActivity implements RescueServiceDesContract.MyView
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

    public static void startActivityByRoute()
    {
        ARouter.getInstance().build("/car/CarYearCheckDescActivity").navigation();
    }

    @Override
    protected void beforeInit()
    {

    }

    @Override
    protected int provideContentViewId()
    {
        // Shares its layout with RescueServiceDescActivity, so both classes bind the same set of
        // view ids.
        return R.layout.activity_rescue_service_desc;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Must run before any annotated field is read; until then mTitle and mWeb are null.
        ButterKnife.bind(this);
        mTitle.setText("车辆年检");

    }

    @Override
    protected void initEvent()
    {
        // No query parameters are put in the map before it is sent.
        HashMap<String, String> map = new HashMap<>();

        // Opened before the call and closed only in onComplete, not in onSuccess or onFailed.
        showLoadingDialog();
        NetCar.loadData(NetCar.getApi(this)
                              .getCarYearCheckDesc(map), new NetListener<CarYearCheckDescModel>()
        {
            @Override
            public void onSuccess(CarYearCheckDescModel model)
            {
                setData(model);
            }

            @Override
            public void onFailed(int code, String msg)
            {
                // Shows the failure message as a toast and leaves the WebView's content unchanged.
                showToast(msg,4);
            }

            @Override
            public void onComplete()
            {
                dismissLoadingDialog();
            }
        });



    }

    private void setData(CarYearCheckDescModel model)
    {
        // A null data block loads nothing, while a null value inside it becomes an empty page, so
        // loadDataWithBaseURL never receives null; with a null base URL the page's origin is
        // about:blank.
        if (model.getData() != null)
            mWeb.loadDataWithBaseURL(null, model.getData().getValue() == null ? "" :
                                  model.getData().getValue(), "text/html",
                          "UTF-8", null);
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked()
    {
        finish();
    }

    @Override
    public void getRescueServiceDesc(RescueServiceDescModel model)
    {
        // Contract callback that fills the same WebView from the rescue description field, with
        // the same null handling as setData.
        if (model.getData() != null)
            mWeb.loadDataWithBaseURL(null, model.getData().getRescue_service_desc() == null ? "" :
                                  model.getData().getRescue_service_desc(), "text/html",
                          "UTF-8", null);
    }
}
