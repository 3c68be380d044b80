/*
 * Form screen that adds an oil card. The user picks a card type from a popup, then enters the card
 * number twice and the holder's name and phone. On submit, the inputs are checked in a fixed
 * order, and the first failing check shows a toast and stops. Valid input is sent to the server. A
 * success status posts an OilCarEvent on the default EventBus and closes the screen. The type
 * field links the popup callback to the submit step.
 */
package com.syromex.carmodule.ui.CarOil;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxRegTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.view.poup.ListListen;
import com.syromex.baselibrary.view.poup.PopupView;
import com.syromex.carmodule.R;
import com.syromex.httplibrary.Event.carEvent.OilCarEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加油卡
 */
@Route(path = "/car/AddOilCardActivity")
public class AddOilCardActivity extends BaseActivity {

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R.id.mInput11)
    TextView mInput11;
    @BindView(R.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R.id.mInput21)
    TextInputEditText mInput21;
    @BindView(R.id.tip_tv_31)
    TextView tipTv31;
    @BindView(R.id.mInput31)
    TextInputEditText mInput31;

    @BindView(R.id.tip_tv_41)
    TextView tipTv41;
    @BindView(R.id.mInput41)
    TextInputEditText mInput41;

    @BindView(R.id.tip_tv_51)
    TextView tipTv51;
    @BindView(R.id.mInput51)
    TextInputEditText mInput51;

    @BindView(R.id.tip_iv_01)
    ImageView tipIv01;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.mBtnPost)
    Button mBtnPost;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/AddOilCardActivity").navigation();
    }

    @Override
    protected void beforeInit() {

    }

    /**
     * The popup lists these labels in this order; the callback maps "中石化" to type 1 and any other
     * label to 2.
     */
    String[] oilCardTypes = {"中石化", "中石油"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_oil_card;
    }

    /**
     * Stays -1 until a card type is picked, then holds 1 or 2. Submit refuses -1.
     */
    private int type = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("添加油卡");


    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.mBack, R.id.mInput11, R.id.mBtnPost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.mInput11:
                //选择油卡类型
                List<String> typeList = new ArrayList<>();
                for (int i = 0; i < oilCardTypes.length; i++) {
                    typeList.add(oilCardTypes[i]);
                }
                // Anchors the list popup to the type field; the callback receives the index of the
                // chosen label.
                PopupView.showPopupList(this, mInput11, typeList, new ListListen() {
                    @Override
                    public void callback(int position) {
                        mInput11.setText("" + typeList.get(position));
                        if (typeList.get(position).equals("中石化")) {
                            type = 1;
                        } else {
                            type = 2;
                        }
                    }
                });

                break;
            case R.id.mBtnPost:
                // All four fields are read up front, so the checks below run on this single
                // snapshot.
                String cardNumber = mInput21.getText().toString();
                String cardNumberAgain = mInput31.getText().toString();
                String holderName = mInput41.getText().toString();
                String holderPhone = mInput51.getText().toString();


                // Checks run in this order: type, each empty field, matching numbers, then phone
                // format. Only the first failure is reported.
                if (type == -1) {
                    showToast("选择油卡类型", 3);
                    return;
                }

                if (TextUtils.isEmpty(cardNumber)) {
                    showToast("请输入加油卡号", 3);
                    return;
                }
                if (TextUtils.isEmpty(cardNumberAgain)) {
                    showToast("请确认加油卡号", 3);
                    return;
                }
                if (TextUtils.isEmpty(holderName)) {
                    showToast("请输入持卡人姓名", 3);
                    return;
                }
                if (TextUtils.isEmpty(holderPhone)) {
                    showToast("请输入持卡人手机号", 3);
                    return;
                }

                // Runs only after both fields are known non-empty; because they are equal, sending
                // cardNumberAgain is the same as sending cardNumber.
                if (!cardNumber.equals(cardNumberAgain)) {
                    showToast("两次卡号不一致", 3);
                    return;
                }

                // Format check runs only after the empty check, so an empty phone gets the "enter"
                // message rather than this one.
                if (!RxRegTool.isMobile(holderPhone)) {
                    showToast("请输入正确手机号", 3);
                    return;
                }


                // Example: picking the first label gives oil_card_type "1", and the other three
                // keys carry the typed text unchanged.
                Map<String, String> parms = new HashMap<>();
                parms.put("oil_card_type", String.valueOf(type));
                parms.put("oil_card_number", cardNumberAgain);
                parms.put("card_user_name", holderName);
                parms.put("card_user_phone", holderPhone);


                addOilCard(parms);

                break;
        }
    }

    /**
     * The loading dialog shown here is dismissed in onComplete. A reply with a status other than 1
     * shows no message and leaves the form open for another try.
     */
    private void addOilCard(Map<String, String> parms) {
        showLoadingDialog();
        //加载网络
        NetCar.loadData(NetCar.getApi(this).addOilCard(parms), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                if (data.getStatus() == 1) {
                    showToast("添加成功", 2);
                    OilCarEvent oilCarEvent = new OilCarEvent();
                    oilCarEvent.msg = "添加油卡";
                    oilCarEvent.state = OilCarEvent.code;
                    // The event is posted before finish so subscribers on other screens can react
                    // to the new card.
                    EventBus.getDefault().post(oilCarEvent);
                    AddOilCardActivity.this.finish();
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Concatenating with "" turns a null error into the text "null" instead of passing
                // null to the toast.
                showToast("" + error, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }
}
