/*
 * Binds each RecentContact into a conversation row. The nickname and avatar come from the IM SDK's
 * user info, the summary from getContentText, and the time and unread bubble are filled on each
 * bind. A tap opens SystemFragmentsActivity for the system account and PrivateChatActivity for the
 * others.
 */
package cn.com.velsalia.app.main.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.system.SystemFragmentsActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.TimeUtils;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;

/**
 * 会话列表：每行一个最近联系人（头像、昵称、最后一条消息、时间、未读数）。
 * 系统账号进入系统通知，其他进入私聊。
 */
public class MsgConversationAdapter extends BaseRecyclerAdapter<RecentContact> {

    /**
     * Used both to load avatars and to start the next page.
     */
    private Activity myContext;

    public MsgConversationAdapter(Activity context, ArrayList<RecentContact> datas) {
        myContext = context;
        // The rows come from the given list through the base adapter's addDatas.
        addDatas(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_conversation, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final RecentContact data) {
        final MyHolder viewHolder = (MyHolder) holder;
        final String contactId = data.getContactId();
        // A null contact id counts as a normal contact; comparing with equals avoids a null
        // dereference.
        final boolean isSystem = contactId != null && contactId.equals(Constant.SYSTEM_ID);

        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(contactId);
        // A missing user info or an empty name falls back to the raw contact id. System rows
        // always get the fixed label below.
        String nickname = userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : contactId;
        if (isSystem) {
            nickname = "系统通知";
        }
        viewHolder.userNickname.setText(nickname);
        // With no avatar the app logo is set, so a recycled row never keeps another contact's
        // picture.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + userInfo.getAvatar())
                    .apply(new RequestOptions().circleCrop()).into(viewHolder.userAvatar);
        } else {
            viewHolder.userAvatar.setImageResource(R.mipmap.app_logo1);
        }

        viewHolder.msgContent.setText(getContentText(data));
        // A time of 0 or less shows an empty time.
        viewHolder.msgTime.setText(data.getTime() > 0 ? TimeUtils.getTimeShowString(data.getTime(), false) : "");

        // One digit fits the round bubble; more use the wide one.
        int unread = data.getUnreadCount();
        // Both bubbles are hidden first because rows are recycled. A count of 0 shows none; 5
        // shows "5" in the round bubble, 42 shows "42" in the wide one, and 150 shows "99+".
        viewHolder.imBubble.setVisibility(View.GONE);
        viewHolder.imDoubleBubble.setVisibility(View.GONE);
        if (unread > 0 && unread < 10) {
            viewHolder.imBubble.setText(String.valueOf(unread));
            viewHolder.imBubble.setVisibility(View.VISIBLE);
        } else if (unread >= 10) {
            viewHolder.imDoubleBubble.setText(unread > 99 ? "99+" : String.valueOf(unread));
            viewHolder.imDoubleBubble.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so it captures this row's contactId and
        // isSystem.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSystem) {
                    SystemFragmentsActivity.startActivity(myContext);
                } else {
                    try {
                        // A non-numeric or null id makes parseLong throw, so the tap does nothing.
                        PrivateChatActivity.startActivity(myContext, Long.parseLong(contactId));
                    } catch (NumberFormatException e) {
                        // not a user account
                    }
                }
            }
        });
    }

    /**
     * 最后一条消息的摘要：自定义消息按类型显示
     */
    private String getContentText(RecentContact data) {
        // The attachment class is checked first. A system row with any other attachment gets the
        // system label. Otherwise the message text is shown, with "" for null.
        MsgAttachment attachment = data.getAttachment();
        if (attachment instanceof ChatImgAttachment) {
            return "[图片]";
        }
        if (attachment instanceof ChatAudioAttachment) {
            return "[语音]";
        }
        if (attachment instanceof ChatGiftAttachment) {
            return "[礼物]";
        }
        if (attachment instanceof RtcCallAttachment) {
            return "[通话]";
        }
        if (attachment != null && Constant.SYSTEM_ID.equals(data.getContactId())) {
            return "[系统通知]";
        }
        return data.getContent() != null ? data.getContent() : "";
    }

    /**
     * Row views are looked up once when the row is inflated and reused on every bind.
     */
    public class MyHolder extends Holder {
        public ImageView userAvatar;
        public TextView userNickname;
        public TextView msgContent;
        public TextView msgTime;
        public TextView imBubble;
        public TextView imDoubleBubble;
        public View itemView;

        public MyHolder(View view) {
            super(view);
            userAvatar = view.findViewById(R.id.userAvatar);
            userNickname = view.findViewById(R.id.userNickname);
            msgContent = view.findViewById(R.id.msgContent);
            msgTime = view.findViewById(R.id.msgTime);
            imBubble = view.findViewById(R.id.imBubble);
            imDoubleBubble = view.findViewById(R.id.imDoubleBubble);
            itemView = view;
        }
    }
}
