/*
 * Request body for publishing a moment: the content under moment_content and the type under
 * moment_type, using the MomentUtils strings. It extends APIResult, unlike the other request
 * beans.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

public class ReqPublicDiscoverBean extends APIResult {

    /**
     * 动态内容
     */
    @SerializedName("moment_content")
    private MomentContent momentContent;
    /**
     * 动态类型
     */
    @SerializedName("moment_type")
    private String momentType;

    public MomentContent getMomentContent() {
        return momentContent;
    }

    public String getMomentType() {
        return momentType;
    }

    public void setMomentContent(MomentContent momentContent) {
        this.momentContent = momentContent;
    }

    /**
     * The type should be one of the MomentUtils constants; any string is accepted here without
     * checking.
     */
    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }
}
