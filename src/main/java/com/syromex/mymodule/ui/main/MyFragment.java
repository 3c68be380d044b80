/*
 * Shows the user's profile panel and smart-box status and routes the panel's clicks to other
 * screens. onCreateView inflates and binds the views. onActivityCreated then registers with
 * EventBus, builds a UserInfoPresenter with this fragment as its view, shows the cached user from
 * UserConfig and requests fresh user data and box status. setUserInfo writes the user and token
 * back to UserConfig, and the login-text click reads that token to choose between the profile and
 * login screens. A UserInfoEvent repeats the whole load, while an IntelligentEvent refreshes only
 * the box status.
 */
package com.syromex.mymodule.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.Intelligent.IntelligentModel;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UserInfoContract;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UserInfoPresenter;
import com.syromex.httplibrary.utils.HttpImage;
import com.syromex.mymodule.R;
import com.syromex.mymodule.ui.Flow.FlowActivity;
import com.syromex.mymodule.ui.Information.InformationActivity;
import com.syromex.mymodule.ui.intelligent.IntelligentActivity;
import com.syromex.mymodule.ui.login.LoginActivity;
import com.syromex.mymodule.ui.oreder.MyOrderActivity;
import com.syromex.mymodule.ui.oreder.RechargeRecordActivity;
import com.syromex.mymodule.ui.oreder.ViolationToDoRecordActivity;
import com.syromex.mymodule.ui.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends Fragment implements UserInfoContract.MyView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.mStatusTop)
    View mStatusTop;
    @BindView(R.id.tip_im01)
    ImageView tipIm01;
    @BindView(R.id.mLogoImage)
    NiceImageView mLogoImage;
    @BindView(R.id.mLoginText)
    TextView mLoginText;
    @BindView(R.id.smartBoxState)
    TextView smartBoxState;
    @BindView(R.id.mOilPointText1)
    TextView mOilPointText1;
    @BindView(R.id.mCouponText1)
    TextView mCouponText1;
    private String mParam1;
    private String mParam2;
    Unbinder unbinder;
    private UserInfoPresenter userInfoPresenter;
    private RxDialogLoading rxDialogLoading;

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The framework restores the arguments bundle when it recreates the fragment, which is why
        // onCreate reads the params back from getArguments rather than relying on fields.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the public constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);

        // Binding here, before onActivityCreated, lets onActivityCreated and initView use
        // mStatusTop and the text views. The returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops event handlers from reaching views that unbind sets to
        // null. onActivityCreated registers again when the view comes back.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mSetting, R.id.mLogoImage, R.id.mLoginText,
            R.id.my_menu01, R.id.my_menu_tv01,
            R.id.my_menu02, R.id.my_menu_tv02,
            R.id.my_menu03, R.id.my_menu_tv03,
            R.id.my_menu04, R.id.my_menu_tv04,
            R.id.mOilPointText1, R.id.mOilPointText2,
            R.id.mCouponText1, R.id.mCouponText2,
            R.id.mCarLayout, R.id.mIntelligentLayout, R.id.mFlowLayout})
    public void onViewClicked(View view) {
        // In each icon-and-label pair, both ids open the same screen. mLogoImage always opens
        // InformationActivity. mLoginText opens InformationActivity only when the stored token is
        // non-empty; a null or empty token opens LoginActivity instead.
        int id = view.getId();

        if (id == R.id.mSetting) {
            SettingActivity.startActivityByRoute();
        } else if (id == R.id.mLogoImage) {
            InformationActivity.startActivityByRoute();
        } else if (id == R.id.mLoginText) {
            if (!TextUtils.isEmpty(UserConfig.getToken()))
                InformationActivity.startActivityByRoute();
            else
                LoginActivity.startActivityByRoute();
        } else if (id == R.id.my_menu01 || id == R.id.my_menu_tv01) {
            // Web pages open through the ARouter path with a url extra, built from
            // HttpConfig.BASEURL plus a fixed page path.
            ARouter.getInstance().build("/home/ShopWebActivity")
                    .withString("url", HttpConfig.BASEURL + "wechat_v3/my-order.html")
                    .navigation();
        } else if (id == R.id.my_menu02 || id == R.id.my_menu_tv02) {//违章待办
            ViolationToDoRecordActivity.startActivityByRoute();
        } else if (id == R.id.my_menu03 || id == R.id.my_menu_tv03) {//充值记录
            RechargeRecordActivity.startActivityByRoute();
        } else if (id == R.id.my_menu04 || id == R.id.my_menu_tv04) {//订单
            MyOrderActivity.startActivityByRoute();
        } else if (id == R.id.mOilPointText1 || id == R.id.mOilPointText2) {//油卡积分
            ARouter.getInstance().build("/car/CarOilActivity").navigation();

        } else if (id == R.id.mCouponText1 || id == R.id.mCouponText2) {//优惠券
            ARouter.getInstance().build("/home/ShopWebActivity")
                    .withString("url", HttpConfig.BASEURL + "wechat_v3/coupons.html")
                    .navigation();
        } else if (id == R.id.mCarLayout) {//我的车辆
            ARouter.getInstance().build("/car/CarManagemActivity").navigation();
        } else if (id == R.id.mIntelligentLayout) {//我的智盒
            IntelligentActivity.startActivityByRoute();
        } else if (id == R.id.mFlowLayout) {
            FlowActivity.startActivityByRoute();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On API levels below 23 (M), mStatusTop is set to GONE so it takes no space in the
        // layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mStatusTop.setVisibility(View.GONE);
        }
        // EventBus throws if the same subscriber registers twice. This must stay paired with the
        // single unregister in onDestroyView.
        EventBus.getDefault().register(this);

        // initView must run before initData, because initData calls isViewAttached on the
        // presenter that initView creates; reversing the two throws NullPointerException.
        initView();

        initData();
    }

    private void initView() {
        // Each call builds a new presenter, including each call made from a UserInfoEvent, and
        // attaches this fragment as its view.
        userInfoPresenter = new UserInfoPresenter();
        userInfoPresenter.attachView(this);

        // Shows the cached user at once, before any network reply. With no cached user,
        // setUserInfo is skipped and the login text keeps its layout value.
        UserModel user = UserConfig.getUserInfo();
        if (user != null)
            setUserInfo(user);
    }

    private void initData() {
        if (userInfoPresenter.isViewAttached()) {
            // The user-info request is sent with an empty parameter map.
            HashMap<String, String> map = new HashMap<>();

            userInfoPresenter.getUserInfo(map);
        }

        getBox();
    }

    public void getBox() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        // Requests the smart-box record with type "3" and writes the result into smartBoxState.
        NetMini.loadData(NetMini.getApi(getActivity()).smartBoxOpera(map), new NetListener<IntelligentModel>() {
            @Override
            public void onSuccess(IntelligentModel data) {
                // Only the first record is used, and its activation code is shown. A null code, an
                // empty list and a null list all show the same placeholder text.
                if (data.getData() != null && data.getData().size() > 0) {
                    smartBoxState.setText(data.getData().get(0).getActivation_code() == null ? "未绑定" : data.getData().get(0).getActivation_code());
                } else
                    smartBoxState.setText("未绑定");
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // Prefixing "" turns a null message into the text "null" rather than passing null
                // to the toast. Type 3 shows it as an info toast.
                showToast("" + msg, 3);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Subscribe
    public void loginEvent(UserInfoEvent event) {
        // Repeats the full startup load: a new presenter, the cached user, a fresh user request
        // and the box status.
        initView();

        initData();
    }

    @Subscribe
    public void event(IntelligentEvent event) {
        // Refreshes only the box status; the user info is left as it is.
        getBox();
    }

    /**
     * type 1 is a plain toast, 2 success, 3 info, and any other value shows an error toast.
     */
    @Override
    public void showToast(String msg, int type) {
        if (type == 1) {
            RxToast.showToast(msg);
        } else if (type == 2) {
            RxToast.success(msg);
        } else if (type == 3) {
            RxToast.info(msg);
        } else {
            RxToast.error(msg);
        }
    }

    @Override
    public void setUserInfo(UserModel user) {
        try {
            if (user != null) {
                KLog.json(new Gson().toJson(user));

                // Storing the user and token keeps the token check in onViewClicked in step with
                // what is shown. When initView passes the cached user, the same data is written
                // back.
                UserConfig.putUserInfo(user);
                UserConfig.putToken(user.getToken());

                // An empty avatar URL leaves the current image in place, whereas an empty nickname
                // clears the text.
                if (!TextUtils.isEmpty(user.getAvatar_url()))
                    GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(user.getAvatar_url()), mLogoImage);

                if (!TextUtils.isEmpty(user.getNickname())) {
                    mLoginText.setText(user.getNickname());
                } else {
                    mLoginText.setText("");
                }

            } else {
                // A null user shows the fixed login prompt text and leaves UserConfig untouched.
                mLoginText.setText("立即登录");
            }
        } catch (Exception e) {
            // Any exception from storage, image loading or view updates is printed and swallowed,
            // so the caller never sees a failure.
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on first use and then reused; touching outside it does not close
        // it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog has been created or the dialog is already hidden.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    @Override
    public Context getMyContext() {
        // getActivity returns null while the fragment is detached, so image loading in setUserInfo
        // gets a null context in that case.
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unbind nulls the seven bound view fields and throws if it runs twice. The dismiss that
        // follows uses only rxDialogLoading, not the bound views.
        unbinder.unbind();

        dismissLoadingDialog();
    }
}
