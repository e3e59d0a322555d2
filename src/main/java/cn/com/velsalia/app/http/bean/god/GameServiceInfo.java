/*
 * Carries one game service a user offers: price and unit, order count, rating, recent income,
 * description, audio intro, snapshot list, and the nested discount and grab settings. Gson fills
 * it from JSON, binding the two nested objects through @SerializedName and the rest by field name.
 * The Parcelable half lets it pass between Android components. writeToParcel and the Parcel
 * constructor must handle the same twelve fields in the same order, because a Parcel stores no
 * field names; CREATOR calls that constructor when a parcel is unpacked.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameServiceInfo implements Parcelable {
    /**
     * Android finds this field by reflection to rebuild objects, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<GameServiceInfo> CREATOR = new Creator<GameServiceInfo>() {
        @Override
        public GameServiceInfo createFromParcel(Parcel source) {
            return new GameServiceInfo(source);
        }

        @Override
        public GameServiceInfo[] newArray(int size) {
            return new GameServiceInfo[size];
        }
    };
    private String audio_introduce; // 音频地址
    private int audio_introduce_duration;// 音频时长

    /**
     * Reads the JSON key grab_setting into a GrabSettingBean; it is null when the key is missing,
     * and that null survives a parcel round trip.
     */
    @SerializedName("grab_setting")
    private GrabSettingBean grabSettingBean;//抢单设置
    private int open_service; // 开通服务

    private String service_desc; // 服务介绍

    @SerializedName("service_discount")
    private ServiceDiscountBean serviceDiscountBean; // 服务打折
    private int service_count; // 单量

    private String service_good_rate; // 好评率
    private int service_recent_income; // 近期收入

    private int service_gold; // 价格
    private String service_unit; // 单位

    private ArrayList<String> service_snapshot; // 服务瞬间

    /**
     * Reads fields in exactly the order writeToParcel wrote them: three ints and two strings in
     * turn, then the string list, then the audio and service fields, then the two nested
     * Parcelables. Adding a field means adding it at the same position in both methods, or every
     * later read picks up the wrong bytes.
     */
    public GameServiceInfo(Parcel in) {
        service_count = in.readInt();
        service_good_rate = in.readString();
        service_recent_income = in.readInt();
        service_gold = in.readInt();
        service_unit = in.readString();
        // Returns null when a null list was written, so a missing snapshot list stays null rather
        // than becoming empty.
        service_snapshot = in.createStringArrayList();
        audio_introduce = in.readString();
        audio_introduce_duration = in.readInt();
        open_service = in.readInt();
        service_desc = in.readString();
        // Passing the nested class's loader lets Android find its CREATOR; a null written by
        // writeParcelable reads back as null.
        serviceDiscountBean = in.readParcelable(ServiceDiscountBean.class.getClassLoader());
        grabSettingBean = in.readParcelable(GrabSettingBean.class.getClassLoader());
    }

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public GrabSettingBean getGrabSettingBean() {
        return grabSettingBean;
    }

    public int getOpen_service() {
        return open_service;
    }

    public ServiceDiscountBean getServiceDiscountBean() {
        return serviceDiscountBean;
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

    public int getService_recent_income() {
        return service_recent_income;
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

    public void setGrabSettingBean(GrabSettingBean grabSettingBean) {
        this.grabSettingBean = grabSettingBean;
    }

    public void setOpen_service(int open_service) {
        this.open_service = open_service;
    }

    public void setServiceDiscountBean(ServiceDiscountBean serviceDiscountBean) {
        this.serviceDiscountBean = serviceDiscountBean;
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

    public void setService_recent_income(int service_recent_income) {
        this.service_recent_income = service_recent_income;
    }

    public void setService_snapshot(ArrayList<String> service_snapshot) {
        this.service_snapshot = service_snapshot;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(service_count);
        dest.writeString(service_good_rate);
        dest.writeInt(service_recent_income);
        dest.writeInt(service_gold);
        dest.writeString(service_unit);
        // writeStringList handles null by writing a marker that createStringArrayList turns back
        // into null.
        dest.writeStringList(service_snapshot);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
        dest.writeInt(open_service);
        dest.writeString(service_desc);
        dest.writeParcelable(serviceDiscountBean, flags);
        dest.writeParcelable(grabSettingBean, flags);
    }
}
