/*
 * Binds one chat conversation's IM messages into a RecyclerView, with one row layout for each kind
 * of message: text, image, audio, game invite, gift, call record or unknown. onCreate picks the
 * layout from the view type. onBind looks up the sender's user info and then dispatches on the
 * holder class to a per-kind setter. Each setter compares the sender account with the current user
 * id to show either the right-hand half of the row (own message) or the left-hand half (peer
 * message), and calls setBaseInfo for the avatar and the header time. Copy and delete from the
 * long-press popup, and opening the image gallery, are forwarded to the ActionListener. Avatar,
 * invite and audio taps are handled inside the adapter.
 */
package cn.com.velsalia.app.main.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.im.imUtils.AudioUnReadUtil;
import cn.com.velsalia.app.main.im.MsgUtils;
import cn.com.velsalia.app.main.message.adapter.holder.ChatAudioHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatGiftHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatImageHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatInviteHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatRtcHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatTextHolder;
import cn.com.velsalia.app.main.message.adapter.holder.ChatUnKnowHolder;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.RtcConstant;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.net.DensityUtil;

import toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rows set concatenated text directly, such as "x3" for gifts and "12''" for audio, which is why
 * the SetTextI18n lint check is suppressed for the whole adapter.
 */
@SuppressLint("SetTextI18n")
public class NewChatMsgAdapter extends BaseChatMsgAdapter<IMMessage> {

