package stubs.host;

import com.syromex.acarwith.MyApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Stands in for the Android runtime's part: the application Robolectric creates for every test and
 * for the start command (robolectric.properties: application=...). ARouter's statics survive from
 * one test to the next; they are reset before MyApplication calls ARouter.init. So are
 * ButterKnife's click gate (a click shuts it until the main looper runs the runnable that opens
 * it again, and a test's last click leaves it shut when Robolectric drops that looper's queue)
 * and EventBus's default instance (the screens of an earlier test, never destroyed, stay
 * registered with it and would hear this test's events).
 */
public class HostApp extends MyApplication {
    @Override
    public void onCreate() {
        ARouterTestSupport.reset();
        try {
            Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
