/*
 * Gives each chat row a view type. Position 0 is the header when one is set, a text message is
 * TYPE_TEXT, and a custom message is typed by its attachment class. Everything else is
 * TYPE_UN_KNOW. The constants are public so row code can compare against them.
 */
package cn.com.velsalia.app.main.message.adapter;

import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Base adapter of the chat rows: the app's base adapter, with a row type that follows the message
 * type and its custom attachment.
 */
public abstract class BaseChatMsgAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Values start at 2; TYPE_HEADER comes from the base adapter.
     */
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_INVITE = 5;
    public static final int TYPE_GIFT = 6;
    public static final int TYPE_RTC = 7;
    public static final int TYPE_UN_KNOW = 8;

    @Override
    public int getItemViewType(int position) {
        if (getHeaderView() != null && position == 0) {
            return TYPE_HEADER;
        }
        // With a header the data index is shifted by one: position 3 reads item 2.
        T data = getDates().get(getHeaderView() == null ? position : position - 1);
        // Data that is not an IMMessage falls back to the unknown type instead of failing the
        // cast.
        if (!(data instanceof IMMessage)) {
            return TYPE_UN_KNOW;
        }
        IMMessage message = (IMMessage) data;
        if (message.getMsgType() == MsgTypeEnum.text) {
            return TYPE_TEXT;
        }
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // The classes are checked in order and the first instanceof match wins. A null or
            // unlisted attachment falls through to TYPE_UN_KNOW, as does any message type other
            // than text and custom.
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof ChatAudioAttachment) {
                return TYPE_AUDIO;
            }
            if (attachment instanceof ChatImgAttachment) {
                return TYPE_IMAGE;
            }
            if (attachment instanceof InviteGodAttachment) {
                return TYPE_INVITE;
            }
            if (attachment instanceof ChatGiftAttachment) {
                return TYPE_GIFT;
            }
            if (attachment instanceof RtcCallAttachment) {
                return TYPE_RTC;
            }
        }
        return TYPE_UN_KNOW;
    }
}
