/*
 * Shows a battery voltage screen: initView binds the views and creates two presenters, and
 * initEvent then asks one presenter for the current alert setting and requests a list of voltage
 * readings from the network API. A non-empty reading list is drawn as an AnyChart line chart by
 * setCharData. Tapping the switch opens a confirmation dialog, and confirming sends the opposite
 * of the current setting through the second presenter. The shared flag isOpen holds the last
 * setting the server reported or accepted, and every path resets the switch to it.
 */
package com.syromex.carmodule.ui.function;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.core.cartesian.series.Line;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Anchor;
import com.anychart.enums.MarkerType;
import com.anychart.enums.TooltipPositionMode;
import com.anychart.graphics.vector.Stroke;
import com.shehuan.niv.NiceImageView;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.carmodule.R;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.BatteryModel;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;
import com.syromex.httplibrary.mvp.car.contract.Voltage2Contract;
import com.syromex.httplibrary.mvp.car.contract.VoltageContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.VoltagePresenter;
import com.syromex.httplibrary.mvp.car.presenter.SetVoltagePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/car/VoltageMonitoringActivity")
public class VoltageMonitoringActivity extends BaseActivity implements VoltageContract.MyView, Voltage2Contract.MyView{
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.niceImageView)
    NiceImageView niceImageView;
    @BindView(R.id.mText01)
    TextView mText01;
    @BindView(R.id.mText02)
    TextView mText02;
    @BindView(R.id.mText03)
    TextView mText03;
    @BindView(R.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R.id.switch_22)
    Switch switch22;
    @BindView(R.id.mAnyChartView)
    AnyChartView mAnyChartView;

    /**
     * Reads the current alert setting; its reply arrives in getCarBurglar.
     */
    private VoltagePresenter voltagePresenter;
    /**
     * Writes the alert setting; its reply arrives in setCarBurglar.
     */
    private SetVoltagePresenter setVoltagePresenter;

    /**
     * False until the first getCarBurglar reply, and otherwise changed only by the two presenter
     * callbacks.
     */
    private boolean isOpen = false;
    /**
     * Value to send, chosen by showDia from isOpen: "0" when currently open (turn off), "1" when
     * closed (turn on).
     */
    String battery_abnormality = "";
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/car/VoltageMonitoringActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_voltage_monitoring;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Must run before any bound field is touched; the title is set right after.
        ButterKnife.bind(this);

        mTitle.setText("电压监控");

        initChartView();

        // Both presenters are created here, so initView has to run before initEvent or the
        // presenter calls there hit null.
        voltagePresenter = new VoltagePresenter();
        voltagePresenter.attachView(this);

        setVoltagePresenter = new SetVoltagePresenter();
        setVoltagePresenter.attachView(this);

    }

    @Override
    protected void initEvent() {
        if (voltagePresenter.isViewAttached()){
            voltagePresenter.getCarBurglar();
        }

        // Empty map, so the battery request carries no parameters.
        HashMap<String,String> map = new HashMap<>();
        showLoadingDialog();
        NetCar.loadData(NetCar.getApi(this).getBatteryData(map),new  NetListener<BatteryModel>() {
            @Override
            public void onSuccess(BatteryModel data) {
               // The non-empty check matters because setCharData reads the last element to build
               // the update time.
               if (data.getData()!=null&&data.getData().size()!=0){
                   setCharData(data.getData());
               }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void beforeInit() {

    }

    /**
     * Uses the last list element's millisecond timestamp as the "updated" time in mText03, then
     * turns every reading into one chart point with an "MM-dd HH:mm" label and its voltage.
     */
    private void setCharData(List<BatteryModel.DataBean> list){

        // Any exception, including from the chart library, is only printed; mText03 may already be
        // updated while the chart stays unchanged.
        try {


        Date date = new Date(list.get(list.size()-1).getTime());
        String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

        mText03.setText("更新于（"+updateTime+"）");

        Cartesian cartesian = AnyChart.line();

        cartesian.animation(true);

        cartesian.padding(10d, 20d, 5d, 20d);

        cartesian.crosshair().enabled(true);
        // The y crosshair gets a null stroke while its label stays on.
        cartesian.crosshair()
                .yLabel(true)
                .yStroke((Stroke) null, null, null, (String) null, (String) null);

        cartesian.tooltip().positionMode(TooltipPositionMode.POINT);

        cartesian.title("最近停车电压变化（V）");

        cartesian.yAxis(0).title("电压(V)");
        cartesian.xAxis(0).labels().padding(5d, 5d, 5d, 5d);

        // One DataEntry per reading, in list order, so the x axis follows the order the server
        // returned.
        List<DataEntry> seriesData = new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            long time = list.get(i).getTime();
            double voltage = list.get(i).getVoltage();
            Date date2 = new Date(time);
            String label = new SimpleDateFormat("MM-dd HH:mm").format(date2);
            seriesData.add(new CustomDataEntry(label, voltage));
        }
        Set set = Set.instantiate();
        set.data(seriesData);
        // The 'x' and 'value' names match the fields ValueDataEntry fills in CustomDataEntry.
        Mapping series1Mapping = set.mapAs("{ x: 'x', value: 'value' }");

        Line series1 = cartesian.line(series1Mapping);
        series1.name("电压");
        series1.hovered().markers().enabled(true);
        series1.hovered().markers()
                .type(MarkerType.CIRCLE)
                .size(4d);
        series1.tooltip()
                .position("right")
                .anchor(Anchor.LEFT_CENTER)
                .offsetX(5d)
                .offsetY(5d);

        cartesian.legend().enabled(true);
        cartesian.legend().fontSize(13d);
        cartesian.legend().padding(0d, 0d, 10d, 0d);

        // Each successful call builds a fresh Cartesian and replaces whatever chart the view
        // showed.
        mAnyChartView.setChart(cartesian);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initChartView() {

    }

    /**
     * Adds nothing to ValueDataEntry; it only passes the label and voltage through.
     */
    private class CustomDataEntry extends ValueDataEntry {
        CustomDataEntry(String x, Number value) {
            super(x, value);
        }
    }

    /**
     * Clicks reach here through the listeners set by the binding class for these two ids.
     */
    @OnClick({R.id.mBack, R.id.switch_22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            // By the time this runs the Switch has already toggled itself, which is why both
            // dialog buttons set it back to isOpen.
            case R.id.switch_22:
                showDia();
                break;
        }
    }

    /**
     * Text and the value to send both depend on isOpen: open asks to close and sends "0", closed
     * asks to start and sends "1".
     */
    private void showDia(){
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        if (isOpen){
            rxDialogSureCancel.setContent("您确定要关闭？");
            rxDialogSureCancel.setTitle("提示");
            battery_abnormality = "0";
        }else {
            rxDialogSureCancel.setContent("您确定要启动？");
            rxDialogSureCancel.setTitle("提示");
            battery_abnormality = "1";
        }
        rxDialogSureCancel.setCancel("确定");
        // The button set through setCancel is the one that sends the request.
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    rxDialogSureCancel.dismiss();
                    Map<String,String> map = new HashMap<>();
                    map.put("battery_abnormality",battery_abnormality);
                    // isOpen is not changed here; only a successful setCarBurglar reply flips it,
                    // so till then the switch shows the confirmed state, and keeps it if refused.
                    switch22.setChecked(isOpen);
                    setVoltagePresenter.setCarBurglar(map);

            }
        });
        rxDialogSureCancel.setSure("取消");
        // The button set through setSure only dismisses and undoes the Switch's own toggle.
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.dismiss();
                switch22.setChecked(isOpen);

            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * Only a value of exactly 1 counts as open; any other number is treated as closed, and null
     * data leaves isOpen and the switch as they were.
     */
    @Override
    public void getCarBurglar(CarBurglarModel data) {
        if (data.getData()!=null){
            if (data.getData().getBattery_abnormality() ==1){
                isOpen = true;
                switch22.setChecked(isOpen);
            }else {
                isOpen = false;
                switch22.setChecked(isOpen);
            }
        }

    }

    /**
     * Status 1 flips isOpen instead of reading battery_abnormality back, so the result is correct
     * only while isOpen matches the server.
     */
    @Override
    public void setCarBurglar(BaseModel data) {
        if (data.getStatus()==1){
            isOpen = !isOpen;
            switch22.setChecked(isOpen);
        }
    }
}
