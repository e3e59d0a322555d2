/*
 * Holds the notice a user receives about a report, and moves it in and out of a fastjson
 * JSONObject as a custom attachment. The notice has a title, content, report reason, the reported
 * user's nickname and a report type. packData and parseData share the five key constants, so the
 * keys written by one are the keys read by the other.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 創建用戶被舉報的通知消息
 */
public class CreateUserReportAttachment extends CustomAttachment {
    //通知的标题
    private final String KEY_TITLE = "title";
    //通知的内容
    private final String KEY_CONTENT = "content";
    //举报的理由
    private final String KEY_REPORT_REASON = "report_reason";
    //被举报人的昵称
    private final String KEY_REPORT_NICKNAME = "report_nickname";
    //举报的类型
    private final String KEY_REPORT_TYPE = "report_type";
    private String title;
    private String content;
    private String report_reason;
    private String report_nickname;
    private int report_type;
    public CreateUserReportAttachment() {
        super("create_user_report");
    }
    public String getContent() {
        return content;
    }
    public String getReport_nickname() {
        return report_nickname;
    }
    public String getReport_reason() {
        return report_reason;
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
        data.put(KEY_REPORT_REASON, report_reason);
        data.put(KEY_REPORT_NICKNAME, report_nickname);
        data.put(KEY_REPORT_TYPE, report_type);
        return data;
    }
    @Override
    public void parseData(JSONObject data) {
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        report_reason = data.getString(KEY_REPORT_REASON);
        report_nickname = data.getString(KEY_REPORT_NICKNAME);
        // report_type is the only numeric key here and it must be present, since a null from
        // getInteger cannot be unboxed into the int field. Missing text keys only leave their
        // fields null.
        report_type = data.getInteger(KEY_REPORT_TYPE);
    }
    /**
     * This is the only setter, so report_type can be changed after construction or parsing while
     * the text fields cannot.
     */
    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }
    public CreateUserReportAttachment(String title,String content,String report_reason,String report_nickname,int report_type){
        this();
        this.title = title;
        this.content = content;
        this.report_reason = report_reason;
        this.report_nickname = report_nickname;
        this.report_type = report_type;
    }
}
