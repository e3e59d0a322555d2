/*
 * Typed getters and setters over SharedPreferenceUtil, one fixed key per setting, with "" as the
 * default for strings and false for flags. The IM LoginInfo is stored as Gson JSON and rebuilt on
 * read. The young-tip and new-user-discount flags append UserUtils.getCurUserId() to their key, so
 * each account keeps its own flag; these must be read and written while the same user is current.
 */
package cn.com.velsalia.app.utils.sp;

import android.text.TextUtils;

import cn.com.velsalia.app.user.UserUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Named preferences of the app. Each value is stored under one key, whichever method name sets or
 * reads it. The CurUser* flags are kept per user id.
 */
public class SPUtils {

    /**
     * These strings are the stored key names. Changing one leaves the values already saved under
     * the old name unread.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_IM_LOGIN_INFO = "im_login_info";
    private static final String KEY_GOD_MODEL = "app_god_model";
    private static final String KEY_YOUNG_MODEL = "young_model";
    private static final String KEY_YOUNG_MODEL_PSW = "young_model_psw";
    private static final String KEY_APP_INSTALL_PRIVACY = "app_install_privacy";
    /**
     * The trailing underscore separates the prefix from the user id appended to it, for example
     * "join_young_tip_42" for id 42.
     */
    private static final String KEY_JOIN_YOUNG_TIP = "join_young_tip_";
    private static final String KEY_JOIN_NEW_USER_DISCOUNT = "join_new_user_discount_";
    private static final String KEY_GOD_GOLD_SET_GUIDE = "god_gold_set_guide";
    private static final String KEY_APP_CONFIGS = "app_configs";
    private static final String KEY_APP_GOLDS = "app_golds";

    /*----------用户信息（UserBean 的 json）----------*/
    public static void setUserInfo(String json) {
        SharedPreferenceUtil.setString(KEY_USER_INFO, json);
    }

    public static String getUserInfo() {
        return SharedPreferenceUtil.getString(KEY_USER_INFO, "");
    }

    public static void setCacheAccessToken(String token) {
        SharedPreferenceUtil.setString(KEY_ACCESS_TOKEN, token);
    }

    /**
     * null clears the stored IM login.
     */
    public static void setImLoginInfo(LoginInfo loginInfo) {
        // Removing the key, rather than storing JSON, makes getImLoginInfo return null afterwards.
        if (loginInfo == null) {
            SharedPreferenceUtil.remove(KEY_IM_LOGIN_INFO);
        } else {
            SharedPreferenceUtil.setString(KEY_IM_LOGIN_INFO, new Gson().toJson(loginInfo));
        }
    }

    public static LoginInfo getImLoginInfo() {
        String json = SharedPreferenceUtil.getString(KEY_IM_LOGIN_INFO, "");
        // An empty string means the login was never stored or has been removed.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LoginInfo.class);
    }

    /*----------大神模式----------*/
    public static void setAppGodModel(boolean godModel) {
        SharedPreferenceUtil.setBoolean(KEY_GOD_MODEL, godModel);
    }

    public static boolean getGodModel() {
        return SharedPreferenceUtil.getBoolean(KEY_GOD_MODEL, false);
    }

    /*----------青少年模式----------*/
    public static void setYoungModel(boolean open) {
        SharedPreferenceUtil.setBoolean(KEY_YOUNG_MODEL, open);
    }

    public static boolean getYoungModelIsOpen() {
        return SharedPreferenceUtil.getBoolean(KEY_YOUNG_MODEL, false);
    }

    public static void setYoungModelPsw(String psw) {
        SharedPreferenceUtil.setString(KEY_YOUNG_MODEL_PSW, psw);
    }

    /**
     * Returns "" when no password has been stored.
     */
    public static String getYoungModelPsw() {
        return SharedPreferenceUtil.getString(KEY_YOUNG_MODEL_PSW, "");
    }

    /*----------隐私协议----------*/
    public static void setAppInstallPrivacy(boolean agree) {
        SharedPreferenceUtil.setBoolean(KEY_APP_INSTALL_PRIVACY, agree);
    }

    public static boolean getAppInstallPrivacy() {
        return SharedPreferenceUtil.getBoolean(KEY_APP_INSTALL_PRIVACY, false);
    }

    /*----------当前用户是否已弹过青少年提示、新人优惠----------*/
    public static void setCurUserJoinYoungTip() {
        // Only ever sets true; nothing here resets a per-user flag.
        SharedPreferenceUtil.setBoolean(KEY_JOIN_YOUNG_TIP + UserUtils.getCurUserId(), true);
    }

    public static boolean getCurUserJoinYoungTip() {
        return SharedPreferenceUtil.getBoolean(KEY_JOIN_YOUNG_TIP + UserUtils.getCurUserId(), false);
    }

    public static void setCurUserJoinNewUserDiscount() {
        SharedPreferenceUtil.setBoolean(KEY_JOIN_NEW_USER_DISCOUNT + UserUtils.getCurUserId(), true);
    }

    public static boolean getCurUserIsJoinNewUserDiscount() {
        return SharedPreferenceUtil.getBoolean(KEY_JOIN_NEW_USER_DISCOUNT + UserUtils.getCurUserId(), false);
    }

    /*----------大神定价引导----------*/
    public static void setGodGoldSetIsShowGuide(boolean shown) {
        // Stores the given value as it is, under one key shared by all users.
        SharedPreferenceUtil.setBoolean(KEY_GOD_GOLD_SET_GUIDE, shown);
    }

    public static boolean getGodGoldSetIsShowGuide() {
        return SharedPreferenceUtil.getBoolean(KEY_GOD_GOLD_SET_GUIDE, false);
    }

    /*----------缓存的配置与充值档位----------*/
    public static void setAppConfigs(String json) {
        SharedPreferenceUtil.setString(KEY_APP_CONFIGS, json);
    }

    public static String getAppConfigs() {
        return SharedPreferenceUtil.getString(KEY_APP_CONFIGS, "");
    }

    /**
     * Stored under "app_golds"; getAppColds reads back the same key.
     */
    public static void setAppColds(String json) {
        SharedPreferenceUtil.setString(KEY_APP_GOLDS, json);
    }

    public static String getAppColds() {
        return SharedPreferenceUtil.getString(KEY_APP_GOLDS, "");
    }
}
