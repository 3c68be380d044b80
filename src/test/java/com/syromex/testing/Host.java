package com.syromex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.config.UserConfig;
import com.vondear.rxtool.RxTool;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.Backend;

/**
 * What the jobs' tests share: the backend stand-in, waiting for network answers on the main
 * looper, a signed-in user, and the screens ARouter starts.
 */
public final class Host {

    public static final String PASSWORD = "pass1234";

    private Host() {
    }

    /** The backend stand-in, listening and back at its seed. */
    public static void backend() {
        Backend.start();
        Backend.reset();
    }

    /** Runs the main looper until the condition holds: answers arrive on it from Rx's io threads. */
    public static void until(BooleanSupplier done) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen started (ARouter starts it from the application), started for real. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Registers the phone with the backend, signs in and keeps the user as the app does. */
    public static UserModel signIn(String phone) {
        String md5 = RxTool.Md5(PASSWORD);
        JsonObject code = post("FrontInterface/GetCode", null, "phone", phone);
        post("User/registered", code.get("data").getAsString(), "phone", phone, "password", md5,
                "code", Backend.lastCode(phone));
        JsonObject login = post("User/login", null, "phone", phone, "password", md5);
        UserModel user = new com.google.gson.Gson().fromJson(login.get("data"), UserModel.class);
        UserConfig.putUserInfo(user);
        UserConfig.putToken(user.getToken());
        return user;
    }

    /** A form POST to the app's server with the signed-in user's token. */
    public static JsonObject post(String path, String codeToken, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(HttpConfig.BASEURL + path).post(form.build())
                .header("token", UserConfig.getToken());
        if (codeToken != null) {
            request.header("code_token", codeToken);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
