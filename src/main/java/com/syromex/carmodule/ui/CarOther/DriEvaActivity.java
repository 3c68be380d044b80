/*
 * Shows a driving-evaluation screen: the distance figure as text, plus a polar column chart of
 * four driving habits. initView binds the views and attaches a CarChartPresenter, and initEvent
 * then requests data, so initView must run first or presenter is still null. The presenter answers
 * through showData, which toasts the message on a failed status or fills the text and chart. Back
 * clicks finish the activity.
 */
package com.syromex.carmodule.ui.CarOther;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.anychart.charts.Polar;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.PolarSeriesType;
import com.anychart.enums.ScaleStackMode;
import com.anychart.enums.ScaleTypes;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.scales.Linear;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;
import com.syromex.httplibrary.mvp.car.contract.CarChartContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarChartPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/DriEvaActivity")
public class DriEvaActivity extends BaseActivity implements CarChartContract.MyView {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/DriEvaActivity").navigation();
    }

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mText11)
    TextView mText11;
    @BindView(R2.id.mText12)
    TextView mText12;
    @BindView(R2.id.mAnyChartView)
    AnyChartView mAnyChartView;
    private CarChartPresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_dri_eva;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("驾驶评测");
        presenter = new CarChartPresenter();
        // After attaching, the presenter delivers results to showData on this activity.
        presenter.attachView(this);
    }

    @Override
    protected void initEvent() {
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
        // Status 1 is the only success case; otherwise the model's message is toasted.
        if (carChartModel.getStatus() == 1) {
            try {

                // Empty data only produces a toast, so the text and chart keep their layout
                // defaults.
                if (carChartModel.getData() == null) {
                    showToast("查询数据为空", 4);
                    return;
                }

                // Distance is rounded half up to three places, e.g. 12.34567 becomes 12.346; a
                // null distance throws here and lands in the catch below.
                mText11.setText(""+carChartModel.getData().getXslc().setScale(3, BigDecimal.ROUND_HALF_UP));//行驶里程

                Polar polar = AnyChart.polar();

                List<DataEntry> data = new ArrayList<>();
                // The four categories take their values straight from the model getters, so their
                // units differ and the columns are compared as raw numbers.
                data.add(new CustomDataEntry("起步热车",carChartModel.getData().getRcsj()));
                data.add(new CustomDataEntry("急踩油门",carChartModel.getData().getJcym()));
                data.add(new CustomDataEntry("急踩刹车",carChartModel.getData().getJcsc()));
                data.add(new CustomDataEntry("原地怠速",carChartModel.getData().getDssj()));

                // Wrapping the entries in a Set lets the mapping below bind each entry's x and
                // value fields to the series' x and value.
                Set set = Set.instantiate();
                set.data(data);
                Mapping columnData = set.mapAs("{ x: 'x', value: 'value' }");
                polar.column(columnData);

                polar.title("最近10次驾驶成绩");

                // Sorting by x orders the columns by category label instead of insertion order,
                // the ordinal x scale treats each label as its own category, and the y axis is
                // hidden.
                polar.sortPointsByX(true)
                        .defaultSeriesType(PolarSeriesType.COLUMN)
                        .yAxis(false)
                        .xScale(ScaleTypes.ORDINAL);

                polar.title()
                        .margin()
                        .bottom(10d);

                // Fetching the scale as Linear lets the stack mode be set on it.
                Linear yScale = polar.yScale(Linear.class);

                yScale.stackMode(ScaleStackMode.VALUE);

                // Union mode shows every series at the hovered point in one tooltip, with a space
                // before each value.
                polar.tooltip()
                        .valuePrefix(" ")
                        .displayMode(TooltipDisplayMode.UNION);

                // The chart reaches the view only after all configuration succeeded.
                mAnyChartView.setChart(polar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("" + carChartModel.getMsg(), 4);
        }
    }

    /**
     * Adds nothing to ValueDataEntry; each entry is built with a category label and a numeric
     * value.
     */
    private class CustomDataEntry extends ValueDataEntry {
        CustomDataEntry(String x, Number value) {
            super(x, value);
        }
    }
}
