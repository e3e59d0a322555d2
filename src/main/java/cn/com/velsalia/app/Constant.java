/*
 * Gathers app-wide values as static fields: fixed keys, codes and flags as final constants, two
 * agreement URLs derived from a system property, and mutable runtime and server-config fields that
 * other code assigns and reads directly. The final URLs are computed once when the class first
 * loads, so setting the server URL property afterwards changes what getServerUrl returns but not
 * them.
 */
package cn.com.velsalia.app;

import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.DispatchConfig;
import cn.com.velsalia.app.http.bean.H5Bean;
import cn.com.velsalia.app.http.bean.ListArticles;
import cn.com.velsalia.app.http.bean.gift.GiftCountConfig;
import cn.com.velsalia.app.http.bean.godPriceConfig.GodPriceConfigBean;
import cn.com.velsalia.app.http.bean.intimacy.UserIntimacyConfig;
import cn.com.velsalia.app.http.bean.withdrawal.AppPaymentList;
import cn.com.velsalia.app.http.bean.withdrawal.WithdrawalConfigBean;

import java.util.HashMap;

/**
 * App-wide values. The fixed ones are final; the others are filled from the server config by
 * AppConfigViewModel.AppConfigDecode or at run time, and keep these defaults until then.
 */
public final class Constant {

    private Constant() {
    }

    /*----------------服务器----------------*/
    /** System property holding the server's base URL, e.g. http://127.0.0.1:8080/ */
    public static final String SERVER_URL_KEY = "app.server.baseUrl";
    /**
     * Fallback when the system property is unset; it already ends in a slash.
     */
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * The server's base URL from {@link #SERVER_URL_KEY}, ending in "/".
     */
    public static String getServerUrl() {
        // System.getProperty is read on every call, so the result follows the property's current
        // value.
        String url = System.getProperty(SERVER_URL_KEY, DEFAULT_SERVER_URL);
        // Adding a missing slash keeps relative paths from merging with the last segment: a base
        // ending in :8080 becomes :8080/, so h5/privacy appends as its own segment.
        return url.endsWith("/") ? url : url + "/";
    }

    /*----------------固定值----------------*/
    /** 用户注册协议、隐私协议，由服务器提供 */
    public static final String APP_H5_USER_AGREEMENT_URL = getServerUrl() + "h5/user_agreement";
    public static final String APP_H5_USER_PRIVACY_URL = getServerUrl() + "h5/privacy";

    /** setting_h5 配置中的 key */
    public static final String APP_H5_USER_AGREEMENT = "user_agreement";
    public static final String APP_H5_PRIVACY = "privacy";
    public static final String APP_H5_E_SPORTS_STANDARD = "e_sports_standard";
    public static final String APP_H5_UNDER_AGE = "under_age";
    public static final String APP_H5_USER_INFO = "user_info";
    public static final String APP_H5_USER_BEHAVIOR = "user_behavior";
    public static final String APP_H5_LOG_OFF = "log_off";
    public static final String APP_H5_QUALIFICATIONS = "qualifications";

    /** app_payment_list 配置中的 pay_type */
    public static final String APP_PAY_TYPE_ALIPAY_MOBILE = "alipay_mobile";
    public static final String APP_PAY_TYPE_ALIPAY_H5 = "alipay_h5";
    public static final String APP_PAY_TYPE_WECHAT_MOBILE = "wechat_mobile";
    public static final String APP_PAY_TYPE_WECHAT_H5 = "wechat_h5";

    /** 大神的陪玩类型 god_playing_type */
    public static final String NORMAL = "normal";
    public static final String QUALITY = "quality";
    public static final String GOD = "god";

    /** 系统消息的云信账号，须为数字 */
    public static final String SYSTEM_ID = "10000";

    /** OSS 上传的 file_type */
    public static final int FILE_TYPE_IMAGE = 20;
    public static final int FILE_TYPE_VOICE = 21;
    public static final int FILE_TYPE_VIDEO = 22;

    /** 性别：0 未填写，1 男，其余为女 */
    public static final int GENDER_UNDEFINED = 0;
    /**
     * There is no constant for the female case, so code testing gender compares with these two.
     */
    public static final int GENDER_BOY = 1;

    /** 使用新版消息页与系统消息样式 */
    public static final boolean isOpenNewMessage = true;

    /*----------------运行时----------------*/
    public static String IM_TOKEN = "";
    /**
     * Runtime strings start empty rather than null, so string use before assignment does not
     * throw.
     */
    public static String wakeUp_channel = "";
    public static String wakeUp_invite = "";
    /**
     * Starts as NORMAL until the current user's playing type is assigned.
     */
    public static String CUR_USER_PLAYING_TYPE = NORMAL;
    public static boolean isCheckedSigned = false;

    /*----------------服务器配置----------------*/
    public static String STORAGE_DOMAIN = "";
    /**
     * Server-config defaults are empty or false; for example MyApplication.LoginInit reads
     * YUN_XIN_APP_KEY, so running it before the config is decoded passes an empty key.
     */
    public static String YUN_XIN_APP_KEY = "";
    public static String ONE_KEY_AUTH_SECRET = "";
    public static String RTC_AGORA_APP_ID = "";
    public static String INDEX_DIALOG_URL = "";
    public static String OPEN_INSTALL_APP_KEY = "";
    public static String CUSTOMER_SERVICE_PHONE_NUM = "";
    public static String APP_H5_INVITE = "";
    public static String APP_H5_SIGN_IN_URL = "";
    public static boolean APP_H5_SIGN_IN_ENABLE = false;
    public static boolean isOpenTr = false;
    public static boolean audio_enable = false;
    public static boolean video_enable = false;

    /**
     * Maps start empty rather than null, so a lookup before the config arrives returns a null
     * value instead of throwing.
     */
    public static HashMap<Integer, String> ORDER_CANCEL_REASONS = new HashMap<>();
    public static HashMap<Integer, String> ORDER_AFTER_SALE_DEMANDS = new HashMap<>();
    public static HashMap<Integer, String> REPORT_REASON = new HashMap<>();
    public static HashMap<Integer, String> TAG_CONDITION = new HashMap<>();
    public static HashMap<String, H5Bean> H5_SETTING_MAP = new HashMap<>();
    public static HashMap<Integer, ConfigUserLevelBean> userLevelConfig = new HashMap<>();

    /**
     * These config objects have no default and stay null until assigned, so readers must check for
     * null.
     */
    public static GodPriceConfigBean godPriceConfigBean;
    public static DispatchConfig dispatchConfig;
    public static AppPaymentList appPaymentList;
    public static WithdrawalConfigBean WITHDRAWAL_CONFIG;
    public static ListArticles listArticles;
    public static GiftCountConfig giftCountConfig;
    public static UserIntimacyConfig userIntimacyConfig;
}
