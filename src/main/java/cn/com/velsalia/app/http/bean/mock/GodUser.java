/*
 * Holds a user profile of ids, names, avatar, gender, birthday, age, location, signature, online
 * status and an audio introduction with its duration, and passes it between Android components as
 * a Parcelable. It has no SerializedName annotations, so Gson would use the snake_case field names
 * as JSON keys, and renaming a field changes its key. The Parcel layout is fixed by writeToParcel
 * and must match the Parcel constructor field for field.
 */
package cn.com.velsalia.app.http.bean.mock;

import android.os.Parcel;
import android.os.Parcelable;

public class GodUser implements Parcelable {

    /**
     * Field names double as JSON keys and as getter and setter suffixes, so a rename must change
     * both sides.
     */
    private long user_id;
    private String username;
    private String nickname;
    private String avatar;
    private int gender;
    private String birthday;
    private int age;
    private String province;
    private String city;
    private String sign;
    private int online_status;
    private String audio_introduce;
    private int audio_introduce_duration;


    /**
     * The empty constructor lets code build a blank user and fill it through setters; the Parcel
     * constructor below is used only for unparcelling.
     */
    public GodUser() {
    }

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

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Android calls createFromParcel when unparcelling a GodUser; it forwards to the Parcel
     * constructor, so the layout is defined once in writeToParcel and read back there.
     */
    public static final Creator<GodUser> CREATOR = new Creator<GodUser>() {
        @Override
        public GodUser createFromParcel(Parcel source) {
            return new GodUser(source);
        }

        @Override
        public GodUser[] newArray(int size) {
            return new GodUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, three strings, int, string, int, three strings, int, string,
        // int; any new field must go in at the same place here and in the Parcel constructor.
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
        dest.writeInt(online_status);
        dest.writeString(audio_introduce);
        dest.writeInt(audio_introduce_duration);
    }

    /**
     * Each read mirrors one write in writeToParcel, in the same order; a mismatch will not throw
     * but shifts every later value, for example putting gender into birthday's slot.
     */
    public GodUser(Parcel in) {
        this.user_id = in.readLong();
        this.username = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readString();
        this.age = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.sign = in.readString();
        this.online_status = in.readInt();
        this.audio_introduce = in.readString();
        this.audio_introduce_duration = in.readInt();
    }
}
