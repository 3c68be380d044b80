/*
 * Tests PopupView's two choosers inside a Robolectric activity. Each step shows a popup over the
 * activity's decor view, drains the main looper, takes the newest PopupWindow, then works on its
 * content view. One listener appends every reported position to a list that lasts for the whole
 * test, so later assertions see all earlier reports in order.
 */
package com.syromex.baselibrary.view.poup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.syromex.baselibrary.R;
import com.vondear.rxui.view.dialog.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupViewTest {

    /**
     * Positions index this list, so 0 is the first row and 3 the last of the four.
     */
    private final List<String> items = Arrays.asList("强", "中", "弱", "关闭");
    private final List<Integer> chosen = new ArrayList<>();
    /**
     * Appends rather than overwrites, so a test can show that cancel reported nothing and that
     * each confirm reported exactly once.
     */
    private final ListListen listener = new ListListen() {
        @Override
        public void callback(int position) {
            chosen.add(position);
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The main looper is idled first so posted show work runs; without that the latest popup could
     * be missing or still be the previous one.
     */
    private PopupWindow shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void wheelChoiceReachesListenerOnConfirmOnly() {
        PopupView.showPopupList(activity, activity.getWindow().getDecorView(), items, listener);
        View popup = shown().getContentView();
        WheelView wheel = popup.findViewById(R.id.nWheelView);
        // a tap two rows below the middle of the five visible rows
        float y = wheel.getHeight() / 2f + 2 * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, read as a tap and not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));

        // Cancel comes right after the wheel moved, so the empty list proves a moved choice is not
        // reported without confirm.
        popup.findViewById(R.id.cancel).performClick();
        assertTrue(chosen.isEmpty());

        // A freshly shown popup starts back at position 0, so confirming untouched reports 0.
        PopupView.showPopupList(activity, activity.getWindow().getDecorView(), items, listener);
        popup = shown().getContentView();
        popup.findViewById(R.id.define).performClick();
        assertEquals(Arrays.asList(0), chosen);
        // shown() still returns this same popup, now dismissed by confirm.
        assertFalse(shown().isShowing());

        PopupView.showPopupList(activity, activity.getWindow().getDecorView(), items, listener);
        popup = shown().getContentView();
        wheel = popup.findViewById(R.id.nWheelView);
        // The same timestamps are reused; the same tap two rows down moves a fresh wheel from 0 to
        // 2.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        popup.findViewById(R.id.define).performClick();
        assertEquals(Arrays.asList(0, 2), chosen);
    }

    @Test
    public void littleListReportsTappedRow() {
        PopupView.showPopupLittleList(activity, activity.getWindow().getDecorView(), items, listener);
        PopupWindow window = shown();
        RecyclerView list = window.getContentView().findViewById(R.id.mRecyclerView);
        // An explicit measure and layout makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition finds no holder for position 3.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Clicking the last row must report index 3 and also close the window.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Arrays.asList(3), chosen);
        assertFalse(window.isShowing());
    }
}
