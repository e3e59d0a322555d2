/*
 * Drives a date and time picker of up to five wheels whose choices are bounded by a DateRange
 * built from the picker config. Each wheel lists numbers starting at a minimum for that field, so
 * a value is the wheel index plus the minimum computed from the fields above it. Changing a wheel
 * fires listeners that rebuild the lower wheels' adapters in the order month, day, hour, minute,
 * and each rebuild reads the wheels already refreshed. Wheels the type does not use are hidden,
 * and an update leaves a wheel alone while it is GONE.
 */
package datepicker;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.R;
import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.wheel.WheelView;

import config.PickerConfig;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import range.DateRange;
import app.net.DensityUtil;

public class DateWheelPicker
{
    public Context context;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    /**
     * Replaced by every updateDays call.
     */
    public NumericWheelAdapter dayAdapter;
    public PickerConfig options;
    public DateRange dateRange;
    /**
     * Each listener rebuilds one wheel. Where the constructor registers a listener decides which
     * wheel changes reach it.
     */
    public OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
            updateMonths();
        }
    };
    public OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
            updateDays();
        }
    };
    public OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
            updateHours();
        }
    };
    public OnWheelChangedListener hourListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
            updateMinutes();
        }
    };

    public DateWheelPicker(final View view, final PickerConfig options) {
        this.options = options;
        this.dateRange = new DateRange(options);
        this.context = view.getContext();
        this.yearWheel = view.findViewById(R.id.year);
        this.monthWheel = view.findViewById(R.id.month);
        this.dayWheel = view.findViewById(R.id.day);
        this.hourWheel = view.findViewById(R.id.hour);
        this.minuteWheel = view.findViewById(R.id.minute);
        // Hides the wheels the configured type leaves out; a type not listed here keeps all five
        // wheels shown.
        switch (this.options.type) {
            case YEAR_MONTH_DAY: {
                DensityUtil.hideViews(this.hourWheel, this.minuteWheel);
                break;
            }
            case YEAR_MONTH: {
                DensityUtil.hideViews(this.dayWheel, this.hourWheel, this.minuteWheel);
                break;
            }
            case MONTH_DAY_HOUR_MIN: {
                DensityUtil.hideViews(this.yearWheel);
                break;
            }
            case HOURS_MINS: {
                DensityUtil.hideViews(this.yearWheel, this.monthWheel, this.dayWheel);
                break;
            }
            case YEAR: {
                DensityUtil.hideViews(this.monthWheel, this.dayWheel, this.hourWheel, this.minuteWheel);
                break;
            }
        }
        // Added top to bottom so that, notified in list order, a year change rebuilds months
        // before days, hours and minutes, and each rebuild reads refreshed upper wheels. A month
        // change starts at days, and so on down.
        this.yearWheel.changingListeners.add(this.yearListener);
        this.yearWheel.changingListeners.add(this.monthListener);
        this.yearWheel.changingListeners.add(this.dayListener);
        this.yearWheel.changingListeners.add(this.hourListener);
        this.monthWheel.changingListeners.add(this.monthListener);
        this.monthWheel.changingListeners.add(this.dayListener);
        this.monthWheel.changingListeners.add(this.hourListener);
        this.dayWheel.changingListeners.add(this.dayListener);
        this.dayWheel.changingListeners.add(this.hourListener);
        // The minute wheel gets no listener, since no wheel sits below it.
        this.hourWheel.changingListeners.add(this.hourListener);
        final int minYear = this.dateRange.getMinYear();
        // Without a range, the year wheel runs fifty years past the minimum. Example: a minimum of
        // 2000 gives 2000 to 2050.
        final int maxYear = this.dateRange.noRange ? (this.dateRange.getMinYear() + 50) : this.dateRange.maxDate.year;
        final NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this.context, minYear, maxYear, "%02d", this.options.yearUnit);
        yearAdapter.config = this.options;
        this.yearWheel.setViewAdapter(yearAdapter);
        // Wheels hold indexes, so the current date is shifted by the minimum. Example: a current
        // year of 2024 with a minimum of 2000 selects index 24.
        this.yearWheel.setCurrentItem(this.dateRange.config.currentDate.year - minYear);
        // Months are rebuilt before a month is selected, since the month adapter and its minimum
        // depend on the chosen year. The same order repeats for days, hours and minutes.
        this.updateMonths();
        final int year = this.getYear();
        final int minMonth = this.dateRange.getMinMonth(year);
        this.monthWheel.setCurrentItem(this.dateRange.config.currentDate.month - minMonth);
        this.monthWheel.setCyclic(this.options.cyclic);
        this.updateDays();
        final int y = this.getYear();
        final int m = this.getMonth();
        final int minDay = this.dateRange.getMinDay(y, m);
        this.dayWheel.setCurrentItem(this.dateRange.config.currentDate.day - minDay);
        this.dayWheel.setCyclic(this.options.cyclic);
        this.updateHours();
        final int piedYear3 = this.getYear();
        final int piedMonth3 = this.getMonth();
        final int piedDay3 = this.getDay();
        final int minHour = this.dateRange.getMinHour(piedYear3, piedMonth3, piedDay3);
        this.hourWheel.setCurrentItem(this.dateRange.config.currentDate.hour - minHour);
        this.hourWheel.setCyclic(this.options.cyclic);
        this.updateMinutes();
        final int piedYear4 = this.getYear();
        final int piedMonth4 = this.getMonth();
        final int piedDay4 = this.getDay();
        final int piedHour4 = this.getHour();
        final int minMinute = this.dateRange.getMinMinute(piedYear4, piedMonth4, piedDay4, piedHour4);
        this.minuteWheel.setCurrentItem(this.dateRange.config.currentDate.minute - minMinute);
        this.minuteWheel.setCyclic(this.options.cyclic);
    }

    /**
     * Turns the year wheel index back into a year by adding the range's minimum year.
     */
    public int getYear() {
        final int index = this.yearWheel.getCurrentItem();
        return index + this.dateRange.getMinYear();
    }

    /**
     * Recomputes the year first because the month minimum depends on it. The result is right only
     * while the month adapter was built for that same year.
     */
    public int getMonth() {
        final int year = this.getYear();
        final int index = this.monthWheel.getCurrentItem();
        return index + this.dateRange.getMinMonth(year);
    }

    public int getDay() {
        final int year = this.getYear();
        final int month = this.getMonth();
        final int index = this.dayWheel.getCurrentItem();
        return index + this.dateRange.getMinDay(year, month);
    }

    /**
     * Each getter recomputes every higher field, so getHour ends up calling getYear several times.
     * Values are correct only while every adapter above is current.
     */
    public int getHour() {
        final int year = this.getYear();
        final int month = this.getMonth();
        final int day = this.getDay();
        final int index = this.hourWheel.getCurrentItem();
        return index + this.dateRange.getMinHour(year, month, day);
    }

    /**
     * Rebuilds the day wheel for the selected year and month. It ends at the range's last day in
     * the range's final month, and at the month's real length otherwise.
     */
    public void updateDays() {
        // Hidden wheels are not rebuilt and keep their previous adapter.
        if (this.dayWheel.getVisibility() == View.GONE) {
            return;
        }
        final int year = this.getYear();
        final int month = this.getMonth();
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int now = calendar.get(java.util.Calendar.YEAR);
        calendar.set(java.util.Calendar.YEAR, this.yearWheel.getCurrentItem() + now);
        calendar.set(java.util.Calendar.MONTH, month);
        int maxDay;
        if (!this.dateRange.noRange && DensityUtil.isSameDate(this.dateRange.maxDate, year, month)) {
            maxDay = this.dateRange.maxDate.day;
        } else {
            // Calendar.MONTH is zero-based, hence month - 1. The day is set to 1 first so a current
            // day like 31 cannot roll a short month forward. Example: 2024, month 2 gives 29.
            final java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.YEAR, year);
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
            c.set(java.util.Calendar.MONTH, month - 1);
            maxDay = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }
        // The first item is the range's minimum day for this month, which getDay adds back to the
        // index.
        final int minDay = this.dateRange.getMinDay(year, month);
        this.dayAdapter = new NumericWheelAdapter(this.context, minDay, maxDay, "%02d", this.options.dayUnit);
        this.dayAdapter.config = this.options;
        this.dayWheel.setViewAdapter(this.dayAdapter);
        // In the month holding the range's start, selection jumps to the first allowed day,
        // animated.
        if (DensityUtil.isSameDate(this.dateRange.minDate, year, month)) {
            this.dayWheel.setCurrentItem(0, true);
        }
        // Clamps a selection past the new end. Example: day 31 sits at index 30; after moving to a
        // 29-day month with minimum 1, it becomes index 28, which is day 29.
        final int dayAdapterSize = this.dayAdapter.getItemsCount();
        if (this.dayWheel.getCurrentItem() >= dayAdapterSize) {
            this.dayWheel.setCurrentItem(dayAdapterSize - 1, true);
        }
    }

    /**
     * Rebuilds the hour wheel. Hours start at the range's minimum hour and end at the range's last
     * hour on its final day, or at 23 otherwise. The selection resets or clamps as in updateDays,
     * but without animation.
     */
    public void updateHours() {
        if (this.hourWheel.getVisibility() == View.GONE) {
            return;
        }
        final int year = this.getYear();
        final int month = this.getMonth();
        final int day = this.getDay();
        final int maxHour = (!this.dateRange.noRange && DensityUtil.isSameDate(this.dateRange.maxDate, year, month, day)) ? this.dateRange.maxDate.hour : 23;
        final int minHour = this.dateRange.getMinHour(year, month, day);
        final NumericWheelAdapter adapter = new NumericWheelAdapter(this.context, minHour, maxHour, "%02d", this.options.hourUnit);
        adapter.config = this.options;
        this.hourWheel.setViewAdapter(adapter);
        if (DensityUtil.isSameDate(this.dateRange.minDate, year, month, day)) {
            this.hourWheel.setCurrentItem(0, false);
        }
        if (this.hourWheel.getCurrentItem() >= adapter.getItemsCount()) {
            this.hourWheel.setCurrentItem(adapter.getItemsCount() - 1, false);
        }
    }

    /**
     * Same pattern for minutes, which are capped at 59, or at the range's last minute in its final
     * hour.
     */
    public void updateMinutes() {
        if (this.minuteWheel.getVisibility() == View.GONE) {
            return;
        }
        final int year = this.getYear();
        final int month = this.getMonth();
        final int day = this.getDay();
        final int hour = this.getHour();
        final int maxMinute = (!this.dateRange.noRange && DensityUtil.isSameDate(this.dateRange.maxDate, year, month, day, hour)) ? this.dateRange.maxDate.minute : 59;
        final int minMinute = this.dateRange.getMinMinute(year, month, day, hour);
        final NumericWheelAdapter adapter = new NumericWheelAdapter(this.context, minMinute, maxMinute, "%02d", this.options.minuteUnit);
        adapter.config = this.options;
        this.minuteWheel.setViewAdapter(adapter);
        if (DensityUtil.isSameDate(this.dateRange.minDate, year, month, day, hour)) {
            this.minuteWheel.setCurrentItem(0, false);
        }
        if (this.minuteWheel.getCurrentItem() >= adapter.getItemsCount()) {
            this.minuteWheel.setCurrentItem(adapter.getItemsCount() - 1, false);
        }
    }

    /**
     * Rebuilds the month wheel, ending at the range's last month in its final year and at 12
     * otherwise. It runs first in the cascade, so the day, hour and minute rebuilds see the month
     * it settles on.
     */
    public void updateMonths() {
        if (this.monthWheel.getVisibility() == View.GONE) {
            return;
        }
        final int year = this.getYear();
        final int maxMonth = (!this.dateRange.noRange && DensityUtil.isSameDate(this.dateRange.maxDate, year)) ? this.dateRange.maxDate.month : 12;
        final int currentMonth = this.dateRange.getMinMonth(year);
        final NumericWheelAdapter adapter = new NumericWheelAdapter(this.context, currentMonth, maxMonth, "%02d", this.options.monthUnit);
        adapter.config = this.options;
        this.monthWheel.setViewAdapter(adapter);
        if (DensityUtil.isSameDate(this.dateRange.minDate, year)) {
            this.monthWheel.setCurrentItem(0, false);
        }
        if (this.monthWheel.getCurrentItem() >= adapter.getItemsCount()) {
            this.monthWheel.setCurrentItem(adapter.getItemsCount() - 1, false);
        }
    }
}
