/*
 * Screen for the car's anti-theft settings, opened through the "/car/AntiTheftActivity" route.
 * initView makes the disclaimer part of two tips tappable, restores the two sensitivity labels
 * from shared preferences and attaches both presenters. initEvent relies on that and asks
 * VoltagePresenter for the settings; getCarBurglar stores them in dataBean and fills the switches
 * and contact labels. Switch taps and contact edits send a one-entry map through
 * SetVoltagePresenter, and a successful reply reloads through initEvent. Sensitivity choices are
 * only stored locally.
 */
package com.syromex.carmodule.ui.Anti_theft;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.view.poup.ListListen;
import com.syromex.baselibrary.view.poup.PopupView;
import com.syromex.carmodule.R;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;
import com.syromex.httplibrary.mvp.car.contract.Voltage2Contract;
import com.syromex.httplibrary.mvp.car.contract.VoltageContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.VoltagePresenter;
import com.syromex.httplibrary.mvp.car.presenter.SetVoltagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆防盗
 */
@Route(path = "/car/AntiTheftActivity")
public class AntiTheftActivity extends BaseActivity implements Voltage2Contract.MyView, VoltageContract.MyView {


    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mTip1)
    TextView mTip1;
    @BindView(R.id.switch01)
    Switch switch01;
    @BindView(R.id.mTip2)
    TextView mTip2;
    @BindView(R.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R.id.mText02)
    TextView mText02;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mLayout02)
    ConstraintLayout mLayout02;
    @BindView(R.id.mTip3)
    TextView mTip3;
    @BindView(R.id.switch03)
    Switch switch03;
    @BindView(R.id.mLayout03)
    ConstraintLayout mLayout03;
    @BindView(R.id.mText04)
    TextView mText04;
    @BindView(R.id.mLayout04)
    ConstraintLayout mLayout04;
    @BindView(R.id.mText05)
    TextView mText05;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mLayout05)
    ConstraintLayout mLayout05;
    @BindView(R.id.mText06)
    TextView mText06;
    @BindView(R.id.mLayout06)
    ConstraintLayout mLayout06;
    @BindView(R.id.mText07)
    TextView mText07;
    @BindView(R.id.mLayout07)
    ConstraintLayout mLayout07;
    @BindView(R.id.switch08)
    Switch switch08;
    @BindView(R.id.mLayout08)
    ConstraintLayout mLayout08;
    @BindView(R.id.switch09)
    Switch switch09;
    @BindView(R.id.mLayout09)
    ConstraintLayout mLayout09;

    /**
     * Loads the current settings; its reply arrives in getCarBurglar.
     */
    private VoltagePresenter voltagePresenter;
    /**
     * Sends changed settings; its reply arrives in setCarBurglar.
     */
    private SetVoltagePresenter setVoltagePresenter;
    /**
     * tip1 and tip2 both end with tip0, which initView turns into the tappable disclaimer link.
     */
    String tip1 = "车辆在熄火状态下如果检测到疑似发生了异常震动，示例助手APP会收到提醒《免责声明》";
    String tip2 = "车辆在熄火状态下如果检测到疑似发生了异常震动，示例助手APP会收到提醒，并且通过短信的方式通知您设置的所有紧急联系人《免责声明》";
    String tip3 = "启用后，当报警时，示例助手APP会进行语音播报";
    String tip0 = "《免责声明》";

    /**
     * Shared by both sensitivity popups: each click clears and refills it, so a popup callback
     * reads the options of the popup last opened.
     */
    final List<String> list = new ArrayList<>();
    //防盗信息
    CarBurglarModel.DataBean dataBean = null;

    //路由跳转
    public static void startActivityByRoute() {
        // Builds the same path as the @Route annotation on this class.
        ARouter.getInstance().build("/car/AntiTheftActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_anti_theft;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("汽车防盗");
        SpannableString spanableInfo1 = new SpannableString(tip1);
        // The span runs from where tip0 starts to the end of tip1; tip0 is 6 characters, so only
        // the last 6 characters are tappable.
        spanableInfo1.setSpan(new NoLineClickSpan("#3164DD"), tip1.indexOf(tip0), tip1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mTip1.setMovementMethod(LinkMovementMethod.getInstance());
        mTip1.setText(spanableInfo1);

        SpannableString spanableInfo2 = new SpannableString(tip2);
        spanableInfo2.setSpan(new NoLineClickSpan("#3164DD"), tip2.indexOf(tip0), tip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTip2.setMovementMethod(LinkMovementMethod.getInstance());
        mTip2.setText(spanableInfo2);

        mTip3.setText(tip3);
        // These keys are the ones the popup callbacks write; while nothing is saved, the layout's
        // own text stays.
        String stopSensitivity = RxSPTool.getString(this, "STOPVIBRATIONMONITORING");
        String trafficSensitivity = RxSPTool.getString(this, "TRAFFICVIBRATIONMONITORING");
        if (!TextUtils.isEmpty(stopSensitivity)) {
            mText02.setText(stopSensitivity + "");
        }
        if (!TextUtils.isEmpty(trafficSensitivity)) {
            mText04.setText(trafficSensitivity + "");
        }
        // Both presenters attach to this activity, which implements both view contracts.
        voltagePresenter = new VoltagePresenter();
        voltagePresenter.attachView(this);
        setVoltagePresenter = new SetVoltagePresenter();
        setVoltagePresenter.attachView(this);

    }

    @Override
    protected void initEvent() {
        if (voltagePresenter.isViewAttached()) {
            //获取防盗信息
            voltagePresenter.getCarBurglar();

        }
    }


    @OnClick({R.id.mBack, R.id.switch01, R.id.mLayout02, R.id.switch03, R.id.mLayout04, R.id.mLayout05, R.id.mLayout06, R.id.mLayout07, R.id.switch08, R.id.switch09})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.switch01) {
            Map<String, String> mapPar = new HashMap<>();
            // A Switch toggles itself before the click is delivered, so isChecked already holds
            // the new state: turning it on sends "1".
            mapPar.put("parking_shock", switch01.isChecked() ? "1" : "0");
            showDia(mapPar, switch01);
        } else if (id == R.id.switch03) {
            Map<String, String> mapDri = new HashMap<>();
            mapDri.put("driving_vibration", switch03.isChecked() ? "1" : "0");
            showDia(mapDri, switch03);
        } else if (id == R.id.switch08) {
            Map<String, String> mapStar = new HashMap<>();
            mapStar.put("start_stop_reminder", switch08.isChecked() ? "1" : "0");
            showDia(mapStar, switch08);
        } else if (id == R.id.switch09) {
            Map<String, String> mapVoi = new HashMap<>();
            mapVoi.put("voice_reminder", switch09.isChecked() ? "1" : "0");
            showDia(mapVoi, switch09);
        } else if (id == R.id.mLayout02) {
            list.clear();
            list.add("强");
            list.add("中");
            list.add("弱");
            // Both popups anchor on mLayout01, not on the row that was tapped.
            PopupView.showPopupList(this, mLayout01, list, new ListListen() {
                @Override
                public void callback(int position) {
                    // position indexes the refilled list; for example, position 1 saves and shows
                    // "中".
                    mText02.setText(list.get(position));
                    //保存
                    RxSPTool.putString(AntiTheftActivity.this, "STOPVIBRATIONMONITORING", list.get(position));
                }
            });
        } else if (id == R.id.mLayout04) {
            list.clear();
            list.add("强烈");
            list.add("轻微");
            PopupView.showPopupList(this, mLayout01, list, new ListListen() {
                @Override
                public void callback(int position) {
                    mText04.setText(list.get(position));
                    //保存
                    RxSPTool.putString(AntiTheftActivity.this, "TRAFFICVIBRATIONMONITORING", list.get(position));
                }
            });
        } else if (id == R.id.mLayout05) {
            // Each contact row passes the server key that setTheContact sends with the entered
            // number.
            setTheContact("emergency_contact1");
        } else if (id == R.id.mLayout06) {
            setTheContact("emergency_contact2");
        } else if (id == R.id.mLayout07) {
            setTheContact("emergency_contact3");
        }
    }

    /**
     * 显示提示框
     */
    private void showDia(Map<String, String> map, Switch switchs) {
        // dataBean stays null until getCarBurglar has delivered data. Before that, no request is
        // sent: a toast is shown and the switch flips back.
        if (dataBean != null) {
            RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
            // isChecked is already the new state, so an unchecked switch means the user is turning
            // the feature off.
            if (switchs.isChecked() == false) {
                rxDialogSureCancel.setContent("您确定要关闭？");
                rxDialogSureCancel.setTitle("提示");
            } else {
                rxDialogSureCancel.setContent("您确定要启动？");
                rxDialogSureCancel.setTitle("提示");
            }

            // The dialog's cancel button is labeled 确定 and carries the send action, while its sure
            // button is labeled 取消 and only undoes.
            rxDialogSureCancel.setCancel("确定");
            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxDialogSureCancel.dismiss();
                    // The switch shows the saved state until the reload after a success sets the
                    // new one, so a refused or failed change leaves it as the server has it.
                    switchs.setChecked(!switchs.isChecked());
                    // Sends only the one changed key and value.
                    setVoltagePresenter.setCarBurglar(map);

                }
            });
            rxDialogSureCancel.setSure("取消");
            rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxDialogSureCancel.dismiss();
                    // A refusal sends no request and flips the switch back to the state it had
                    // before the tap.
                    switchs.setChecked(!switchs.isChecked());
                }
            });
            rxDialogSureCancel.show();
        } else {
            showToast("请稍后再试", 3);
            switchs.setChecked(!switchs.isChecked());
        }

    }

    /**
     * 设置联系人
     */
    private void setTheContact(String mark) {
        // As in showDia, the dialog's cancel view is labeled 确定 and sends, and its sure view is
        // labeled 取消 and closes.
        RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(AntiTheftActivity.this);
        rxDialogEditSureCancel.setTitle("紧急联系人");
        EditText editText = rxDialogEditSureCancel.getEditText();
        editText.setHint("请填写手机号码");
        // Gives a phone keypad; only emptiness is checked before the number is sent.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        TextView cancelView = rxDialogEditSureCancel.getCancelView();
        TextView sureView = rxDialogEditSureCancel.getSureView();

        cancelView.setText("确定");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the dialog open and shows a toast.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    rxDialogEditSureCancel.dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put(mark, editText.getText().toString());
                    // The dialog is already dismissed, so if the presenter is detached the entry
                    // is dropped without a request.
                    if (setVoltagePresenter.isViewAttached()) {
                        //设置防盗
                        setVoltagePresenter.setCarBurglar(map);

                    }
                } else {
                    showToast("请输入联系人", 3);
                }
            }
        });
        sureView.setText("取消");
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.dismiss();

            }
        });
        rxDialogEditSureCancel.show();
    }

    /**
     * 设置防盗信息
     */
    @Override
    public void setCarBurglar(BaseModel model) {

        // Status 1 is treated as success, and initEvent reloads so the switches and labels show
        // what the server now holds.
        if (model.getStatus() == 1) {
            showToast("更改成功", 2);
            initEvent();
        } else {
            //错误
            showToast(model.getMsg(), 4);
        }
    }

    /**
     * 获取防盗信息
     */
    @Override
    public void getCarBurglar(CarBurglarModel model) {
        // Null data leaves dataBean and the screen unchanged; while dataBean is still null,
        // showDia refuses every switch change.
        if (model.getData() != null) {
            dataBean = model.getData();
            //停车震动
            int parking_shock = dataBean.getParking_shock();
            //行车震动
            int driving_vibration = dataBean.getDriving_vibration();

            //启动,熄火提醒
            int start_stop_reminder = dataBean.getStart_stop_reminder();
            //语音提醒
            int voice_reminder = dataBean.getVoice_reminder();


            //防盗开关
            if (parking_shock == 1) {
                // setChecked does not raise a click, so filling the switches here does not trigger
                // onViewClicked. Any value other than 1 shows as off.
                switch01.setChecked(true);
            } else {
                switch01.setChecked(false);
            }

            if (driving_vibration == 1) {
                switch03.setChecked(true);
            } else {
                switch03.setChecked(false);
            }

            if (start_stop_reminder == 1) {
                switch08.setChecked(true);
            } else {
                switch08.setChecked(false);
            }

            if (voice_reminder == 1) {
                switch09.setChecked(true);
            } else {
                switch09.setChecked(false);
            }


            // An empty contact leaves the label's current text in place rather than clearing it.
            if (!TextUtils.isEmpty(dataBean.getEmergency_contact1())) {
                //紧急联系人1
                mText05.setText(dataBean.getEmergency_contact1() + "");
            }
            if (!TextUtils.isEmpty(dataBean.getEmergency_contact2())) {
                //紧急联系人2
                mText06.setText(dataBean.getEmergency_contact2() + "");
            }
            if (!TextUtils.isEmpty(dataBean.getEmergency_contact3())) {
                //紧急联系人3
                mText07.setText(dataBean.getEmergency_contact3() + "");
            }

        }
    }


    /**
     * Link style for the disclaimer text: it uses the given color, has no underline, and opens the
     * disclaimer screen when tapped.
     */
    private class NoLineClickSpan extends ClickableSpan {
        String color;

        public NoLineClickSpan(String color) {
            super();
            this.color = color;

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // parseColor reads the "#RRGGBB" string passed in, "#3164DD" here.
            ds.setColor(Color.parseColor(color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens the disclaimer screen through its static route helper.
            DisclaimerActivity.startActivityByRoute();
        }
    }

}
