/*
 * Covers the driving licence list and its add form. One test adds a licence, taking the date from
 * the wheel dialog, checks the backend record and the list row, then deletes the licence through a
 * long-press confirm, cancelling once first. The other test posts a licence first, shows that the
 * form asks for the date when it is missing, and shows that the server refuses an ID number
 * already on record.
 */
package com.syromex.homemodule.ui.driving;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.row;
import static com.syromex.testing.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syromex.homemodule.R;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J8: the driving licences: the list, one added with the date wheel, deleted after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class DrivingLicenseActivityTest {

    private static final String PHONE = "13800005801";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
    }

    /**
     * Sets the text of the EditText with the given id inside the given view.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reaches the form through mRight02 and does not wait for the list to load.
     */
    private static AddDrivingActivity openForm() {
        DrivingLicenseActivity.startActivityByRoute();
        DrivingLicenseActivity list = Host.next(DrivingLicenseActivity.class);
        click(list.findViewById(R.id.mRight02));
        return Host.next(AddDrivingActivity.class);
    }

    @Test
    public void licenceAddedListedAndDeleted() {
        DrivingLicenseActivity.startActivityByRoute();
        DrivingLicenseActivity screen = Host.next(DrivingLicenseActivity.class);
        View add = screen.findViewById(R.id.mAddLayout);
        // The add layout shows once the list has loaded with no licences.
        Host.until(() -> add.getVisibility() == View.VISIBLE);
        click(add);
        AddDrivingActivity form = Host.next(AddDrivingActivity.class);
        View page = form.getWindow().getDecorView();
        type(page, R.id.mInput11, "王建国");
        type(page, R.id.mInput21, "440301198503150000");
        type(page, R.id.mInput31, "440300123456");
        click(form.findViewById(R.id.mInput41));
        RxDialogWheelYearMonthDay wheel = Host.dialog(RxDialogWheelYearMonthDay.class);
        // Confirming the wheel without moving it fills the date field with today's date.
        click(wheel.getSureView());
        // The expected value uses the same yyyy-MM-dd format as the date field.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(page, R.id.mInput41));
        click(form.findViewById(R.id.mPostBtn));
        Host.until(form::isFinishing);

        JsonArray kept = Backend.user(PHONE).getAsJsonArray("licences");
        // Only one licence is stored, since the backend is fresh for each test.
        assertEquals(1, kept.size());
        JsonObject licence = kept.get(0).getAsJsonObject();
        assertEquals("王建国", licence.get("driver_name").getAsString());
        assertEquals("440300123456", licence.get("file_number").getAsString());
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        Host.until(() -> list.findViewById(R.id.mText02) != null);
        View row = row(list, 0);
        assertEquals("王建国", text(row, R.id.mText02));
        assertEquals("440301198503150000", text(row, R.id.mText04));
        // No field for points was filled in, yet the new row shows 12.
        assertEquals("12分", text(row, R.id.mText06));
        assertEquals(View.GONE, add.getVisibility());

        // A long press opens a confirm dialog; cancelling it keeps the licence.
        row.performLongClick();
        RxDialogSureCancel confirm = Host.dialog(RxDialogSureCancel.class);
        click(confirm.getCancelView());
        row.performLongClick();
        // The second long press opens a new dialog, so confirm is looked up again.
        confirm = Host.dialog(RxDialogSureCancel.class);
        // The count is still 1 after the cancel, checked before the sure button is pressed.
        assertEquals(1, Backend.user(PHONE).getAsJsonArray("licences").size());
        click(confirm.getSureView());
        // Deleting the last licence brings the add layout back.
        Host.until(() -> add.getVisibility() == View.VISIBLE);
        assertEquals(0, Backend.user(PHONE).getAsJsonArray("licences").size());
        Host.until(() -> list.findViewById(R.id.mText02) == null);
    }

    @Test
    public void formNeedsEveryValueAndTheServerRefusesATakenNumber() {
        // This stored licence has the same ID number as the one typed into the form below, so the
        // server refuses the new one.
        Host.post("User/driverLicenseOpera", null, "type", "1", "driver_name", "李梅", "driver_license_number",
                "440301199001010000", "file_number", "440300000001", "first_receipt_time", "2012-05-04 00:00:00");
        AddDrivingActivity form = openForm();
        View page = form.getWindow().getDecorView();
        type(page, R.id.mInput11, "王建国");
        type(page, R.id.mInput21, "440301199001010000");
        type(page, R.id.mInput31, "440300123456");
        click(form.findViewById(R.id.mPostBtn));
        // Every field except the date is filled, so the date is what gets reported.
        assertEquals("请输入领证日期", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.mInput41));
        click(Host.dialog(RxDialogWheelYearMonthDay.class).getSureView());
        click(form.findViewById(R.id.mPostBtn));
        // The refusal comes back as a toast after a backend reply, so the test polls for it, and
        // the form stays open.
        Host.until(() -> "该驾驶证已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(1, Backend.user(PHONE).getAsJsonArray("licences").size());
    }
}
