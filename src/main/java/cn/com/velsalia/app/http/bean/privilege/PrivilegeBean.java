/*
 * Describes one privilege of a user: id, type, expired and used flags, expiry date and text, a
 * description and an inner gold amount. It only stores values. Nothing here works out is_expire
 * from expire_date, so the two can disagree if they are set separately.
 */
package cn.com.velsalia.app.http.bean.privilege;

public class PrivilegeBean {

    /**
     * Unlike the other fields this one is camelCase, so under name-based mapping it reads a
     * privilegeId key, not privilege_id.
     */
    private long privilegeId;
    private long user_id;
    private String privilege_type;
    private boolean is_expire;
    private boolean is_used;
    private String expire_date;
    private String expire_desc;
    private String desc;
    private float inner_gold;

    public String getDesc() {
        return desc;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getExpire_desc() {
        return expire_desc;
    }

    public float getInner_gold() {
        return inner_gold;
    }

    public long getPrivilegeId() {
        return privilegeId;
    }

    public String getPrivilege_type() {
        return privilege_type;
    }

    public long getUser_id() {
        return user_id;
    }

    /**
     * The getter names keep the field's is_ prefix, which gives isIs_expire and isIs_used.
     */
    public boolean isIs_expire() {
        return is_expire;
    }

    public boolean isIs_used() {
        return is_used;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setExpire_desc(String expire_desc) {
        this.expire_desc = expire_desc;
    }

    public void setInner_gold(float inner_gold) {
        this.inner_gold = inner_gold;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public void setIs_used(boolean is_used) {
        this.is_used = is_used;
    }

    public void setPrivilegeId(long privilegeId) {
        this.privilegeId = privilegeId;
    }

    public void setPrivilege_type(String privilege_type) {
        this.privilege_type = privilege_type;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
