/*
 * Covers the violation inquiry screen: the add panel when the user has no complete car, and the
 * add form it opens. One test fills the form through the province and city pickers and a popup,
 * then checks the stored car and the swap to the car panel. Other tests start with a full or
 * partial car already posted, and check the violation list, the prefilled form, and the order in
 * which the form reports missing values. Every test signs in the same user and posts an insurance
 * value first.
 */
package com.syromex.homemodule.ui.ViolationInquiry;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syromex.carmodule.ui.CarJson.CarCityActivity;
import com.syromex.carmodule.ui.CarJson.CarCityCodeActivity;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Event.carEvent.CarCityCodeEvent;
import com.syromex.testing.Host;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J7: no car data, the add panel, the car's data entered with the city from the car pickers. */
@RunWith(RobolectricTestRunner.class)
public class ViolationInquiryActivityTest {

    private static final String PHONE = "13800005701";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
        // the insurance is entered on the car tab
        Host.post("User/upVehicleInfo", null, "insurance_purchase", "2025-06-15 00:00:00");
    }

    /**
     * The add layout becomes visible only after the screen has loaded the car data, so the helper
     * waits for it before clicking, then returns the form it opened.
     */
    private AddCarInHomeActivity openAddPanel() {
        ViolationInquiryActivity.startActivityByRoute();
        ViolationInquiryActivity inquiry = Host.next(ViolationInquiryActivity.class);
        View add = inquiry.findViewById(R.id.mAddLayout);
        Host.until(() -> add.getVisibility() == View.VISIBLE);
        click(add);
        return Host.next(AddCarInHomeActivity.class);
    }

    @Test
    public void carDataEnteredShowsTheCarPanel() {
        ViolationInquiryActivity.startActivityByRoute();
        ViolationInquiryActivity inquiry = Host.next(ViolationInquiryActivity.class);
        View add = inquiry.findViewById(R.id.mAddLayout);
        Host.until(() -> add.getVisibility() == View.VISIBLE);
        // While the add layout is shown, the car panel is hidden.
        assertEquals(View.GONE, inquiry.findViewById(R.id.mCarLayout).getVisibility());
        click(add);
        AddCarInHomeActivity form = Host.next(AddCarInHomeActivity.class);

        click(form.findViewById(R.id.mLayout00));
        // The province list loads asynchronously, so the test waits for items before tapping; the
        // city list opened next is handled the same way.
        RecyclerView provinces = Host.next(CarCityActivity.class).findViewById(R.id.mRecycleView);
        Host.until(() -> provinces.getAdapter().getItemCount() > 0);
        Host.tap(provinces, "广东");
        RecyclerView cities = Host.next(CarCityCodeActivity.class).findViewById(R.id.mRecycleView);
        Host.until(() -> cities.getAdapter().getItemCount() > 0);
        Host.tap(cities, "粤B(深圳)");
        // The chosen city's label is copied back into the form that started the pickers.
        assertEquals("粤B(深圳)", text(form, R.id.brand));

        ((EditText) form.findViewById(R.id.mInput11)).setText("8K5Q2");
        ((EditText) form.findViewById(R.id.mInput21)).setText("LSVAU2180N2183294");
        ((EditText) form.findViewById(R.id.mInput31)).setText("EA2113");
        click(form.findViewById(R.id.mLayout04));
        // The vehicle type choice is shown in a popup window, which the test finds through the
        // application shadow and confirms by clicking define.
        Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.define).performClick();
        // The vehicle type is read from the whole window's view tree, not through the activity's
        // findViewById.
        assertEquals("新能源汽车专用号牌", text(form.getWindow().getDecorView(), R.id.vehicleType));
        click(form.findViewById(R.id.mPostBtn));
        Host.until(form::isFinishing);

        JsonObject car = Backend.user(PHONE).getAsJsonObject("car");
        assertEquals("粤B8K5Q2", car.get("car_no").getAsString());
        assertEquals("LSVAU2180N2183294", car.get("frame_number").getAsString());
        assertEquals("EA2113", car.get("engine_number").getAsString());
        assertEquals("新能源汽车专用号牌", car.get("brand_type").getAsString());
        // The inquiry screen was open under the form, and once the car is saved it swaps the car
        // panel in and hides the add layout.
        View carPanel = inquiry.findViewById(R.id.mCarLayout);
        Host.until(() -> carPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void aCompleteCarOpensWithItsViolationList() {
        // A car with plate, frame and engine numbers, posted before the screen opens, takes the
        // screen straight to the car panel.
        Host.post("User/upVehicleInfo", null, "car_no", "粤B8K5Q2", "frame_number", "LSVAU2180N2183294",
                "engine_number", "EA2113");
        ViolationInquiryActivity.startActivityByRoute();
        ViolationInquiryActivity inquiry = Host.next(ViolationInquiryActivity.class);
        View carPanel = inquiry.findViewById(R.id.mCarLayout);
        Host.until(() -> carPanel.getVisibility() == View.VISIBLE);
        RecyclerView violations = inquiry.findViewById(R.id.mRecyclerView);
        assertEquals(View.VISIBLE, violations.getVisibility());
        Host.until(() -> violations.getChildCount() > 0);
        // The list is visible but holds a single row whose first child shows the empty-list text.
        TextView empty = (TextView) ((ViewGroup) violations.getChildAt(0)).getChildAt(0);
        assertEquals(inquiry.getString(R.string.empty_no_news), empty.getText().toString());
    }

    @Test
    public void aSavedCarOpensWithItsCityCodeAndPlate() {
        // the plate as the car tab saves it, the frame number still missing
        Host.post("User/upVehicleInfo", null, "car_no", "粤B8K5Q2");
        AddCarInHomeActivity form = openAddPanel();
        // The saved plate is split: the city prefix goes to the brand field and the remaining
        // characters to the plate input.
        assertEquals("粤B", text(form, R.id.brand));
        assertEquals("8K5Q2", text(form, R.id.mInput11));
        click(form.findViewById(R.id.mPostBtn));
        // Submitting stops at the frame number, the first value still missing.
        assertEquals("请输入车架号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formStopsAtTheFirstMissingValue() {
        AddCarInHomeActivity form = openAddPanel();
        ((EditText) form.findViewById(R.id.mInput11)).setText("8K5Q2");
        click(form.findViewById(R.id.mPostBtn));
        // With a plate but no city, the city is reported first.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        // Sets the city through a CarCityCodeEvent on the default EventBus instead of the pickers;
        // the form takes codeText as the prefix.
        CarCityCodeEvent city = new CarCityCodeEvent();
        city.state = 10001;
        city.msg = "深圳";
        city.codeText = "粤B";
        EventBus.getDefault().post(city);
        click(form.findViewById(R.id.mPostBtn));
        assertEquals("请输入车架号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The car record already exists from setUp's insurance post, but without car_no, so the
        // form saved nothing.
        assertFalse(Backend.user(PHONE).getAsJsonObject("car").has("car_no"));
    }
}
