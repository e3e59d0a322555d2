// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview): a bottom dialog with year/month/day/hour/minute wheels
// (NumberPickers) kept within the configured range; "sure" reports the picked time to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows its wheels with the framework NumberPicker inside a layout built in code, whereas the
 * library draws its own wheel views.
 */
public class TimePickerDialog extends DialogFragment {
    public PickerConfig mPickerConfig = new PickerConfig();
    private NumberPicker year, month, day, hour, minute;
    private long mCurrentMillSeconds;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PickerConfig c = mPickerConfig;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setBackgroundColor(c.mThemeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = barText(c.mCancelString);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(c.mTitleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(c.mSureString);
        sure.setOnClickListener(v -> sureClicked());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, c.mType == Type.ALL || c.mType == Type.YEAR_MONTH_DAY || c.mType == Type.YEAR_MONTH || c.mType == Type.YEAR);
        month = wheel(wheels, c.mType == Type.ALL || c.mType == Type.YEAR_MONTH_DAY || c.mType == Type.YEAR_MONTH || c.mType == Type.MONTH_DAY_HOUR_MIN);
        day = wheel(wheels, c.mType == Type.ALL || c.mType == Type.YEAR_MONTH_DAY || c.mType == Type.MONTH_DAY_HOUR_MIN);
        hour = wheel(wheels, c.mType == Type.ALL || c.mType == Type.HOURS_MINS || c.mType == Type.MONTH_DAY_HOUR_MIN);
        minute = wheel(wheels, c.mType == Type.ALL || c.mType == Type.HOURS_MINS || c.mType == Type.MONTH_DAY_HOUR_MIN);
        root.addView(wheels);
        show(clamp(c.mCurrentCalendar.getMillseconds()));
        return root;
    }

    private TextView barText(String text) {
        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setTextColor(mPickerConfig.mToolBarTVColor);
        tv.setTextSize(16);
        return tv;
    }

    private NumberPicker wheel(LinearLayout parent, boolean shown) {
        NumberPicker p = new NumberPicker(requireContext());
        // Only the cyclic flag reaches each wheel here; the wheel text colors and size kept in the
        // config are never read, while the library paints its wheel items with them.
        p.setWrapSelectorWheel(mPickerConfig.cyclic);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> show(clamp(readPickers())));
        p.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private long[] range() {
        long min = mPickerConfig.mMinCalendar.getMillseconds(), max = mPickerConfig.mMaxCalendar.getMillseconds();
        if (min == 0) min = new WheelCalendar(0).getMillseconds() - 70L * 365 * 24 * 3600 * 1000;
        if (max == 0) max = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
        return min <= max ? new long[]{min, max} : new long[]{max, min};
    }

    private long clamp(long millis) {
        long[] r = range();
        return Math.max(r[0], Math.min(r[1], millis));
    }

    private long readPickers() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return cal.getTimeInMillis();
    }

    private void show(long millis) {
        mCurrentMillSeconds = millis;
        long[] r = range();
        WheelCalendar lo = new WheelCalendar(r[0]), hi = new WheelCalendar(r[1]), now = new WheelCalendar(millis);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        boolean y0 = now.year == lo.year, y1 = now.year == hi.year;
        boolean m0 = y0 && now.month == lo.month, m1 = y1 && now.month == hi.month;
        boolean d0 = m0 && now.day == lo.day, d1 = m1 && now.day == hi.day;
        boolean h0 = d0 && now.hour == lo.hour, h1 = d1 && now.hour == hi.hour;
        set(year, lo.year, hi.year, now.year);
        set(month, y0 ? lo.month : 1, y1 ? hi.month : 12, now.month);
        set(day, m0 ? lo.day : 1, m1 ? hi.day : cal.getActualMaximum(Calendar.DAY_OF_MONTH), now.day);
        set(hour, d0 ? lo.hour : 0, d1 ? hi.hour : 23, now.hour);
        set(minute, h0 ? lo.minute : 0, h1 ? hi.minute : 59, now.minute);
    }

    private static void set(NumberPicker p, int min, int max, int value) {
        p.setMinValue(0);
        p.setMaxValue(Math.max(min, max));
        p.setMinValue(min);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    public long getCurrentMillSeconds() {
        return mCurrentMillSeconds == 0 ? System.currentTimeMillis() : mCurrentMillSeconds;
    }

    void sureClicked() {
        if (mPickerConfig.mCallBack != null) mPickerConfig.mCallBack.onDateSet(this, getCurrentMillSeconds());
        dismiss();
    }

    public static class Builder {
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setType(Type type) { mPickerConfig.mType = type; return this; }

        public Builder setThemeColor(int color) { mPickerConfig.mThemeColor = color; return this; }

        public Builder setWheelItemTextNormalColor(int color) { mPickerConfig.mWheelTVNormalColor = color; return this; }

        public Builder setWheelItemTextSelectorColor(int color) { mPickerConfig.mWheelTVSelectorColor = color; return this; }

        public Builder setWheelItemTextSize(int size) { mPickerConfig.mWheelTVSize = size; return this; }

        public Builder setCyclic(boolean cyclic) { mPickerConfig.cyclic = cyclic; return this; }

        public Builder setMinMillseconds(long millseconds) { mPickerConfig.mMinCalendar = new WheelCalendar(millseconds); return this; }

        public Builder setMaxMillseconds(long millseconds) { mPickerConfig.mMaxCalendar = new WheelCalendar(millseconds); return this; }

        public Builder setCallBack(OnDateSetListener listener) { mPickerConfig.mCallBack = listener; return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            return dialog;
        }
    }
}
