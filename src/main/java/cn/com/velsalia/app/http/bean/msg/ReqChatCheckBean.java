/*
 * Holds a chat message's text content and its integer msg_type, with plain getters and setters and
 * no checks on either value.
 */
package cn.com.velsalia.app.http.bean.msg;

public class ReqChatCheckBean {
    private String content;
    private int msg_type;

    public String getContent() {
        return content;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
}
