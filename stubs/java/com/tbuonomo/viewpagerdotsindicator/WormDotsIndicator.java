// Stand-in for the dots indicator's WormDotsIndicator (com.tbuonomo.viewpagerdotsindicator; the
// served releases need AndroidX): only the members this app calls, written from its callers.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewPager in a row; the dot of the page shown is filled in the accent
 * colour, the others are grey.
 */
public class WormDotsIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private ViewPager viewPager;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = 8 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(count() * 2 - 1, 0) * dotSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float start = (getWidth() - (count * 2 - 1) * dotSize) / 2;
        float radius = dotSize / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.parseColor("#3164DD") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + i * 2 * dotSize + radius, getHeight() / 2f, radius, paint);
        }
    }
}
