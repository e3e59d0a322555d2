/*
 * Fetches the app's remote configuration, copies the entries it recognises into static fields of
 * Constant, and publishes the result through LiveData. getAppConfigs runs the request on the io
 * scheduler and delivers results on the main-thread scheduler. On success it decodes the bean,
 * passes it to AppConfigUtils.safeConfigs, then posts it. A 502 or -200 failure re-runs the
 * request until five such failures have been counted; any other failure falls back to the JSON
 * string cached in SPUtils and decodes that instead. Observers of getData and getToastStr receive
 * either a config bean or a message to show.
 */
package cn.com.velsalia.app.base;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.AppConfigBean;
import cn.com.velsalia.app.http.bean.Config;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.DispatchConfig;
import cn.com.velsalia.app.http.bean.H5Bean;
import cn.com.velsalia.app.http.bean.ListArticles;
import cn.com.velsalia.app.http.bean.gift.GiftCountConfig;
import cn.com.velsalia.app.http.bean.godPriceConfig.GodPriceConfigBean;
import cn.com.velsalia.app.http.bean.intimacy.UserIntimacyConfig;
import cn.com.velsalia.app.http.bean.withdrawal.AppPaymentList;
import cn.com.velsalia.app.http.bean.withdrawal.WithdrawalConfigBean;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.AppInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint check for an ignored subscribe result, since getAppConfigs keeps no
 * Disposable.
 */
@SuppressLint("CheckResult")
public class AppConfigViewModel extends AndroidViewModel {
    private String TAG = "AppBaseActivity";
    /**
     * Holds the last config delivered, either fresh from the server or rebuilt from the cached
     * string.
     */
    private MutableLiveData<AppConfigBean> appConfigsData;
    /**
     * Counts 502/-200 failures across every call of getAppConfigs on this view model; retries stop
     * once it reaches five.
     */
    private int getConfigErrorCount = 0;
    /**
     * Carries user-facing error text; it is public and is also returned by getToastStr.
     */
    public MutableLiveData<String> beToastStr;

    public AppConfigViewModel(@NonNull Application application) {
        super(application);
        appConfigsData = new MutableLiveData<>();
        beToastStr = new MutableLiveData<>();
    }

