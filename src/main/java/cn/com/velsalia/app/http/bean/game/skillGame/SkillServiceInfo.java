/*
 * Holds the data of one skill service: a snapshot list, counts, text fields, an audio introduction
 * with its duration, a description and a discount. Gson fills it from JSON, with the discount read
 * from service_discount, and SkillGame nests it in its Parcel. writeToParcel and the Parcel
 * constructor handle the nine values in one fixed order.
 */
package cn.com.velsalia.app.http.bean.game.skillGame;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SkillServiceInfo implements Parcelable {
    /**
     * No initializer, so it stays null until set or parsed.
     */
    private ArrayList<String> service_snapshot;
    private int service_gold;
    private int service_count;
    private String service_unit;
    private String service_good_rate;
    private String audio_introduce;
    private int audio_introduce_duration;
    private String service_desc;
    /**
     * Read from the key service_discount; null when absent.
     */
    @SerializedName("service_discount")
    private ServiceDiscountBean serviceDiscount;

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public ServiceDiscountBean getServiceDiscount() {
        return serviceDiscount;
    }

    public int getService_count() {
        return service_count;
    }

    public String getService_desc() {
        return service_desc;
    }

    public int getService_gold() {
        return service_gold;
    }

    public String getService_good_rate() {
        return service_good_rate;
    }

    public ArrayList<String> getService_snapshot() {
        return service_snapshot;
    }

    public String getService_unit() {
        return service_unit;
    }

    public void setAudio_introduce(String audio_introduce) {
        this.audio_introduce = audio_introduce;
    }

    public void setAudio_introduce_duration(int audio_introduce_duration) {
        this.audio_introduce_duration = audio_introduce_duration;
    }

    public void setServiceDiscount(ServiceDiscountBean serviceDiscount) {
        this.serviceDiscount = serviceDiscount;
    }

    public void setService_count(int service_count) {
        this.service_count = service_count;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public void setService_gold(int service_gold) {
        this.service_gold = service_gold;
    }

    public void setService_good_rate(String service_good_rate) {
        this.service_good_rate = service_good_rate;
    }

    public void setService_snapshot(ArrayList<String> service_snapshot) {
        this.service_snapshot = service_snapshot;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    public SkillServiceInfo(Parcel in) {
        // A null list was written as length -1 and comes back null here.
        service_snapshot = in.createStringArrayList();
        // The order must match writeToParcel exactly; Parcel stores no field names, so a shifted
        // read can yield another field's data rather than an error.
        service_gold = in.readInt();
        service_count = in.readInt();
        service_unit = in.readString();
        service_good_rate = in.readString();
        audio_introduce = in.readString();
        // This int sits between two strings; moving it on one side only would shift the
        // description and discount reads.
        audio_introduce_duration = in.readInt();
        service_desc = in.readString();
        // ServiceDiscountBean must implement Parcelable, as writeParcelable requires; its class
        // loader resolves the class name stored ahead of its fields.
        serviceDiscount = in.readParcelable(ServiceDiscountBean.class.getClassLoader());
    }

    /**
     * Android looks up this field to recreate instances, including when SkillGame reads its nested
     * service info.
     */
    public static final Creator<SkillServiceInfo> CREATOR = new Creator<SkillServiceInfo>() {
        @Override
        public SkillServiceInfo createFromParcel(Parcel in) {
            return new SkillServiceInfo(in);
        }

        @Override
        public SkillServiceInfo[] newArray(int size) {
            // Returns a sized array with all slots null.
            return new SkillServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(service_snapshot);
        dest.writeInt(service_gold);
        dest.writeInt(service_count);
        dest.writeString(service_unit);
        dest.writeString(service_good_rate);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
        dest.writeString(service_desc);
        // Written last and read last; adding a field after it needs matching changes on both
        // sides.
        dest.writeParcelable(serviceDiscount, flags);
    }
}
