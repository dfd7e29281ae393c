/*
 * Stand-in for WheelPicker (com.github.gzuliyujiang wheelpicker, not served): year, month and day
 * wheels side by side, limited to a range of dates. Choosing a year or month refills the wheels
 * after it with the months and days that exist and lie in range, either starting them again from
 * the first (reset when linkage) or keeping the chosen value as near as the range allows. The
 * selection starts at today, brought into the range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateFormatter formatter;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.today();
    private boolean resetWhenLinkage = true;
    private int year, month, day;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnWheelChangedListener(new Selected() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                year = start.getYear() + position;
                month = resetWhenLinkage ? firstMonth() : clamp(month, firstMonth(), lastMonth());
                day = resetWhenLinkage ? firstDay() : clamp(day, firstDay(), lastDay());
                fill();
            }
        });
        monthWheel.setOnWheelChangedListener(new Selected() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                month = firstMonth() + position;
                day = resetWhenLinkage ? firstDay() : clamp(day, firstDay(), lastDay());
                fill();
            }
        });
        dayWheel.setOnWheelChangedListener(new Selected() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                day = firstDay() + position;
            }
        });
        selectToday();
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclicEnabled(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDateMode(int dateMode) {
        // Only the day wheel is shown or hidden in this stub, so every other mode looks like year
        // and month; in the library, a month-and-day mode hides the year wheel instead.
        dayWheel.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY ? VISIBLE : GONE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        fill();
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        selectToday();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            wheel.setCurtainEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            wheel.setIndicatorEnabled(enabled);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheel : wheels()) {
            wheel.setIndicatorSize(size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setSelectedTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheel : wheels()) {
            wheel.setTextSize(size);
        }
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    private WheelView[] wheels() {
        return new WheelView[]{yearWheel, monthWheel, dayWheel};
    }

    private void selectToday() {
        DateEntity today = DateEntity.today();
        year = clamp(today.getYear(), start.getYear(), end.getYear());
        month = clamp(today.getMonth(), firstMonth(), lastMonth());
        day = clamp(today.getDay(), firstDay(), lastDay());
        fill();
    }

    private int firstMonth() {
        return year == start.getYear() ? start.getMonth() : 1;
    }

    private int lastMonth() {
        return year == end.getYear() ? end.getMonth() : 12;
    }

    private int firstDay() {
        return year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
    }

    private int lastDay() {
        if (year == end.getYear() && month == end.getMonth()) {
            return end.getDay();
        }
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void fill() {
        List<String> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(formatter != null ? formatter.formatYear(y) : String.valueOf(y));
        }
        List<String> months = new ArrayList<>();
        for (int m = firstMonth(); m <= lastMonth(); m++) {
            months.add(formatter != null ? formatter.formatMonth(m) : String.valueOf(m));
        }
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= lastDay(); d++) {
            days.add(formatter != null ? formatter.formatDay(d) : String.valueOf(d));
        }
        yearWheel.setData(years);
        yearWheel.setDefaultPosition(year - start.getYear());
        monthWheel.setData(months);
        monthWheel.setDefaultPosition(month - firstMonth());
        dayWheel.setData(days);
        dayWheel.setDefaultPosition(day - firstDay());
    }

    private abstract static class Selected implements OnWheelChangedListener {
        @Override
        public void onWheelScrolled(WheelView view, int offset) {
        }

        @Override
        public void onWheelScrollStateChanged(WheelView view, int state) {
        }

        @Override
        public void onWheelLoopFinished(WheelView view) {
        }
    }
}
