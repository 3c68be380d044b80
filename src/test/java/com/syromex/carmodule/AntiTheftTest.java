/*
 * Exercises the anti-theft settings for a user with a bound box. Each switch change goes through a
 * confirm dialog and is saved into the backend's burglar object, emergency contacts are typed in
 * an edit dialog and checked, and levels picked from popups persist across a recreate. The event
 * list of the box is checked newest first. setUp opens the screen and waits for its first load, so
 * every test starts from the server's settings; settings() reads the backend record afresh on each
 * call.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syromex.carmodule.ui.Anti_theft.AntiTheftActivity;
import com.syromex.carmodule.ui.Anti_theft.DisclaimerActivity;
import com.syromex.carmodule.ui.Anti_theft.VehicleEventActivity;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J14: the anti-theft settings, and the box's event records. */
@RunWith(RobolectricTestRunner.class)
public class AntiTheftTest {

    private static final String PHONE = "13800120004";
    private AntiTheftActivity theft;

    @Before
    public void setUp() {
        Host.backend();
        Host.signInWithBox(PHONE);
        AntiTheftActivity.startActivityByRoute();
        theft = Host.next(AntiTheftActivity.class);
        Host.loaded();
    }

    private JsonObject settings() {
        return Backend.user(PHONE).getAsJsonObject("burglar");
    }

    /**
     * Host.frame first lets the dialog be shown before Host.dialog looks it up.
     */
    private RxDialogSureCancel dialog() {
        Host.frame();
        return Host.dialog(RxDialogSureCancel.class);
    }

    /**
     * Presses the same button the tests use to confirm switch changes; it submits the typed
     * number, as the empty-contact test shows.
     */
    private void contact(int row, String phone) {
        Host.click(theft, row);
        RxDialogEditSureCancel edit = (RxDialogEditSureCancel) dialog();
        edit.getEditText().setText(phone);
        edit.getCancelView().performClick();
    }

    @Test
    public void switchesContactsAndLevels() {
        Switch driving = theft.findViewById(R.id.switch03);
        Host.click(theft, R.id.switch03);
        dialog().getSureView().performClick(); // labelled 取消
        // Declining leaves the switch as it was.
        assertFalse(driving.isChecked());

        Switch parked = theft.findViewById(R.id.switch01);
        Host.click(theft, R.id.switch01);
        dialog().getCancelView().performClick(); // labelled 确定
        Host.until(() -> "更改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the parking value is saved as 1; driving stays 0, so the declined change never
        // reached the server.
        assertEquals(1, settings().get("parking_shock").getAsInt());
        assertEquals(0, settings().get("driving_vibration").getAsInt());

        contact(R.id.mLayout05, "13912345678");
        Host.until(() -> Host.text(theft, R.id.mText05).equals("13912345678"));
        assertEquals("13912345678", settings().get("emergency_contact1").getAsString());
        // Saving a contact leaves the earlier confirmed switch checked.
        assertTrue(parked.isChecked());

        // Popup positions 2 and 1 are picked for the two level rows.
        Host.click(theft, R.id.mLayout02);
        Host.choose(2);
        Host.click(theft, R.id.mLayout04);
        Host.choose(1);
        // Recreating rebuilds the screen, so the texts below must come back from the saved
        // settings rather than from the old views.
        theft.recreate();
        assertEquals("弱", Host.text(theft, R.id.mText02));
        assertEquals("轻微", Host.text(theft, R.id.mText04));

        TextView tip = theft.findViewById(R.id.mTip1);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        assertEquals("免责声明", Host.text(Host.next(DisclaimerActivity.class), R.id.mTitle));
    }

    @Test
    public void aSwitchChangeNotSavedGoesBack() {
        Switch parked = theft.findViewById(R.id.switch01);
        // With the backend stopped the save fails; the finally restarts it even if the wait times
        // out, so the checks below still see a running backend.
        Backend.stop();
        try {
            Host.click(theft, R.id.switch01);
            dialog().getCancelView().performClick(); // labelled 确定
            Host.until(() -> "网络请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.start();
        }
        // The failed save flips the switch back to unchecked and stores nothing.
        assertFalse(parked.isChecked());
        assertEquals(0, settings().get("parking_shock").getAsInt());
    }

    @Test
    public void aContactMustBeAPhoneNumber() {
        // An empty contact is rejected with a toast before any request.
        contact(R.id.mLayout06, "");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((RxDialogEditSureCancel) dialog()).getEditText().setText("12345");
        ((RxDialogEditSureCancel) dialog()).getCancelView().performClick();
        Host.until(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        // A five-digit number is rejected and never saved.
        assertFalse(settings().has("emergency_contact2"));
    }

    @Test
    public void theBoxsEventsNewestFirst() {
        // One event is added to the seed; the list then holds 11 rows, with this event first.
        Backend.addBoxEvent(Host.BOX, "03", "01");
        VehicleEventActivity.startActivityByRoute();
        VehicleEventActivity events = Host.next(VehicleEventActivity.class);
        RecyclerView list = events.findViewById(R.id.mRecyclerView);
        Host.until(() -> list.getAdapter().getItemCount() == 11);
        // A frame lets the list bind its first rows so their holders exist.
        Host.frame();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("震动唤醒(唤醒)", ((TextView) first.itemView.findViewById(R.id.mText01)).getText().toString());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // The second row is the newest seeded event, so its time is fixed by the seed.
        assertEquals("2025/05/14 10:15:02", ((TextView) second.itemView.findViewById(R.id.mText02)).getText().toString());
    }
}
