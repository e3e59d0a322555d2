/*
 * Plain holder for an update notice, filled only through setters; unlike VersionBean it carries
 * forced-update and availability as ints rather than booleans.
 */
package cn.com.velsalia.app.http.bean;

public class VersionUpdateModel {


    /**
     * Named int values 0 and 1; setHas_version accepts any int, so comparing has_version against
     * these constants is up to the caller.
     */
    public static final int NONEWVERSION = 0;
    public static final int HASNEWVERSION = 1;

    private String version;
    private String link;
    private String description;
    private String md5key;
    private int is_forced;
    private int has_version;

    public int getHas_version() {
        return has_version;
    }

    public void setHas_version(int has_version) {
        this.has_version = has_version;
    }

    /**
     * The explicit no-arg constructor leaves every String null and both ints at 0, so has_version
     * equals NONEWVERSION until set.
     */
    public VersionUpdateModel() {

    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMd5key() {
        return md5key;
    }

    public void setMd5key(String md5key) {
        this.md5key = md5key;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public void setIs_forced(int is_forced) {
        this.is_forced = is_forced;
    }
}
