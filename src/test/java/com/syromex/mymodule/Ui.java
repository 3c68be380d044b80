package com.syromex.mymodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syromex.testing.Host;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Typing, clicking and reading on the mine screens. */
final class Ui {

    private Ui() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A click, then the main looper idles: ButterKnife takes the next click only after that. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Clicks what sends a request behind the loading dialog, and waits until its answer is handled. */
    static void clickAndAwait(Activity screen, int id) {
        click(screen, id);
        Host.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
