package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.Backend;

/**
 * The start command's host (README): it does the device's part. It starts the backend stand-in,
 * then the launcher activity the manifest names, through the application, grants the permissions
 * the app asks for, follows the splash to the next screen and saves a PNG of each bottom tab under
 * target/screens/. Not a test: run it by name,
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Unlike a device, where a dialog lets the user grant or deny each permission, this grants
        // every permission in the splash's last request at once. It then reports all of them as
        // granted back to the activity. Any earlier request is never answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("the launcher did not move on");
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();

        File screens = new File("target/screens");
        screens.mkdirs();
        BottomNavigationView tabs = findTabs(main.getWindow().getDecorView());
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            settle();
            save(main.getWindow().getDecorView(), new File(screens, "tab" + (i + 1) + ".png"));
        }
        System.out.println("[start] " + splash.getClass().getSimpleName() + " -> " + main.getClass().getSimpleName()
                + "; screens in " + screens.getAbsolutePath());
    }

    /** Lets the network answers and image loads of the shown tab arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static BottomNavigationView findTabs(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findTabs(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
