/*
 * Runs the smart box screen through one whole life against the Backend: the screen starts with no
 * box, the scanner screen hands back a scanned code, and that code is bound. The bound box is then
 * replaced by a typed code, with an SMS code and the password, and finally unbound. After each
 * step the test checks the screen, the user record that Backend holds, and what the car tab's
 * endpoint answers. The field box is set once the screen starts and is read by shows, so shows can
 * only run after that assignment.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.clickAndAwait;
import static com.syromex.testing.Host.text;
import static com.syromex.testing.Host.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.syromex.mymodule.ui.Sacnner.ScannerActivity;
import com.syromex.mymodule.ui.intelligent.IntelligentActivity;
import com.syromex.mymodule.ui.intelligent.NotBoundFragment;
import com.syromex.mymodule.ui.intelligent.ReplaceActivity;
import com.syromex.mymodule.ui.intelligent.UnbundleActivity;
import com.syromex.mymodule.ui.intelligent.YesBoundFragment;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J24: bind the smart box from a scan, see it bound, replace it by a typed code, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class SmartBoxTest {

    /**
     * The phone that is registered and signed in before the test; the same number also looks up
     * the user's record and the last SMS code issued to it.
     */
    private static final String PHONE = "13811110004";

    private IntelligentActivity box;

    @Before
    public void setUp() {
        // The reset comes before sign-in because signIn registers the phone, and the server
        // refuses a phone that is already registered.
        Host.backend();
        Host.signIn(PHONE);
    }

    /** Waits until the box screen shows the page of that state. */
    private void shows(Class<? extends Fragment> page) {
        // The condition waits both for a fragment of the right class and for its view, because a
        // fragment that is added but not yet created has a null view and text lookups would fail.
        Host.until(() -> {
            Fragment shown = box.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout);
            return page.isInstance(shown) && shown.getView() != null;
        });
    }

    /** What the car tab reads to open its box functions: the box's token, or nothing. */
    private static boolean carTabSeesABox() {
        // The server sends null data when no box is bound, so data can arrive missing or as JSON
        // null, and both count as no box.
        JsonElement data = Host.post("User/getCarAccompanyInfo", null).get("data");
        return data != null && !data.isJsonNull();
    }

    @Test
    public void bindFromAScanReplaceByATypedCodeAndUnbind() {
        IntelligentActivity.startActivityByRoute();
        box = Host.next(IntelligentActivity.class);
        shows(NotBoundFragment.class);
        assertEquals("绑定盒子", text(box, R.id.mTitle));

        click(box, R.id.mRight02);
        ScannerActivity scanner = Host.next(ScannerActivity.class);
        // The picture-picking path starts an activity for a result, so the test can hand back the
        // scan's SCAN_RESULT extra directly instead of using a camera.
        click(scanner, com.vondear.rxfeature.R.id.top_openpicture);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BX86120045"));
        assertTrue(scanner.isFinishing());
        assertEquals("BX86120045", text(box, R.id.mInput));

        click(box, R.id.mBtnPost);
        shows(YesBoundFragment.class);
        assertEquals("智能盒", text(box, R.id.mTitle));
        assertEquals("解绑", text(box, R.id.mRight01));
        assertEquals("1", text(box, R.id.mNumber));
        assertEquals("激活码：BX86120045", text(box, R.id.mText));
        // The backend record is checked directly, so the screen alone cannot pass the test.
        assertEquals("BX86120045", Backend.user(PHONE).get("box").getAsString());
        assertTrue(carTabSeesABox());

        // On the bound page the same mBtnPost id opens the replace screen.
        click(box, R.id.mBtnPost);
        ReplaceActivity replace = Host.next(ReplaceActivity.class);
        type(replace, R.id.mInputActivationCode, "BX86120046");
        // The wait for the loading dialog makes sure the SMS code has been issued before lastCode
        // reads it.
        clickAndAwait(replace, R.id.getYZM);
        type(replace, R.id.mInputYZM, Backend.lastCode(PHONE));
        type(replace, R.id.mInputPwd, Host.PASSWORD);
        click(replace, R.id.mBtnPost);
        Host.until(replace::isFinishing);
        // The box screen refreshes on its own after the replace screen finishes, so the test polls
        // for the new code instead of asserting at once.
        Host.until(() -> "激活码：BX86120046".equals(text(box, R.id.mText)));
        assertEquals("BX86120046", Backend.user(PHONE).get("box").getAsString());

        click(box, R.id.mRight01);
        UnbundleActivity unbind = Host.next(UnbundleActivity.class);
        clickAndAwait(unbind, R.id.getYZM);
        type(unbind, R.id.mInputYZM, Backend.lastCode(PHONE));
        type(unbind, R.id.mInputPwd, Host.PASSWORD);
        click(unbind, R.id.mBtnPost);
        Host.until(unbind::isFinishing);
        shows(NotBoundFragment.class);
        // Unbinding removes the box field from the user record rather than blanking it, so has()
        // is the test.
        assertFalse(Backend.user(PHONE).has("box"));
        assertFalse(carTabSeesABox());
    }
}
