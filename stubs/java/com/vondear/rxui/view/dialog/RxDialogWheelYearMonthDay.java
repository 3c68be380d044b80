// Stand-in for RxUI's RxDialogWheelYearMonthDay (library com.vondear.rxui, not served by any
// registry here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.vondear.rxui.R;
import com.vondear.rxui.view.dialog.wheel.AbstractWheelTextAdapter;
import com.vondear.rxui.view.dialog.wheel.OnWheelChangedListener;
import com.vondear.rxui.view.dialog.wheel.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker: wheels of years (from the begin year to this one), months and the days of the
 * chosen month, starting at today. Its day check box says whether the day counts; while it is
 * off the day wheel is hidden. The sure and cancel views do nothing until the caller says so.
 */
public class RxDialogWheelYearMonthDay extends Dialog {

    /** Far enough back for the dates the app asks for: licences, insurance, car papers. */
    private static final int DEFAULT_BEGIN_YEAR = 1960;

    private final int beginYear;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final CheckBox checkBoxDay;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogWheelYearMonthDay(Context context) {
        this(context, DEFAULT_BEGIN_YEAR);
    }

    public RxDialogWheelYearMonthDay(Context context, int beginYear) {
        super(context);
        this.beginYear = beginYear;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rx_dialog_wheel_year_month_day);
        yearWheel = (WheelView) findViewById(R.id.rx_dialog_wheel_year);
        monthWheel = (WheelView) findViewById(R.id.rx_dialog_wheel_month);
        dayWheel = (WheelView) findViewById(R.id.rx_dialog_wheel_day);
        checkBoxDay = (CheckBox) findViewById(R.id.rx_dialog_check_day);
        sureView = (TextView) findViewById(R.id.rx_dialog_sure);
        cancelView = (TextView) findViewById(R.id.rx_dialog_cancel);

        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setWheelForeground(R.drawable.wheel_val_holo);
        }

        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        yearWheel.setViewAdapter(new NumberAdapter(context, beginYear, thisYear - beginYear + 1, "%d年"));
        yearWheel.setCurrentItem(thisYear - beginYear);
        monthWheel.setViewAdapter(new NumberAdapter(context, 1, 12, "%02d月"));
        monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        updateDays();
        dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);

        OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        yearWheel.addChangingListener(monthChanged);
        monthWheel.addChangingListener(monthChanged);
        checkBoxDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dayWheel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** The day wheel gets the chosen month's days, keeping the day where the month has it. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(getSelectorYear(), monthWheel.getCurrentItem(), 1);
        int day = dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new NumberAdapter(getContext(), 1,
                month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d日"));
        dayWheel.setCurrentItem(day);
    }

    /** With true the date always has its day: the box is checked and no longer shown. */
    public void setOnlyDayType(boolean onlyDay) {
        if (onlyDay) {
            checkBoxDay.setChecked(true);
        }
        checkBoxDay.setVisibility(onlyDay ? View.GONE : View.VISIBLE);
    }

    public int getSelectorYear() {
        return beginYear + yearWheel.getCurrentItem();
    }

    /** Two digits, "01" to "12". */
    public String getSelectorMonth() {
        return String.format(Locale.ROOT, "%02d", monthWheel.getCurrentItem() + 1);
    }

    /** Two digits, "01" to "31". */
    public String getSelectorDay() {
        return String.format(Locale.ROOT, "%02d", dayWheel.getCurrentItem() + 1);
    }

    public CheckBox getCheckBoxDay() {
        return checkBoxDay;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancleView() {
        return cancelView;
    }

    /** count numbers from first on, each shown in the format. */
    private static class NumberAdapter extends AbstractWheelTextAdapter {

        private final int first;
        private final int count;
        private final String format;

        NumberAdapter(Context context, int first, int count, String format) {
            super(context);
            this.first = first;
            this.count = count;
            this.format = format;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return String.format(Locale.ROOT, format, first + index);
        }

        @Override
        public int getItemsCount() {
            return count;
        }
    }
}
