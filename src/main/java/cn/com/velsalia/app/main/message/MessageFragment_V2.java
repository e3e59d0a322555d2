/*
 * Reuses MessageFragment unchanged; its only addition is the newInstance factory.
 */
package cn.com.velsalia.app.main.message;

/**
 * 消息页（新版消息，Constant.isOpenNewMessage）：同一会话列表，系统通知行进入分类的系统通知页，
 * 系统消息使用 _v2 卡片。
 */
public class MessageFragment_V2 extends MessageFragment {

    public static MessageFragment_V2 newInstance() {
        return new MessageFragment_V2();
    }
}
