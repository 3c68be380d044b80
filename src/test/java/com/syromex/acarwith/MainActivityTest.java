/*
 * Robolectric tests of MainActivity: start() builds the screen and finds its bottom bar, and
 * select() clicks a tab's view in that bar. The tab tests wait for the server icons to become
 * selectors, then check the status-bar colour and which fragment is visible for each tab, plus the
 * double back press to exit. The alert tests enable one kind of box alert on the backend and
 * create ShakeService without starting it. They then call its getCarBurglar directly for each
 * poll, checking that a new event shows the RxDialogSure alert once and that an event already
 * reported, or of another kind, shows nothing.
 */
package com.syromex.acarwith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Vibrator;
import android.support.design.widget.BottomNavigationView;
import android.view.KeyEvent;
import android.view.Menu;

import com.syromex.carmodule.ui.Anti_theft.VehicleEventActivity;
import com.syromex.httplibrary.utils.HttpImage;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogSure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** J2 the main screen's tabs, icons and back; J3 the vibration and battery alerts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both are set by start(), so any test that reads them must call start() first.
     */
    private MainActivity main;
    private BottomNavigationView tabs;

    @Before
    public void setUp() {
        // Every test begins with a fresh backend, and the tests that need a user sign in after
        // this call.
        Host.backend();
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = main.findViewById(R.id.mBottomNavigation);
    }

    private void select(int tab) {
        // Clicks the item's view inside the bar, as a user tap would, rather than setting the
        // selected id.
        Host.click(tabs.findViewById(tab));
    }

    @Test
    public void tabsSwitchWithTheirStatusBarAndServerIconsAndBackTwiceExits() {
        start();
        Menu menu = tabs.getMenu();
        // Each icon turns into a StateListDrawable only when both its normal and its selected
        // images are loaded, so this waits for all three tabs.
        Host.until(() -> menu.findItem(R.id.main_home).getIcon() instanceof StateListDrawable
                && menu.findItem(R.id.main_carWith).getIcon() instanceof StateListDrawable
                && menu.findItem(R.id.main_my).getIcon() instanceof StateListDrawable);

        // The home tab, shown first, uses the translucent gray status bar.
        int gray = main.getResources().getColor(R.color.translucentGray);
        assertEquals(gray, main.getWindow().getStatusBarColor());
        select(R.id.main_carWith);
        assertEquals(R.id.main_carWith, tabs.getSelectedItemId());
        // Only the car tab switches the status bar to white; the mine and home tabs go back to
        // gray.
        assertEquals(main.getResources().getColor(R.color.whiteColor), main.getWindow().getStatusBarColor());
        // the car tab, added to the frame last (Glide keeps a fragment of its own among them)
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout).isVisible());
        // Index 0 is the home tab, added first and now hidden.
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        select(R.id.main_my);
        assertEquals(gray, main.getWindow().getStatusBarColor());
        select(R.id.main_home);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());

        // The first back press only shows the hint toast and leaves the activity running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", Host.toast());
        assertFalse(main.isFinishing());
        // A second press right after it finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewBoxEventVibratesAndShowsTheAlertOnce() {
        // Each test signs in with its own phone number, so the backend keeps a separate user and
        // box for each one.
        Host.signInWithBox("13800007301");
        // Turns on only the parking shock alert, so only an event of that kind should raise the
        // dialog.
        Host.post("User/carBurglar", null, "type", "2", "parking_shock", "1");
        start();
        // Created but not started, so the test triggers each poll itself by calling getCarBurglar
        // and no timer fires in between.
        ServiceController<ShakeService> service = Robolectric.buildService(ShakeService.class).create();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        // the box's newest parking shock has not been reported yet
        service.get().getCarBurglar();
        // Waits for a showing RxDialogSure among all dialogs shown so far.
        Host.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RxDialogSure && d.isShowing()));
        // The vibration pattern has four entries, which proves the phone vibrated for this event.
        assertEquals(4, shadowOf(vibrator).getPattern().length);
        RxDialogSure alert = Host.dialog(RxDialogSure.class);
        // Confirming closes the alert and opens the vehicle event list.
        Host.click(alert.getSureView());
        assertFalse(alert.isShowing());
        Host.next(VehicleEventActivity.class);

        // polled again: the same event is not reported twice
        service.get().getCarBurglar();
        // Gives the poll time to finish; if it wrongly reported the old event, the alert would be
        // showing again by now.
        sleep();
        assertFalse(alert.isShowing());

        // A newer event of the same kind makes the next poll show the same dialog object again.
        Backend.addBoxEvent(Host.BOX, "03", "01");
        service.get().getCarBurglar();
        Host.until(alert::isShowing);
        // Destroys the service so it does not keep running into the next test.
        service.destroy();
    }

    @Test
    public void theBatteryAlertReportsAVoltageEventNotAStartStop() {
        Host.signInWithBox("13800007302");
        // With only battery alerts on, the checks below show which event kinds raise the alert.
        Host.post("User/carBurglar", null, "type", "2", "battery_abnormality", "1");
        start();
        ServiceController<ShakeService> service = Robolectric.buildService(ShakeService.class).create();
        service.get().getCarBurglar();
        Host.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RxDialogSure && d.isShowing()));
        RxDialogSure alert = Host.dialog(RxDialogSure.class);
        Host.click(alert.getSureView());
        Host.next(VehicleEventActivity.class);

        // An event of kind "00" must not raise the alert.
        Backend.addBoxEvent(Host.BOX, "00", "01");
        service.get().getCarBurglar();
        sleep();
        assertFalse(alert.isShowing());

        // An event of kind "01" must raise it.
        Backend.addBoxEvent(Host.BOX, "01", "01");
        service.get().getCarBurglar();
        Host.until(alert::isShowing);
        service.destroy();
    }

    @Test
    public void savedIconsBecomeTheItemsSelectorOnceBothAreLoaded() {
        start();
        // A menu item that is not in the bar, so only getImagePath can change its icon.
        RoboMenuItem item = new RoboMenuItem(main);
        // Two server image paths, each with a file name to save it under; the item gets a selector
        // once both have been saved.
        new ImageUtils().getImagePath(main, HttpImage.formatImagePath("../img/blue.png"), "a.png",
                HttpImage.formatImagePath("../img/green.png"), "b.png", item);
        Host.until(() -> item.getIcon() instanceof StateListDrawable);
    }

    /** Lets a poll that should report nothing finish its two requests. */
    private static void sleep() {
        // A fixed 1500 ms window polled through Host.until; a wrongly reported event should show
        // its alert before the window ends.
        long end = System.currentTimeMillis() + 1500;
        Host.until(() -> System.currentTimeMillis() > end);
    }
}
