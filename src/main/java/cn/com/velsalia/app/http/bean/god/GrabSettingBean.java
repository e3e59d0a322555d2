package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 抢单设置
 */

public class GrabSettingBean implements Parcelable{
    private boolean open;
    private String time_start;
    private String time_end;
    private ArrayList<Integer> week_range;

    /**
     * This is the only constructor, so an instance always comes from a Parcel. It reads the flag
     * byte, then time_start, then time_end, then week_range, in the same order writeToParcel writes them.
     * Reordering one side alone mixes up the two times.
     */
    public GrabSettingBean(Parcel in) {
        open = in.readByte() != 0;
        time_start = in.readString();
        time_end = in.readString();
        week_range = in.readArrayList(Integer.class.getClassLoader());
    }




    public static final Creator<GrabSettingBean> CREATOR = new Creator<GrabSettingBean>() {
        @Override
        public GrabSettingBean createFromParcel(Parcel in) {
            return new GrabSettingBean(in);
        }

        @Override
        public GrabSettingBean[] newArray(int size) {
            return new GrabSettingBean[size];
        }
    };

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public ArrayList<Integer> getWeek_range() {
        return week_range;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setWeek_range(ArrayList<Integer> week_range) {
        this.week_range = week_range;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // open goes out as one byte, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte((byte) (open ? 1 : 0));
        parcel.writeString(time_start);
        parcel.writeString(time_end);
        parcel.writeList(week_range);
    }
}
