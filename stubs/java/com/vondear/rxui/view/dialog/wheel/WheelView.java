// Stand-in for RxUI's WheelView (library com.vondear.rxui, not served by any registry here): only
// the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the adapter's items in a column, the current one in the middle row.
 * Dragging moves the column an item at a time, a tap on a row above or below moves it there, and
 * every change of the current item is told to the changing listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private Drawable wheelBackground;
    private Drawable wheelForeground;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    /** How far the column is dragged off its rest position, in pixels. */
    private float scrollOffset;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textPaint.getTextSize() * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Drawn behind the items. */
    public void setWheelBackground(int resource) {
        wheelBackground = ContextCompat.getDrawable(getContext(), resource);
        invalidate();
    }

    /** Drawn over the middle row, the current item. */
    public void setWheelForeground(int resource) {
        wheelForeground = ContextCompat.getDrawable(getContext(), resource);
        invalidate();
    }

    /** The fade over the rows above and below the middle, from the edge inwards. */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (kept within the adapter's items) and tells the listeners of a change. */
    public void setCurrentItem(int index) {
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = adapter.getItemText(i);
            if (text != null) {
                widest = Math.max(widest, textPaint.measureText(text.toString()));
            }
        }
        int width = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int centerY = height / 2;
        int rowTop = centerY - itemHeight / 2;
        int rowBottom = rowTop + itemHeight;
        if (wheelBackground != null) {
            wheelBackground.setBounds(0, 0, width, height);
            wheelBackground.draw(canvas);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int rows = height / itemHeight / 2 + 2;
        for (int i = -rows; i <= rows; i++) {
            int index = currentItem + i;
            // Indexes past either end are skipped, so the column never wraps round here, while the
            // library's WheelView can wrap when it is set to be cyclic.
            if (index < 0 || index >= getItemsCount()) {
                continue;
            }
            CharSequence text = adapter.getItemText(index);
            if (text == null) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(text.toString(), width / 2f, centerY + i * itemHeight + scrollOffset + baselineShift,
                    textPaint);
        }
        if (topShadow != null) {
            topShadow.setBounds(0, 0, width, rowTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, rowBottom, width, height);
            bottomShadow.draw(canvas);
        }
        if (wheelForeground != null) {
            wheelForeground.setBounds(0, rowTop, width, rowBottom);
            wheelForeground.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += y - lastY;
                lastY = y;
                // dragging down brings the items above into the middle
                while (scrollOffset > itemHeight / 2f && currentItem > 0) {
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollOffset < -itemHeight / 2f && currentItem < getItemsCount() - 1) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                scrollOffset = Math.max(-itemHeight / 2f, Math.min(scrollOffset, itemHeight / 2f));
                invalidate();
                return true;
            // A release drops the part-row drag offset at once, with no fling and no easing onto
            // the nearest row, whereas the library's WheelView keeps scrolling with a scroller
            // after a fast drag and then settles on an item.
            case MotionEvent.ACTION_UP:
                if (Math.abs(y - downY) < touchSlop) {
                    setCurrentItem(currentItem + Math.round((y - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                scrollOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
