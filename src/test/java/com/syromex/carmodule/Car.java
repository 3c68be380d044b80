package com.syromex.carmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.wheel.WheelView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the car screens' tests share: a user with a bound box, and tapping list rows. */
final class Car {

    /** The seed's first smart box. */
    static final String BOX = "BX86120045";

    private Car() {
    }

    /** Signs the phone in, binds the box to it and keeps the box as the car tab does. */
    static void signInWithBox(String phone) {
        Host.signIn(phone);
        Host.post("User/smartBoxOpera", null, "type", "1", "activation_code", BOX);
        JsonObject box = Host.post("User/getCarAccompanyInfo", null).getAsJsonObject("data");
        CarInfoUtils.setCarAccompanyInfo(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(box, CarAccompanyInfoModel.DataBean.class));
    }

    /** Waits until the screen's loading dialog has closed: its answer has arrived. */
    static void loaded() {
        Host.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets the screens lay out what changed (a frame or two). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the row of the list that shows this text, scrolling to it. */
    static void tap(RecyclerView list, String text) {
        frame();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row == null) {
                list.scrollToPosition(p);
                frame();
                row = list.findViewHolderForAdapterPosition(p);
            }
            if (row != null && shows(row.itemView, text)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Taps a view of the screen. The looper runs first, as between a user's taps: ButterKnife
     * ignores a click until the frame after the one before.
     */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Picks the item at index in the wheel popup on screen and confirms it. */
    static void choose(int index) {
        frame();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.nWheelView)).setCurrentItem(index);
        popup.findViewById(R.id.define).performClick();
    }

    /** The text of a view of the screen. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the view, or one inside it (not in a nested list), is a TextView showing exactly this text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