    /**
     * Used for every Glide load, for drawable and colour lookups, and as the context for starting
     * the user details screen.
     */
    private Context myContext;
    /**
     * The same list reference is handed to the base adapter in the constructor. The image gallery
     * reads the rows back through getDates().
     */
    private ArrayList<IMMessage> msgLists;
    /**
     * May be null. Every use in this adapter checks it first, so a null listener turns copy,
     * delete and the image gallery into no-ops.
     */
    private NewChatMsgAdapter.ActionListener actionListener;
    /**
     * A single instance is shared by all photo and game-icon loads: 16dp radius, zero margin, all
     * four corners rounded.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    public NewChatMsgAdapter(Context myContext, ArrayList<IMMessage> list, ActionListener actionListener) {
        this.myContext = myContext;
        this.msgLists = list;
        this.actionListener = actionListener;
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp2px(16.0F),
                0, RoundedCornersTransformation.CornerType.ALL);
        // Registers the rows with the base adapter, whose getDates() the image gallery later
        // scans.
        addDatas(msgLists);
    }

    /**
     * Fills a text row. Own messages go to the right half with a send-status icon. Peer messages
     * go to the left half. Both halves get a long-press popup for copy and delete.
     */
    private void setTextMsg(ChatTextHolder holder, final IMMessage textMsg, NimUserInfo userInfo, int position) {
        // A message is own when its sender account string equals the current user id in decimal.
        // For example, user id 1024 matches the account "1024". Every setter repeats this test.
        if (textMsg.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            holder.getTvRightContent().setText(textMsg.getContent());
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);
            // The listener sits on the whole right-half layout, but the popup is anchored to the
            // content text. Long-pressing anywhere in the bubble therefore places the popup above
            // the text.
            holder.getRightLl().setOnLongClickListener(new ShowPopLongClickListener(holder.getTvRightContent(),
                    true, textMsg, holder.getTvRightContent(), position));
        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            holder.getTvLeftContent().setText(textMsg.getContent());
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setOnLongClickListener(new ShowPopLongClickListener(holder.getTvLeftContent(),
                    false, textMsg, holder.getTvLeftContent(), position));
        }
    }

    /**
     * Fills a game invite row from the InviteGodAttachment's invite game info. The cast assumes
     * the holder type was chosen for an invite attachment.
     */
    private void setInviteMsg(ChatInviteHolder holder, final IMMessage textMsg, NimUserInfo userInfo) {
        final InviteGodAttachment inviteGodAttachment = (InviteGodAttachment) textMsg.getAttachment();
        if (textMsg.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);
            // The icon, name and level all come from getInvite_game_info(), so that object must be
            // non-null for both halves.
            setInviteGameInfo(holder.getRightGameAvatar(), holder.getRightGameName(),
                    holder.getRightGameLevel(), holder.getRightGameIcon(),
                    inviteGodAttachment.getInvite_game_info().getGame_icon(),
                    inviteGodAttachment.getInvite_game_info().getGame_name(),
                    inviteGodAttachment.getInvite_game_info().getGame_level());
        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            setInviteGameInfo(holder.getLeftGameAvatar(), holder.getLeftGameName(),
                    holder.getLeftGameLevel(), holder.getLeftGameIcon(),
                    inviteGodAttachment.getInvite_game_info().getGame_icon(),
                    inviteGodAttachment.getInvite_game_info().getGame_name(),
                    inviteGodAttachment.getInvite_game_info().getGame_level());
            // Only peer invites get a row click, which opens the inviter's profile. The account
            // must parse as a long, or Long.parseLong throws NumberFormatException.
            holder.itemView.setOnClickListener(new InviteClickListener(
                    Long.parseLong(userInfo.getAccount()), inviteGodAttachment.getInvite_game_info().getGame_id()));
        }
    }

    /**
     * Fills a gift row. The icon is loaded from the storage domain plus the attachment's relative
     * path, and the name and count go next to it.
     */
    private void setGiftMsg(ChatGiftHolder holder, final IMMessage textMsg, NimUserInfo userInfo) {
        final ChatGiftAttachment giftAttachment = (ChatGiftAttachment) textMsg.getAttachment();
        if (textMsg.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);
            Glide.with(holder.getRightGiftIcon().getContext())
                    .load(Constant.STORAGE_DOMAIN + giftAttachment.getGift_icon()).into(holder.getRightGiftIcon());
            holder.getTvRightGiftName().setText(giftAttachment.getGift_name());
            // The count is prefixed with "x", so a count of 3 shows as "x3".
            holder.getTvRightGiftCount().setText(new StringBuilder("x").append(giftAttachment.getCount()).toString());
        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            Glide.with(holder.getLeftGiftIcon().getContext())
                    .load(Constant.STORAGE_DOMAIN + giftAttachment.getGift_icon()).into(holder.getLeftGiftIcon());
            holder.getTvGiftName().setText(giftAttachment.getGift_name());
            holder.getTvGiftCount().setText(new StringBuilder("x").append(giftAttachment.getCount()).toString());
        }
    }


    /**
     * Fills an image row. Own messages can show a local file while no remote URL is set yet. Peer
     * messages always load the remote URL.
     */
    private void setImageMsg(ChatImageHolder holder, final IMMessage textMsg, NimUserInfo userInfo) {
        final ChatImgAttachment chatImgAttachment = (ChatImgAttachment) textMsg.getAttachment();
        if (textMsg.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);

            // An empty remote URL on an own message means the local lock path is shown. That
            // branch attaches no click listener, so such an image does not open the gallery.
            if (!TextUtils.isEmpty(chatImgAttachment.getImage_url())) {
                    GlideCompat.with(myContext,  Constant.STORAGE_DOMAIN  + chatImgAttachment.getImage_url())
                            .transform(new CenterCrop(), roundedCornersTransformation)
                            .into(holder.getImRightPhoto());
                // The click listener gets the full remote URL. ImageClickListener matches this
                // exact string against the URLs it rebuilds for the gallery.
                holder.getImRightPhoto().setOnClickListener(new ImageClickListener(Constant.STORAGE_DOMAIN  + chatImgAttachment.getImage_url()));

            } else {
                GlideCompat.with(myContext,
                        chatImgAttachment.getLockPath())
                            .transform(new CenterCrop(), roundedCornersTransformation)
                            .into(holder.getImRightPhoto());
            }
        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            // Peer images are loaded only from the storage domain plus the image URL, with no
            // local fallback.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN  + chatImgAttachment.getImage_url())
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .into(holder.getImLeftPhoto());

            holder.getImLeftPhoto().setOnClickListener(new ImageClickListener(Constant.STORAGE_DOMAIN  + chatImgAttachment.getImage_url()));
        }
    }

    /**
     * Fills an audio row with the duration label and a play listener. Peer rows also show an
     * unread dot until the message is played.
     */
    private void setAudioMsg(ChatAudioHolder holder, final IMMessage textMsg, NimUserInfo userInfo) {
        final ChatAudioAttachment chatAudioAttachment = (ChatAudioAttachment) textMsg.getAttachment();
        if (textMsg.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);
            // Two single quotes are appended to the duration, so 12 shows as "12''".
            holder.getTvRightVoice().setText(chatAudioAttachment.getDuration() + "''");
            // The red-point argument is null for own messages, so AudioClickListener never records
            // read status for them.
            holder.getRightVoiceLl().setOnClickListener(new AudioClickListener(chatAudioAttachment, holder.getTvRightVoice(),
                    holder.getImRightVoice(), null, textMsg));
        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            holder.getTvLeftVoice().setText(chatAudioAttachment.getDuration() + "''");
            holder.getLeftVoiceLl().setOnClickListener(new AudioClickListener(chatAudioAttachment, holder.getTvLeftVoice(),
                    holder.getImLeftVoice(), holder.getImUnReadPoint(), textMsg));
            // The dot is hidden when a read flag was stored under the sender account and server
            // id. This is the same key that AudioClickListener saves when the clip is played.
            if (AudioUnReadUtil.checkMsgIsRead(Long.parseLong(userInfo.getAccount()), textMsg.getMessageKey().getServerId())) {
                holder.getImUnReadPoint().setVisibility(View.GONE);
            } else {
                holder.getImUnReadPoint().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills a call-record row. RtcContentSet writes the text, then setRtcCallDrawable sets the
     * leading icon and text colour on the same view.
     */
    private void setRtcMsg(ChatRtcHolder holder, final IMMessage textMsg, NimUserInfo userInfo, int position) {
        RtcCallAttachment rtcCallAttachment = (RtcCallAttachment) textMsg.getAttachment();
        // This is the same own-message test as the other setters, with the id turned into a string
        // through a StringBuilder instead of String.valueOf.
        if (textMsg.getFromAccount().equals(new StringBuilder("").append(UserUtils.getCurUserId()).toString())) {
            setBaseInfo(holder.getImRightAvatar(), userInfo.getAvatar(), holder.getTvRightTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            setSendStatus(holder.getImSendStatus(), textMsg);
            RtcContentSet(true, holder.getTvRightContent(), rtcCallAttachment);
            holder.getRightLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setVisibility(View.GONE);
            holder.getRightLl().setOnLongClickListener(new ShowPopLongClickListener(holder.getTvRightContent(), true, textMsg, holder.getTvRightContent(), position));
            setRtcCallDrawable(holder.getTvRightContent(), true, rtcCallAttachment);

        } else {
            setBaseInfo(holder.getImLeftAvatar(), userInfo.getAvatar(), holder.getTvLeftTime(),
                    textMsg.getTime(), userInfo.getAccount(), textMsg.getMessageKey().getServerId(), holder.getTvTopTime());
            RtcContentSet(false, holder.getTvLeftContent(), rtcCallAttachment);
            holder.getRightLl().setVisibility(View.GONE);
            holder.getLeftLl().setVisibility(View.VISIBLE);
            holder.getLeftLl().setOnLongClickListener(new ShowPopLongClickListener(holder.getTvLeftContent(), false, textMsg, holder.getTvLeftContent(), position));
            setRtcCallDrawable(holder.getTvLeftContent(), false, rtcCallAttachment);
        }
    }

    /**
     * Maps a call status to the row text. The wording depends on who sent the record. For example,
     * a cancelled call reads as cancelled on one's own record and as cancelled by the other party
     * on the peer's record, and a refusal is phrased the opposite way round. Statuses not listed
     * here, such as CALL_STATUS_INVITE_AGREE, leave the TextView's previous text in place.
     */
    private void RtcContentSet(boolean isMySelfSend, TextView showView, RtcCallAttachment rtcCallAttachment) {
        switch (rtcCallAttachment.getCallStatus()) {
            case RtcConstant.CALL_STATUS_END:
                String time = "";
                // A zero duration skips formatting and leaves time empty, so the call-ended text
                // is shown. A non-zero duration shows the call-length label followed by
                // secToTime's result. An empty result from secToTime also falls back to the
                // call-ended text.
                if (rtcCallAttachment.getDuration() != 0) {
                    time = TimeUtils.secToTime(rtcCallAttachment.getDuration());
                }
                if (TextUtils.isEmpty(time)) {
                    showView.setText("通话结束");
                } else {
                    showView.setText("通话时长 " + time);
                }
                break;
            case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                showView.setText(isMySelfSend ? "已取消" : "对方已取消");
                break;
            case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                showView.setText(isMySelfSend ? "对方已拒绝" : "已拒绝");
                break;
            case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                showView.setText(isMySelfSend ? "对方无应答" : "未应答");
                break;
            case RtcConstant.CALL_STATUS_INVITE_BUSY:
                showView.setText(isMySelfSend ? "对方忙" : "忙线中，未接听");
                break;
        }
    }

    /**
     * Shared by all setters. It loads the round avatar from the storage domain plus headImg, makes
     * the avatar open the sender's profile, and sets the header time. o is the message time and id
     * is the server id.
     */
    private void setBaseInfo(ImageView imAvatar, String headImg, TextView tvTime, long o, String account, long id, TextView tvTopTime) {
        GlideCompat.with(myContext, (Constant.STORAGE_DOMAIN  + headImg))
                .apply(new RequestOptions().circleCrop()).into(imAvatar);
        // account comes from the sender's user info and must be numeric, or Long.parseLong throws
        // NumberFormatException while binding.
        imAvatar.setOnClickListener(new AvatarClickListener(Long.parseLong(account)));
        // The per-bubble time view is always hidden. Only the header time above the row is ever
        // visible.
        tvTime.setVisibility(View.GONE);
        // MsgUtils decides from the server id whether this message starts a new time group. The
        // text is set either way, so the view is filled even while it is hidden.
        if (MsgUtils.checkMsgBeShowTime(id)) {
            tvTopTime.setVisibility(View.VISIBLE);
        } else {
            tvTopTime.setVisibility(View.GONE);
        }
        tvTopTime.setText(TimeUtils.getTimeShowString(o, false));
    }

    /**
     * The icon URL feeds both image views: a circular crop for imAvatar and a centre crop with
     * rounded corners for imIcon. The name and level are set as plain text.
     */
    private void setInviteGameInfo(ImageView imAvatar, TextView tvName, TextView tvLevel, ImageView imIcon, String icon, String name, String level) {
        GlideCompat.with(myContext, (Constant.STORAGE_DOMAIN  + icon))
                .apply(new RequestOptions().circleCrop()).into(imAvatar);
        tvName.setText(name);
        tvLevel.setText(level);
        GlideCompat.with(myContext, (Constant.STORAGE_DOMAIN  + icon))
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(imIcon);
    }

    /**
     * Shows the warning image for failed sends and the loading drawable while sending, both set as
     * the background, and hides the view on success. Any other status leaves the view's visibility
     * and background as they were.
     */
    private void setSendStatus(ImageView imageView, IMMessage msg) {
        if (msg.getStatus() == MsgStatusEnum.fail) {
            imageView.setBackgroundResource(R.mipmap.icon_warning);
            imageView.setVisibility(View.VISIBLE);
        } else if (msg.getStatus() == MsgStatusEnum.sending) {
            imageView.setBackgroundResource(R.drawable.loading);
            imageView.setVisibility(View.VISIBLE);
        } else if (msg.getStatus() == MsgStatusEnum.success) {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final IMMessage textMsg) {
        // User info comes from the IM SDK's user service, looked up by the sender's account. If
        // the lookup returns null, the method returns before any setter runs and the row stays
        // unbound.
        NimUserInfo userInfo = (NimUserInfo) NIMClient.getService(UserService.class).getUserInfo(textMsg.getFromAccount());
        if (userInfo == null) {
            return;
        }

        // Dispatch is on the holder class created in onCreate. A ChatUnKnowHolder matches no
        // branch, so only its inflated layout is shown.
        if (holder instanceof ChatTextHolder) {
            setTextMsg((ChatTextHolder) holder, textMsg, userInfo, position);
        } else if (holder instanceof ChatImageHolder) {
            setImageMsg((ChatImageHolder) holder, textMsg, userInfo);
        } else if (holder instanceof ChatAudioHolder) {
            setAudioMsg((ChatAudioHolder) holder, textMsg, userInfo);
        } else if (holder instanceof ChatInviteHolder) {
            setInviteMsg((ChatInviteHolder) holder, textMsg, userInfo);
        } else if (holder instanceof ChatGiftHolder) {
            setGiftMsg((ChatGiftHolder) holder, textMsg, userInfo);
        } else if (holder instanceof ChatRtcHolder) {
            setRtcMsg((ChatRtcHolder) holder, textMsg, userInfo, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // Each known view type inflates its own layout without attaching it to the parent, which
        // RecyclerView requires.
        if (viewType == TYPE_TEXT) {
            // 文本消息
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_text_msg, viewGroup, false);
            return new ChatTextHolder(view);
        } else if (viewType == TYPE_IMAGE) {
            // 图片
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_image_msg, viewGroup, false);
            return new ChatImageHolder(view);
        } else if (viewType == TYPE_AUDIO) {
            // 语音消息
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_audio_msg, viewGroup, false);
            return new ChatAudioHolder(view);
        } else if (viewType == TYPE_INVITE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_invite_msg, viewGroup, false);
            return new ChatInviteHolder(view);
        } else if (viewType == TYPE_GIFT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_gift_msg, viewGroup, false);
            return new ChatGiftHolder(view);
        } else if (viewType == TYPE_RTC) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_rtc_msg, viewGroup, false);
            return new ChatRtcHolder(view);
        }  else if (viewType == TYPE_UN_KNOW) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_un_know_msg, viewGroup, false);
            return new ChatUnKnowHolder(view);
        }
        // Any view type not listed above falls back to the unknown-message layout, the same one
        // that TYPE_UN_KNOW uses.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_un_know_msg, viewGroup, false);
        return new ChatUnKnowHolder(view);
    }

    /**
     * Holds the most recently shown popup. The copy and delete handlers dismiss through this
     * field, so they close whichever popup was created last.
     */
    private PopupWindow msgPop = null;

    /**
     * Builds the copy and delete popup for one message and shows it centred horizontally above the
     * anchor view. A new PopupWindow is created on every long press.
     */
    private void msgPop(final Context context, final View view, boolean isFromMySelf, final IMMessage textMsg,
                        final TextView tvContent, final int position) {
        // The popup content has no parent, so it is inflated with a null root.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_chat_msg_pop, null);
        TextView tvCopy = contentView.findViewById(R.id.tvCopy);
        TextView tvDel = contentView.findViewById(R.id.tvDel);
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the TextView when Copy is tapped, not when the popup is
                // built, so it reflects whatever the view shows at that moment.
                String copyTxt = tvContent.getText().toString();
                if (null != actionListener) {
                    // The text goes to the listener. This adapter does not touch the clipboard
                    // itself.
                    actionListener.onTextCopy(copyTxt);
                }
                msgPop.dismiss();
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    // Passes the position that was captured when the row was bound. Removing the
                    // message is left to the listener.
                    actionListener.onItemDel(textMsg, position);
                }
                msgPop.dismiss();
            }
        });

        // The popup is sized to its content. It is created non-focusable and then made focusable
        // on the next line.
        msgPop = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        msgPop.setFocusable(true);
        msgPop.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The content has not been laid out yet, so it is measured with UNSPECIFIED to get its
        // natural size before the position is computed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        // Get the location of view on screen
        view.getLocationOnScreen(location);
        // Center the popup horizontally above the view
        int viewWidth = view.getWidth();
        // For example, an anchor at x 100 and 200 wide with a 120-wide popup gives startX = 100 +
        // 100 - 60 = 140.
        int startX = location[0] + (viewWidth / 2) - (popupWidth / 2);
        // The popup's bottom edge sits 13dp above the anchor's top. With the anchor at y 500 and
        // the popup 80 high, startY = 500 - 80 - 13dp in pixels.
        int startY = location[1] - popupHeight - DensityUtil.dp2px(13.0F);
        msgPop.showAtLocation(view, Gravity.NO_GRAVITY,
                startX, startY
        );
    }

    /**
     * Carries everything the popup needs for one row: the anchor view, the text to copy, the
     * message, and the adapter position from bind time.
     */
    public class ShowPopLongClickListener implements View.OnLongClickListener {
        private View view;
        private boolean isFromMySelf;
        private IMMessage textMsg;
        private TextView tvContent;
        private int position;

        public ShowPopLongClickListener(View view, boolean isFromMySelf, IMMessage textMsg, TextView tvContent, int position) {
            this.view = view;
            this.isFromMySelf = isFromMySelf;
            this.textMsg = textMsg;
            this.tvContent = tvContent;
            this.position = position;
        }

        /**
         * Called when a view has been clicked and held.
         *
         * @param v The view that was clicked and held.
         * @return true if the callback consumed the long click, false otherwise.
         */
        @Override
        public boolean onLongClick(View v) {
            // The listener's own view argument is ignored. The popup is anchored to the view
            // stored at bind time.
            msgPop(myContext, view, isFromMySelf, textMsg, tvContent, position);
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            return true;
        }
    }

    /**
     * Sets a call record's leading icon and text colour. Call types other than "video" and "audio"
     * leave the view's existing drawable and colour unchanged.
     */
    public void setRtcCallDrawable(TextView view, boolean isMySelfSend, RtcCallAttachment rtcCallAttachment) {
        if (rtcCallAttachment.getCallType().equals(("video"))) {
            switch (rtcCallAttachment.getCallStatus()) {
                // For these four statuses, own records get the black icon with tx_0 text, and peer
                // records get the red icon with red text.
                case RtcConstant.CALL_STATUS_INVITE_AGREE:
                case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                    view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext, isMySelfSend ? R.mipmap.icon_black_video : R.mipmap.icon_red_video), null, null, null);
                    view.setTextColor(isMySelfSend ? myContext.getResources().getColor(R.color.tx_0) : myContext.getResources().getColor(R.color.red));
                    break;
                // Any other status, including CALL_STATUS_END, gets the black icon and tx_0 text,
                // whoever sent the record.
                default:
                    view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext, R.mipmap.icon_black_video), null, null, null);
                    view.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                    break;
            }
        } else if (rtcCallAttachment.getCallType().equals(("audio"))) {
            // Mirrors the video branch, using the audio icons.
            switch (rtcCallAttachment.getCallStatus()) {
                case RtcConstant.CALL_STATUS_INVITE_AGREE:
                case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                    view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext, isMySelfSend ? R.mipmap.icon_black_audio : R.mipmap.icon_red_audio), null, null, null);
                    view.setTextColor(isMySelfSend ? myContext.getResources().getColor(R.color.tx_0) : myContext.getResources().getColor(R.color.red));
                    break;
                default:
                    view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext, R.mipmap.icon_black_audio), null, null, null);
                    view.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                    break;
            }
        }
    }

    /**
     * Opens the user details screen for the uid captured when the avatar was bound.
     */
    public class AvatarClickListener implements View.OnClickListener {
        private long uid;

        public AvatarClickListener(long uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View v) {
            UserDetailsActivity.startActivity(myContext, uid);
        }
    }

    /**
     * Plays an audio message when its bubble is tapped. It also marks a peer clip as read the
     * first time it is played.
     */
    public class AudioClickListener implements View.OnClickListener {
        private ChatAudioAttachment chatAudioAttachment;
        private TextView tvVoice;
        private ImageView imVoice;
        private ImageView redPoint;
        private IMMessage imMessage;

        public AudioClickListener(ChatAudioAttachment chatAudioAttachment, TextView tvVoice, ImageView imVoice, ImageView redPoint, IMMessage imMessage) {
            this.chatAudioAttachment = chatAudioAttachment;
            this.tvVoice = tvVoice;
            this.imVoice = imVoice;
            this.redPoint = redPoint;
            this.imMessage = imMessage;
        }

        @Override
        public void onClick(View v) {
            // redPoint is non-null only for peer messages, and it is saved only while the dot is
            // visible. The read flag is therefore written once and uses the same key that
            // setAudioMsg checks.
            if (redPoint != null && redPoint.getVisibility() == View.VISIBLE) {
                AudioUnReadUtil.saveMsgReadStatus(Long.parseLong(imMessage.getFromAccount()), imMessage.getMessageKey().getServerId());
                redPoint.setVisibility(View.GONE);
            }
            // The remote URL takes priority. The local lock path is played only when it passes
            // the file check; otherwise a toast is shown instead of playback.
            if (!TextUtils.isEmpty(chatAudioAttachment.getAudio_url())) {
                VoiceUtils.setViewAndPlay(tvVoice, null, (Constant.STORAGE_DOMAIN  + chatAudioAttachment.getAudio_url()), chatAudioAttachment.getDuration());
            } else {
                // Fall back to the locally stored file
                String path = chatAudioAttachment.getLock_path();
                if (path != null && new File(path).exists()) {
                    VoiceUtils.setViewAndPlay(tvVoice, null, (path), chatAudioAttachment.getDuration());
                } else {
                    ToastUtil.showCenter("文件已损坏");
                }
            }
        }
    }

    /**
     * Opens the inviter's profile by uid. This listener is attached only to peer invite rows.
     */
    public class InviteClickListener implements View.OnClickListener {
        private long uid;
        private long gameId;

        public InviteClickListener(long uid, long gameId) {
            this.uid = uid;
            this.gameId = gameId;
        }

        @Override
        public void onClick(View v) {
            UserDetailsActivity.startActivity(myContext, uid);
        }
    }

    /**
     * On an image tap, builds a list of every uploaded image in the conversation and reports the
     * tapped image's index within that list.
     */
    public class ImageClickListener implements View.OnClickListener {

        private String url;

        public ImageClickListener(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                int index = 0;
                ArrayList<Uri> uriArrayList = new ArrayList<>();
                // Scans all rows in adapter order. Only image messages with a non-empty remote URL
                // are collected, so local-only images are not counted in the index.
                for (int i = 0; i < getDates().size(); i++) {
                    NIMMessage message = (NIMMessage) getDates().get(i);
                    if (message.getAttachment() instanceof ChatImgAttachment) {
                        ChatImgAttachment chatImgAttachment = (ChatImgAttachment) message.getAttachment();
                        if (!TextUtils.isEmpty(chatImgAttachment.getImage_url())) {
                            uriArrayList.add(Uri.parse(Constant.STORAGE_DOMAIN  + chatImgAttachment.getImage_url()));
                        }
                    }
                }
                // If no uploaded images exist, the listener is not called at all.
                if (uriArrayList.size() > 0) {
                    int showPosition = 0;
                    for (int i = 0; i < uriArrayList.size(); i++) {
                        // For example, with three uploaded images where the second was tapped,
                        // showPosition becomes 1. Every match overwrites it, so the last matching
                        // URL wins, and with no match it stays 0.
                        if (uriArrayList.get(i).equals(Uri.parse(url))) {
                            showPosition = i;
                        }
                    }
                    actionListener.onImageInfo(uriArrayList, showPosition);
                }
            }
        }
    }


    /**
     * Callbacks to the screen that owns the chat: the copied text, a delete request with the bound
     * position, and the gallery URI list with the tapped index.
     */
    public interface ActionListener {
        void onTextCopy(String copyContent);

        void onItemDel(IMMessage textMsg, int position);

        void onImageInfo(List<Uri> uriList, int click);
    }
}
