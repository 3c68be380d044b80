package stubs.host;

import com.syromex.acarwith.MyApplication;

/**
 * Stands in for the Android runtime's part: the application Robolectric creates for every test and
 * for the start command (robolectric.properties: application=...). ARouter's statics survive from
 * one test to the next; they are reset before MyApplication calls ARouter.init.
 */
public class HostApp extends MyApplication {
    @Override
    public void onCreate() {
        ARouterTestSupport.reset();
        super.onCreate();
    }
}
