/*
 * Reads the install channel from manifest meta-data and builds OpenInstall callbacks that extract
 * a channel and an invite_code from the JSON data OpenInstall delivers. Wake-up results are stored
 * in static fields of Constant, while install results go to a caller-supplied
 * OpenInstallDataCallBack.
 */
package cn.com.velsalia.app.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.utils.log.MyLog;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

/**
 * 统计安装信息
 */
public class OpenInstallUtil {

    /**
     * 回调getInstall的 接口
     */
    public interface OpenInstallDataCallBack{
        public void appData(String com, String openId);
    }


    /**
     * 获取渠道号，来自 AndroidManifest 里面 meta-data 的 CHANNEL
     * @param context
     * @return
     */
    public static String getLocalChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Returns the CHANNEL meta-data value; if the package lookup fails, the method returns
            // an empty string instead.
            String msg = appInfo.metaData.getString("CHANNEL");
            return msg;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 如果已经安装APP，通过URL唤醒的回调
     * @return
     */
    public static AppWakeUpAdapter getWakeUp() {

        AppWakeUpAdapter callback = new AppWakeUpAdapter() {
            @Override
            public void onWakeUp(AppData appData) {
                // Constant.wakeUp_channel and wakeUp_invite change only when the data carries a
                // non-empty value; otherwise earlier values remain.
                String channel = appData.getChannel();
                if (!TextUtils.isEmpty(channel)){
                    Constant.wakeUp_channel = channel;

                }
                String data = appData.getData();
                if (!TextUtils.isEmpty(data)){
                    try {
                        JSONObject object = new JSONObject(data);
                        // isNull is true both for a missing key and for an explicit JSON null, so
                        // either case leaves the stored invite unchanged.
                        if (!object.isNull("invite_code")) {
                            Constant.wakeUp_invite = object.optString("invite_code");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                appData.toString();
            }
        };

        return callback;
    }

    /**
     * Registers the install callback and queries OpenInstall; the result arrives asynchronously
     * through the callback.
     */
    public void getInstallDataInfo(OpenInstallDataCallBack callBack){
        AppInstallAdapter callback = new AppInstallAdapter() {
            @Override
            public void onInstall(AppData data) {
                Gson gson = new Gson();
                MyLog.d("OpenInstallUtil-AppData:" + gson.toJson(data));
                String channel = data.getChannel();
                TextUtils.isEmpty(channel);
                String Data = data.getData();
                // Stays an empty string when the data is empty, is not valid JSON, or lacks
                // invite_code.
                String invite_code = "";
                if (!TextUtils.isEmpty(Data)){
                    try {
                        JSONObject object = new JSONObject(Data);
                        if (!object.isNull("invite_code")) {
                            invite_code = object.optString("invite_code");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The callback receives the raw channel, which may be empty, along with the invite
                // code; a null callback discards the result.
                if (callBack != null){
                    callBack.appData(channel, invite_code);
                }
            }
        };

        // 查询安装数据，超时 10
        OpenInstall.getInstall(callback, 10);
    }

}
