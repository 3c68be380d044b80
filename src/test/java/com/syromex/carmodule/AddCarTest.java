/*
 * Runs the add-car journey against the stub backend with a signed-in user. The management screen
 * opens the add screen, the brand comes from a chain of four picker screens whose lists load
 * asynchronously, and saving writes to the backend user record and refreshes the management
 * screen. Other tests cover the feedback form for an unlisted model, the two validation toasts,
 * and a series the service cannot resolve. Host.next takes the screen each step started, so the
 * steps must follow the order in which the screens open.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syromex.carmodule.ui.CarInfo.AddCarActivity;
import com.syromex.carmodule.ui.CarInfo.CarFeebackActivity;
import com.syromex.carmodule.ui.CarInfo.CarManagemActivity;
import com.syromex.carmodule.ui.CarJson.CarSystemActivity;
import com.syromex.carmodule.ui.CarJson.CarTypeActivity;
import com.syromex.carmodule.ui.CarJson.SelectCarActivity;
import com.syromex.carmodule.ui.CarJson.SelectItemCarActivity;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J12: the car's brand through the picker chain and its mileage; a missing model reported. */
@RunWith(RobolectricTestRunner.class)
public class AddCarTest {

    /**
     * Differs from the numbers the other classes here use, so each class works on its own backend
     * record.
     */
    private static final String PHONE = "13800120001";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
    }

    @Test
    public void brandFromThePickersAndMileageAreStored() throws Exception {
        CarManagemActivity.startActivityByRoute();
        CarManagemActivity manage = Host.next(CarManagemActivity.class);
        Host.click(manage, R.id.mLayout01);
        AddCarActivity add = Host.next(AddCarActivity.class);

        Host.click(add, R.id.brandLayout);
        RecyclerView brands = Host.next(SelectCarActivity.class).findViewById(R.id.mRecycleView);
        // The brand list fills in after loading; waiting for more than 30 rows makes sure the row
        // tapped by text is there.
        Host.until(() -> brands.getAdapter().getItemCount() > 30);
        Host.tap(brands, "奥迪");
        RecyclerView makers = Host.next(SelectItemCarActivity.class).findViewById(R.id.mRecycleView);
        // The chosen brand has exactly two makers in the seed data, so this waits for the full
        // maker list.
        Host.until(() -> makers.getAdapter().getItemCount() == 2);
        Host.tap(makers, "一汽-大众奥迪");
        Host.tap(Host.next(CarSystemActivity.class).findViewById(R.id.mRecycleView), "奥迪A4L");
        CarTypeActivity models = Host.next(CarTypeActivity.class);
        RecyclerView modelList = models.findViewById(R.id.mRecycleView);
        Host.until(() -> modelList.getAdapter().getItemCount() == 3);
        // The tip joins the brand, maker and series picked so far with '>'.
        assertEquals("奥迪>一汽-大众奥迪>奥迪A4L", Host.text(models, R.id.mTip));
        // Tapping a model ends the chain and hands the result back to the add screen.
        Host.tap(modelList, "45 TFSI 豪华型(2024款)");

        // the chain ends by starting AddCarActivity, which is singleTask: the one the user came
        // from takes the brand
        assertEquals(AddCarActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // The manifest's launch mode is read because the started intent alone does not show that
        // the existing add screen receives it.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), AddCarActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The brand field combines the model name, a hyphen, then the brand name.
        assertEquals("45 TFSI 豪华型-奥迪", Host.text(add, R.id.brand));

        ((TextView) add.findViewById(R.id.mInputPwd)).setText("12800");
        // Waiting for isFinishing waits for the save to complete and the screen to close.
        Host.click(add, R.id.mBtnPost);
        Host.until(add::isFinishing);
        // The backend stores the same combined text under brand_and_type.
        assertEquals("45 TFSI 豪华型-奥迪", Backend.user(PHONE).getAsJsonObject("car").get("brand_and_type").getAsString());
        // Both rows come from the reload after returning, so the mileage text is awaited before
        // the brand row is read.
        Host.until(() -> Host.text(manage, R.id.mText02).equals("12800"));
        assertEquals("45 TFSI 豪华型-奥迪", Host.text(manage, R.id.mText01));
    }

    @Test
    public void aMissingModelIsReported() {
        // Opens the maker picker directly with a brand and a number, skipping the brand list.
        SelectItemCarActivity.startActivityByRoute("奥迪", 1);
        Host.click(Host.next(SelectItemCarActivity.class), R.id.mRight01);
        CarFeebackActivity feedback = Host.next(CarFeebackActivity.class);
        // Inputs and values pair by index; the loop runs over inputs, so values must be at least
        // as long.
        int[] inputs = {R.id.mInput11, R.id.mInput21, R.id.mInput31, R.id.mInput41, R.id.mInput51, R.id.mInput61, R.id.mInput71};
        String[] values = {"LFV2A21K8E4000001", "奥迪", "一汽-大众奥迪", "奥迪A4L", "2024", "35 TFSI 进取型", "1.4T"};
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) feedback.findViewById(inputs[i])).setText(values[i]);
        }
        Host.click(feedback, R.id.mBtnPost);
        Host.until(feedback::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The first feedback record must carry the model name typed into the sixth input.
        assertEquals("35 TFSI 进取型", Backend.user(PHONE).getAsJsonArray("carFeedback").get(0)
                .getAsJsonObject().get("car_type_name").getAsString());
    }

    @Test
    public void aCarNeedsMileageAndModel() {
        // Empty arguments open the add screen with no model chosen.
        AddCarActivity.startActivityByRoute("", "");
        AddCarActivity add = Host.next(AddCarActivity.class);
        // Mileage is checked before the model, so with both empty only the mileage toast appears.
        Host.click(add, R.id.mBtnPost);
        assertEquals("请输入行驶里程", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.mInputPwd)).setText("900");
        Host.click(add, R.id.mBtnPost);
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither rejected post reached the backend: the car record has no mileage.
        assertFalse(Backend.user(PHONE).getAsJsonObject("car").has("mileage"));
    }

    @Test
    public void aSeriesTheServiceLacksShowsItsReason() {
        // A series the stub service has no models for, with its number passed alongside.
        CarTypeActivity.startActivityByRoute("奥迪>一汽-大众奥迪>奥迪A9", 1099);
        CarTypeActivity models = Host.next(CarTypeActivity.class);
        Host.until(() -> "未找到该车系的车型".equals(ShadowToast.getTextOfLatestToast()));
        // The list stays empty after the failed lookup.
        assertTrue(((RecyclerView) models.findViewById(R.id.mRecycleView)).getAdapter().getItemCount() == 0);
    }
}
