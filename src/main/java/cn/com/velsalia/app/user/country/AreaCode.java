/*
 * Pairs an area name with its code; both strings are set in the constructor and only read
 * afterwards.
 */
package cn.com.velsalia.app.user.country;

public class AreaCode {
    private String mArea;
    private String mCode;

    public AreaCode(String area, String code) {
        mArea = area;
        mCode = code;
    }

    public String getArea() {
        return mArea;
    }

    public String getCode() {
        return mCode;
    }
}
