/*
 * Request body with id_card, real_name, meta_info and a user ID, each written by Gson under its
 * exact field name.
 */
package cn.com.velsalia.app.http.bean;

public class ReqCertificationBean {
    private String id_card;
    /**
     * Held as an opaque string; nothing here builds or checks its contents.
     */
    private String meta_info;
    private String real_name;
    /**
     * Sent as 0 if never set, because a primitive long has no null state to leave out.
     */
    private long user_id;

    public String getId_card() {
        return id_card;
    }

    public String getMeta_info() {
        return meta_info;
    }

    public String getReal_name() {
        return real_name;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setMeta_info(String meta_info) {
        this.meta_info = meta_info;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
