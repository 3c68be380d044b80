// Stand-in for RxUI's WaveSideBarView (library com.vondear.rxui, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxui.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letters A to Z down the side of a list. Touching or sliding over a letter tells the
 * listener that letter, once each time the finger comes to another one.
 */
public class WaveSideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    /** The letter under the finger, or -1. */
    private int choosen = -1;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    private float letterHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getTextSize() * 1.5f * LETTERS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * This stub draws only the letters, with the touched one in bold blue. RxUI's view also draws
     * a wave bulge beside the touched letter, which this stub leaves out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float letterHeight = letterHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choosen ? Color.parseColor("#3164DD") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choosen);
            canvas.drawText(LETTERS[i], getWidth() / 2f,
                    getPaddingTop() + letterHeight * (i + 0.5f) + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / letterHeight());
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                if (index != choosen) {
                    choosen = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                return true;
            default:
                choosen = -1;
                invalidate();
                return true;
        }
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
