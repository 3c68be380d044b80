/*
 * Checks the refusals of the account and box screens. Malformed phone numbers and mismatched new
 * passwords are stopped with a toast, and the backend keeps no code and the same password. Wrong
 * or missing codes are refused and leave no account behind. The unbind screen refuses a code not
 * requested on that screen, so the box stays bound. The last test plants a token the server never
 * issued and expects LoginActivity to open from a page load and from direct NetCar and NetHome
 * calls.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.clickAndAwait;
import static com.syromex.testing.Host.toast;
import static com.syromex.testing.Host.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.mymodule.ui.intelligent.UnbundleActivity;
import com.syromex.mymodule.ui.login.LoginActivity;
import com.syromex.mymodule.ui.login.registerActivity;
import com.syromex.mymodule.ui.oreder.RechargeRecordActivity;
import com.syromex.mymodule.ui.setting.ChangePhoneActivity;
import com.syromex.mymodule.ui.setting.ChangePwdActivity;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import stubs.backend.Backend;

/** The checks the account and box screens rest on: phone and password rules, codes, and 2001. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static final String PHONE = "13811110006";
    private static final String OTHER = "13811110066";

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void phoneAndPasswordChecksStopTheRequest() {
        LoginActivity.startActivityByRoute();
        LoginActivity login = Host.next(LoginActivity.class);
        // Ten digits, one short of a full number, so the login check refuses it.
        type(login, R.id.mInputPhone, "1381111000");
        type(login, R.id.mInputPwd, "secret12");
        click(login, R.id.mBtnPost);
        assertEquals("请输入正确格式的手机号码", toast());

        click(login, R.id.mRight01);
        registerActivity register = Host.next(registerActivity.class);
        // Eleven digits but starting with 2, so the format check refuses it and no code is issued
        // for it.
        type(register, R.id.mInputPhone, "23811110006");
        click(register, R.id.getYZM);
        assertEquals("请输入正确的手机号码", toast());
        assertNull(Backend.lastCode("23811110006"));

        Host.signIn(PHONE);
        ChangePwdActivity.startActivityByRoute();
        ChangePwdActivity password = Host.next(ChangePwdActivity.class);
        type(password, R.id.mInputOldPwd, Host.PASSWORD);
        type(password, R.id.mInputNewPwd, "new12345");
        // The confirmation differs from the new password in its last character.
        type(password, R.id.mInputOkNewPwd, "new12346");
        click(password, R.id.mBtnPost);
        assertEquals("两次密码不一致", toast());
        // The refused change leaves the stored hash at the MD5 of Host.PASSWORD.
        assertEquals(RxTool.Md5(Host.PASSWORD), Backend.user(PHONE).get("password").getAsString());
    }

    @Test
    public void codesThatDoNotMatchAreRefused() {
        registerActivity.startActivityByRoute();
        registerActivity register = Host.next(registerActivity.class);
        type(register, R.id.mInputPhone, OTHER);
        clickAndAwait(register, R.id.getYZM);
        // Chooses a code that cannot equal the issued one: 111111 if the issued code happens to be
        // 000000, otherwise 000000.
        type(register, R.id.mInputYZM, "000000".equals(Backend.lastCode(OTHER)) ? "111111" : "000000");
        type(register, R.id.mInputPwd, "secret12");
        clickAndAwait(register, R.id.mBtnPost);
        assertEquals("验证码错误", toast());
        assertFalse(register.isFinishing());
        // A refused registration creates no user for OTHER.
        assertNull(Backend.user(OTHER));

        Host.signIn(PHONE);
        ChangePhoneActivity.startActivityByRoute();
        ChangePhoneActivity phone = Host.next(ChangePhoneActivity.class);
        type(phone, R.id.mInputPhone, OTHER);
        // This code was issued on the register screen; ChangePhoneActivity expects its own getYZM
        // click first and refuses with a toast.
        type(phone, R.id.mInputYZM, Backend.lastCode(OTHER));
        click(phone, R.id.mBtnPost);
        Host.until(() -> "请先获取验证码".equals(toast()));
        assertNull(Backend.user(OTHER));

        // Binds a box first so the unbind screen has something to remove.
        Host.post("User/smartBoxOpera", null, "type", "1", "activation_code", "BX86120047");
        UnbundleActivity.startActivityByRoute();
        UnbundleActivity unbind = Host.next(UnbundleActivity.class);
        type(unbind, R.id.mInputYZM, "123456");
        type(unbind, R.id.mInputPwd, Host.PASSWORD);
        click(unbind, R.id.mBtnPost);
        // The code was typed without pressing getYZM on this screen, so it is refused and the box
        // stays bound.
        assertEquals("请在本机上获取验证码", toast());
        assertFalse(unbind.isFinishing());
        assertEquals("BX86120047", Backend.user(PHONE).get("box").getAsString());
    }

    @Test
    public void anAnswerOf2001OpensTheLoginScreen() {
        // A token the server does not know, so requests carrying it are expected to get the 2001
        // answer.
        UserConfig.putToken("a-token-the-server-never-gave");
        RechargeRecordActivity.startActivityByRoute();
        Host.next(RechargeRecordActivity.class);
        // Opening a page that loads data with this token leads straight to LoginActivity.
        Host.next(LoginActivity.class);

        Context context = RuntimeEnvironment.getApplication();
        // Quiet ignores every callback, so the login screen must be opened by loadData itself, not
        // by the listener.
        NetCar.loadData(NetCar.getApi(context).getCarTokenAndId(new HashMap<>()), new Quiet<>());
        Host.next(LoginActivity.class);
        NetHome.loadData(NetHome.getApi(context).getMallToken(), new Quiet<>());
        Host.next(LoginActivity.class);
    }

    /**
     * Listener with empty callbacks, so any reaction observed comes from the Net* class.
     */
    private static class Quiet<T> implements NetListener<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onFailed(int code, String msg) {
        }

        @Override
        public void onComplete() {
        }
    }
}
