// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview): a point in time split into picker fields.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public class WheelCalendar {
    public int year, month, day, hour, minute;
    private final long millis;

    public WheelCalendar(long millseconds) {
        millis = millseconds;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    public long getMillseconds() { return millis; }
}
