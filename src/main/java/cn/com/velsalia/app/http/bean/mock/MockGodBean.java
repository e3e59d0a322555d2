/*
 * Wraps one list entry holding an ad, a user, or both. isAd is a separate flag that setAd changes
 * without touching the two references.
 */
package cn.com.velsalia.app.http.bean.mock;

public class MockGodBean {
    private boolean isAd;

    private MockAdBean adBean;

    private GodUser godUser;

    public MockAdBean getAdBean() {
        return adBean;
    }

    public GodUser getGodUser() {
        return godUser;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public void setAdBean(MockAdBean adBean) {
        this.adBean = adBean;
    }

    public void setGodUser(GodUser godUser) {
        this.godUser = godUser;
    }
}
