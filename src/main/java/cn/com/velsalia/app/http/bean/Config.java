/*
 * Plain configuration entry holding its value as a string together with a declared data type and a
 * remark. No field carries @SerializedName, so Gson matches JSON keys to the exact field names,
 * and renaming a field would stop it being filled without any error.
 */
package cn.com.velsalia.app.http.bean;

public class Config {
    private String config_key;
    private String data;
    private String data_type;
    private String remark;

    public String getConfig_key() {
        return config_key;
    }

    public String getData() {
        return data;
    }

    public String getData_type() {
        return data_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
