/*
 * Turns system-notification messages from the IM SDK into RecyclerView cards, one card per
 * IMMessage, chosen by the runtime class of each message's attachment. onCreate inflates
 * item_system_msg and wraps it in MyHolder, which looks up the child views once. onBind first puts
 * a set of defaults back on the recycled holder, then runs at most one branch of an instanceof
 * chain. That branch picks the header background, title, body text, status icon and which view
 * groups are visible, and it wires a click that opens the attachment's action URL through
 * AppProtocolUtils.webProtocol. Review-style attachments use green visuals when their status field
 * equals 1 and red for any other value, while getMsgTitle runs a similar type chain on a
 * RecentContact and returns only a title string.
 */
package cn.com.velsalia.app.main.message.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.godPriceConfig.ConfigCouponBean;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodLevelAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodLevelResultAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodResultAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodTagAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodTagResultAttachment;
import cn.com.velsalia.app.main.message.attachment.order.AfterOrderApplyAttachment;
import cn.com.velsalia.app.main.message.attachment.order.AfterOrderReviewAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelOrderApplyAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelOrderReviewAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CompleteOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CreateGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.main.message.attachment.order.PauseOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.ReceiveGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.StartOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.pay.PayOrderPaidAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserReportAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ReturnUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserReportProcessAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.CreateWithdrawalAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.WithdrawalReviewAttachment;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.TimeUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Keeps its own references to the context and the initial list as well as handing the list to the
 * base adapter. Rendering reads only the IMMessage passed into onBind, plus myContext for
 * drawables and avatar loading.
 */
public class SystemMsgAdapter extends BaseRecyclerAdapter<IMMessage> {
    /**
     * Used to resolve drawables and as the context for avatar loading in onBind. Inflation uses
     * parent.getContext() instead.
     */
    private Context myContext;
    private ArrayList<IMMessage> goldLists;

    /**
     * Stores the list and passes the same list instance to the base adapter's addDatas before any
     * binding takes place.
     */
    public SystemMsgAdapter(Context myContext, ArrayList<IMMessage> goldLists) {
        this.myContext = myContext;
        this.goldLists = goldLists;
        addDatas(goldLists);
    }


    /**
     * Caches each child view of item_system_msg so onBind does not repeat findViewById on every
     * bind. onBind toggles three groups of these views: the user-info views, the refusal views and
     * the content-only views, alongside the shared header and time views.
     */
    public class MyHolder extends Holder {
        public View hasUserInfoLl;
        public View refuseLl;
        public ImageView topBg;
        public TextView tvTitle;
        public TextView tvOrderInfo;
        public ImageView userAvatar;
        public TextView userNickname;
        public TextView tvOrderTime;
        public TextView tvOrderGameAndLevel;
        public TextView tvRefuseReason;
        public View OnlyContentLl;
        public TextView tvOnlyContent;
        public ImageView imOnlyFace;
        /**
         * An HtmlTextView, so the applied level or tag string is rendered through setHtml rather
         * than setText.
         */
        public HtmlTextView tvTag;
        public TextView tvTime;
        /**
         * Holds the same root view passed to the constructor. onBind sets or clears the whole-row
         * click listener through this field.
         */
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);

            // Each lookup expects the inflated layout to contain the id. findViewById returns null
            // for an absent id, which would only fail later when onBind uses the field.
            hasUserInfoLl = itemView.findViewById(R.id.hasUserInfoLl);
            refuseLl = itemView.findViewById(R.id.refuseLl);

