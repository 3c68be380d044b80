/*
 * Shows a pie chart that summarizes recent driving figures, and registers the router path that
 * opens it. initView binds the views and attaches a CarChartPresenter to this activity. initEvent
 * then asks the presenter for data, so initView has to run first or presenter is still null. The
 * presenter delivers its result through showData, which either toasts the model's message or
 * builds the pie and hands it to mAnyChartView.
 */
package com.syromex.carmodule.ui.CarOther;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.chart.common.listener.Event;
import com.anychart.chart.common.listener.ListenersInterface;
import com.anychart.charts.Pie;
import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;
import com.syromex.httplibrary.mvp.car.contract.CarChartContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarChartPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/CivilizedDriActivityActivity")
public class CivilizedDriActivityActivity extends BaseActivity implements CarChartContract.MyView {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/CivilizedDriActivityActivity").navigation();
    }

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mAnyChartView)
    AnyChartView mAnyChartView;
    private CarChartPresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_civilized_dri_activity;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding fills mTitle and the other annotated fields, so it has to happen before mTitle
        // is used on the next line.
        ButterKnife.bind(this);
        mTitle.setText("文明驾驶");
        presenter = new CarChartPresenter();
        // Attaching registers this activity as the MyView whose showData receives the presenter's
        // result.
        presenter.attachView(this);
    }

    @Override
    protected void initEvent() {
        // Data is requested only while the view is attached, which initView has already arranged.
        if (presenter.isViewAttached()) {
            presenter.getTheData();
        }
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(CarChartModel carChartModel) {
        // Only status 1 counts as success; any other status skips the chart and toasts the model's
        // message.
        if (carChartModel.getStatus() == 1) {
            try {

                // A successful reply without data leaves the chart unset and only shows a toast.
                if (carChartModel.getData() == null) {
                    showToast("查询数据为空", 4);
                    return;
                }

                Pie pie = AnyChart.pie();

                // The listener asks for the x and value fields, and on click it toasts x, the
                // slice label built below with its figure embedded.
                pie.setOnClickListener(new ListenersInterface.OnClickListener(new String[]{"x", "value"}) {
                    @Override
                    public void onClick(Event event) {
                        Toast.makeText(CivilizedDriActivityActivity.this, event.getData().get("x"), Toast.LENGTH_SHORT).show();
                    }
                });

                List<DataEntry> data = new ArrayList<>();
                // Every slice gets the same weight, 50, so the four slices are equal and the real
                // figures appear only in the labels; e.g. an average speed of 45.12345 rounds half
                // up to 45.123, giving "平均车速45.123km/h".
                data.add(new ValueDataEntry("平均车速" + carChartModel.getData().getPjcs().setScale(3, BigDecimal.ROUND_HALF_UP).toString() + "km/h", 50));
                data.add(new ValueDataEntry("急踩油门" + carChartModel.getData().getJcym() + "次", 50));
                data.add(new ValueDataEntry("急踩刹车" + carChartModel.getData().getJcsc() + "次", 50));
                data.add(new ValueDataEntry("行驶里程" + carChartModel.getData().getXslc() + "m", 50));

                pie.data(data);

                pie.title("最近10次驾驶概况");

                // The labels carry whole figures, so they are placed outside the slices.
                pie.labels().position("outside");

                // The legend title is switched on first, and the next statement sets its text and
                // padding.
                pie.legend().title()
                        .enabled(true);

                pie.legend().title()
                        .text("文明驾驶活动")
                        .padding(0d, 0d, 10d, 0d);

                pie.legend()
                        .position("center-bottom")
                        .itemsLayout(LegendLayout.VERTICAL)
                        .align(Align.CENTER);

                // The chart is handed to the view only after it is fully configured, so a failure
                // above leaves the view empty.
                mAnyChartView.setChart(pie);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of failing.
            showToast("" + carChartModel.getMsg(), 4);
        }
    }

}
