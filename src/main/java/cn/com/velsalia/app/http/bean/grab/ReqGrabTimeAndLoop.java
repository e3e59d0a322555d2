/*
 * Holds a start time, an end time and a list of integer week entries, all as the caller gives
 * them. The strings are stored unparsed, so their format and order are set by whoever fills them.
 */
package cn.com.velsalia.app.http.bean.grab;

import java.util.ArrayList;

public class ReqGrabTimeAndLoop {
    private String time_end;
    private String time_start;
    private ArrayList<Integer> week_range;


    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public ArrayList<Integer> getWeek_range() {
        return week_range;
    }

    public void setWeek_range(ArrayList<Integer> week_range) {
        this.week_range = week_range;
    }
}
