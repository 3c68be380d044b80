/*
 * Takes one phone number through registration, a failed login, a password reset and a successful
 * login across LoginActivity, registerActivity and UpdatePwdActivity. The LoginActivity instance
 * stays open the whole time, so the test types into it again after each child screen finishes.
 * Each verification code is read from Backend.lastCode after the code request has been awaited.
 * The stored password is checked as the MD5 of the typed text.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.clickAndAwait;
import static com.syromex.testing.Host.text;
import static com.syromex.testing.Host.toast;
import static com.syromex.testing.Host.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syromex.httplibrary.config.UserConfig;
import com.syromex.mymodule.ui.login.LoginActivity;
import com.syromex.mymodule.ui.login.UpdatePwdActivity;
import com.syromex.mymodule.ui.login.registerActivity;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J21: register with the SMS code, log in, a wrong password, and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13811110001";

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void registerLogInAndResetThePassword() {
        LoginActivity.startActivityByRoute();
        LoginActivity login = Host.next(LoginActivity.class);

        click(login, R.id.mRight01);
        registerActivity register = Host.next(registerActivity.class);
        type(register, R.id.mInputPhone, PHONE);
        // Awaited so the code exists before lastCode reads it; afterwards the button is disabled
        // and shows a countdown matching digits followed by "s", such as 60s.
        clickAndAwait(register, R.id.getYZM);
        assertFalse(register.findViewById(R.id.getYZM).isEnabled());
        assertTrue(text(register, R.id.getYZM).matches("\\d+s"));
        type(register, R.id.mInputYZM, Backend.lastCode(PHONE));
        type(register, R.id.mInputPwd, "first123");
        clickAndAwait(register, R.id.mBtnPost);
        assertTrue(register.isFinishing());
        assertEquals("注册成功,请登录", toast());
        // The backend stores the MD5 of the plain password, not the text that was typed.
        assertEquals(RxTool.Md5("first123"), Backend.user(PHONE).get("password").getAsString());

        type(login, R.id.mInputPhone, PHONE);
        type(login, R.id.mInputPwd, "wrong123");
        clickAndAwait(login, R.id.mBtnPost);
        assertEquals("密码错误", toast());
        // A refused login keeps LoginActivity open.
        assertFalse(login.isFinishing());

        click(login, R.id.mForget);
        UpdatePwdActivity reset = Host.next(UpdatePwdActivity.class);
        type(reset, R.id.mInputPhone, PHONE);
        clickAndAwait(reset, R.id.getYZM);
        type(reset, R.id.mInputYZM, Backend.lastCode(PHONE));
        type(reset, R.id.mInputPwd, "second123");
        clickAndAwait(reset, R.id.mBtnPost);
        assertTrue(reset.isFinishing());

        // Only the password is typed again; the phone field still holds PHONE from the failed
        // attempt.
        type(login, R.id.mInputPwd, "second123");
        clickAndAwait(login, R.id.mBtnPost);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, UserConfig.getUserInfo().getUser_phone());
        // A successful login stores both the user and a non-empty token.
        assertFalse(UserConfig.getToken().isEmpty());
    }
}
