/*
 * Shows a feedback form with a content field, a live character counter and a contact field, and
 * sends the entered text to a FeedbackPresenter when the post button is tapped. The view fields
 * are filled by ButterKnife in initView, and the presenter is created and attached to this
 * activity there. A tap reaches onViewClicked, which checks both fields and passes a map to the
 * presenter. The presenter answers through postDataState, which closes the screen on success.
 */
package com.syromex.mymodule.ui.setting;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.mvp.mine.contract.setting.FeedbackContract;
import com.syromex.httplibrary.mvp.mine.presenter.setting.FeedbackPresenter;
import com.syromex.mymodule.R;

import java.util.HashMap;

@Route(path = "/mine/FeedbackActivity")
public class FeedbackActivity extends BaseActivity implements FeedbackContract.MyView {

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mInputContent)
    TextInputEditText mInputContent;
    @BindView(R.id.mNumber)
    TextView mNumber;
    @BindView(R.id.mInputPhone)
    TextInputEditText mInputPhone;
    @BindView(R.id.mBtnPost)
    Button mBtnPost;

    /**
     * Created and attached in initView, so a post tap before initView has run would hit a null
     * presenter.
     */
    private FeedbackPresenter mPresenter;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/FeedbackActivity").navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields; every use of mTitle, mInputContent or mNumber below depends
        // on this call coming first.
        ButterKnife.bind(this);
        mTitle.setText("反馈信息");

        mPresenter = new FeedbackPresenter();
        // Attaching here is what lets the isViewAttached check in onViewClicked pass and lets
        // results come back to postDataState.
        mPresenter.attachView(this);

        mInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 300 after every edit, for example "12/300" once
                // 12 characters are typed; nothing here stops input beyond 300.
                mNumber.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.mBack, R.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mBtnPost) {
            String content = mInputContent.getText().toString();
            String contact = mInputPhone.getText().toString();

            // Content is checked before contact, so when both are empty only the content prompt
            // appears. A whitespace-only value such as "  " is not empty and passes.
            if (TextUtils.isEmpty(content)) {
                showToast("请输入反馈内容", 3);
                return;
            }
            if (TextUtils.isEmpty(contact)) {
                showToast("请输入手机号或者邮箱", 3);
                return;
            }

            // If the view is not attached, the tap does nothing and shows no message.
            if (mPresenter.isViewAttached()) {
                // The map keys are the parameter names the presenter receives, one for the content
                // text and one for the contact text.
                HashMap<String, String> map = new HashMap<>();
                map.put("content", content);
                map.put("contact_information", contact);
                mPresenter.postDataState(map);
            }
        }
    }

    @Override
    public void postDataState(BaseModel model) {
        // Only status 1 shows the toast and closes the screen; any other status leaves the form
        // open with its text intact.
        if (model.getStatus() == 1) {
            showToast("提交完成", 2);
            finish();
        }
    }
}
