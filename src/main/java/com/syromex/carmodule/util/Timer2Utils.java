/*
 * Counts down for millisInFuture and shows the elapsed time as a whole percentage, then sets 100%
 * and calls the listener once when done.
 */
package com.syromex.carmodule.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown that shows its progress in a TextView and tells the listener when it ends.
 */
public class Timer2Utils extends CountDownTimer {
    private final TextView textView;
    private final long millisInFuture;
    private final TimeListent listent;

    public Timer2Utils(Context context, TextView textView, long millisInFuture, long countDownInterval, TimeListent listent) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        this.listent = listent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Multiplying before dividing keeps integer precision: with 5000 ms in all and 3000 left,
        // 2000*100/5000 gives 40%.
        textView.setText((millisInFuture - millisUntilFinished) * 100 / millisInFuture + "%");
    }

    @Override
    public void onFinish() {
        // The last tick can come before the end, so the finish sets 100% itself.
        textView.setText("100%");
        listent.theFinish();
    }

    public interface TimeListent {
        void theFinish();
    }
}
