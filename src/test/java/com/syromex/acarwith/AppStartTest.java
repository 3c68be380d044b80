/*
 * Robolectric tests of the app's start: launch finds the launcher activity through the package
 * manager, checks the exact permissions it requests, and then answers all of them with one result.
 * Each test calls Host.backend before launching. Host.next checks that MainActivity comes next,
 * and the tests then read the city and coordinates left in shared preferences. A granted answer
 * should store the fallback place, while a denied one should keep whatever place was already
 * stored.
 */
package com.syromex.acarwith;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.syromex.testing.Host;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J1: the launcher asks for its permissions, takes the location (or its fallback) and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The Robolectric application: permission grants, the package manager and shared preferences
     * are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher, answers its permission request and returns it. */
    private Activity launch(int answer) throws Exception {
        // Resolving the launcher from the manifest makes the test follow whichever activity the
        // manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the permission request must have been made by
        // the time it returns.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The last request the shadow recorded; if the activity asked for nothing this is null,
        // and the next line fails.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // assertArrayEquals compares element by element, so this also fixes the order of the four
        // permissions.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // One result per requested permission, all holding the same answer, for example four
        // GRANTED values.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        // Grants the permissions in the shadow application too, so later permission checks agree
        // with the results passed below; a denial leaves them ungranted.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
        }
        // Called directly because no system dialog runs under Robolectric to deliver the answer.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return splash;
    }

    @Test
    public void launcherTakesTheLocationAndOpensMain() throws Exception {
        Host.backend();
        Activity splash = launch(PackageManager.PERMISSION_GRANTED);
        // Also checks that the manifest's launcher is SplashActivity.
        assertTrue(splash instanceof SplashActivity);
        // granted, the location device answers; without the map key (none is shipped) it is an
        // error, and the app falls back to its default place
        Host.next(MainActivity.class);
        // The splash closes itself once MainActivity has been started.
        assertTrue(splash.isFinishing());
        // With no map key the location lookup errors out, so these are the app's default city and
        // coordinates.
        assertEquals("深圳市", RxSPTool.getString(app, "CITY"));
        assertEquals("22.688744", RxSPTool.getString(app, "LATITUDE"));
        assertEquals("114.22003", RxSPTool.getString(app, "LONGITUDE"));
    }

    @Test
    public void deniedLocationKeepsTheLastPlaceAndSaysSo() throws Exception {
        Host.backend();
        // A place saved by an earlier run; a denied permission must leave all three values as they
        // are.
        RxSPTool.putString(app, "LATITUDE", "31.23");
        RxSPTool.putString(app, "LONGITUDE", "121.47");
        RxSPTool.putString(app, "CITY", "上海市");
        Activity splash = launch(PackageManager.PERMISSION_DENIED);
        Host.next(MainActivity.class);
        assertTrue(splash.isFinishing());
        // The user is told the location permission is missing, and the app still moves on to
        // MainActivity.
        assertEquals("缺少定位权限,请在设置中启动", Host.toast());
        assertEquals("上海市", RxSPTool.getString(app, "CITY"));
        // Unchanged from the values put above, not replaced by the default place.
        assertEquals("31.23", RxSPTool.getString(app, "LATITUDE"));
    }
}
