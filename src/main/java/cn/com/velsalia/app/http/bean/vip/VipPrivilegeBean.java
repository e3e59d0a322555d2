/*
 * Immutable holder built in code from an int icon and two strings. All three are set by the
 * constructor and exposed through getters only, with no setters.
 */
package cn.com.velsalia.app.http.bean.vip;

/**
 * A VIP privilege shown on the VIP screens (local, not from JSON).
 */
public class VipPrivilegeBean {

    private int icon;
    private String title;
    private String subTitle;

    public VipPrivilegeBean(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
