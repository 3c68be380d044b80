/*
 * Checks three box screens for a user with a bound box against stub data. The examination screen
 * shows its tiles after a countdown overlay, a trip picked from the day list is drawn on the map
 * with start and end markers and its figures, and the battery screen charts voltage and saves its
 * alert switch through a confirm dialog. cell() scrolls a list to a row and lets frames pass so
 * that row's holder exists before its text is read.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.anychart.AnyChartView;
import com.anychart.charts.Cartesian;
import com.anychart.chart.common.dataentry.DataEntry;
import com.syromex.carmodule.ui.function.CarExaminationActivity;
import com.syromex.carmodule.ui.function.MyPathActivity;
import com.syromex.carmodule.ui.function.TrackDetailsActivity;
import com.syromex.carmodule.ui.function.VoltageMonitoringActivity;
import com.syromex.carmodule.util.GPSUtil;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.backend.Backend;

/** J15–J17: the smart box's examination, trips and battery. */
@RunWith(RobolectricTestRunner.class)
public class BoxFunctionsTest {

    private static final String PHONE = "13800120005";

    @Before
    public void setUp() {
        Host.backend();
        Host.signInWithBox(PHONE);
    }

    /**
     * The first frame lays out pending adapter changes, the second binds the row after the scroll;
     * findViewHolderForAdapterPosition finds nothing for rows not laid out.
     */
    private static String cell(RecyclerView list, int position, int id) {
        Host.frame();
        list.scrollToPosition(position);
        Host.frame();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void examinationShowsItsTilesAfterTheCountdown() {
        CarExaminationActivity.startActivityByRoute();
        CarExaminationActivity exam = Host.next(CarExaminationActivity.class);
        RecyclerView tiles = exam.findViewById(R.id.mRecyclerView);
        // The overlay is the parent of the countdown tip, visible while the countdown runs.
        View overlay = (View) exam.findViewById(R.id.tip_tv_1011).getParent();
        Host.until(() -> tiles.getAdapter().getItemCount() == 14);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Advancing the main looper's clock by three seconds runs the countdown to its end, which
        // hides the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("数据更新于2025-05-14 10:15:02", Host.text(exam, R.id.mTime));
        // Each tile keeps its name in mText01 and its value in mText02; rows 3, 5 and 13 of the 14
        // are checked.
        assertEquals("冷却液温度", cell(tiles, 3, R.id.mText01));
        assertEquals("88", cell(tiles, 3, R.id.mText02));
        assertEquals("发动机转速", cell(tiles, 5, R.id.mText01));
        assertEquals("760", cell(tiles, 5, R.id.mText02));
        assertEquals("发动机负荷", cell(tiles, 13, R.id.mText01));
        assertEquals("31", cell(tiles, 13, R.id.mText02));
    }

    @Test
    public void aTripIsDrawnOnTheMap() {
        MyPathActivity.startActivityByRoute();
        RecyclerView days = Host.next(MyPathActivity.class).findViewById(R.id.mRecyclerView);
        // Three days are listed; each day row's item view is itself a RecyclerView of that day's
        // trips.
        Host.until(() -> days.getAdapter().getItemCount() == 3);
        StringBuilder headers = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            Host.frame();
            // Frames before and after the lookup let the inner list bind its header.
            RecyclerView day = (RecyclerView) days.findViewHolderForAdapterPosition(i).itemView;
            Host.frame();
            headers.append(((TextView) day.findViewById(R.id.textView4)).getText()).append(';');
        }
        // Days run newest first, each as a date and a weekday.
        assertEquals("2025-05-14 周三;2025-05-13 周二;2025-05-12 周一;", headers.toString());
        // Taps a trip in the third, oldest day by its time range.
        Host.tap((RecyclerView) days.findViewHolderForAdapterPosition(2).itemView, "08:05 - 08:41");

        TrackDetailsActivity trip = Host.next(TrackDetailsActivity.class);
        AMap map = ((MapView) trip.findViewById(R.id.mMapView)).getMap();
        // The polyline appears only after the track has loaded.
        Host.until(() -> !map.getPolylines().isEmpty());
        Polyline line = map.getPolylines().get(0);
        List<LatLng> points = line.getPoints();
        assertEquals(7, points.size());
        // Points are converted from WGS-84 to GCJ-02 before drawing, so the expected start is the
        // raw start coordinate passed through the same conversion, compared to within 1e-9.
        double[] start = GPSUtil.gps84_To_Gcj02(22.72031, 114.24672);
        assertEquals(start[0], points.get(0).latitude, 1e-9);
        assertEquals(start[1], points.get(0).longitude, 1e-9);
        assertNotNull(line.getOptions().getCustomTexture());
        // Marker 0 is titled as the start; marker 1 sits on the last of the seven points.
        assertEquals("起点", map.getMapScreenMarkers().get(0).getTitle());
        assertEquals(points.get(6), map.getMapScreenMarkers().get(1).getPosition());
        // The camera is centred on the first point.
        assertEquals(points.get(0), map.getCameraPosition().target);

        // From 08:05 to 08:41 is 36 minutes, shown with the day and the time range.
        assertEquals("05-12 08:05 ~ 08:41 全程行驶约36分钟", Host.text(trip, R.id.mText01));
        RecyclerView figures = trip.findViewById(R.id.mRecyclerView);
        assertEquals(14, figures.getAdapter().getItemCount());
        // Position 2 holds the mileage figure, the 18 km used by the speed below.
        assertEquals("里程", cell(figures, 2, R.id.mText01));
        assertEquals("30", cell(figures, 4, R.id.mText02)); // 18 km in 36 minutes, km/h
        assertEquals("82", cell(figures, 5, R.id.mText02));
    }

