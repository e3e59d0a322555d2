/*
 * Keeps the app configuration in a static field and persists it as JSON through SPUtils.
 * safeConfigs ignores null and otherwise updates memory and storage together, while
 * setAppConfigBean changes only the in-memory copy.
 */
package cn.com.velsalia.app.base;

import cn.com.velsalia.app.http.bean.AppConfigBean;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.google.gson.Gson;

public class AppConfigUtils {
    public static AppConfigBean appConfigBean;

    public static AppConfigBean getAppConfigBean() {
        return appConfigBean;
    }

    public static void setAppConfigBean(AppConfigBean appConfigBean) {
        AppConfigUtils.appConfigBean = appConfigBean;
    }

    public static void safeConfigs(AppConfigBean data) {
        if (data != null) {
            AppConfigUtils.setAppConfigBean(data);
            SPUtils.setAppConfigs(new Gson().toJson(data));
        }
    }
}
