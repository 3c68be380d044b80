/*
 * Covers the car beauty screen, the nearby stores list and one store's details. The main test
 * stores a location fix in shared preferences first, then checks the featured offers, switches to
 * the nearby stores tab and filters it by a store kind. It then opens a store and checks its
 * services, its description, and the dial and map intents. Without a stored location, the store
 * kinds still load but stores do not. The last three tests attach a presenter to a screen or
 * fragment and expect Host.answerAfterDetach to return an empty list for that presenter's request.
 */
package com.syromex.homemodule.ui.cosmetology;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.row;
import static com.syromex.testing.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.syromex.homemodule.R;
import com.syromex.homemodule.ui.cosmetology.store.StoreDetailsActivity;
import com.syromex.homemodule.ui.cosmetology.store.StoreFragment1;
import com.syromex.httplibrary.mvp.home.presenter.Cosmetology.StoreInfoPresenter;
import com.syromex.httplibrary.mvp.home.presenter.store.NearStorePresenter;
import com.syromex.httplibrary.mvp.home.presenter.store.StoreServicePresenter;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxSPTool;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J9: car beauty: the featured offers, the nearby stores by category, a store with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class CosmetologyActivityTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /** The title of the store list's first row, once there is one. */
    private static boolean firstStoreIs(RecyclerView stores, String name) {
        // The row at position 0 is null until it has been laid out, and the method returns false
        // if that row has no title view, so it can be polled.
        View first = stores.getLayoutManager().findViewByPosition(0);
        return first != null && first.findViewById(R.id.mTitle) != null && name.equals(text(first, R.id.mTitle));
    }

    /** The store screen, its services shown. */
    private static StoreDetailsActivity store() {
        // The store id is 2, the same store_id the later presenter requests use.
        StoreDetailsActivity.startActivityByRoute("2");
        StoreDetailsActivity store = Host.next(StoreDetailsActivity.class);
        // The services fragment fills in asynchronously, so the test waits for a row's first text
        // view to appear under the frame layout.
        Host.until(() -> store.findViewById(R.id.mFrameLayout).findViewById(R.id.mText01) != null);
        return store;
    }

    @Test
    public void offersStoresAndAStore() {
        // where the app's location fix is kept
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "LATITUDE", "22.7200");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "LONGITUDE", "114.2450");
        CosmetologyActivity.startActivityByRoute();
        CosmetologyActivity screen = Host.next(CosmetologyActivity.class);
        View page = screen.getWindow().getDecorView();
        // The first offer's text is the sign that the offers have loaded.
        Host.until(() -> text(page, R.id.tip_tv_11).equals("标准洗车"));
        assertEquals("保养套餐", text(page, R.id.tip_tv_131));
        assertEquals("发动机舱清洗", text(page, R.id.tip_tv_231));
        // The peace-of-mind list holds three items.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.mPeaceOfMindRecyclerView)).getAdapter().getItemCount());

        TabLayout tabs = page.findViewById(R.id.mTabLayout);
        assertEquals("附近门店", tabs.getTabAt(1).getText().toString());
        // Selecting tab 1 loads the stores near the stored fix.
        tabs.getTabAt(1).select();
        RecyclerView types = page.findViewById(R.id.mTopRecyclerView);
        RecyclerView stores = page.findViewById(R.id.mRecyclerView);
        Host.until(() -> firstStoreIs(stores, "龙城速洁洗车中心"));
        assertEquals(3, stores.getAdapter().getItemCount());
        // The first store's row shows its distance and its opening hours.
        assertEquals("距您294米", text(row(stores, 0), R.id.mMoney));
        assertEquals("08:00 ~ 21:00", text(row(stores, 0), R.id.mTime));
        assertEquals("美容", text(row(types, 1), R.id.mText));
        // The kind at index 1 reloads the list, narrowing it from three stores to two.
        row(types, 1).performClick();
        Host.until(() -> firstStoreIs(stores, "车之美汽车美容(龙城店)"));
        assertEquals(2, stores.getAdapter().getItemCount());

        row(stores, 0).performClick();
        StoreDetailsActivity store = Host.next(StoreDetailsActivity.class);
        View details = store.getWindow().getDecorView();
        Host.until(() -> text(details, R.id.mName).equals("车之美汽车美容(龙城店)"));
        assertEquals("3分", text(details, R.id.mScore));
        // The rating bar's star count follows the score here: a score of 3 gives 3 stars.
        assertEquals(3, ((MaterialRatingBar) details.findViewById(R.id.materialRatingBar)).getNumStars());
        // 服务: the services of its kind of store
        RecyclerView services = details.findViewById(R.id.mFrameLayout).findViewById(R.id.mRecyclerView);
        Host.until(() -> services.findViewById(R.id.mText01) != null);
        View service = row(services, 0);
        assertEquals("精致镀晶", text(service, R.id.mText01));
        assertEquals("¥1280.00", text(service, R.id.mText02));
        assertEquals("已售143", text(service, R.id.mText03));
        // 商家: its description
        click(details.findViewById(R.id.mSelect02));
        WebView description = details.findViewById(R.id.mWebView);
        assertEquals("<p>十年老店，技师持证上岗，支持到店预约。</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);

        click(details.findViewById(R.id.call_phone));
        // getNextStartedActivity returns the started intents in order and removes each one it
        // returns, so the dial intent comes first and the map intent next.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-28945617", dial.getDataString());
        click(details.findViewById(R.id.mAddressText02));
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the start of the map URI is checked: the store's own coordinates, which differ from
        // the stored user fix.
        assertTrue(map.getDataString().startsWith("geo:22.7158,114.2539"));
    }

    @Test
    public void noLocationNoStores() {
        CosmetologyActivity.startActivityByRoute();
        CosmetologyActivity screen = Host.next(CosmetologyActivity.class);
        RecyclerView types = screen.findViewById(R.id.mTopRecyclerView);
        // Five store kinds load even though no location is stored.
        Host.until(() -> types.getAdapter().getItemCount() == 5);
        Host.until(() -> "获取不到您的位置信息，无法查找数据".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView stores = screen.findViewById(R.id.mRecyclerView);
        // No store row with a title was bound.
        assertEquals(null, stores.findViewById(R.id.mTitle));
    }

    @Test
    public void storeKindsAnsweredAfterTheScreenWent() {
        CosmetologyActivity.startActivityByRoute();
        CosmetologyActivity screen = Host.next(CosmetologyActivity.class);
        // Waiting for both the toast and the offers lets the screen's fragments exist before the
        // loop searches for them.
        Host.until(() -> "获取不到您的位置信息，无法查找数据".equals(ShadowToast.getTextOfLatestToast()));
        Host.until(() -> "标准洗车".equals(text(screen, R.id.tip_tv_11)));
        NearStorePresenter presenter = new NearStorePresenter();
        // Attaches the presenter to any nearby-stores fragment among the screen's fragments; if
        // there is none, it stays unattached.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof NearbyStoresFragment) {
                presenter.attachView((NearbyStoresFragment) page);
            }
        }
        assertEquals(List.of(), Host.answerAfterDetach(presenter, () -> presenter.getStoreTop(Map.of("type", "2"))));
    }

    @Test
    public void storeInfoAnsweredAfterTheScreenWent() {
        StoreDetailsActivity store = store();
        StoreInfoPresenter presenter = new StoreInfoPresenter();
        presenter.attachView(store);
        assertEquals(List.of(), Host.answerAfterDetach(presenter, () -> presenter.getStoreInfo(Map.of("type", "4", "store_id", "2"))));
    }

    @Test
    public void storeServicesAnsweredAfterTheScreenWent() {
        StoreServicePresenter presenter = new StoreServicePresenter();
        // Finds the services fragment by the tag it was added under, on a store screen whose
        // services have already shown.
        presenter.attachView((StoreFragment1) store().getSupportFragmentManager().findFragmentByTag("服务"));
        assertEquals(List.of(), Host.answerAfterDetach(presenter, () -> presenter.getStoreService(Map.of("type", "5", "store_id", "2"))));
    }
}
