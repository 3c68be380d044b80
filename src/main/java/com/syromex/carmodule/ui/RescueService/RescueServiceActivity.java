/*
 * Shows the rescue service page: an optional header image and an HTML description in a WebView,
 * loaded through RescueServicePresenter. initView binds the views, sets the title and attaches
 * this activity as the presenter's view. initEvent then asks the presenter for data, and the
 * result returns through getRescueService. Tapping mLayout01 opens RescueServiceDescActivity, and
 * the back button finishes the screen.
 */
package com.syromex.carmodule.ui.RescueService;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Model.CarModel.RescueServiceModel;
import com.syromex.httplibrary.mvp.car.contract.Service.RescueServiceContract;
import com.syromex.httplibrary.mvp.car.presenter.Service.RescueServicePresenter;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.HashMap;

@Route(path = "/car/RescueServiceActivity")
public class RescueServiceActivity extends BaseActivity implements RescueServiceContract.MyView
{
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R2.id.mText31)
    TextView mText31;
    @BindView(R2.id.mWeb)
    WebView mWeb;
    @BindView(R2.id.image)
    ImageView image;
    /**
     * Created and attached in initView and dereferenced in initEvent, so it must be set before
     * initEvent runs.
     */
    private RescueServicePresenter mRescueServicePresenter;
    @BindView(R2.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R2.id.tip_tv_12)
    TextView tipTv12;
    @BindView(R2.id.tip_iv_13)
    ImageView tipIv13;


    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/RescueServiceActivity").navigation();
    }

    @Override
    protected void beforeInit()
    {

    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_rescue_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ButterKnife.bind(this);
        mTitle.setText("紧急救援");
        mRescueServicePresenter = new RescueServicePresenter();
        // Attaching before any request lets the presenter deliver its result to getRescueService.
        mRescueServicePresenter.attachView(this);
    }

    @Override
    protected void initEvent()
    {
        HashMap<String, String> map = new HashMap<>();
        // The map is sent empty; no parameters are added.
        mRescueServicePresenter.getRescueService(map);

    }

    /**
     * One handler serves both clickable views, and the view's id decides the branch: mBack
     * finishes, mLayout01 navigates.
     */
    @OnClick({R2.id.mBack, R2.id.mLayout01})
    public void onViewClicked(View view)
    {
        int id = view.getId();
        // An if chain rather than a switch, because R ids in a library module are not compile-time
        // constants.
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mLayout01) {
            RescueServiceDescActivity.startActivityByRoute();
        }
    }



    @Override
    public void getRescueService(RescueServiceModel model)
    {
        if (model.getData() != null) {
            // Glide is skipped when the URL is null or empty, so the ImageView keeps its layout
            // default; otherwise the path goes through HttpImage.formatImagePath before loading.
            if (!TextUtils.isEmpty(model.getData().getImage_url())) {
                GlideUtils.loadImageView(RescueServiceActivity.this, HttpImage.formatImagePath(model.getData().getImage_url()), image);
            }
            // A null description loads an empty page, so the WebView is blanked rather than left
            // with earlier content.
            mWeb.loadDataWithBaseURL(null, model.getData().getService_desc() == null ? "" : model.getData().getService_desc(), "text/html", "UTF-8", null);
        }
    }
}
