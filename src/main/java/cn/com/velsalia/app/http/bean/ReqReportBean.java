/*
 * Request body for a report against a target user: a reason text, a numeric report_type and a list
 * of image strings.
 */
package cn.com.velsalia.app.http.bean;

import java.util.ArrayList;

public class ReqReportBean {
    /**
     * Sent as a JSON array of strings; a null list is left out under Gson's defaults, while an
     * empty list is sent as [].
     */
    private ArrayList<String> report_image;
    private String report_reason;
    private int report_type;
    /**
     * Primitive long, so an unset target goes out as 0.
     */
    private long target_user_id;

    public ArrayList<String> getReport_image() {
        return report_image;
    }

    public String getReport_reason() {
        return report_reason;
    }

    public int getReport_type() {
        return report_type;
    }

    public long getTarget_user_id() {
        return target_user_id;
    }

    public void setReport_image(ArrayList<String> report_image) {
        this.report_image = report_image;
    }

    public void setReport_reason(String report_reason) {
        this.report_reason = report_reason;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public void setTarget_user_id(long target_user_id) {
        this.target_user_id = target_user_id;
    }
}
