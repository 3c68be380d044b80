/*
 * Opens the rescue screen, its details screen and the yearly inspection screen, and checks that
 * each one's web view was handed HTML containing an expected fragment; the inspection screen's
 * title is checked as well.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.syromex.carmodule.ui.RescueService.CarYearCheckDescActivity;
import com.syromex.carmodule.ui.RescueService.RescueServiceActivity;
import com.syromex.carmodule.ui.RescueService.RescueServiceDescActivity;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** J19: the rescue service and its details, and the yearly inspection page. */
@RunWith(RobolectricTestRunner.class)
public class RescueServiceTest {

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("13800120007");
    }

    /**
     * Returns false until some HTML has been handed to the web view, which lets Host.until poll
     * it.
     */
    private static boolean shows(android.app.Activity screen, String text) {
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.mWeb));
        // Takes data given through loadData first, otherwise through loadDataWithBaseURL,
        // otherwise the empty string, so the check works whichever call a screen uses.
        String html = web.getLastLoadData() != null ? web.getLastLoadData().data
                : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : "";
        return html.contains(text);
    }

    @Test
    public void rescueAndYearlyInspectionTexts() {
        RescueServiceActivity.startActivityByRoute();
        RescueServiceActivity rescue = Host.next(RescueServiceActivity.class);
        // The fragment contains literal bold tags, so the raw HTML is matched, not the rendered
        // text.
        Host.until(() -> shows(rescue, "您已开通<b>道路救援</b>服务"));
        Host.click(rescue, R.id.mLayout01);
        RescueServiceDescActivity details = Host.next(RescueServiceDescActivity.class);
        Host.until(() -> shows(details, "道路救援服务说明"));

        CarYearCheckDescActivity.startActivityByRoute();
        CarYearCheckDescActivity inspection = Host.next(CarYearCheckDescActivity.class);
        Host.until(() -> shows(inspection, "机动车年审须知"));
        assertTrue(Host.text(inspection, R.id.mTitle).equals("车辆年检"));
    }
}
