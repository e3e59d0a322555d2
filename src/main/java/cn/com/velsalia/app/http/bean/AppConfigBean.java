package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

import json.JsonName;

import java.util.List;

/**
 * Config list response. Success is decided by APIResult and passed through unchanged.
 */
public class AppConfigBean extends APIResult<AppConfigBean> {

    @JsonName(value = "configs")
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
