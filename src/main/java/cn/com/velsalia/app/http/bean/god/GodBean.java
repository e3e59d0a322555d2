/*
 * Carries one provider's offer for a game: the user and user id, game id and level, price and
 * unit, discount, order count, rating figures, description, audio intro and tags. Gson fills it by
 * field name, except that service_discount goes to serviceDiscount. It implements Parcelable so it
 * can pass between Android components. The Parcel constructor reads the fourteen fields in the
 * order writeToParcel writes them, so the two methods must change together.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.mock.GodUser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodBean implements Parcelable {
    /**
     * Android looks up this exact public static final field to turn parcels back into GodBean
     * objects and arrays.
     */
    public static final Creator<GodBean> CREATOR = new Creator<GodBean>() {
        @Override
        public GodBean createFromParcel(Parcel source) {
            return new GodBean(source);
        }

        @Override
        public GodBean[] newArray(int size) {
            return new GodBean[size];
        }
    };
    private long game_id;
    private String game_level; // 游戏实力
    private String audio_introduce; //介绍音频
    private int audio_introduce_duration;// 音频时间长度
    @SerializedName("service_discount")
    private ServiceDiscountBean serviceDiscount; //折扣


    private int service_count; // 单量

    private String service_desc; // 服务介绍
    private int service_gold; // 价格
    private String service_unit; // 单位

    /**
     * Count of positive reviews, kept beside service_good_rate, which is a String and so carries
     * the rate as text rather than as a number.
     */
    private int service_good_count; //服务好评人次

    private String service_good_rate; // 好评率
    /**
     * Nested GodUser, written with writeParcelable and read with readParcelable, so GodUser has to
     * be Parcelable itself for this class to compile.
     */
    private GodUser user; // 大神信息 用户信息
    private ArrayList<String> tags;
    private long user_id; // 用户id


    /**
     * Leaves every field at its default: 0 for numbers and null for strings, lists and nested
     * beans, ready to be filled through the setters.
     */
    public GodBean() {
    }

    /**
     * Reads in write order: two longs, price, unit, discount, description, good count, good rate,
     * order count, audio string and duration, user, tags, level. One read out of place shifts
     * every later value.
     */
    public GodBean(Parcel in) {
        user_id = in.readLong();
        game_id = in.readLong();
        service_gold = in.readInt();
        service_unit = in.readString();
        serviceDiscount = in.readParcelable(ServiceDiscountBean.class.getClassLoader());
        service_desc = in.readString();
        service_good_count = in.readInt();
        service_good_rate = in.readString();
        service_count = in.readInt();
        audio_introduce = in.readString();
        audio_introduce_duration = in.readInt();
        // Uses GodUser's own class loader so Android can resolve its CREATOR; a null user was
        // written as a null marker and comes back as null.
        user = in.readParcelable(GodUser.class.getClassLoader());
        tags = in.createStringArrayList();
        game_level = in.readString();

    }

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public long getGame_id() {
        return game_id;
    }

    public String getGame_level() {
        return game_level;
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

    public int getService_good_count() {
        return service_good_count;
    }

    public String getService_good_rate() {
        return service_good_rate;
    }

    public String getService_unit() {
        return service_unit;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public GodUser getUser() {
        return user;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAudio_introduce(String audio_introduce) {
        this.audio_introduce = audio_introduce;
    }

    public void setAudio_introduce_duration(int audio_introduce_duration) {
        this.audio_introduce_duration = audio_introduce_duration;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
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

    public void setService_good_count(int service_good_count) {
        this.service_good_count = service_good_count;
    }

    public void setService_good_rate(String service_good_rate) {
        this.service_good_rate = service_good_rate;
    }


    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setUser(GodUser user) {
        this.user = user;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * game_level is declared near the top but sits last in the parcel. Parcel order follows these
     * writes, not the order of the field declarations.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeLong(game_id);
        dest.writeInt(service_gold);
        dest.writeString(service_unit);
        dest.writeParcelable(serviceDiscount, flags);
        dest.writeString(service_desc);
        dest.writeInt(service_good_count);
        dest.writeString(service_good_rate);
        dest.writeInt(service_count);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
        dest.writeParcelable(user, flags);
        dest.writeStringList(tags);
        dest.writeString(game_level);
    }
}
