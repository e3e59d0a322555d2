/*
 * Holds three strings: a download URL, an APK URL and an MD5 value. The constructor sets all three
 * together, and each one can later be replaced by its setter.
 */
package cn.com.velsalia.app.http.bean.event;

public class BehindDownApk {

    private String downUrl;
    private String apkUrl;

    /**
     * The value is kept exactly as given, with no format or length check in this class.
     */
    private String apkmd5;

    public BehindDownApk(String downUrl, String apkUrl, String apkmd5) {
        this.downUrl = downUrl;
        this.apkUrl = apkUrl;
        this.apkmd5 = apkmd5;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkmd5() {
        return apkmd5;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkmd5(String apkmd5) {
        this.apkmd5 = apkmd5;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