    /**
     * 解析配置信息
     */
    public void AppConfigDecode(AppConfigBean data){
        // A null bean leaves every Constant field as it was; the error path can pass null here
        // when Gson turns the cached string into null.
        if(data != null){
            List<Config> configs = data.getData().getConfigs();
            // Keys are matched with independent if blocks rather than else-if, so each entry is
            // compared against every known key; if a key appears twice, the later entry overwrites
            // the earlier value.
            for (int i = 0; i < configs.size(); i++) {
                Config config = configs.get(i);
                // Plain string entries are copied unchanged into Constant; structured entries
                // further down are parsed as JSON objects first.
                if(config.getConfig_key().equals("dypns_android_key")){
                    Constant.ONE_KEY_AUTH_SECRET = config.getData();
                }
                if(config.getConfig_key().equals("storage_domain")){
                    Constant.STORAGE_DOMAIN = config.getData();
                }
                if(config.getConfig_key().equals("yunxin_app_key")){
                    Constant.YUN_XIN_APP_KEY = config.getData();
                }
                if(config.getConfig_key().equals("customer_service_phone_number")){
                    Constant.CUSTOMER_SERVICE_PHONE_NUM = config.getData();
                }
                if(config.getConfig_key().equals("tag_conditions")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // optString returns the tag_conditions field as text whether it holds an
                        // array or a string; a missing field yields an empty string, which
                        // JSONArray rejects with JSONException, caught below.
                        JSONArray tag_conditions = new JSONArray(object.optString("tag_conditions"));
                        HashMap<Integer, String> TAG_CONDITION = new HashMap<Integer, String>();
                        for (int j = 0; j < tag_conditions.length(); j++) {
                            String value = tag_conditions.optString(j);
                            // Tags are keyed by array index, so ["a","b"] becomes {0="a", 1="b"}.
                            TAG_CONDITION.put(j, value);
                        }
                        // The map replaces Constant.TAG_CONDITION only after the whole array has
                        // been read; on JSONException the previous map stays in place.
                        Constant.TAG_CONDITION = TAG_CONDITION;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("god_order_cancel_reason")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        JSONArray cancel_reasons = new JSONArray(object.optString("cancel_reasons"));
                        HashMap<Integer, String> CANCEL_REASONS = new HashMap<Integer, String>();
                        for (int j = 0; j < cancel_reasons.length(); j++) {
                            JSONObject reasonObjct = cancel_reasons.optJSONObject(j);
                            // Each reason is keyed by its value_id, so
                            // [{"value_id":3,"value":"x"}] maps 3 to "x"; a missing value_id reads
                            // as 0, and duplicate ids keep the last value.
                            int value_id = reasonObjct.optInt("value_id");
                            String value = reasonObjct.optString("value");
                            CANCEL_REASONS.put(value_id, value);
                        }
                        Constant.ORDER_CANCEL_REASONS = CANCEL_REASONS;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("god_order_after_sale_demand")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // Same shape as the cancel reasons, read from the after_sale_demands array
                        // into ORDER_AFTER_SALE_DEMANDS.
                        JSONArray after_sale_demands = new JSONArray(object.optString("after_sale_demands"));
                        HashMap<Integer, String> AFTER_SALE_DEMANDS = new HashMap<Integer, String>();
                        for (int j = 0; j < after_sale_demands.length(); j++) {
                            JSONObject reasonObjct = after_sale_demands.optJSONObject(j);
                            int value_id = reasonObjct.optInt("value_id");
                            String value = reasonObjct.optString("value");
                            AFTER_SALE_DEMANDS.put(value_id, value);
                        }
                        Constant.ORDER_AFTER_SALE_DEMANDS = AFTER_SALE_DEMANDS;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("withdrawal_config")){
                    try {
                        // Parsing into a JSONObject first makes a payload that is not a JSON
                        // object fail with JSONException; Gson then binds the re-serialised text
                        // to the bean.
                        JSONObject object = new JSONObject(config.getData());
                        Gson gson = new Gson();
                        WithdrawalConfigBean withdrawalConfigBean = gson.fromJson(object.toString(), WithdrawalConfigBean.class);
                        Constant.WITHDRAWAL_CONFIG = withdrawalConfigBean;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // Same two-step parse as withdrawal_config, producing an AppPaymentList.
                if(config.getConfig_key().equals("app_payment_list")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        Gson gson = new Gson();
                        AppPaymentList appPaymentList = gson.fromJson(object.toString(), AppPaymentList.class);
                        Constant.appPaymentList = appPaymentList;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("report_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // Reads the array under the exact key report_resaons; entries map value_id
                        // to value, as the cancel reasons do.
                        JSONArray cancel_reasons = new JSONArray(object.optString("report_resaons"));
                        HashMap<Integer, String> REPORT_REASON = new HashMap<Integer, String>();
                        for (int j = 0; j < cancel_reasons.length(); j++) {
                            JSONObject reasonObjct = cancel_reasons.optJSONObject(j);
                            int value_id = reasonObjct.optInt("value_id");
                            String value = reasonObjct.optString("value");
                            REPORT_REASON.put(value_id, value);
                        }
                        Constant.REPORT_REASON = REPORT_REASON;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("setting_h5")){ //配置的H5链接
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        JSONArray cancel_reasons = new JSONArray(object.optString("setting"));
                        // H5 entries are keyed by their key string and each is wrapped in an
                        // H5Bean holding key, title and url; a missing field becomes an empty
                        // string, and entries that share a key keep the last one.
                        HashMap<String, H5Bean> H5_SETTING_MAP = new HashMap<String, H5Bean>();
                        for (int j = 0; j < cancel_reasons.length(); j++) {
                            JSONObject reasonObjct = cancel_reasons.optJSONObject(j);
                            String key = reasonObjct.optString("key");
                            String title = reasonObjct.optString("title");
                            String url = reasonObjct.optString("url");
                            H5Bean h5Bean = new H5Bean();
                            h5Bean.setKey(key);
                            h5Bean.setTitle(title);
                            h5Bean.setUrl(url);
                            H5_SETTING_MAP.put(key,h5Bean);
                        }
                        Constant.H5_SETTING_MAP = H5_SETTING_MAP;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("god_price_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        Gson gson = new Gson();
                        // Same two-step parse, here into GodPriceConfigBean; the teenagers and
                        // one-click entries below follow the same pattern.
                        GodPriceConfigBean godPriceConfigBean = gson.fromJson(object.toString(), GodPriceConfigBean.class);
                        Constant.godPriceConfigBean = godPriceConfigBean;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("teenagers_config")){ //青少年列表
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        Gson gson = new Gson();
                        ListArticles listArticles = gson.fromJson(object.toString(), ListArticles.class);
                        Constant.listArticles = listArticles;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("openinstall_app_key")){
                    Constant.OPEN_INSTALL_APP_KEY = config.getData();
                }
                if(config.getConfig_key().equals("one_click_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        Gson gson = new Gson();
                        DispatchConfig dispatchConfig = gson.fromJson(object.toString(), DispatchConfig.class);
                        Constant.dispatchConfig = dispatchConfig;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("invite_h5")){ //导入分享用的url
                    Constant.APP_H5_INVITE = config.getData();
                }
                if(config.getConfig_key().equals("sign_in_h5")){ //签到H5链接
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // A missing sign_in_h5_url reads as an empty string and a missing
                        // sign_in_enable as false.
                        Constant.APP_H5_SIGN_IN_URL = object.optString("sign_in_h5_url");
                        Constant.APP_H5_SIGN_IN_ENABLE = object.optBoolean("sign_in_enable");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("user_vip_level_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        JSONArray user_vip_levels = new JSONArray(object.optString("user_vip_levels"));
                        HashMap<Integer, ConfigUserLevelBean> userLevelConfig = new HashMap<Integer, ConfigUserLevelBean>();
                        for (int j = 0; j < user_vip_levels.length(); j++) {
                            JSONObject UserVipObjct = user_vip_levels.optJSONObject(j);
                            // Gson binds each level object to ConfigUserLevelBean, and the map is
                            // keyed by its level, so two objects with the same level keep the
                            // later one.
                            ConfigUserLevelBean configUserLevelBean = new Gson().fromJson(UserVipObjct.toString(), ConfigUserLevelBean.class);
                            userLevelConfig.put(configUserLevelBean.getLevel(), configUserLevelBean);
                        }
                        Constant.userLevelConfig = userLevelConfig;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("gift_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        GiftCountConfig giftCountConfig = new Gson().fromJson(object.toString(), GiftCountConfig.class);
                        Constant.giftCountConfig = giftCountConfig;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("user_intimacy_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        UserIntimacyConfig userIntimacyConfig = new Gson().fromJson(object.toString(), UserIntimacyConfig.class);
                        Constant.userIntimacyConfig = userIntimacyConfig;
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("app_tr_config")){
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // A missing a_tr_code reads as 0 and a missing a_tr_open as false.
                        int a_tr_code = object.optInt("a_tr_code");
                        boolean a_tr_open = object.optBoolean("a_tr_open");
                        AppInfo appInfo = new AppInfo(StarterApp.appContext());
                        // The flag applies only to the build whose version code equals a_tr_code.
                        // With a_tr_code 120, an install at version 120 takes a_tr_open, while one
                        // at 121 leaves Constant.isOpenTr unchanged.
                        if(a_tr_code == appInfo.verCode){
                            Constant.isOpenTr = a_tr_open;
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                if(config.getConfig_key().equals("rtc_agora_app_id")){
                    Constant.RTC_AGORA_APP_ID = config.getData();
                }
                if(config.getConfig_key().equals("index_dialog_url")){ //首页弹框H5
                    Constant.INDEX_DIALOG_URL = config.getData();
                }
                if(config.getConfig_key().equals("rtc_single_config")){ //视频和语音通话
                    try {
                        JSONObject object = new JSONObject(config.getData());
                        // Missing audio_enable or video_enable flags read as false.
                        Constant.audio_enable = object.optBoolean("audio_enable");
                        Constant.video_enable = object.optBoolean("video_enable");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * 初始化数据
     */
    public void getAppConfigs() {
        // Each call issues one request; the error handler may call this method again, so all
        // retries share the same counter and LiveData.
        ApiService.createVideoService()
                .getMyConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<AppConfigBean>() {
                    @Override
                    public void accept(AppConfigBean data) throws Exception {
                        // Decoding runs before the post, so Constant is already filled when
                        // observers react to the new value.
                        AppConfigDecode(data);
                        AppConfigUtils.safeConfigs(data);
                        appConfigsData.postValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a RetrofitException with code 502 or -200 is retried; every other
                        // error, including other exception types, goes to the cache fallback.
                        RetrofitException e = throwable instanceof RetrofitException ? (RetrofitException) throwable : null;
                        if (e != null && (e.getCode() == 502 || e.getCode() == -200)) {
                            getConfigErrorCount++;
                            // With the counter starting at 0, failures one to four each start
                            // another request and the fifth posts the network message instead,
                            // giving five attempts from a fresh view model.
                            if (getConfigErrorCount < 5) {
                                getAppConfigs();
                            } else {
                                boolean network = NetworkUtil.isConnected(StarterApp.appContext());
                                if (network) {
                                    beToastStr.postValue("网络异常，请检查您的网络");
                                } else {
                                    beToastStr.postValue("网络异常，请检查您的网络");
                                }
                            }
                            // Retryable errors never reach the cache fallback, even after the
                            // retries run out.
                            return;
                        }

                        // Falls back to the cached JSON string; an empty or absent cache posts the
                        // throwable's message.
                        String s = SPUtils.getAppConfigs();
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            AppConfigBean storeConfig = gson.fromJson(s, AppConfigBean.class);
                            AppConfigDecode(storeConfig);
                            // AppConfigDecode already tolerates null, so this check only decides
                            // whether observers get the cached data or the error message.
                            if (storeConfig != null) {
                                appConfigsData.postValue(storeConfig);
                            } else {
                                beToastStr.postValue(throwable.getMessage());
                            }
                        } else {
                            beToastStr.postValue(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 配置数据
     * @return 返回数据容器
     */
    public MutableLiveData<AppConfigBean> getData() {
        // Returns the mutable container itself, so callers can observe it and can also post to it.
        return appConfigsData;
    }

    /**
     * 回调toast
     * @return 返回数据容器
     */
    public MutableLiveData<String> getToastStr() {
        // Returns the same object as the public beToastStr field.
        return beToastStr;
    }

}
