/*
 * Covers the notices screen. It checks the category counts and previews, and pages through the
 * activities list, where reaching the last row asks for the next page a second later. It also
 * opens one activity's HTML page and one category's notices, which marks that category as read on
 * the backend. A second test shows that a page whose request failed is requested again when the
 * last row is bound once more.
 */
package com.syromex.homemodule.ui.news;

import static com.syromex.testing.Host.row;
import static com.syromex.testing.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.syromex.homemodule.R;
import com.syromex.homemodule.ui.main.WebDataActivity;
import com.syromex.testing.Host;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J6: the notice categories, the activities page by page, one activity, one category's notices. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    private static final String PHONE = "13800005601";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
    }

    @Test
    public void categoriesActivitiesAndNotices() {
        NewsActivity.startActivityByRoute();
        NewsActivity news = Host.next(NewsActivity.class);
        RecyclerView categories = news.findViewById(R.id.mRecycleView);
        // The categories load asynchronously; five are expected.
        Host.until(() -> categories.getAdapter().getItemCount() == 5);
        View activities = row(categories, 0);
        assertEquals("活动公告", text(activities, R.id.mTitle));
        // The count badge shows 12 for activities, and 1 for violation reminders below.
        assertEquals("12", text(activities, R.id.mHongDian));
        View violations = row(categories, 2);
        assertEquals("违章提醒", text(violations, R.id.mTitle));
        assertEquals("1", text(violations, R.id.mHongDian));
        assertTrue(text(violations, R.id.mContent).startsWith("您的车辆粤B8K5Q2"));

        activities.performClick();
        EventsListActivity events = Host.next(EventsListActivity.class);
        RecyclerView list = events.findViewById(R.id.mRecyclerView);
        // The first page holds ten activities.
        Host.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("五一自驾游补贴，油卡充值满500减20", text(row(list, 0), R.id.mTitle));
        // the end of the list asks for the next page a second later
        row(list, 9);
        // Advances the main looper by one second so the delayed page request runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten from the first page plus two from the next make twelve.
        Host.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("暑期空调清洗特惠", text(row(list, 11), R.id.mTitle));

        row(list, 0).performClick();
        WebDataActivity page = Host.next(WebDataActivity.class);
        assertEquals("活动详情", text(page.getWindow().getDecorView(), R.id.mTitle));
        WebView web = page.findViewById(R.id.mWebView);
        // The activity's details are given to the web view as HTML data, not a URL.
        assertEquals("<p>活动时间：2025-04-25起，共15天，到店出示本页面即可参与。</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);

        violations.performClick();
        NewsDetailsActivity details = Host.next(NewsDetailsActivity.class);
        assertEquals("违章提醒", text(details.getWindow().getDecorView(), R.id.mTitle));
        RecyclerView notices = details.findViewById(R.id.mRecyclerView);
        Host.until(() -> notices.findViewById(R.id.mContent) != null);
        assertEquals(1, notices.getAdapter().getItemCount());
        assertTrue(text(row(notices, 0), R.id.mContent).startsWith("您的车辆粤B8K5Q2于2025-04-28"));
        // After the notices open, the backend's read record has key 3.
        assertTrue(Backend.user(PHONE).getAsJsonObject("read").has("3"));
    }

    @Test
    public void aPageOfActivitiesThatFailedIsAskedForAgain() {
        EventsListActivity.startActivityByRoute("1");
        EventsListActivity events = Host.next(EventsListActivity.class);
        RecyclerView list = events.findViewById(R.id.mRecyclerView);
        Host.until(() -> list.getAdapter().getItemCount() == 10);
        // With the backend stopped, the next page request fails.
        Backend.stop();
        try {
            row(list, 9);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Host.until(() -> "网络请求失败，请稍后再试".equals(Host.toast()));
        } finally {
            Backend.start();
        }
        // back up to the top and down again, so the last row is bound again
        list.scrollBy(0, -10000);
        row(list, 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The retried page brings the total from ten to twelve.
        Host.until(() -> list.getAdapter().getItemCount() == 12);
    }
}
