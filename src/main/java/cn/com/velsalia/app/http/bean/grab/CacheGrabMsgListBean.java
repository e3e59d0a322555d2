/*
 * Wraps one list of NewGrabIngAttachment objects; the setter keeps the caller's list itself rather
 * than a copy, and the field is null until set.
 */
package cn.com.velsalia.app.http.bean.grab;

import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;

import java.util.ArrayList;

public class CacheGrabMsgListBean {

    private ArrayList<NewGrabIngAttachment> msgList;

    public ArrayList<NewGrabIngAttachment> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<NewGrabIngAttachment> msgList) {
        this.msgList = msgList;
    }
}
