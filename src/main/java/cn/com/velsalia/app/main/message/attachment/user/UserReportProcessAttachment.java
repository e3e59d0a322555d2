/*
 * Holds the report-handling notice sent to the reported party and converts it to and from a
 * fastjson JSONObject as a custom attachment. The notice has a title, content, report type,
 * nickname and a handling remark. packData and parseData share the key constants, so a round trip
 * through them keeps every field.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 被舉報的一方收到的舉報處理通知
 */
public class UserReportProcessAttachment extends CustomAttachment {
    //通知的标题
    private final String KEY_TITLE = "title";
    //通知的内容
    private final String KEY_CONTENT = "content";
    //举报的类型
    private final String KEY_REPORT_TYPE = "report_type";
    //被举报人的昵称
    private final String KEY_REPORT_NICKNAME = "report_nickname";
    //处理备注
    private final String KEY_PROCESS_REMARK = "process_remark";
    private String title;
    private String content;
    private int report_type;
    private String report_nickname;
    private String process_remark;
    public UserReportProcessAttachment() {
        super("user_report_process");
    }
    public String getContent() {
        return content;
    }
    public String getProcess_remark() {
        return process_remark;
    }
    public String getReport_nickname() {
        return report_nickname;
    }
    public int getReport_type() {
        return report_type;
    }
    public String getTitle() {
        return title;
    }
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_REPORT_TYPE, report_type);
        data.put(KEY_REPORT_NICKNAME, report_nickname);
        data.put(KEY_PROCESS_REMARK, process_remark);
        return data;
    }
    @Override
    public void parseData(JSONObject data) {
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        // report_type must be present with a numeric value, because the Integer returned by
        // getInteger is unboxed into an int. A missing key gives null, and unboxing it throws
        // NullPointerException. The text keys may be absent and just yield null.
        report_type = data.getInteger(KEY_REPORT_TYPE);
        report_nickname = data.getString(KEY_REPORT_NICKNAME);
        process_remark = data.getString(KEY_PROCESS_REMARK);
    }
    /**
     * The parameter order differs from the report-creation notice: report_type comes before
     * report_nickname here, so callers must match this signature.
     */
    public UserReportProcessAttachment(String title,String content,int report_type,String report_nickname,String process_remark){
        this();
        this.title = title;
        this.content = content;
        this.report_type = report_type;
        this.report_nickname = report_nickname;
        this.process_remark = process_remark;
    }
}
