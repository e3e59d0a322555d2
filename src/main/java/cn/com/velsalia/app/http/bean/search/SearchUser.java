/*
 * Describes one user in search results and makes it Parcelable so it can pass between screens or
 * sit in a Bundle. The data covers identity, profile fields, a voice introduction, online status,
 * an optional nested GodInfoBean and a list of tags. Serialization is positional: writeToParcel
 * emits fifteen values and the Parcel constructor reads them back in the same sequence, so the two
 * must always change together. The nested GodInfoBean goes through writeParcelable, which records
 * its class, and the tags travel as a string list.
 */
package cn.com.velsalia.app.http.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchUser  implements Parcelable {

    /**
     * 用户 ID
     */
    private long user_id;

    /**
     * 用户名
     */
    private String username;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 性别
     */
    private int gender;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 年龄
     */
    private int age;

    /**
     * 省
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 个人签名
     */
    private String sign;

    /**
     * 语音简介
     */
    private String audio_introduce;

    /**
     * 语音时长
     */
    private int audio_introduce_duration;

    /**
     * 在线状态
     */
    private int online_status;

    /**
     * 大神用户信息
     */
    private GodInfoBean god_info;

    /**
     * 标签
     */
    private ArrayList<String> tags;

    /**
     * Reads the fifteen values in writeToParcel's order. Any mismatch in type or position
     * misaligns every read after it.
     */
    public SearchUser(Parcel in) {
        this.user_id = in.readLong();
        this.username=in.readString();
        this.nickname=in.readString();
        this.avatar=in.readString();
        this.gender=in.readInt();
        this.birthday=in.readString();
        this.age = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.sign=in.readString();
        this.audio_introduce=in.readString();
        this.audio_introduce_duration=in.readInt();
        this.online_status=in.readInt();
        // readParcelable needs a class loader that can find GodInfoBean. A null written by
        // writeParcelable comes back as null, so users of getGod_info should expect a missing
        // value.
        this.god_info = in.readParcelable(GodInfoBean.class.getClassLoader());
        // Pairs with writeStringList. It returns a new ArrayList, or null when a null list was
        // written.
        this.tags = in.createStringArrayList();

    }

    /**
     * Android looks up this public static CREATOR by name to rebuild SearchUser objects.
     */
    public static final Creator<SearchUser> CREATOR = new Creator<SearchUser>() {
        @Override
        public SearchUser createFromParcel(Parcel in) {
            return new SearchUser(in);
        }

        @Override
        public SearchUser[] newArray(int size) {
            return new SearchUser[size];
        }
    };

    public int getAge() {
        return age;
    }

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public GodInfoBean getGod_info() {
        return god_info;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getProvince() {
        return province;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this
     * object.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAudio_introduce(String audio_introduce) {
        this.audio_introduce = audio_introduce;
    }

    public void setAudio_introduce_duration(int audio_introduce_duration) {
        this.audio_introduce_duration = audio_introduce_duration;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGod_info(GodInfoBean god_info) {
        this.god_info = god_info;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout read by the Parcel constructor. Add or remove values at
        // the same position in both places.
        dest.writeLong(user_id);
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeInt(age);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(sign);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
        dest.writeInt(online_status);
        // Passes the incoming flags through so the nested GodInfoBean is written under the same
        // conditions as its parent.
        dest.writeParcelable(god_info, flags);
        // writeStringList accepts a null list, which createStringArrayList later returns as null.
        dest.writeStringList(tags);
    }
}
