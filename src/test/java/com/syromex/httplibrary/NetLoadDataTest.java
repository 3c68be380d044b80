/*
 * Drives the loadData helpers of NetMini, NetCar, NetHome and NetCommon with a listener that
 * records each callback as one line, then compares the whole list in order. A server status of 1
 * gives onSuccess, and other statuses give onFailed with code 0 and the server's message. A
 * request that cannot reach the server gives code -2 with a fixed message. In every case shown,
 * onComplete comes last. NetCommon passes each parsed answer to onSuccess. A third test captures
 * System.out during requests and checks that neither the token nor a form body is printed.
 */
package com.syromex.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.login.LoginModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.testing.Host;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Backend;

/** The status branches of the Net* classes' loadData, against the backend stand-in. */
@SuppressWarnings({"rawtypes", "unchecked"})
@RunWith(RobolectricTestRunner.class)
public class NetLoadDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what the listener hears, one line per call. */
    private static class Heard<T> implements NetListener<T> {
        /**
         * Lines in arrival order: "success", "<code> <error>" or "complete". Tests compare the
         * full list, so an extra or repeated callback fails them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Bean from the last onSuccess; it stays null when only onFailed was heard.
         */
        T bean;

        @Override
        public void onSuccess(T bean) {
            this.bean = bean;
            calls.add("success");
        }

        @Override
        public void onFailed(int code, String error) {
            calls.add(code + " " + error);
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }
    }

    // Pairs arguments as key then value: map("a", "1") gives {a=1}. A repeated key keeps the later
    // value, and an odd count throws ArrayIndexOutOfBoundsException on the last key.
    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    // Waits through Host.until for "complete", which is recorded last, so every earlier callback
    // is already in the returned list.
    private static List<String> await(Heard heard) {
        Host.until(() -> heard.calls.contains("complete"));
        return heard.calls;
    }

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void statusOneSucceedsAndOtherStatusesCarryTheServerMessage() {
        Host.signIn("13800000001");
        Heard<LoginModel> login = new Heard<>();
        // The password goes out as the MD5 of Host.PASSWORD, the password the sign-in above is
        // expected to give the account.
        NetMini.loadData(NetMini.getApi(context).postLogin(map("phone", "13800000001", "password", RxTool.Md5(Host.PASSWORD))), login);
        assertEquals(List.of("success", "complete"), await(login));
        assertEquals("13800000001", login.bean.userModel.getUser_phone());

        Heard<LoginModel> wrong = new Heard<>();
        NetMini.loadData(NetMini.getApi(context).postLogin(map("phone", "13800000001", "password", RxTool.Md5("nope"))), wrong);
        // A wrong password comes back as onFailed with code 0 and the server's text, then
        // complete, without onSuccess.
        assertEquals(List.of("0 密码错误", "complete"), await(wrong));

        Heard car = new Heard();
        // A non-numeric mileage is refused by the server and takes the same code-0 path through
        // NetCar.
        NetCar.loadData(NetCar.getApi(context).upVehicleInfo(map("mileage", "abc")), car);
        assertEquals(List.of("0 请输入正确的行驶里程", "complete"), await(car));

        // NetCommon hands every parsed answer on; its callers check the status themselves
        Heard icons = new Heard();
        NetCommon.loadData(NetCommon.getApiInMain(context).getIcon(), icons);
        assertEquals(List.of("success", "complete"), await(icons));
    }

    @Test
    public void aFailedRequestIsReportedAndEndsTheCall() {
        // With the backend stopped, every request fails before any answer; the finally block
        // restarts it so later tests still have a server.
        Backend.stop();
        try {
            Heard car = new Heard();
            NetCar.loadData(NetCar.getApi(context).upVehicleInfo(map("mileage", "1")), car);
            Heard home = new Heard();
            NetHome.loadData(NetHome.getApi(context).getBanner(map()), home);
            Heard mini = new Heard();
            NetMini.loadData(NetMini.getApi(context).getUserInfo(map()), mini);
            Heard common = new Heard();
            NetCommon.loadData(NetCommon.getApi(context, HttpConfig.HARDWAREURL).myPath(map("param", "{}", "sign", "123")), common);
            // All four helpers must report the same -2 code and message, followed by complete.
            for (Heard heard : List.of(car, home, mini, common)) {
                assertEquals(List.of("-2 网络请求失败，请稍后再试", "complete"), await(heard));
            }
        } finally {
            Backend.start();
        }
    }

    @Test
    public void theTokenAndBodiesStayOutOfTheOutput() {
        String token = Host.signIn("13800000002").getToken();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for an autoflushing buffer so anything printed during the requests
        // is caught; the finally block restores it even if a call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Heard car = new Heard();
            NetCar.loadData(NetCar.getApi(context).upVehicleInfo(map("mileage", "abc")), car);
            // Each call is awaited before the next, so all of its output is written before
            // System.out is restored.
            await(car);
            Heard home = new Heard();
            NetHome.loadData(NetHome.getApi(context).getBanner(map()), home);
            await(home);
            Heard common = new Heard();
            NetCommon.loadData(NetCommon.getApi(context, HttpConfig.HARDWAREURL).myPath(map("param", "{}", "sign", "123")), common);
            await(common);
        } finally {
            System.setOut(out);
        }
        assertFalse(printed.toString().contains(token));
        // The body sent above was mileage=abc, so finding that text would mean the form body
        // reached the output.
        assertFalse(printed.toString().contains("mileage=abc"));
    }
}
