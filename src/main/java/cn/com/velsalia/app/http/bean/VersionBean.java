/*
 * Version-check result that extends APIResult typed with itself, so any APIResult member declared
 * with its type parameter refers to VersionBean. Fields carry no annotations and bind to JSON keys
 * spelled exactly like the field names, such as "need_update" and "update_url".
 */
package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

public class VersionBean extends APIResult<VersionBean> {

    /**
     * need_update and is_force are separate booleans; each is false when its key is missing.
     */
    private boolean need_update;
    private boolean is_force;
    /**
     * version_id is a long and version_code an int, both 0 when absent; version_name is a separate
     * string.
     */
    private long version_id;
    /**
     * The hash is kept as a string; this class stores it without computing or comparing anything.
     */
    private String md5_hash;
    private String platform;
    private String version_name;
    private int version_code;
    private String update_desc;
    private String update_url;

    public boolean isNeed_update() {
        return need_update;
    }

    public void setNeed_update(boolean need_update) {
        this.need_update = need_update;
    }

    public boolean isIs_force() {
        return is_force;
    }

    public void setIs_force(boolean is_force) {
        this.is_force = is_force;
    }

    public long getVersion_id() {
        return version_id;
    }

    public void setVersion_id(long version_id) {
        this.version_id = version_id;
    }

    public String getMd5_hash() {
        return md5_hash;
    }

    public void setMd5_hash(String md5_hash) {
        this.md5_hash = md5_hash;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getUpdate_desc() {
        return update_desc;
    }

    public void setUpdate_desc(String update_desc) {
        this.update_desc = update_desc;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }
}
