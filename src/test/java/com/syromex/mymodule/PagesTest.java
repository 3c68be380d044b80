/*
 * Opens the flow, order, recharge record, violation record, order-tab and coupon pages through
 * their startActivityByRoute helpers with a signed-in user, then checks what each page shows. The
 * recharge test first creates an oil card and a recharge through Host.post and reads the card id
 * back from the query answer. It then expects the record row to show the masked card number, the
 * amount, a status and the record's time in the page's format. The mall order entry is checked by
 * the Intent it starts, not by a running screen.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syromex.homemodule.ui.main.ShopWebActivity;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.mymodule.ui.Coupon.CouponActivity;
import com.syromex.mymodule.ui.Flow.ChangeFlowActivity;
import com.syromex.mymodule.ui.Flow.FlowActivity;
import com.syromex.mymodule.ui.oreder.MyOrderActivity;
import com.syromex.mymodule.ui.oreder.OrderActivity;
import com.syromex.mymodule.ui.oreder.RechargeRecordActivity;
import com.syromex.mymodule.ui.oreder.ViolationToDoRecordActivity;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.backend.Backend;

/** J25 the flow pages, J26 the orders: records, the order tabs and the coupons. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static final String PHONE = "13811110005";

    @Before
    public void setUp() {
        Host.backend();
        // Each test class signs in with its own phone number, which keeps its records apart in the
        // backend.
        Host.signIn(PHONE);
    }

    @Test
    public void flowPageLeadsToTheFlowPackage() {
        FlowActivity.startActivityByRoute();
        click(Host.next(FlowActivity.class), R.id.mBtnPost);
        Host.next(ChangeFlowActivity.class);
    }

    @Test
    public void myOrdersShowRechargesAndViolationsAndTheOrderAndCouponPagesOpen() {
        // The card must exist before a recharge can name it by id.
        Host.post("User/addOilCard", null, "oil_card_type", "1", "oil_card_number", "1000111122223333",
                "card_user_name", "王五", "card_user_phone", PHONE);
        // Takes the id of the first card_list entry, so this relies on the new card being the
        // first card in the list.
        String card = Host.post("User/queryOilCardAndDesc", null).getAsJsonObject("data")
                .getAsJsonArray("card_list").get(0).getAsJsonObject().get("id").getAsString();
        Host.post("User/addOilCardRechargeRecord", null, "oil_card_id", card, "recharge_price", "200");
        // The stored record supplies the time value the page is expected to format.
        JsonObject record = Backend.user(PHONE).getAsJsonArray("recharges").get(0).getAsJsonObject();

        MyOrderActivity.startActivityByRoute();
        MyOrderActivity orders = Host.next(MyOrderActivity.class);
        click(orders, R.id.mLayout03);
        RechargeRecordActivity recharges = Host.next(RechargeRecordActivity.class);
        RecyclerView list = recharges.findViewById(R.id.mRecyclerView);
        // The list fills only after the request answers, so the test waits until a row holding
        // mText01 is laid out before reading any text.
        Host.until(() -> list.getChildCount() > 0 && list.findViewById(R.id.mText01) != null);
        assertEquals("中国石化", text(recharges, R.id.mText01));
        // Only the last four of the sixteen digits stay visible: twelve asterisks, then 3333.
        assertEquals("************3333", text(recharges, R.id.mText03));
        assertEquals("¥200", text(recharges, R.id.mText04));
        assertEquals("待审核", text(recharges, R.id.mText05));
        // Uses the same pattern and the JVM's default zone as the expected on-page text, so both
        // sides format the same instant.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(record.get("time").getAsLong())),
                text(recharges, R.id.mText02));

        // MyOrderActivity is still open behind the record page, so its rows can still be clicked.
        click(orders, R.id.mLayout02);
        assertEquals("违章记录", text(Host.next(ViolationToDoRecordActivity.class), R.id.mTitle));

        OrderActivity.startActivityByRoute();
        TabLayout tabs = Host.next(OrderActivity.class).findViewById(R.id.mTabLayout);
        assertEquals(5, tabs.getTabCount());
        // Tab index 3 is the fourth of the five tabs.
        assertEquals("待收货", tabs.getTabAt(3).getText());

        CouponActivity.startActivityByRoute();
        Host.next(CouponActivity.class);
    }

    /** The mall's order page is the home module's web screen: ARouter starts it with the page. */
    @Test
    public void mallOrdersOpenTheShopPage() {
        MyOrderActivity.startActivityByRoute();
        click(Host.next(MyOrderActivity.class), R.id.mLayout01);
        // Only the started Intent is inspected: its target class and the "url" extra built from
        // BASEURL.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HttpConfig.BASEURL + "wechat_v3/my-order.html", started.getStringExtra("url"));
    }
}
