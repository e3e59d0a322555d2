/*
 * Response model whose configs list Gson fills from the "configs" key, with success judged by the
 * inherited APIResult logic.
 */
package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfigBean extends APIResult<AppConfigBean> {

    @SerializedName(value = "configs")
    private List<Config> configs;

    public List<Config> getConfigs() {
        return configs;
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess();
    }

    public void setConfigs(List<Config> configs) {
        this.configs = configs;
    }
}
