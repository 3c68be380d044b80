/*
 * Changes each row of the car management screen through its editor screen, date dialog or popup,
 * then checks both the stored car record and the row text after the screen reloads. setUp signs in
 * and opens the management screen. shows() polls until a row shows the expected text, since the
 * reload after a change is asynchronous, and car() reads the backend record afresh on each call.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syromex.carmodule.ui.CarInfo.CarManagemActivity;
import com.syromex.carmodule.ui.CarInfo.CarPlateActivity;
import com.syromex.carmodule.ui.CarInfo.ChassisNumberActivity;
import com.syromex.carmodule.ui.CarInfo.EngineActivity;
import com.syromex.carmodule.ui.CarInfo.InsuranceActivity;
import com.syromex.carmodule.ui.CarJson.CarCityActivity;
import com.syromex.carmodule.ui.CarJson.CarCityCodeActivity;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.backend.Backend;

/** J12: the rows of the car's management screen, each change shown after the reload. */
@RunWith(RobolectricTestRunner.class)
public class CarManagemTest {

    private static final String PHONE = "13800120002";
    private CarManagemActivity manage;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
        CarManagemActivity.startActivityByRoute();
        manage = Host.next(CarManagemActivity.class);
    }

    private JsonObject car() {
        return Backend.user(PHONE).getAsJsonObject("car");
    }

    private void shows(int id, String text) {
        Host.until(() -> Host.text(manage, id).equals(text));
    }

    @Test
    public void plateFromTheCityPickers() {
        Host.click(manage, R.id.mLayout03);
        CarPlateActivity plate = Host.next(CarPlateActivity.class);
        Host.click(plate, R.id.mLayout01);
        RecyclerView provinces = Host.next(CarCityActivity.class).findViewById(R.id.mRecycleView);
        // The province list holds 31 rows; the chosen province has 21 city codes.
        Host.until(() -> provinces.getAdapter().getItemCount() == 31);
        Host.tap(provinces, "广东");
        RecyclerView cities = Host.next(CarCityCodeActivity.class).findViewById(R.id.mRecycleView);
        Host.until(() -> cities.getAdapter().getItemCount() == 21);
        Host.tap(cities, "粤B(深圳)");
        // The picked city code is handed back to the plate screen.
        assertEquals("粤B(深圳)", Host.text(plate, R.id.brand));

        ((TextView) plate.findViewById(R.id.mInputNumber)).setText("D12345");
        Host.click(plate, R.id.mBtnPost);
        Host.until(plate::isFinishing);
        // The stored plate is the city code's letters without the bracketed city, followed by the
        // typed number: 粤B plus D12345 gives 粤BD12345.
        assertEquals("粤BD12345", car().get("car_no").getAsString());
        shows(R.id.mText03, "粤BD12345");
    }

    @Test
    public void chassisAndEngineNumbers() {
        Host.click(manage, R.id.mLayout04);
        ChassisNumberActivity chassis = Host.next(ChassisNumberActivity.class);
        ((TextView) chassis.findViewById(R.id.mInputNumber)).setText("LSVAU2180N2100001");
        // The top-right button saves on both number screens.
        Host.click(chassis, R.id.mRight01);
        shows(R.id.mText04, "LSVAU2180N2100001");

        Host.click(manage, R.id.mLayout05);
        EngineActivity engine = Host.next(EngineActivity.class);
        ((TextView) engine.findViewById(R.id.mInputNumber)).setText("CSS123456");
        Host.click(engine, R.id.mRight01);
        shows(R.id.mText05, "CSS123456");
        assertEquals("LSVAU2180N2100001", car().get("frame_number").getAsString());
        assertEquals("CSS123456", car().get("engine_number").getAsString());
    }

    @Test
    public void insuranceAndTheDates() {
        // The date wheel starts on today, so confirming it unscrolled picks today in this format.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Host.click(manage, R.id.mLayout07);
        InsuranceActivity insurance = Host.next(InsuranceActivity.class);
        Host.click(insurance, R.id.mLayout01);
        Host.dialog(RxDialogWheelYearMonthDay.class).getSureView().performClick();
        assertEquals(today, Host.text(insurance, R.id.date));
        Host.click(insurance, R.id.mLayout02);
        // Position 1 of the company popup is picked.
        Host.choose(1);
        assertEquals("中国平安PINGAN", Host.text(insurance, R.id.company));
        Host.click(insurance, R.id.mBtnPost);
        // The insurance row on the management screen shows the purchase date after the reload.
        shows(R.id.mText07, today);
        assertEquals("中国平安PINGAN", car().get("insurance_company").getAsString());

        // each date shows at once and is saved before the next row is tapped
        int[] rows = {R.id.mLayout08, R.id.mLayout09, R.id.mLayout10};
        int[] texts = {R.id.mText08, R.id.mText09, R.id.mText10};
        String[] fields = {"vehicle_tax", "annual_ticket", "annual_review"};
        // Every row confirms the unscrolled wheel, so each stored date equals the insurance
        // purchase date, which was also today.
        for (int i = 0; i < rows.length; i++) {
            Host.click(manage, rows[i]);
            Host.dialog(RxDialogWheelYearMonthDay.class).getSureView().performClick();
            assertEquals(today, Host.text(manage, texts[i]));
            String field = fields[i];
            // The row text updates at once, but the save is awaited before the stored value is
            // compared.
            Host.until(() -> car().has(field));
            Host.loaded();
            assertEquals(car().get("insurance_purchase"), car().get(field));
        }
    }

    @Test
    public void plateTypeMaintenanceAndOilFromThePopups() {
        Host.click(manage, R.id.mLayout06);
        // Popup positions 3, 2 and 3 pick the plate type, maintenance interval and oil grade.
        Host.choose(3);
        shows(R.id.mText06, "小型汽车号牌");
        Host.click(manage, R.id.mLayout11);
        Host.choose(2);
        Host.click(manage, R.id.mLayout12);
        Host.choose(3);
        // Waits for the last of the three saves before reading the stored values.
        Host.until(() -> car().has("oils"));
        assertEquals("4000", car().get("maintain").getAsString());
        assertEquals("95#", car().get("oils").getAsString());
        // Recreating shows that the rows come back from the saved record.
        manage.recreate();
        shows(R.id.mText11, "4000");
        shows(R.id.mText12, "95#");
    }

    @Test
    public void aPlateNeedsItsCityAndNumber() {
        Host.click(manage, R.id.mLayout03);
        CarPlateActivity plate = Host.next(CarPlateActivity.class);
        ((TextView) plate.findViewById(R.id.mInputNumber)).setText("D12345");
        Host.click(plate, R.id.mBtnPost);
        // The city is checked before the number, so nothing is saved.
        assertEquals("请选择所属城市", ShadowToast.getTextOfLatestToast());

        // Opens the chassis screen directly with an empty starting value.
        ChassisNumberActivity.startActivityByRoute("");
        ChassisNumberActivity chassis = Host.next(ChassisNumberActivity.class);
        Host.click(chassis, R.id.mRight01);
        assertEquals("请输入值", ShadowToast.getTextOfLatestToast());
        // Neither screen closes after a rejected post.
        assertFalse(plate.isFinishing() || chassis.isFinishing());
        assertFalse(car().has("car_no"));
    }
}
