/*
 * Robolectric tests of the three tabs inside MainActivity: start() builds a new screen and clicks
 * one tab, after Host.backend has reset the server in setUp. The home tab should load its banner
 * and menu pages, fetch hot products a page at a time as the list scrolls to the bottom, and fetch
 * a failed page again. The car tab's function tiles should depend on whether a box is bound, which
 * changes through the backend and the unbind screen, and the tab should let go of the EventBus and
 * of late answers when its screen closes. The mine tab should show the user and box and open its
 * rows, and should show the user again when its view is rebuilt.
 */
package com.syromex.acarwith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.syromex.carmodule.ui.function.CarExaminationActivity;
import com.syromex.carmodule.ui.main.CarWithFragment;
import com.syromex.homemodule.ui.main.HomeFragment;
import com.syromex.homemodule.ui.main.ShopWebActivity;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.syromex.mymodule.ui.intelligent.UnbundleActivity;
import com.syromex.mymodule.ui.main.MyFragment;
import com.syromex.mymodule.ui.oreder.RechargeRecordActivity;
import com.syromex.mymodule.ui.setting.SettingActivity;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.backend.Backend;

/** J4 the home tab, J11 the car tab and J20 the mine tab, each in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Replaced by each call to start(), so a second start() drops the earlier screen.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Host.backend();
    }

    private void start(int tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bar's item view is clicked as a user would click it.
        Host.click(main.findViewById(R.id.mBottomNavigation).findViewById(tab));
    }

    @Test
    public void homeTabShowsTheCityBannerMenuAndPagesOfHotProducts() {
        // Stored before start(), so the home tab reads this city when it is created.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "CITY", "深圳市");
        start(R.id.main_home);
        assertEquals("深圳市", Host.text(main, R.id.mLocationText));
        BGABanner banner = main.findViewById(R.id.mBanner);
        // The backend serves three banner items.
        Host.until(() -> banner.getItemCount() == 3);
        // The menu fills two pages of the pager.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mMenuViewPage)).getAdapter().getCount());

        RecyclerView products = main.findViewById(R.id.mShopRecycleView);
        // The first page of hot products holds 20 items.
        Host.until(() -> products.getAdapter().getItemCount() == 20);
        NestedScrollView scroll = main.findViewById(R.id.mNestedScrollView);
        // Runs a layout pass so the scroll view and its child have real measured heights.
        Host.frame();
        // Scrolls to the very bottom: the content height minus the viewport height, so 3000 px of
        // content in an 800 px view scrolls to 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Reaching the bottom loads the next page, which brings the total to 26.
        Host.until(() -> products.getAdapter().getItemCount() == 26);

        // Tapping the first product opens the shop web screen for that product.
        Host.row(products, 0).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopWebActivity.class.getName(), shop.getComponent().getClassName());
        // The product page lies under the app server's base URL, and this product's id is 2001.
        assertTrue(shop.getStringExtra("url").startsWith(HttpConfig.BASEURL));
        assertTrue(shop.getStringExtra("url").endsWith("wechat_v3/commodity-details.html?id=2001"));
    }

    @Test
    public void carTabShowsTheCarAndItsTilesNeedTheBox() {
        Host.signIn("13800001101");
        // Stores a car on the backend so the tab has a name and mileage to show.
        Host.post("User/upVehicleInfo", null, "mileage", "12000", "brand_and_type", "大众 速腾");
        start(R.id.main_carWith);
        Host.until(() -> "大众 速腾".equals(Host.text(main, R.id.mTopText1)));
        // The mileage appears with a label before the number and "km" after it.
        assertEquals("已行驶12000km", Host.text(main, R.id.mTopText2));
        RecyclerView tiles = main.findViewById(R.id.mFunctionRecycleView);
        // the answer with no box is saved (a later one would undo the box bound below)
        Host.until(() -> !RxSPTool.getString(main, "HARDWARE").isEmpty());
        // The tile is found by its label; without a box it refuses with a toast.
        Host.tap(tiles, "车辆体检");
        assertEquals("请先绑定智能盒", Host.toast());

        // Binds the box with its activation code on the backend.
        Host.post("User/smartBoxOpera", null, "type", "1", "activation_code", Host.BOX);
        // A new screen, so the car tab asks again and now receives the box.
        start(R.id.main_carWith);
        RecyclerView boxTiles = main.findViewById(R.id.mFunctionRecycleView);
        // The tiles wait until the box's companion info has been stored locally.
        Host.until(() -> CarInfoUtils.getCarAccompanyInfo(main) != null);
        Host.tap(boxTiles, "车辆体检");
        // With a box bound, the same tile now opens the car examination screen.
        Host.next(CarExaminationActivity.class);
        Host.tap(boxTiles, "导航");
        // A one-element array, so the lambda below can hand the captured intent back out.
        Intent[] navigation = new Intent[1];
        Host.until(() -> (navigation[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, navigation[0].getAction());
        // Navigation hands the car's place to an outside map app as a geo: URI.
        assertTrue(navigation[0].getData().toString().startsWith("geo:"));

        // Unbinds the box through its screen: ask for a code, type the code the backend last sent
        // and the password, then submit.
        UnbundleActivity.startActivityByRoute();
        UnbundleActivity unbind = Host.next(UnbundleActivity.class);
        Host.clickAndAwait(unbind, R.id.getYZM);
        Host.type(unbind, R.id.mInputYZM, Backend.lastCode("13800001101"));
        Host.type(unbind, R.id.mInputPwd, Host.PASSWORD);
        Host.click(unbind, R.id.mBtnPost);
        // Unbinding clears the stored companion info.
        Host.until(() -> CarInfoUtils.getCarAccompanyInfo(main) == null);
        Host.tap(boxTiles, "车辆体检");
        // So the tile refuses again, exactly as it did before the box was bound.
        assertEquals("请先绑定智能盒", Host.toast());
    }

    @Test
    public void theCarTabLeavesTheBusWhenItsScreenCloses() {
        Host.signIn("13800001102");
        Host.post("User/upVehicleInfo", null, "mileage", "800", "brand_and_type", "本田 飞度");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Host.click(screen.get().findViewById(R.id.mBottomNavigation).findViewById(R.id.main_carWith));
        // both answers handled: none is left to arrive after the screen closes
        Host.until(() -> "本田 飞度".equals(Host.text(screen.get(), R.id.mTopText1))
                && !RxSPTool.getString(screen.get(), "HARDWARE").isEmpty());
        // The loop keeps the last CarWithFragment it finds among all fragments.
        Fragment car = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            car = f instanceof CarWithFragment ? f : car;
        }
        // The car tab is registered on the default bus while its screen is alive.
        assertTrue(EventBus.getDefault().isRegistered(car));
        // Closing the screen must unregister the tab, otherwise the bus would keep a reference to
        // a dead fragment.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(car));
    }

    @Test
    public void theCarTabDropsAnswersThatArriveAfterItsScreenCloses() {
        Host.signInWithBox("13800001103");
        // An empty list means nothing was thrown while the block ran, late answers included.
        assertEquals(List.of(), Host.thrownWhile(() -> {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            screen.get().findViewById(R.id.mBottomNavigation).findViewById(R.id.main_carWith).performClick();
            // The screen closes right after the tab is opened, so the tab's answers arrive after
            // it has gone.
            screen.pause().stop().destroy();
            // Waits 2 s so those answers have time to arrive and be dropped.
            long end = System.currentTimeMillis() + 2000;
            Host.until(() -> System.currentTimeMillis() > end);
        }));
    }

    @Test
    public void mineTabShowsTheUserAndBoxAndOpensItsRows() {
        Host.signInWithBox("13800002001");
        // The nickname the tab must show in place of the default text.
        Host.post("User/updateUserInfo", null, "nick_name", "老王");
        start(R.id.main_my);
        Host.until(() -> "老王".equals(Host.text(main, R.id.mLoginText)));
        // The bound box's activation code shows as its state.
        Host.until(() -> Host.BOX.equals(Host.text(main, R.id.smartBoxState)));

        Host.click(main, R.id.mSetting);
        Host.next(SettingActivity.class);
        // This menu row opens the recharge record screen.
        Host.click(main, R.id.my_menu03);
        Host.next(RechargeRecordActivity.class);
        View car = main.findViewById(R.id.mCarLayout);
        Host.click(car);
        // The car row's target is checked by its class name alone.
        assertEquals("com.syromex.carmodule.ui.CarInfo.CarManagemActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAgainWhenItsViewIsMadeAnew() {
        Host.signIn("13800002002");
        Host.post("User/updateUserInfo", null, "nick_name", "老李");
        start(R.id.main_my);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment mine = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MyFragment) mine = f;
        }
        // commitNow runs each change at once, so detaching destroys the tab's view and attaching
        // makes it anew.
        fm.beginTransaction().detach(mine).commitNow();
        fm.beginTransaction().attach(mine).commitNow();
        // The new view must fill in the user again.
        Host.until(() -> "老李".equals(Host.text(main, R.id.mLoginText)));
    }

    @Test
    public void homeMenuPagesComeBackWhenTheScreenIsRecreated() {
        // recreate() tears the activity down and builds it again, with the fragment manager
        // restoring the tabs.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment) {
                ViewPager menu = tab.getView().findViewById(R.id.mMenuViewPage);
                // The restored home tab's menu pager must show its pages again.
                Host.until(() -> menu.findViewById(R.id.mMenuRecycleView) != null);
            }
        }
    }

    @Test
    public void homeTabAsksAgainForAPageOfHotProductsThatFailed() {
        start(R.id.main_home);
        RecyclerView products = main.findViewById(R.id.mShopRecycleView);
        Host.until(() -> products.getAdapter().getItemCount() == 20);
        NestedScrollView scroll = main.findViewById(R.id.mNestedScrollView);
        Host.frame();
        // With the backend stopped, the request for the next page fails.
        Backend.stop();
        try {
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            // The failure is reported to the user with a toast.
            Host.until(() -> "网络请求失败，请稍后再试".equals(Host.toast()));
        } finally {
            // Restarts the backend even when the wait fails, so the later steps can reach it.
            Backend.start();
        }
        // Going back to the top lets the next scroll reach the bottom as a new change.
        scroll.scrollTo(0, 0);
        // the bottom line of the list now shows, so the page is longer
        Host.frame();
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The failed page has been fetched again, bringing the total to 26.
        Host.until(() -> products.getAdapter().getItemCount() == 26);
    }
}
