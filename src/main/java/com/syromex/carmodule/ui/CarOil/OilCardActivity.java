/*
 * Shows an oil card recharge screen. On start it asks OilCardPresenter for the user's cards,
 * prices and a description. Its queryOilCardAndDesc callback then shows either the first card with
 * the description, or the add-card panel. Three amount buttons set money through initButton, and
 * the submit button sends the first card's id with that amount through addOilCardRechargeRecord;
 * that callback closes the screen on success. An OilCarEvent from EventBus repeats the query, and
 * initView must run before initEvent because it creates the presenter that initEvent uses.
 */
package com.syromex.carmodule.ui.CarOil;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxWebViewTool;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Event.carEvent.OilCarEvent;
import com.syromex.httplibrary.Model.CarModel.Oil.OilCardModel;
import com.syromex.httplibrary.mvp.car.contract.oil.OilCardContract;
import com.syromex.httplibrary.mvp.car.presenter.oil.OilCardPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/car/OilCardActivity")
public class OilCardActivity extends BaseActivity implements OilCardContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mAddImage)
    ImageView mAddImage;
    @BindView(R2.id.mAddText)
    TextView mAddText;
    @BindView(R2.id.mAddLayout)
    ConstraintLayout mAddLayout;
    @BindView(R2.id.mCardName)
    TextView mCardName;
    @BindView(R2.id.nCardType)
    TextView nCardType;
    @BindView(R2.id.nCardNumber)
    TextView nCardNumber;
    @BindView(R2.id.mCardLayout)
    ConstraintLayout mCardLayout;
    @BindView(R2.id.mTip01)
    TextView mTip01;
    @BindView(R2.id.mButton01)
    Button mButton01;
    @BindView(R2.id.mButton02)
    Button mButton02;
    @BindView(R2.id.mButton03)
    Button mButton03;
    @BindView(R2.id.mTip21)
    TextView mTip21;
    @BindView(R2.id.mTip22)
    WebView mTip22;
    @BindView(R2.id.mMoney)
    TextView mMoney;
    @BindView(R2.id.button)
    Button button;
    @BindView(R2.id.mLayout02)
    ConstraintLayout mLayout02;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/OilCardActivity").navigation();
    }

    private OilCardPresenter mPresenter;

    /**
     * Amount sent as recharge_price. It starts at 100 to match initButton(1) in initView.
     */
    private int money=100;

    /**
     * These lists stay empty until a query with data replaces them, so a submit tap before then
     * sends nothing.
     */
    List<OilCardModel.DataBean.PriceBean> priceBean = new ArrayList<>();
    List<OilCardModel.DataBean.CardListBean> cardListBeans = new ArrayList<>();
    /**
     * Stays null until queryOilCardAndDesc receives data.
     */
    OilCardModel.DataBean.DescBean descBean ;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oil_card;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before mTitle.setText and initButton, which both use bound views.
        ButterKnife.bind(this);
        mTitle.setText("油卡充值");
        mPresenter = new OilCardPresenter();
        mPresenter.attachView(this);
        // Registering here lets an OilCarEvent trigger a new query while this screen is alive.
        EventBus.getDefault().register(this);
        initButton(1);
    }

    @Override
    protected void initEvent() {
        // The query is sent with an empty parameter map.
        Map<String,String> map = new HashMap<>();
        mPresenter.queryOilCardAndDesc(map);
    }

    @OnClick({R2.id.mBack,R2.id.mAddLayout,R2.id.mButton01,R2.id.mButton02,R2.id.mButton03,R2.id.button})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mAddLayout) {
            AddOilCardActivity.startActivityByRoute();
        } else if (id == R.id.mButton01) {
            initButton(1);
        } else if (id == R.id.mButton02) {
            initButton(2);
        } else if (id == R.id.mButton03) {
            initButton(3);
        } else if (id == R.id.button) {
            // Only the first card in the list is charged, and with no cards the tap does nothing.
            if (cardListBeans.size()>0){
                Map<String,String> map = new HashMap<>();
                map.put("oil_card_id",cardListBeans.get(0).getId()+"");
                map.put("recharge_price", String.valueOf(money));
                mPresenter.addOilCardRechargeRecord(map);
            }
        }
    }
    /**
     * Resets all three buttons to the unselected background, then highlights one and sets both the
     * shown price and money. For example, i=2 shows ¥500.00 and sets money to 500. Any value other
     * than 1 or 2 falls through to the third button and 1000.
     */
    public void initButton(int i){
        mButton01.setBackground(getDrawable(R.drawable.oil_btn_bg2));
        mButton02.setBackground(getDrawable(R.drawable.oil_btn_bg2));
        mButton03.setBackground(getDrawable(R.drawable.oil_btn_bg2));
        if (i==1){
            mButton01.setBackground(getDrawable(R.drawable.btn_bg));
            mMoney.setText("¥100.00");
            money=100;
        }else if(i==2){
            mButton02.setBackground(getDrawable(R.drawable.btn_bg));
            mMoney.setText("¥500.00");
            money=500;
        }else{
            mButton03.setBackground(getDrawable(R.drawable.btn_bg));
            mMoney.setText("¥1000.00");
            money=1000;
        }
    }

    @Override
    public void queryOilCardAndDesc(OilCardModel model) {
        // If data is null, the previous lists and views are left as they were.
        if (model.getData() !=null){
            priceBean = model.getData().getPrice();
            cardListBeans = model.getData().getCard_list();
            descBean = model.getData().getDesc();
            if (cardListBeans.size()>0){
                mCardLayout.setVisibility(View.VISIBLE);
                mAddLayout.setVisibility(View.GONE);
                mLayout02.setVisibility(View.VISIBLE);

                // Card type "1" selects the first name and background, and every other value
                // selects the second.
                if (cardListBeans.get(0).getOil_card_type().equals("1")){
                    mCardName.setText("中国石化");
                    mCardLayout.setBackground(getDrawable(R.mipmap.oil_card_bg1));
                }else{
                    mCardName.setText("中国石油");
                    mCardLayout.setBackground(getDrawable(R.mipmap.oil_card_bg2));
                }
                if (!TextUtils.isEmpty(cardListBeans.get(0).getOil_card_number())){
                    // Appending "" turns the result into a String before it is shown.
                    nCardNumber.setText(RxDataTool.hideNumber4(cardListBeans.get(0).getOil_card_number())+"");
                }
                mTip21.setText(descBean.getTitle()+"");
                // Removes each "white-space: nowrap;" declaration from the HTML before it loads
                // into the WebView, so the text can wrap. The pattern has no regex metacharacters,
                // so replaceAll works as a literal replace here.
                RxWebViewTool.loadData(mTip22, descBean.getValue().replaceAll("white-space: nowrap;",""));
            }else{
                mCardLayout.setVisibility(View.GONE);
                mAddLayout.setVisibility(View.VISIBLE);
                mLayout02.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void addOilCardRechargeRecord(BaseModel model) {
        // Only status 1 counts as success. Any other status leaves the screen open with no
        // message.
        if (model.getStatus()==1){
            showToast("提交成功",2);
            finish();
        }
    }
    /**
     * Any OilCarEvent posted on the default bus re-runs the card query, which refreshes the card
     * section and the description.
     */
    @Subscribe
    public void OilCarEvent(OilCarEvent event){
        initEvent();
    }
}
