/*
 * Hosts the home fragment in a plain activity and clicks its city label to open the city picker.
 * It uses the side letter bar to scroll to one letter's header, checks that tapping a header keeps
 * the picker open, then taps a city. That city is stored in shared preferences under CITY, and the
 * home fragment's label updates to it.
 */
package com.syromex.homemodule.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syromex.homemodule.R;
import com.syromex.homemodule.ui.main.HomeFragment;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: the city picker, opened from the home tab's city, and the home tab it reloads. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Each row, whether a letter header or a city, is cast to a TextView.
     */
    private static TextView row(RecyclerView list, int position) {
        return (TextView) Host.row(list, position);
    }

    @Test
    public void chosenCityIsKeptAndTheHomeTabShowsIt() {
        // the home tab, in a bare activity here (MainActivity's tabs hold it in the app)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The container gets a generated id so the fragment transaction has somewhere to add the
        // fragment.
        FrameLayout content = new FrameLayout(host);
        content.setId(View.generateViewId());
        host.setContentView(content);
        // commitNow attaches the fragment straight away, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(content.getId(), HomeFragment.newInstance("首页", "")).commitNow();
        TextView homeCity = host.findViewById(R.id.mLocationText);
        homeCity.performClick();

        CityActivity city = Host.next(CityActivity.class);
        assertEquals("选择城市", ((TextView) city.findViewById(R.id.mTitle)).getText().toString());
        RecyclerView list = city.findViewById(R.id.mRecycleView);
        // The list starts with the header for A followed by its first city.
        assertEquals("A", row(list, 0).getText().toString());
        assertEquals("安庆", row(list, 1).getText().toString());

        // the side bar's S (the 19th of 26 letters) brings the S header to the top
        View bar = city.findViewById(R.id.side_view);
        // Aims at the middle of the 19th of 26 equal slots within the bar's padding: slot index 18
        // plus half a slot. With an inner height of 520, each slot is 20, so y is the top padding
        // plus 370.
        float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) * 18.5f / 26;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // Position 0 is the A header and 1 is its first city, so a first visible position above 1
        // means the list has scrolled.
        Host.until(() -> manager.findFirstVisibleItemPosition() > 1);
        // After the jump, the S header is the first visible row.
        int s = manager.findFirstVisibleItemPosition();
        assertEquals("S", row(list, s).getText().toString());

        // a header is no choice; 深圳 is
        row(list, s).performClick();
        // A header tap leaves the picker open.
        assertFalse(city.isFinishing());
        int shenzhen = s + 1;
        // Scans rows forward from just after the S header until it reaches the wanted city.
        while (!row(list, shenzhen).getText().toString().equals("深圳")) {
            shenzhen++;
        }
        row(list, shenzhen).performClick();
        assertTrue(city.isFinishing());
        assertEquals("深圳", RxSPTool.getString(city, "CITY"));
        // The home label updates asynchronously after the picker closes, so the test polls it.
        Host.until(() -> homeCity.getText().toString().equals("深圳"));
    }
}
