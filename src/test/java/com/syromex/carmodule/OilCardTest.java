/*
 * Drives the oil card screens under Robolectric against a stub backend, with each test starting
 * from a fresh backend and a signed-in user whose backend record the assertions then read. The
 * first test goes from the empty card page to the add form, back to the page showing the masked
 * card, through a recharge, and finally opens the oil points page. The second test sends the add
 * form through each of its local checks in turn, then a number that only the server refuses, and
 * confirms that no card was stored.
 */
package com.syromex.carmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syromex.carmodule.ui.CarOil.AddOilCardActivity;
import com.syromex.carmodule.ui.CarOil.CarOilActivity;
import com.syromex.carmodule.ui.CarOil.OilCardActivity;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J13: an oil card added, shown masked and recharged; the oil points page. */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest {

    /**
     * The same number is both the account signed in and the key for every Backend.user lookup, so
     * the two stay in step.
     */
    private static final String PHONE = "13800120003";

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with a new backend and then signs in, and
        // nothing carries over between tests.
        Host.backend();
        Host.signIn(PHONE);
    }

    /**
     * Each call retypes all four fields and presses submit, so one call is one submission attempt;
     * the card type is not among these fields and is chosen separately through the picker.
     */
    private static void fill(AddOilCardActivity add, String number, String again, String holder, String phone) {
        ((TextView) add.findViewById(R.id.mInput21)).setText(number);
        ((TextView) add.findViewById(R.id.mInput31)).setText(again);
        ((TextView) add.findViewById(R.id.mInput41)).setText(holder);
        ((TextView) add.findViewById(R.id.mInput51)).setText(phone);
        Host.click(add, R.id.mBtnPost);
    }

    @Test
    public void aCardIsAddedAndRecharged() {
        OilCardActivity.startActivityByRoute();
        OilCardActivity oil = Host.next(OilCardActivity.class);
        Host.loaded();
        // With no card yet, the add layout is shown and the card layout is hidden; the test later
        // waits for these two to swap.
        assertEquals(View.VISIBLE, oil.findViewById(R.id.mAddLayout).getVisibility());
        assertEquals(View.GONE, oil.findViewById(R.id.mCardLayout).getVisibility());

        Host.click(oil, R.id.mAddLayout);
        AddOilCardActivity add = Host.next(AddOilCardActivity.class);
        Host.click(add, R.id.mInput11);
        // Picks the option at index 0 of the picker the click opened; the form shows that option's
        // short name, while the card page later shows a longer name for the same type.
        Host.choose(0);
        assertEquals("中石化", Host.text(add, R.id.mInput11));
        fill(add, "1000113200001234567", "1000113200001234567", "张伟", "13912345678");
        // The form closing is the test's sign that the backend accepted the card.
        Host.until(add::isFinishing);

        // The card page stays open under the form, so it has to notice the new card itself; the
        // test waits for the card layout to appear.
        Host.until(() -> oil.findViewById(R.id.mCardLayout).getVisibility() == View.VISIBLE);
        assertEquals("中国石化", Host.text(oil, R.id.mCardName));
        // The masked number keeps the last four digits and shows one asterisk for each other
        // digit: 19 digits give 15 asterisks followed by 4567.
        assertEquals("***************4567", Host.text(oil, R.id.nCardNumber));
        assertEquals("充值说明", Host.text(oil, R.id.mTip21));

        Host.click(oil, R.id.mButton02);
        // Clicking that button selects the amount that the money field shows as ¥500.00, and the
        // backend then records it as the integer 500.
        assertEquals("¥500.00", Host.text(oil, R.id.mMoney));
        Host.click(oil, R.id.button);
        Host.until(oil::isFinishing);
        // Index 0 is the only recharge, because the backend is fresh for each test.
        JsonArray recharges = Backend.user(PHONE).getAsJsonArray("recharges");
        assertEquals(500, recharges.get(0).getAsJsonObject().get("recharge_price").getAsInt());
        // The type picked at index 0 is stored as the string "1".
        assertEquals("1", recharges.get(0).getAsJsonObject().get("oil_card_type").getAsString());

        CarOilActivity.startActivityByRoute();
        assertEquals("我的油点", Host.text(Host.next(CarOilActivity.class), R.id.mTitle));
    }

    @Test
    public void aCardNeedsItsTypeTheSameNumberTwiceAndAPhone() {
        AddOilCardActivity.startActivityByRoute();
        AddOilCardActivity add = Host.next(AddOilCardActivity.class);
        fill(add, "1000113200001234567", "1000113200001234567", "张伟", "13912345678");
        // All four fields are valid here, so the only cause of the toast is the missing card type.
        assertEquals("选择油卡类型", ShadowToast.getTextOfLatestToast());
        Host.click(add, R.id.mInput11);
        Host.choose(1);
        // The two numbers differ only in their last digit, which is enough to trigger the mismatch
        // toast.
        fill(add, "1000113200001234567", "1000113200001234568", "张伟", "13912345678");
        assertEquals("两次卡号不一致", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone fails the phone check, even though the card numbers match this time.
        fill(add, "1000113200001234567", "1000113200001234567", "张伟", "1391234");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // the server's own check: a card number of 16 to 19 digits
        fill(add, "12345", "12345", "张伟", "13912345678");
        // This toast arrives after a backend reply rather than at once, so the test polls for it
        // instead of reading the latest toast.
        Host.until(() -> "请输入正确的油卡卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // None of the four attempts stored a card.
        assertEquals(0, Backend.user(PHONE).getAsJsonArray("cards").size());
    }
}