            topBg = itemView.findViewById(R.id.topBg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            userNickname = itemView.findViewById(R.id.userNickname);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvOrderGameAndLevel = itemView.findViewById(R.id.tvOrderGameAndLevel);
            tvRefuseReason = itemView.findViewById(R.id.tvRefuseReason);
            OnlyContentLl = itemView.findViewById(R.id.OnlyContentLl);
            tvOnlyContent = itemView.findViewById(R.id.tvOnlyContent);
            imOnlyFace = itemView.findViewById(R.id.imOnlyFace);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvTime = itemView.findViewById(R.id.tvTime);
            this.itemView = itemView;

        }



    }

    /**
     * Resolves a display title for a recent-contact entry by testing its attachment against the
     * verification, payment and order types in turn and returning the title of the first class
     * that matches. Types without a branch here, such as the withdrawal, report and coupon
     * attachments that onBind handles, fall through to the empty string. A null attachment does
     * the same, because instanceof is false for null.
     */
    private String getMsgTitle(RecentContact recent) {
        MsgAttachment attachment = (MsgAttachment) recent.getAttachment();
        // The first true instanceof wins. If one of these attachment classes ever extended
        // another, the subclass test would have to come before its parent's to be reached.
        if (attachment instanceof VerifyGodResultAttachment) {
            VerifyGodResultAttachment messageAttachment = (VerifyGodResultAttachment) recent.getAttachment();
            return messageAttachment.getTitle();

        } else if (attachment instanceof VerifyGodLevelResultAttachment) {
            VerifyGodLevelResultAttachment messageAttachment = (VerifyGodLevelResultAttachment) recent.getAttachment();
            return messageAttachment.getTitle();

        } else if (attachment instanceof VerifyGodTagResultAttachment) {
            VerifyGodTagResultAttachment messageAttachment = (VerifyGodTagResultAttachment) recent.getAttachment();
            return messageAttachment.getTitle();

        } else if (attachment instanceof VerifyGodAttachment) {
            return ((VerifyGodAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof VerifyGodLevelAttachment) {
            return ((VerifyGodLevelAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof VerifyGodTagAttachment) {
            return ((VerifyGodTagAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof PayOrderPaidAttachment) {
            return ((PayOrderPaidAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof InviteGodAttachment) {
            return ((InviteGodAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof CreateGodOrderAttachment) {
            return ((CreateGodOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof ReceiveGodOrderAttachment) {
            return ((ReceiveGodOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof CancelGodOrderAttachment) {
            return ((CancelGodOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof StartOrderAttachment) {
            return ((StartOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof PauseOrderAttachment) {
            return ((PauseOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof CancelOrderApplyAttachment) {
            return ((CancelOrderApplyAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof CancelOrderReviewAttachment) {
            return ((CancelOrderReviewAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof CompleteOrderAttachment) {
            return ((CompleteOrderAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof AfterOrderApplyAttachment) {
            return ((AfterOrderApplyAttachment) recent.getAttachment()).getTitle();

        } else if (attachment instanceof AfterOrderReviewAttachment) {
            return ((AfterOrderReviewAttachment) recent.getAttachment()).getTitle();

        }
        // Reached for a null attachment or any class not tested above, so callers get an empty
        // title rather than null.
        return "";
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        // viewType is ignored, so every row uses the same layout and holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg, parent, false);
        return new MyHolder(view);
    }

    /**
     * Runs whenever a row is bound, including onto recycled holders. Any view property that one
     * branch changes must therefore be reset in the defaults below or set again by every branch
     * that depends on it. The defaults cover user-info and refusal visibility, the row click, the
     * header background and the title icon. imOnlyFace, tvTag, tvOrderInfo, OnlyContentLl and the
     * texts are set inside the branches.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder hd, int position, IMMessage data) {
        // The cast holds because onCreate only ever creates MyHolder.
        MyHolder holder = (MyHolder) hd;
        // A null or unmatched attachment runs no branch, so such a row gets only the defaults and
        // the time, and keeps whatever texts a previous binding left on the reused views.
        MsgAttachment attachment = (MsgAttachment) data.getAttachment();
        // Only the create-order and receive-order branches leave the user info showing. Only the
        // god-order cancellation shows the refusal views, so resetting both here keeps them off
        // every other card.
        holder.hasUserInfoLl.setVisibility(View.VISIBLE);
        holder.refuseLl.setVisibility(View.GONE);
        // Clears a whole-row click left by an earlier coupon binding. Only the two coupon branches
        // set a listener on the row; other branches attach clicks to tvOrderInfo instead.
        holder.itemView.setOnClickListener(null);
        // Blue is the neutral header. Branches that report an outcome replace it with green or
        // red.
        holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
        // The time is formatted from the message timestamp by TimeUtils and is set for every
        // message, matched or not.
        holder.tvTime.setText(TimeUtils.getTimeShowString(data.getTime(), false));
        // The default title icon is set on every bind because the coupon branches swap in a coupon
        // icon that would otherwise stay on a recycled row.
        // setCompoundDrawablesWithIntrinsicBounds sizes the drawable to its own dimensions and
        // places it left of the title text.
        Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_system_item_top);
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (attachment instanceof VerifyGodResultAttachment) {

            VerifyGodResultAttachment verifyGodResultAttachment = (VerifyGodResultAttachment) data.getAttachment();
            // Outcomes key off a status of 1. For example, a verify_status of 1 gives the green
            // header, the success icon and a fixed approval text, while 0 or any other value gives
            // red, the refuse icon and '失败原因：' followed by the reason.
            holder.topBg.setBackgroundResource((verifyGodResultAttachment.getVerify_status() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            holder.tvTitle.setText(verifyGodResultAttachment.getTitle());
            // The status icon is applied as the ImageView's background rather than its image
            // source.
            holder.imOnlyFace.setBackgroundResource((verifyGodResultAttachment.getVerify_status() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);

            holder.imOnlyFace.setVisibility(View.VISIBLE);
            // StringBuilder.append writes a null String as the literal text null, so a missing
            // reason would appear after the prefix that way.
            holder.tvOnlyContent.setText((verifyGodResultAttachment.getVerify_status() == 1) ? "您的大神审核已通过" : new StringBuilder("失败原因：").append(verifyGodResultAttachment.getReason()).toString());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);

        } else if (attachment instanceof VerifyGodLevelResultAttachment) {
            // Uses the same green/red scheme as the verification result but reads getVerifyStatus.
            // It also shows the applied level in tvTag as HTML, whatever the outcome.
            VerifyGodLevelResultAttachment verifyGodLevelResultAttachment = (VerifyGodLevelResultAttachment) data.getAttachment();
            holder.tvTitle.setText(verifyGodLevelResultAttachment.getTitle());
            holder.topBg.setBackgroundResource((verifyGodLevelResultAttachment.getVerifyStatus() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            holder.tvTitle.setText(verifyGodLevelResultAttachment.getTitle());
            holder.imOnlyFace.setBackgroundResource((verifyGodLevelResultAttachment.getVerifyStatus() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            holder.imOnlyFace.setVisibility(View.VISIBLE);
            holder.tvOnlyContent.setText((verifyGodLevelResultAttachment.getVerifyStatus() == 1) ? "您的大神段位审核已通过" : new StringBuilder("失败原因：").append(verifyGodLevelResultAttachment.getReason()).toString());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.GONE);
            // The level tag is shown without an emptiness check, unlike the two tag branches.
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setHtml(verifyGodLevelResultAttachment.getApplyLevel());

        } else if (attachment instanceof VerifyGodTagResultAttachment) {
            VerifyGodTagResultAttachment verifyGodTagResultAttachment = (VerifyGodTagResultAttachment) data.getAttachment();
            holder.tvTitle.setText(verifyGodTagResultAttachment.getTitle());
            holder.topBg.setBackgroundResource((verifyGodTagResultAttachment.getVerifyStatus() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            holder.tvTitle.setText(verifyGodTagResultAttachment.getTitle());
            holder.imOnlyFace.setBackgroundResource((verifyGodTagResultAttachment.getVerifyStatus() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            holder.imOnlyFace.setVisibility(View.VISIBLE);
            holder.tvOnlyContent.setText((verifyGodTagResultAttachment.getVerifyStatus() == 1) ? "您的大神标签审核已通过" : new StringBuilder("失败原因：").append(verifyGodTagResultAttachment.getReason()).toString());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides tvTag.
            // setHtml still runs afterwards whatever the visibility.
            if (TextUtils.isEmpty(verifyGodTagResultAttachment.getApplyTag())) {
                holder.tvTag.setVisibility(View.GONE);
            } else {
                holder.tvTag.setVisibility(View.VISIBLE);
            }
            holder.tvTag.setHtml(verifyGodTagResultAttachment.getApplyTag());
        } else if (attachment instanceof VerifyGodAttachment) {
            // Submission notices have no outcome yet, so they show a blue header, no status icon
            // and a fixed confirmation text.
            VerifyGodAttachment verifyGodAttachment = (VerifyGodAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText(verifyGodAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.GONE);
            holder.tvOnlyContent.setText("您的大神审核已提交");
            holder.tvTag.setVisibility(View.GONE);


        } else if (attachment instanceof VerifyGodLevelAttachment) {
            // Like the plain submission notice, but it also shows the requested level in tvTag.
            VerifyGodLevelAttachment verifyGodLevelAttachment = (VerifyGodLevelAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText(verifyGodLevelAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.GONE);
            holder.tvOnlyContent.setText("您的大神段位审核已提交");
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setHtml(verifyGodLevelAttachment.getApplyLevel());

        } else if (attachment instanceof VerifyGodTagAttachment) {
            VerifyGodTagAttachment verifyGodTagAttachment = (VerifyGodTagAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText(verifyGodTagAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.GONE);
            holder.tvOnlyContent.setText("您的大神标签审核已提交");
            // Same visibility rule as the tag result: an empty or null tag hides tvTag, and
            // setHtml runs either way.
            if (TextUtils.isEmpty(verifyGodTagAttachment.getApplyTag())) {
                holder.tvTag.setVisibility(View.GONE);
            } else {
                holder.tvTag.setVisibility(View.VISIBLE);
            }
            holder.tvTag.setHtml(verifyGodTagAttachment.getApplyTag());
        } else if (attachment instanceof PayOrderPaidAttachment) {
            // A completed payment always gets the green header and a fixed congratulation text.
            // Nothing from the attachment except its title is shown.
            PayOrderPaidAttachment payOrderPaidAttachment = (PayOrderPaidAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_green);
            holder.tvTitle.setText(payOrderPaidAttachment.getTitle());
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText("恭喜充值成功，赶快去下单吧~~");
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);


        } else if (attachment instanceof InviteGodAttachment) {
            // The title fills both the header and the body, and the header background stays at the
            // default blue.
            InviteGodAttachment inviteGodAttachment = (InviteGodAttachment) data.getAttachment();
            holder.tvTitle.setText(inviteGodAttachment.getTitle());
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(inviteGodAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);

        } else if (attachment instanceof CreateGodOrderAttachment) {
            // One of the two cards that keep the user-info views. The avatar, nickname and
            // duration come from getGod_user_info. The game line joins name and level with a
            // hyphen, so a name X and level Y give 'X-Y'.
            CreateGodOrderAttachment createGodOrderAttachment = (CreateGodOrderAttachment) data.getAttachment();
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.OnlyContentLl.setVisibility(View.GONE);
            holder.hasUserInfoLl.setVisibility(View.VISIBLE);
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText(createGodOrderAttachment.getTitle());
            // The avatar path is appended to Constant.STORAGE_DOMAIN to form the load URL, and
            // Glide's circleCrop renders it as a circle. The nested getters expect the user-info
            // object to be present.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + createGodOrderAttachment.getGod_user_info().getAvatar()).apply(new RequestOptions().circleCrop()).into(holder.userAvatar);
            holder.userNickname.setText(createGodOrderAttachment.getGod_user_info().getNickname());
            holder.tvOrderTime.setText(createGodOrderAttachment.getOrder_duration());
            holder.tvOrderGameAndLevel.setText(createGodOrderAttachment.getOrder_game_info().getGame_name() + "-" + createGodOrderAttachment.getOrder_game_info().getGame_level());
            // The listener captures this bind's attachment. setOnClickListener replaces any
            // earlier listener, so on a reused holder the link opens only the current message's
            // action URL.
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(createGodOrderAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof ReceiveGodOrderAttachment) {
            // Shows the ordering user from getOrder_user_info and only the game name, without a
            // level. It relies on the defaults at the top for the user info being visible and the
            // refusal views being hidden.
            ReceiveGodOrderAttachment receiveGodOrderAttachment = (ReceiveGodOrderAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText(receiveGodOrderAttachment.getTitle());
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + receiveGodOrderAttachment.getOrder_user_info().getAvatar()).apply(new RequestOptions().circleCrop()).into(holder.userAvatar);
            holder.userNickname.setText(receiveGodOrderAttachment.getOrder_user_info().getNickname());
            holder.tvOrderTime.setText(receiveGodOrderAttachment.getOrder_duration());
            holder.tvOrderGameAndLevel.setText(receiveGodOrderAttachment.getOrder_game_info().getGame_name());
            holder.OnlyContentLl.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(receiveGodOrderAttachment.getAction_url());
                }
            });
        } else if (attachment instanceof CancelGodOrderAttachment) {
            // The only branch that shows the refusal views. It hides the user info and uses a red
            // header.
            CancelGodOrderAttachment cancelGodOrderAttachment = (CancelGodOrderAttachment) data.getAttachment();
            holder.tvTitle.setText(cancelGodOrderAttachment.getTitle());
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.refuseLl.setVisibility(View.VISIBLE);
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_red);
            // The reason text is looked up in Constant.ORDER_CANCEL_REASONS by the attachment's
            // cancel type, not carried as text in the message.
            holder.tvRefuseReason.setText(new StringBuilder("取消原因：").append(Constant.ORDER_CANCEL_REASONS.get(cancelGodOrderAttachment.getCancel_type())).toString());
            holder.OnlyContentLl.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(cancelGodOrderAttachment.getAction_url());
                }
            });
        } else if (attachment instanceof StartOrderAttachment) {
            // The attachment title becomes the body, and the header gets the fixed label set two
            // lines down. The title set just below lasts only until that line replaces it.
            StartOrderAttachment startOrderAttachment = (StartOrderAttachment) data.getAttachment();
            holder.tvTitle.setText(startOrderAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_green);
            holder.tvTitle.setText("开始服务");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(startOrderAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            // tvOrderInfo is hidden a few lines up and shown again here. The later call decides,
            // so the order-detail link stays visible on this card.
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(startOrderAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof PauseOrderAttachment) {
            // Same layout as the start notice but with a red header and its own fixed label. The
            // order-detail link again ends visible.
            PauseOrderAttachment pauseOrderAttachment = (PauseOrderAttachment) data.getAttachment();
            holder.tvTitle.setText(pauseOrderAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_red);
            holder.tvTitle.setText("暂停服务");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(pauseOrderAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(pauseOrderAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof CancelOrderApplyAttachment) {
            // Blue header with a fixed label and the message title as body text. The order-detail
            // link ends visible after the later setVisibility call.
            CancelOrderApplyAttachment cancelOrderApplyAttachment = (CancelOrderApplyAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText("取消订单申请");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(cancelOrderApplyAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(cancelOrderApplyAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof CancelOrderReviewAttachment) {
            // A process_status of 1 gives green, the success icon and the title as body. Any other
            // value gives red, the refuse icon and '失败原因：' plus refuse_reason.
            CancelOrderReviewAttachment cancelOrderReviewAttachment = (CancelOrderReviewAttachment) data.getAttachment();
            holder.tvTitle.setText(cancelOrderReviewAttachment.getTitle());
            holder.topBg.setBackgroundResource((cancelOrderReviewAttachment.getProcess_status() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);

            holder.imOnlyFace.setVisibility(View.VISIBLE);
            holder.imOnlyFace.setBackgroundResource((cancelOrderReviewAttachment.getProcess_status() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);

            holder.tvOnlyContent.setText(cancelOrderReviewAttachment.getTitle());
            // Both paths set the same fixed header label. They differ only in the body text chosen
            // from the status.
            if (cancelOrderReviewAttachment.getProcess_status() == 1) {
                holder.tvTitle.setText("取消订单审核结果");
                holder.tvOnlyContent.setText(cancelOrderReviewAttachment.getTitle());
            } else {
                holder.tvTitle.setText("取消订单审核结果");
                holder.tvOnlyContent.setText(new StringBuilder("失败原因：").append(cancelOrderReviewAttachment.getRefuse_reason()).toString());
            }


            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            // Overrides the GONE set just above, so the link to the order is shown for either
            // outcome.
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(cancelOrderReviewAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof CompleteOrderAttachment) {
            // Uses the red header like the pause notice, with its own fixed label and the title as
            // body. The order-detail link ends visible.
            CompleteOrderAttachment completeOrderAttachment = (CompleteOrderAttachment) data.getAttachment();
            holder.tvTitle.setText(completeOrderAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_red);
            holder.tvTitle.setText("完成订单");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(completeOrderAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(completeOrderAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof AfterOrderApplyAttachment) {
            AfterOrderApplyAttachment afterOrderApplyAttachment = (AfterOrderApplyAttachment) data.getAttachment();
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            // After-sale applications follow the cancel-application card: blue header, fixed
            // label, title as body and a visible order link.
            holder.tvTitle.setText("订单售后申请");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(afterOrderApplyAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(afterOrderApplyAttachment.getAction_url());
                }
            });
        } else if (attachment instanceof AfterOrderReviewAttachment) {
            AfterOrderReviewAttachment afterOrderReviewAttachment = (AfterOrderReviewAttachment) data.getAttachment();
            holder.tvTitle.setText(afterOrderReviewAttachment.getTitle());
            // Follows the cancel-review pattern on process_status. For example, a status of 2
            // gives the red header, the refuse icon and the refuse reason in the body.
            holder.topBg.setBackgroundResource((afterOrderReviewAttachment.getProcess_status() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);

            holder.imOnlyFace.setVisibility(View.VISIBLE);
            holder.imOnlyFace.setBackgroundResource((afterOrderReviewAttachment.getProcess_status() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);

            holder.tvOnlyContent.setText(afterOrderReviewAttachment.getTitle());
            if (afterOrderReviewAttachment.getProcess_status() == 1) {
                holder.tvTitle.setText("订单售后审核结果");
                holder.tvOnlyContent.setText(afterOrderReviewAttachment.getTitle());
            } else {
                holder.tvTitle.setText("订单售后审核结果");
                holder.tvOnlyContent.setText(new StringBuilder("失败原因：").append(afterOrderReviewAttachment.getRefuse_reason()).toString());
            }


            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.VISIBLE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(afterOrderReviewAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof CreateWithdrawalAttachment) {
            // Withdrawal requests end with tvOrderInfo hidden. The listener set below is still
            // registered on it and replaces any earlier one.
            CreateWithdrawalAttachment createWithdrawalAttachment = (CreateWithdrawalAttachment) data.getAttachment();
            holder.tvTitle.setText(createWithdrawalAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText("提现申请");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(createWithdrawalAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(createWithdrawalAttachment.getAction_url());
                }
            });

        } else if (attachment instanceof WithdrawalReviewAttachment) {
            WithdrawalReviewAttachment withdrawalReviewAttachment = (WithdrawalReviewAttachment) data.getAttachment();
            holder.tvTitle.setText(withdrawalReviewAttachment.getTitle());
            // Keys its outcome off pay_status rather than a verify or process status. It attaches
            // no click handler and keeps the detail link hidden.
            holder.topBg.setBackgroundResource((withdrawalReviewAttachment.getPay_status() == 1) ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);

            holder.imOnlyFace.setVisibility(View.VISIBLE);
            holder.imOnlyFace.setBackgroundResource((withdrawalReviewAttachment.getPay_status() == 1) ? R.mipmap.icon_success : R.mipmap.icon_refuse);

            holder.tvOnlyContent.setText(withdrawalReviewAttachment.getTitle());
            // Success shows the title as the body. Any other status shows the "失败原因：" prefix
            // followed by the refuse reason.
            if (withdrawalReviewAttachment.getPay_status() == 1) {
                holder.tvTitle.setText("提现审核结果");
                holder.tvOnlyContent.setText(withdrawalReviewAttachment.getTitle());
            } else {
                holder.tvTitle.setText("提现审核结果");
                holder.tvOnlyContent.setText(new StringBuilder("失败原因：").append(withdrawalReviewAttachment.getRefuse_reason()).toString());
            }


            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);

        } else if (attachment instanceof CreateUserReportAttachment) {
            CreateUserReportAttachment createUserReportAttachment = (CreateUserReportAttachment) data.getAttachment();
            holder.tvTitle.setText(createUserReportAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            // Report notices are text-only with fixed labels: a blue header for a new report here,
            // and green for the processing result in the next branch.
            holder.tvTitle.setText("举报用户");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(createUserReportAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);

        } else if (attachment instanceof UserReportProcessAttachment) {
            UserReportProcessAttachment userReportProcessAttachment = (UserReportProcessAttachment) data.getAttachment();
            holder.tvTitle.setText(userReportProcessAttachment.getTitle());
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_green);
            // The fixed label replaces the title set two lines up, and the title is shown as body
            // text instead.
            holder.tvTitle.setText("举报结果");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOnlyContent.setText(userReportProcessAttachment.getTitle());
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);

        } else if (attachment instanceof CreateUserCouponAttachment) {
            // The body is built from the coupon config rather than the message title when a config
            // entry matches the coupon type.
            CreateUserCouponAttachment createUserCouponAttachment = (CreateUserCouponAttachment) data.getAttachment();
            //优惠券标题
            String conpon_title = createUserCouponAttachment.getTitle();
            // Relies on Constant.godPriceConfigBean having been loaded with a non-null coupon list
            // before this row binds.
            ArrayList<ConfigCouponBean> couponList = Constant.godPriceConfigBean.getCoupon();
            // The loop does not stop at a match, so if several config entries share a coupon type
            // the last one decides. With no match, the attachment's own title stays as the body.
            for (int i = 0; i < couponList.size(); i++) {
                ConfigCouponBean bean = couponList.get(i);
                if (bean.getCoupon_type() == createUserCouponAttachment.getCoupon_type()) {
                    // A non-zero discount wins over the config title. For example, a discount of 8
                    // as an int with expiry T gives '8折打折券已发放至优惠券中心，有效期至T'. A zero discount uses
                    // the config entry's title followed by the same issue and expiry wording.
                    if(createUserCouponAttachment.getDiscount() != 0){
                        conpon_title = createUserCouponAttachment.getDiscount() +"折打折券已发放至优惠券中心，有效期至"+createUserCouponAttachment.getExpire_time();
                    }else{
                        conpon_title = bean.getTitle() + "已发放至优惠券中心，有效期至"+createUserCouponAttachment.getExpire_time();
                    }
                }
            }
            holder.tvOnlyContent.setText(conpon_title);
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText("优惠券发放");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);
            // Swaps the title icon for the coupon icon. The top of the next bind puts the default
            // icon back.
            Drawable drawable1 = ContextCompat.getDrawable(myContext, R.mipmap.icon_system_msg_coupon);
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            // Unlike the order cards, the whole row is clickable here and opens the attachment's
            // action URL. The next bind clears this listener before choosing a branch.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(createUserCouponAttachment.getAction_url());
                }
            });
        } else if (attachment instanceof ReturnUserCouponAttachment) {
            ReturnUserCouponAttachment returnUserCouponAttachment = (ReturnUserCouponAttachment) data.getAttachment();
            // A returned coupon shows a fixed body text whatever the attachment holds. The
            // attachment is used only for the click target.
            holder.tvOnlyContent.setText("优惠券已退回至优惠券中心");
            holder.topBg.setBackgroundResource(R.mipmap.bg_system_top_blue);
            holder.tvTitle.setText("优惠券退回");
            holder.imOnlyFace.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);
            holder.OnlyContentLl.setVisibility(View.VISIBLE);
            holder.hasUserInfoLl.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvOrderInfo.setVisibility(View.GONE);
            Drawable drawable1 = ContextCompat.getDrawable(myContext, R.mipmap.icon_system_msg_coupon);
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            // Same whole-row click as the issued coupon, which the top of onBind clears on the
            // next binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(returnUserCouponAttachment.getAction_url());
                }
            });
        }
    }

}
