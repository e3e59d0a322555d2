/*
 * Models a JSON user response for Gson: an envelope of code, message and data, where data is
 * UserInfoData carrying tokens, an expiry value, a new-registration flag and a nested User
 * profile. User in turn nests UserRealName, a UserVipLevelBean and a UserIntimacyBean. Gson fills
 * fields by reflection, so annotated fields take their JSON key from @SerializedName and the rest
 * use the field name itself under the default naming policy, which is why most fields keep
 * snake_case names. Any key missing from the JSON leaves its field at the Java default: 0, false
 * or null.
 */
package cn.com.velsalia.app.http.bean;

import cn.com.velsalia.app.http.bean.intimacy.UserIntimacyBean;

import com.google.gson.annotations.SerializedName;

public class UserBean {



    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * The JSON key "data" is stored under the name userInfoData; renaming the field is harmless
     * while the annotation stays, but changing the annotation string breaks parsing.
     */
    @SerializedName("data")
    private UserInfoData userInfoData;

    /**
     * Returns null when the response carried no "data" object, so callers reading tokens or the
     * profile should check it first.
     */
    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

    /**
     * Fields here have no annotation, so each JSON key must match the field name exactly, for
     * example "access_token" and "is_new_reg".
     */
    public static class UserInfoData {

        private String access_token;
        /**
         * Kept as a long; the JSON number is stored as given, with no conversion of units here.
         */
        private long expire_time;
        private String im_token;
        private boolean is_new_reg;
        /**
         * Nested profile object; null if the "user" key is absent.
         */
        private User user;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public String getIm_token() {
            return im_token;
        }

        /**
         * Gson reads the field directly rather than this accessor, so the accessor's name has no
         * effect on parsing.
         */
        public boolean isIs_new_reg() {
            return is_new_reg;
        }

        public User getUser() {
            return user;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }

        public void setIs_new_reg(boolean is_new_reg) {
            this.is_new_reg = is_new_reg;
        }

        public void setUser(User user) {
            this.user = user;
        }

    }


    /**
     * Profile fields for one user; unannotated ones bind to JSON keys spelled exactly like the
     * field, while userVipLevel, userIntimacyBean and isBandingPhone rely on their annotations.
     */
    public static class User {

        private int age;
        private String audio_introduce;
        private int audio_introduce_duration;
        private String avatar;
        private String birthday;
        private String city;
        private boolean enable_pay_password;
        private String from_channel;
        /**
         * gender, online_status and reg_type are plain ints; 0 is what they hold when the key is
         * missing, so a missing key cannot be told apart from a sent 0.
         */
        private int gender;
        private int online_status;
        private String pay_password;
        private String province;
        private int reg_type;
        private String sign;
        /**
         * A long, so ids above the int range parse without overflow.
         */
        private long user_id;
        private boolean user_is_god;
        /**
         * Nested object read from "user_real_name"; null when the key is absent.
         */
        private UserRealName user_real_name;
        private String username;
        private String nickname;
        /**
         * gold and income_gold are floats, which store whole numbers exactly only up to
         * 16,777,216; values are taken as sent.
         */
        private float gold;
        private float income_gold;
        private String invite_code;

        @SerializedName("user_vip_level")
        private UserVipLevelBean userVipLevel;

        /**
         * The accessor sits above its field; Java allows members in any order, so this placement
         * has no effect on parsing.
         */
        public UserIntimacyBean getUserIntimacyBean() {
            return userIntimacyBean;
        }

        public void setUserIntimacyBean(UserIntimacyBean userIntimacyBean) {
            this.userIntimacyBean = userIntimacyBean;
        }

        @SerializedName("user_intimacy")
        private UserIntimacyBean userIntimacyBean;
        /**
         * Read from the JSON key "bind_mobile"; when that key is absent the flag stays false.
         */
        @SerializedName("bind_mobile")
        private boolean isBandingPhone;


        /**
         * No annotation, so Gson looks for the key "is_followed"; the setter can change the value
         * after parsing.
         */
        private boolean is_followed;

        public boolean isBandingPhone() {
            return isBandingPhone;
        }

        /**
         * The field is assigned without this. because the parameter name differs from it, so
         * nothing is shadowed.
         */
        public void setBandingPhone(boolean bandingPhone) {
            isBandingPhone = bandingPhone;
        }

        public UserVipLevelBean getUserVipLevel() {
            return userVipLevel;
        }

        public void setUserVipLevel(UserVipLevelBean userVipLevel) {
            this.userVipLevel = userVipLevel;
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

        public boolean isEnable_pay_password() {
            return enable_pay_password;
        }

        public String getFrom_channel() {
            return from_channel;
        }

        public int getGender() {
            return gender;
        }

        public int getOnline_status() {
            return online_status;
        }

        public String getPay_password() {
            return pay_password;
        }

        public String getProvince() {
            return province;
        }

        public int getReg_type() {
            return reg_type;
        }

        public String getSign() {
            return sign;
        }

        public long getUser_id() {
            return user_id;
        }

        public boolean isUser_is_god() {
            return user_is_god;
        }

        public UserRealName getUser_real_name() {
            return user_real_name;
        }

        public String getUsername() {
            return username;
        }

        public float getGold() {
            return gold;
        }

        public float getIncome_gold() {
            return income_gold;
        }

        public String getInvite_code() {
            return invite_code;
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

        public void setEnable_pay_password(boolean enable_pay_password) {
            this.enable_pay_password = enable_pay_password;
        }

        public void setFrom_channel(String from_channel) {
            this.from_channel = from_channel;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public void setPay_password(String pay_password) {
            this.pay_password = pay_password;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReg_type(int reg_type) {
            this.reg_type = reg_type;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public void setUser_is_god(boolean user_is_god) {
            this.user_is_god = user_is_god;
        }

        public void setUser_real_name(UserRealName user_real_name) {
            this.user_real_name = user_real_name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGold(float gold) {
            this.gold = gold;
        }

        public void setIncome_gold(float income_gold) {
            this.income_gold = income_gold;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public boolean isIs_followed() {
            return is_followed;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }
    }

    /**
     * Real-name data nested in User, mapped from the keys "id_card", "real_name" and
     * "real_name_verify_status" by field name; the status is false when its key is absent.
     */
    public static class UserRealName {

        private String id_card;
        private String real_name;
        private boolean real_name_verify_status;

        public String getId_card() {
            return id_card;
        }

        public String getReal_name() {
            return real_name;
        }

        public boolean isReal_name_verify_status() {
            return real_name_verify_status;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setReal_name_verify_status(boolean real_name_verify_status) {
            this.real_name_verify_status = real_name_verify_status;
        }

    }


}
