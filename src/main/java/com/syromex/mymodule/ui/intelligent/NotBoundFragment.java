/*
 * Lets the user bind a smart box by typing or scanning an activation code and submitting it
 * through IntelligentPresenter. A scan result arrives as a ScannerEvent and fills the input; the
 * button checks that the input is non-empty and sends type "1" with the code. When the server
 * answers with status 1, the fragment posts an IntelligentEvent, which the hosting activity uses
 * to reload and show the bound view. The presenter is attached and the EventBus subscription made
 * in onActivityCreated, and the subscription is dropped in onDestroy.
 */
package com.syromex.mymodule.ui.intelligent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.shehuan.niv.NiceImageView;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.mvp.mine.contract.other.IntelligentContract;
import com.syromex.httplibrary.mvp.mine.presenter.other.IntelligentPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.event.ScannerEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotBoundFragment extends Fragment implements IntelligentContract.MyView {

    /**
     * Argument keys; newInstance stores both strings under them and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private IntelligentPresenter mPresenter;
    private RxDialogLoading rxDialogLoading;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the views.
     */
    Unbinder unbinder;
    @BindView(R2.id.tip_iv_02)
    NiceImageView tipIv02;
    @BindView(R2.id.tip_iv_01)
    ImageView tipIv01;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.mInput)
    TextInputEditText mInput;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    public NotBoundFragment() {
        // Required empty public constructor
    }


    public static NotBoundFragment newInstance(String param1, String param2) {
        NotBoundFragment fragment = new NotBoundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, for example through the bare constructor, both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_not_bound, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        mPresenter = new IntelligentPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R2.id.mBtnPost)
    public void onViewClicked() {
        String activation_code = mInput.getText().toString();
        // Empty input stops here with an info toast; whitespace-only text is not empty and goes
        // through to the server.
        if (TextUtils.isEmpty(activation_code)) {
            showToast("请填写激活码", 3);
            return;
        }
        postData(activation_code);
    }

    private void postData(String activation_code) {
        // Nothing is sent once the presenter no longer has a view attached.
        if (mPresenter.isViewAttached()) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "1");
            map.put("activation_code", activation_code);
            // The first argument is an empty token; ReplaceActivity passes a real one through the
            // same call.
            mPresenter.postDataState("", map);
        }

    }

    @Override
    public void showToast(String info, int type) {
        // The type selects the toast style: 1 plain, 2 success, 3 info, any other value error; for
        // example showToast("x", 0) shows an error toast.
        if (type == 1) {
            RxToast.showToast(info);
        } else if (type == 2) {
            RxToast.success(info);
        } else if (type == 3) {
            RxToast.info(info);
        } else {
            RxToast.error(info);
        }
    }

    @Override
    public void postDataState(BaseModel baseModel) {
        // Any other status produces no feedback in this method.
        if (baseModel.getStatus() == 1) {
            showToast("绑定成功", 2);
            IntelligentEvent event = new IntelligentEvent();
            event.state = IntelligentEvent.code;
            event.msg = "绑定成功";
            EventBus.getDefault().post(event);

        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once and reused, and it ignores outside touches so tapping around
        // it cannot dismiss it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }

    @Subscribe
    public void ScannerEvent(ScannerEvent event) {
        // Only events whose state equals ScannerEvent.code fill the field.
        if (event.state == ScannerEvent.code) {
            mInput.setText(event.msg);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        // Checked first because registration happens only in onActivityCreated, which may not have
        // run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
