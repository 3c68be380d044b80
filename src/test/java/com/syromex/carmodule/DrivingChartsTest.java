/*
 * Checks three driving-analysis screens against seeded box trips, whose counts the class comment
 * gives: a polar, a pie and a column chart. chart() waits until the view holds a chart and casts
 * it to the type the caller assigns, and entries() renders series data as space-separated x=value
 * pairs. The other tests cover a user without a box and a presenter whose answer arrives after its
 * view detached.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.anychart.AnyChartView;
import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;
import com.anychart.charts.Polar;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.google.gson.Gson;
import com.syromex.carmodule.ui.CarOther.CivilizedDriActivityActivity;
import com.syromex.carmodule.ui.CarOther.DriEvaActivity;
import com.syromex.carmodule.ui.CarOther.FuelPrudentActivity;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarChartPresenter;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * J18: driving evaluation, civilized driving and fuel saving, from the box's trips (seed: 6 hard
 * accelerations, 6 hard brakes, 8 minutes warming up, 17 idling, 9.14 litres).
 */
@RunWith(RobolectricTestRunner.class)
public class DrivingChartsTest {

    private static final String PHONE = "13800120006";

    @Before
    public void setUp() {
        // Each test signs in itself, since one of them needs a user without a box.
        Host.backend();
    }

    /**
     * The cast is unchecked: a wrong type fails with ClassCastException where the caller assigns
     * the result.
     */
    private static <T extends Chart> T chart(android.app.Activity screen) {
        AnyChartView view = screen.findViewById(R.id.mAnyChartView);
        Host.until(() -> view.getChart() != null);
        @SuppressWarnings("unchecked")
        T chart = (T) view.getChart();
        return chart;
    }

    /**
     * An entry with x 怠速 and value 17 becomes 怠速=17; the trailing space is trimmed.
     */
    private static String entries(List<DataEntry> data) {
        StringBuilder text = new StringBuilder();
        for (DataEntry entry : data) {
            text.append(entry.getValue("x")).append('=').append(entry.getValue("value")).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void theThreeScreensChartTheTrips() {
        Host.signInWithBox(PHONE);
        DriEvaActivity.startActivityByRoute();
        DriEvaActivity evaluation = Host.next(DriEvaActivity.class);
        Polar polar = chart(evaluation);
        assertEquals("起步热车=8 急踩油门=6 急踩刹车=6 原地怠速=17", entries(polar.getSeries().get(0).getData()));
        // The score is shown with exactly three decimals.
        assertTrue(Host.text(evaluation, R.id.mText11).matches("\\d+\\.\\d{3}"));

        CivilizedDriActivityActivity.startActivityByRoute();
        Pie pie = chart(Host.next(CivilizedDriActivityActivity.class));
        // subList(1, 2) keeps only the second slice.
        assertEquals("急踩油门6次=50", entries(pie.getData().subList(1, 2)));
        assertEquals("最近10次驾驶概况", pie.title().get("text"));

        FuelPrudentActivity.startActivityByRoute();
        FuelPrudentActivity fuel = Host.next(FuelPrudentActivity.class);
        Cartesian column = chart(fuel);
        // Only the first three bars are checked.
        assertEquals("怠速=17 急踩油门=6 急踩刹车=6", entries(column.getSeries().get(0).getData().subList(0, 3)));
        assertEquals("9.14", Host.text(fuel, R.id.mText21));
    }

    @Test
    public void noBoxNoChart() {
        Host.signIn(PHONE);
        DriEvaActivity.startActivityByRoute();
        DriEvaActivity evaluation = Host.next(DriEvaActivity.class);
        Host.frame();
        // Without a box the screen shows no dialog and draws no chart.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(((AnyChartView) evaluation.findViewById(R.id.mAnyChartView)).getChart());

        // a box the app still keeps after the server has let it go
        CarInfoUtils.setCarAccompanyInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"carAccompanyToken\":\"7c1f0e9a3b5d4c2e8a6f1b0d9e7c5a31\",\"car_id\":\"7301\"}", CarAccompanyInfoModel.DataBean.class));
        FuelPrudentActivity.startActivityByRoute();
        FuelPrudentActivity fuel = Host.next(FuelPrudentActivity.class);
        Host.until(() -> "请先绑定智能盒".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((AnyChartView) fuel.findViewById(R.id.mAnyChartView)).getChart());
    }

    @Test
    public void theChartAnsweredAfterTheScreenWent() {
        Host.signInWithBox(PHONE);
        DriEvaActivity.startActivityByRoute();
        DriEvaActivity evaluation = Host.next(DriEvaActivity.class);
        chart(evaluation);
        // A separate presenter is attached to the same screen, so the screen's own presenter plays
        // no part; the helper must return an empty list.
        CarChartPresenter presenter = new CarChartPresenter();
        presenter.attachView(evaluation);
        assertEquals(List.of(), Host.answerAfterDetach(presenter, presenter::getTheData));
    }
}
