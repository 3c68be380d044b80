/*
 * Walks the settings screens with a signed-in user: the version text, the FAQ page, a feedback
 * post, a password change and a phone number change, each checked against the backend's stored
 * user. SettingActivity and AccountActivity stay open, so the test clicks on them again after each
 * child screen finishes. A second test attaches an UpdatePhonePresenter to a ChangePhoneActivity
 * by hand and expects Host.answerAfterDetach to return an empty list when the answer arrives after
 * detaching.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.clickAndAwait;
import static com.syromex.testing.Host.text;
import static com.syromex.testing.Host.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UpdatePhonePresenter;
import com.syromex.mymodule.ui.setting.AccountActivity;
import com.syromex.mymodule.ui.setting.ChangePhoneActivity;
import com.syromex.mymodule.ui.setting.ChangePwdActivity;
import com.syromex.mymodule.ui.setting.FeedbackActivity;
import com.syromex.mymodule.ui.setting.ProblemActivity;
import com.syromex.mymodule.ui.setting.SettingActivity;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.backend.Backend;

/** J23: settings show the version and lead to the account (phone, password), feedback and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String PHONE = "13811110003";
    private static final String NEW_PHONE = "13811110033";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
    }

    @Test
    public void versionFaqFeedbackPasswordAndPhone() {
        SettingActivity.startActivityByRoute();
        SettingActivity setting = Host.next(SettingActivity.class);
        assertEquals("V1", text(setting, R.id.mVersionInformation));

        click(setting, R.id.mProblemLayout);
        assertEquals("常见问题", text(Host.next(ProblemActivity.class), R.id.mTitle));

        click(setting, R.id.mFeedbackLayout);
        FeedbackActivity feedback = Host.next(FeedbackActivity.class);
        type(feedback, R.id.mInputContent, "刹车有异响");
        // The counter shows the content length against a 300 limit: five characters give 5/300.
        assertEquals("5/300", text(feedback, R.id.mNumber));
        type(feedback, R.id.mInputPhone, PHONE);
        click(feedback, R.id.mBtnPost);
        Host.until(feedback::isFinishing);
        // The first feedback entry keeps both the content and the contact phone.
        JsonObject kept = Backend.user(PHONE).getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("刹车有异响", kept.get("content").getAsString());
        assertEquals(PHONE, kept.get("contact_information").getAsString());

        click(setting, R.id.mAccountLayout);
        AccountActivity account = Host.next(AccountActivity.class);
        click(account, R.id.mLoginPwdLayout);
        ChangePwdActivity password = Host.next(ChangePwdActivity.class);
        type(password, R.id.mInputOldPwd, Host.PASSWORD);
        type(password, R.id.mInputNewPwd, "third123");
        type(password, R.id.mInputOkNewPwd, "third123");
        click(password, R.id.mBtnPost);
        Host.until(password::isFinishing);
        // The stored hash must change to the MD5 of the new password.
        assertEquals(RxTool.Md5("third123"), Backend.user(PHONE).get("password").getAsString());

        click(account, R.id.mChangePhoneLayout);
        ChangePhoneActivity phone = Host.next(ChangePhoneActivity.class);
        type(phone, R.id.mInputPhone, NEW_PHONE);
        // Awaited so the code for NEW_PHONE exists before lastCode reads it.
        clickAndAwait(phone, R.id.getYZM);
        type(phone, R.id.mInputYZM, Backend.lastCode(NEW_PHONE));
        click(phone, R.id.mBtnPost);
        Host.until(phone::isFinishing);
        // The account moves to the new number, so nothing remains under the old one.
        assertNull(Backend.user(PHONE));
        assertEquals(NEW_PHONE, Backend.user(NEW_PHONE).get("user_phone").getAsString());
    }

    @Test
    public void aPhoneChangeAnsweredAfterTheScreenWent() {
        ChangePhoneActivity.startActivityByRoute();
        ChangePhoneActivity phone = Host.next(ChangePhoneActivity.class);
        // Built outside the screen and attached by hand, so the test decides when it detaches.
        UpdatePhonePresenter presenter = new UpdatePhonePresenter();
        presenter.attachView(phone);
        // The request runs with the view detached, and the list returned for the late answer must
        // be empty.
        assertEquals(List.of(), Host.answerAfterDetach(presenter,
                () -> presenter.postUpdateData("", Map.of("phone", NEW_PHONE, "code", "0000"))));
    }
}
