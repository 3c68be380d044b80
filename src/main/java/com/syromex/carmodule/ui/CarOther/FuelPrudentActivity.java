/*
 * Shows a fuel-saving screen: distance, consumption and cost as text rounded to two places, plus a
 * column chart of five factors tied to fuel use. initView binds the views and attaches a
 * CarChartPresenter; initEvent then requests data, so initView has to run first or presenter is
 * null. The presenter answers through showData, which either toasts the message or fills the text
 * and chart. Back clicks finish the activity.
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
import com.anychart.charts.Cartesian;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;
import com.syromex.httplibrary.mvp.car.contract.CarChartContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarChartPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/FuelPrudentActivity")
public class FuelPrudentActivity extends BaseActivity implements CarChartContract.MyView {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/FuelPrudentActivity").navigation();
    }

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mText01)
    TextView mText01;
    @BindView(R2.id.mText11)
    TextView mText11;
    @BindView(R2.id.mText21)
    TextView mText21;
    @BindView(R2.id.mText31)
    TextView mText31;
    @BindView(R2.id.mAnyChartView)
    AnyChartView mAnyChartView;
    private CarChartPresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fuel_prudent;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("节油专家");
        presenter = new CarChartPresenter();
        // From here the presenter delivers results to showData.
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
        // Only status 1 fills the screen; anything else shows the model's message.
        if (carChartModel.getStatus() == 1) {
            try {

                // Without data only a toast appears and the texts keep their layout defaults.
                if (carChartModel.getData() == null) {
                    showToast("查询数据为空", 4);
                    return;
                }

                // Each figure is rounded half up to two places, e.g. 3.14159 becomes 3.14; a null
                // getter result throws and is caught below, leaving the later views unfilled.
                mText11.setText(""+carChartModel.getData().getXslc().setScale(2, BigDecimal.ROUND_HALF_UP));//行驶里程
                mText21.setText(""+carChartModel.getData().getHf().setScale(2, BigDecimal.ROUND_HALF_UP));//耗费
                mText31.setText(""+carChartModel.getData().getCb().setScale(2, BigDecimal.ROUND_HALF_UP));//成本

                Cartesian column = AnyChart.column();

                List<DataEntry> data = new ArrayList<>();

                // Columns appear in insertion order, as no sorting is set; values of different
                // units share one axis.
                data.add(new ValueDataEntry("怠速", carChartModel.getData().getDssj()));
                data.add(new ValueDataEntry("急踩油门", carChartModel.getData().getJcym()));
                data.add(new ValueDataEntry("急踩刹车", carChartModel.getData().getJcsc()));
                data.add(new ValueDataEntry("平均车速", carChartModel.getData().getPjcs()));
                data.add(new ValueDataEntry("热车", carChartModel.getData().getRcsj()));

                // The tooltip shows the category label as its title and sits at the column's
                // bottom centre, moved 5 along y.
                column.column(data)
                        .tooltip()
                        .titleFormat("{%X}")
                        .position(Position.CENTER_BOTTOM)
                        .anchor(Anchor.CENTER_BOTTOM)
                        .offsetX(0d)
                        .offsetY(5d)
                        .format("{%Value}{groupsSeparator: }");

                column.animation(true);
                column.title("影响油耗的原因");

                // Fixing the minimum at 0 keeps the columns starting from zero instead of from an
                // automatic lower bound.
                column.yScale().minimum(0d);

                // The axis labels use the same value format as the tooltip, so both show numbers
                // alike.
                column.yAxis(0).labels().format("{%Value}{groupsSeparator: }");

                // Point mode places the tooltip at the hovered column, and hovering by x
                // highlights every point that shares that category.
                column.tooltip().positionMode(TooltipPositionMode.POINT);
                column.interactivity().hoverMode(HoverMode.BY_X);

                mAnyChartView.setChart(column);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null message prints as "null" through the string concatenation.
            showToast("" + carChartModel.getMsg(), 4);
        }
    }
}
