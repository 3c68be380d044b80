// Stand-in for RxTool's RxToast (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/**
 * Short toasts on the context RxTool keeps. A call from another thread (a page's JavaScript
 * bridge) is shown on the main thread.
 */
public class RxToast {

    public static void showToast(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    private static void show(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
        }
    }
}