    @Test
    public void batteryChartAndAlertSwitch() {
        // Turns the battery alert on through the same endpoint before the screen opens, so the
        // switch loads checked.
        Host.post("User/carBurglar", null, "type", "2", "battery_abnormality", "1");
        VoltageMonitoringActivity.startActivityByRoute();
        VoltageMonitoringActivity battery = Host.next(VoltageMonitoringActivity.class);
        AnyChartView chart = battery.findViewById(R.id.mAnyChartView);
        Host.until(() -> chart.getChart() != null);
        List<DataEntry> readings = ((Cartesian) chart.getChart()).getSeries().get(0).getData();
        // Twelve readings in the first series, checked at both ends.
        assertEquals(12, readings.size());
        assertEquals(12.62, readings.get(0).getValue("value"));
        assertEquals(12.18, readings.get(11).getValue("value"));
        // Only the prefix of the update time is fixed, leaving the rest free.
        assertTrue(Host.text(battery, R.id.mText03).startsWith("更新于（2025-05-1"));

        Switch alert = battery.findViewById(R.id.switch_22);
        Host.until(alert::isChecked); // the alert's state has arrived: the tap asks to turn it off
        Host.click(battery, R.id.switch_22);
        Host.frame();
        Host.dialog(RxDialogSureCancel.class).getCancelView().performClick(); // labelled 确定
        // Waits for the backend to store 0, then for loading to end, before reading the switch.
        Host.until(() -> Backend.user(PHONE).getAsJsonObject("burglar").get("battery_abnormality").getAsInt() == 0);
        Host.loaded();
        assertFalse(alert.isChecked());
    }

    @Test
    public void aRefusedAlertChangeLeavesTheSwitchAsConfirmed() {
        Host.post("User/carBurglar", null, "type", "2", "battery_abnormality", "1");
        VoltageMonitoringActivity.startActivityByRoute();
        VoltageMonitoringActivity battery = Host.next(VoltageMonitoringActivity.class);
        Switch alert = battery.findViewById(R.id.switch_22);
        Host.until(alert::isChecked);
        Host.click(battery, R.id.switch_22);
        Host.frame();
        // Resetting the backend before confirming makes the request fail as an expired session;
        // the app then starts another screen, which the next line waits for.
        Backend.reset(); // the session has expired: the server refuses the change
        Host.dialog(RxDialogSureCancel.class).getCancelView().performClick();
        Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The refused change leaves the switch checked, as last confirmed.
        assertTrue(alert.isChecked());
    }
}
