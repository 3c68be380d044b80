package com.syromex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syromex.baselibrary.R;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.wheel.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.Backend;

/**
 * What the jobs' tests share: the backend stand-in, waiting for network answers on the main
 * looper, a signed-in user (with the seed's first smart box), the screens ARouter starts, and
 * using a screen's views as a user does.
 */
public final class Host {

    public static final String PASSWORD = "pass1234";
    /** The seed's first smart box. */
    public static final String BOX = "BX86120045";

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
        UserModel user = new Gson().fromJson(login.get("data"), UserModel.class);
        UserConfig.putUserInfo(user);
        UserConfig.putToken(user.getToken());
        return user;
    }

    /** Signs the phone in, binds the box to it and keeps the box as the car tab does. */
    public static void signInWithBox(String phone) {
        signIn(phone);
        post("User/smartBoxOpera", null, "type", "1", "activation_code", BOX);
        JsonObject box = post("User/getCarAccompanyInfo", null).getAsJsonObject("data");
        CarInfoUtils.setCarAccompanyInfo(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(box, CarAccompanyInfoModel.DataBean.class));
    }

    /** What the main thread threw while the work ran (Rx hands a callback's crash to its handler). */
    public static List<Throwable> thrownWhile(Runnable work) {
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            work.run();
        } finally {
            main.setUncaughtExceptionHandler(was);
        }
        return thrown;
    }

    /**
     * Sends the presenter's request, detaches it before the answer (as a screen that goes does),
     * then lets the answer arrive (the Net classes log each as 日志): what the main thread threw.
     */
    public static List<Throwable> answerAfterDetach(BasePresenter<?> presenter, Runnable request) {
        int answers = ShadowLog.getLogsForTag("日志").size();
        return thrownWhile(() -> {
            request.run();
            presenter.detachView();
            until(() -> ShadowLog.getLogsForTag("日志").size() > answers);
        });
    }

    /** Waits until the screen's loading dialog has closed: its answer has arrived. */
    public static void loaded() {
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The dialog of this kind shown last (a loading dialog may have shown since). */
    public static <T extends android.app.Dialog> T dialog(Class<T> kind) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (kind.isInstance(shown.get(i))) {
                return kind.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** Lets the screens lay out what changed (a frame or two). */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * A tap. The looper runs before and after it, as around a user's taps: ButterKnife ignores a
     * click until the frame after the one before.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Clicks what sends a request behind the loading dialog, and waits until its answer is handled. */
    public static void clickAndAwait(Activity screen, int id) {
        click(screen, id);
        loaded();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The row at this position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the list that shows this text, scrolling to it. */
    public static void tap(RecyclerView list, String text) {
        frame();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row == null) {
                list.scrollToPosition(p);
                frame();
                row = list.findViewHolderForAdapterPosition(p);
            }
            if (row != null && shows(row.itemView, text)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the view, or one inside it (not in a nested list), is a TextView showing exactly this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks the item at index in the wheel popup on screen and confirms it. */
    public static void choose(int index) {
        frame();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.nWheelView)).setCurrentItem(index);
        popup.findViewById(R.id.define).performClick();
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
