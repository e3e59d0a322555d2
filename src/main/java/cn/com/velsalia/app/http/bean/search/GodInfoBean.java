/*
 * Holds one user's paid-service listing for a game and carries it between Android components as a
 * Parcelable. The listing covers the price and its unit, a description, the good-review count and
 * rate, the total order count, and a voice introduction with its duration. writeToParcel and the
 * Parcel constructor must handle the ten fields in the same order and with the same types, because
 * a Parcel is a flat stream with no field names. CREATOR is the hook Android uses to rebuild
 * instances, and it delegates to that constructor.
 */
package cn.com.velsalia.app.http.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

public class GodInfoBean implements Parcelable{

    /**
     * 用户 ID
     */
    private long user_id;

    /**
     * 游戏 ID
     */
    private long game_id;

    /**
     * 陪玩订单价格
     */
    private int service_gold;

    /**
     * 陪玩价格单位
     */
    private String service_unit;

    /**
     * 简介
     */
    private String service_desc;

    /**
     * 好评数
     */
    private int service_good_count;

    /**
     * 好评率
     */
    private String service_good_rate;

    /**
     * 累计接单数
     */
    private int service_count;

    /**
     * 语音简介
     */
    private String audio_introduce;

    /**
     * 语音时长
     */
    private int audio_introduce_duration;

    /**
     * Reads values in exactly the order writeToParcel wrote them: two longs, an int, two strings,
     * an int, a string, an int, a string and an int. Swapping any step on either side shifts every
     * later read onto the wrong field.
     */
    public GodInfoBean(Parcel in) {
        this.user_id = in.readLong();
        this.game_id = in.readLong();
        this.service_gold = in.readInt();
        // readString gives back null wherever a null was written, so any string field here may be
        // null after unparceling.
        this.service_unit = in.readString();
        this.service_desc = in.readString();
        this.service_good_count = in.readInt();
        this.service_good_rate = in.readString();
        this.service_count = in.readInt();
        this.audio_introduce = in.readString();
        this.audio_introduce_duration = in.readInt();
    }

    /**
     * Android finds this object by reflection through the exact public static name CREATOR when
     * unmarshalling, so the name and modifiers must stay as they are.
     */
    public static final Creator<GodInfoBean> CREATOR = new Creator<GodInfoBean>() {
        @Override
        public GodInfoBean createFromParcel(Parcel in) {
            return new GodInfoBean(in);
        }

        @Override
        public GodInfoBean[] newArray(int size) {
            // The new array has every slot null, and the caller fills it in.
            return new GodInfoBean[size];
        }
    };

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public long getGame_id() {
        return game_id;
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

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout that the Parcel constructor reads back. Put a new field
        // at the same position in both methods.
        dest.writeLong(user_id);
        dest.writeLong(game_id);
        dest.writeInt(service_gold);
        dest.writeString(service_unit);
        dest.writeString(service_desc);
        dest.writeInt(service_good_count);
        // The good-review rate is kept as text, so it travels with writeString rather than as a
        // number.
        dest.writeString(service_good_rate);
        dest.writeInt(service_count);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
    }
}
