/*
 * Renders system-notification chat messages from the NetEase IM SDK as RecyclerView rows, choosing
 * between two generations of layout. onCreate maps the integer viewType it receives to one holder
 * class. It inflates the _v2 layout when Constant.isOpenNewMessage is true and the older layout
 * otherwise, and falls back to an unknown-message holder. onBind then tests the runtime class of
 * that holder and, in the matching block, casts the message attachment to the expected type and
 * copies its title, content, status and timestamp into the holder's views. Click handlers mostly
 * pass the attachment's action_url to AppProtocolUtils.webProtocol, while grab-success rows open
 * GrabActivity and invite-reward rows copy a tracking number. Shared state is the stored Context
 * plus static values on Constant such as the storage domain, reason tables and price config.
 */
package cn.com.velsalia.app.main.message.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.godPriceConfig.ConfigCouponBean;
import cn.com.velsalia.app.main.message.adapter.holder.ChatUnKnowHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgAdapter;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemAfterOrderApplyHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemAfterOrderReviewHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCancelGodOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCancelOrderApplyHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCancelOrderReviewHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCompleteOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCreateGodOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCreateUserReportHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemCreateWithdrawalHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemInviteRewardHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemNewGrabHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemPauseOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemPayOrderPaidHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemReceiveGodOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemStartOrderHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemUserCouponHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemUserReportProcessHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodLevelHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodLevelResultHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodResultHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodTagHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemVerifyGodTagResultHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemViolationWaringHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.SystemWithdrawalReviewHolder;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemAfterOrderApplyHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemAfterOrderReviewHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCancelGodOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCancelOrderApplyHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCancelOrderReviewHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCompleteOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCreateGodOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCreateUserReportHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemCreateWithdrawalHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemInviteRewardHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemNewGrabHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemPauseOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemPayOrderPaidHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemReceiveGodOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemStartOrderHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemUserCouponHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemUserReportProcessHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodLevelHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodLevelResultHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodResultHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodTagHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemVerifyGodTagResultHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemViolationWaringHolder_v2;
import cn.com.velsalia.app.main.message.adapter.systemholder.v2.SystemWithdrawalReviewHolder_v2;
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
import cn.com.velsalia.app.main.message.attachment.order.NewGrabAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.main.message.attachment.order.PauseOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.ReceiveGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.StartOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.pay.PayOrderPaidAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserReportAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ReturnUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserInviteRewardSendAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserReportProcessAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ViolationWaringAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.CreateWithdrawalAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.WithdrawalReviewAttachment;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.TimeUtils;

import com.fz.lic.baselibrary.base.StarterApp;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

import toast.ToastUtil;

/**
 * Adapter over IMMessage items whose row appearance is decided twice: once by viewType when the
 * holder is built, and again by holder class when data is bound. The two steps are linked only
 * through the holder's class. Adding a message kind therefore means adding both a viewType branch
 * in onCreate and a matching instanceof block in onBind. A holder with no block in onBind keeps
 * whatever its layout or a previous bind put on screen.
 */
public class NewSystemMsgAdapter extends BaseSystemMsgAdapter<IMMessage> {

    /**
     * Holds the same list object the constructor received and passed to addDatas; onBind works
     * from the item argument it is given and does not read this field.
     */
    private ArrayList<IMMessage> goldLists;
    /**
     * Context captured at construction and used at bind or tap time for GlideCompat image loads,
     * ContextCompat drawables, the clipboard service, toasts and game URL scheme checks and
     * launches. Inflation in onCreate uses the parent view's context instead, so the two contexts
     * may differ.
     */
    private Context myContext;

    /**
     * Takes the context used for bind-time work and the initial message list. Both fields are
     * assigned before the list is handed to the base class through addDatas, so the caller's list
     * object is the adapter's starting data.
     */
    public NewSystemMsgAdapter(Context context, ArrayList<IMMessage> lists) {
        this.goldLists = lists;
        this.myContext = context;
        addDatas(lists);
    }

    /**
     * Fills one row. The checks are separate if statements, not an else-if chain, so the method
     * runs every test and binds whichever block matches the holder's class. From the
     * create-god-order block onward, each block also requires the attachment to be of the expected
     * type (the grab blocks test it inside), so a mismatched attachment leaves the views as a
     * previous bind left them instead of reaching the cast. Listeners are set anew on every bind,
     * replacing the previous item's handler, so taps stay tied to the item currently shown.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, IMMessage item) {
        // Older report-created layout: the content text comes from the message's push content
        // rather than from the attachment, and the time is the formatted message timestamp. The
        // attachment cast has no preceding instanceof test, so this block relies on this holder
        // being created only for messages that carry a CreateUserReportAttachment.
        if(holder instanceof SystemCreateUserReportHolder){
            CreateUserReportAttachment attachment =(CreateUserReportAttachment)item.getAttachment();
            ((SystemCreateUserReportHolder)holder).getTvContent().setText(item.getPushContent());
            ((SystemCreateUserReportHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }

        // Newer report-created layout shows the attachment content as the title, then the report
        // reason, the report nickname and the formatted time. As in the older block, the cast is
        // not guarded by a type check.
        if(holder instanceof SystemCreateUserReportHolder_v2){
            CreateUserReportAttachment attachment =(CreateUserReportAttachment)item.getAttachment();
            ((SystemCreateUserReportHolder_v2)holder).getTvTitle().setText(attachment.getContent());
            // Translates the numeric report_type through Constant.REPORT_REASON. When the lookup
            // yields null or an empty string, TextUtils.isEmpty is true and the free-text
            // report_reason carried in the attachment is shown instead, so a type missing from the
            // table still displays the attachment's own reason.
            String postStr=Constant.REPORT_REASON.get(attachment.getReport_type());
            ((SystemCreateUserReportHolder_v2)holder).getTvReportReason().setText(TextUtils.isEmpty(postStr)?attachment.getReport_reason():postStr);
            ((SystemCreateUserReportHolder_v2)holder).getTvReportNickname().setText(attachment.getReport_nickname());
            ((SystemCreateUserReportHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }

        // Older report-process layout mirrors the report-created one: push content plus formatted
        // time, with an unchecked cast to UserReportProcessAttachment.
        if(holder instanceof SystemUserReportProcessHolder){
            UserReportProcessAttachment attachment =(UserReportProcessAttachment)item.getAttachment();
            ((SystemUserReportProcessHolder)holder).getTvContent().setText(item.getPushContent());
            ((SystemUserReportProcessHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }

        // Newer report-process layout adds the processing remark from the attachment to the title,
        // reason and nickname shown by the report-created layout.
        if(holder instanceof SystemUserReportProcessHolder_v2){
            UserReportProcessAttachment attachment =(UserReportProcessAttachment)item.getAttachment();
            ((SystemUserReportProcessHolder_v2)holder).getTvTitle().setText(attachment.getContent());
            // Uses the same report_type lookup as the report-created block, but with a different
            // fallback. A missing or empty mapping shows an empty string rather than any free-text
            // reason, so the reason view is blank for such types.
            String postStr=Constant.REPORT_REASON.get(attachment.getReport_type());
            ((SystemUserReportProcessHolder_v2)holder).getTvReportReason().setText(TextUtils.isEmpty(postStr)?"":postStr);
            ((SystemUserReportProcessHolder_v2)holder).getTvReportNickname().setText(attachment.getReport_nickname());
            ((SystemUserReportProcessHolder_v2)holder).getTvReportRemark().setText(attachment.getProcess_remark());
            ((SystemUserReportProcessHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }

        // Older violation-warning layout: the content comes straight from the attachment, cast
        // inline with no type check, followed by the formatted time; no click handler is attached.
        if(holder instanceof SystemViolationWaringHolder){
            ((SystemViolationWaringHolder)holder).getTvContent().setText(((ViolationWaringAttachment)item.getAttachment()).getContent());
            ((SystemViolationWaringHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }
        // Newer violation-warning layout binds only the warning content and the time, and attaches
        // no click handler.
        if (holder instanceof SystemViolationWaringHolder_v2) {
            ViolationWaringAttachment attachment=(ViolationWaringAttachment) item.getAttachment();

            ((SystemViolationWaringHolder_v2) holder).getTvWaringContent().setText(((ViolationWaringAttachment) item.getAttachment()).getContent());
            ((SystemViolationWaringHolder_v2) holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
        }

        // Older coupon layout serves two attachment types chosen at runtime. A newly issued coupon
        // gets a green header and composed text; a returned coupon gets a red header and fixed
        // text. The time is written inside each branch and once more after it, so it is set even
        // when the attachment is neither type. In that case the header, titles and content keep
        // whatever the recycled view last held.
        if(holder instanceof SystemUserCouponHolder){
            // Starts empty so that the click handler below has a value even when neither coupon
            // branch runs; each branch overwrites it with its own attachment's action_url.
            String actionUrl = "";
            if(item.getAttachment() instanceof CreateUserCouponAttachment) {
                CreateUserCouponAttachment attachment = (CreateUserCouponAttachment) item.getAttachment();
               ((SystemUserCouponHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_green);

                ((SystemUserCouponHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemUserCouponHolder)holder).getTvTitle().setText("优惠券发放");
                ((SystemUserCouponHolder)holder).getTvContentTit().setText("优惠券发放到账通知");
                // The default text is the attachment title. It survives only when no coupon entry
                // in the price config shares this coupon_type.
                String content = attachment.getTitle();
                //获取优惠券的名字
                ArrayList<ConfigCouponBean> list =  Constant.godPriceConfigBean.getCoupon();
                // Scans the coupon list from Constant.godPriceConfigBean for entries with the same
                // coupon_type. The loop never breaks, so when several entries match, the last one
                // decides the text, and an empty list keeps the default title. The config is read
                // at bind time, so it has to be present before issued-coupon rows are shown.
                for (int i = 0; i < list.size(); i++) {
                    ConfigCouponBean bean = list.get(i);
                    if (bean.getCoupon_type() == attachment.getCoupon_type()){
                        // A non-zero discount takes priority over the config entry's title. With a
                        // discount of 8 and an expire_time E, the text is "8" followed by the
                        // fixed discount-coupon sentence and then E.
                        if(attachment.getDiscount()!=0){
                            content = attachment.getDiscount() + "折打折券已发放至优惠券中心，有效期至" + attachment.getExpire_time();
                        }else{
                            // With a discount of 0 the matching entry's title leads the same
                            // issued-to-coupon-centre sentence, again ending with the expire_time.
                            content = bean.getTitle() + "已发放至优惠券中心，有效期至" + attachment.getExpire_time();
                        }

                    }
                }
                ((SystemUserCouponHolder)holder).getTvContent().setText(content);

                // Saved for the click handler that is built after the branch.
                actionUrl = attachment.getAction_url();
            }else if(item.getAttachment() instanceof ReturnUserCouponAttachment) {
                // Returned coupons do not consult the price config at all. They show fixed header,
                // title and content texts on a red header background.
                ReturnUserCouponAttachment attachment = (ReturnUserCouponAttachment) item.getAttachment();
                ((SystemUserCouponHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_red);

               ((SystemUserCouponHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
               ((SystemUserCouponHolder)holder).getTvTitle().setText("优惠券退回");
               ((SystemUserCouponHolder)holder).getTvContentTit().setText("优惠券退回通知");
               ((SystemUserCouponHolder)holder).getTvContent().setText("优惠券已退回至优惠券中心");
                actionUrl = attachment.getAction_url();
            }
            ((SystemUserCouponHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            // The anonymous listener can capture only effectively final locals. actionUrl is
            // reassigned in the branches, so its final value is copied here first.
            String finalActionUrl = actionUrl;
            ((SystemUserCouponHolder)holder).getItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the URL captured at bind time to the app's protocol helper when the
                    // row body is tapped.
                    AppProtocolUtils.webProtocol(finalActionUrl);
                }
            });
        }
        // Newer coupon layout follows the same two-branch logic as the older one. It sets no
        // header background and has a single title view, which receives the longer notice text.
        if (holder instanceof SystemUserCouponHolder_v2) {
            String actionUrl = "";
            if (item.getAttachment() instanceof CreateUserCouponAttachment) {
                CreateUserCouponAttachment attachment = (CreateUserCouponAttachment) item.getAttachment();
                ((SystemUserCouponHolder_v2) holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemUserCouponHolder_v2) holder).getTvTitle().setText("优惠券发放到账通知");
                // Same composition as the older layout: start from the attachment title, then let
                // the last coupon config entry with a matching coupon_type replace it, using the
                // discount wording whenever discount is non-zero.
                String content = attachment.getTitle();
                //获取优惠券的名字
                ArrayList<ConfigCouponBean> list = Constant.godPriceConfigBean.getCoupon();
                for (int i = 0; i < list.size(); i++) {
                    ConfigCouponBean bean = list.get(i);
                    if (bean.getCoupon_type() == attachment.getCoupon_type()) {
                        if (attachment.getDiscount() != 0) {
                            content = attachment.getDiscount() + "折打折券已发放至优惠券中心，有效期至" + attachment.getExpire_time();
                        } else {
                            content = bean.getTitle() + "已发放至优惠券中心，有效期至" + attachment.getExpire_time();
                        }

                    }
                }
                ((SystemUserCouponHolder_v2) holder).getTvContent().setText(content);
                actionUrl = attachment.getAction_url();
            } else if (item.getAttachment() instanceof ReturnUserCouponAttachment) {
                // A returned coupon in the newer layout shows fixed title and content texts and
                // keeps its own action_url for the tap handler.
                ReturnUserCouponAttachment attachment = (ReturnUserCouponAttachment) item.getAttachment();
                ((SystemUserCouponHolder_v2) holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemUserCouponHolder_v2) holder).getTvTitle().setText("优惠券退回通知");
                ((SystemUserCouponHolder_v2) holder).getTvContent().setText("优惠券已退回至优惠券中心");
                actionUrl = attachment.getAction_url();
            }

            ((SystemUserCouponHolder_v2) holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            // Copied into an effectively final local for the anonymous listener, for the same
            // reason as in the older coupon block.
            String finalActionUrl = actionUrl;
            ((SystemUserCouponHolder_v2) holder).getItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(finalActionUrl);
                }
            });
        }

        // Older create-god-order layout shows the god_user_info avatar and nickname, the order
        // duration and a game line. Thanks to the attachment type check, a mismatched attachment
        // leaves the row unbound instead of reaching the cast.
        if(holder instanceof SystemCreateGodOrderHolder && item.getAttachment() instanceof CreateGodOrderAttachment){
            CreateGodOrderAttachment attachment = (CreateGodOrderAttachment) item.getAttachment();
            ((SystemCreateGodOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCreateGodOrderHolder)holder).getTvTitle().setText(attachment.getTitle());
            // Builds the avatar URL by prefixing Constant.STORAGE_DOMAIN to the avatar path from
            // the attachment and loads it with a circle crop. The game line below joins name and
            // level with a hyphen, so a name A with level B displays as A-B.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + attachment.getGod_user_info().getAvatar()).apply(new RequestOptions().circleCrop()).into(((SystemCreateGodOrderHolder)holder).getUserAvatar());
            ((SystemCreateGodOrderHolder)holder).getUserNickname().setText(attachment.getGod_user_info().getNickname());
            ((SystemCreateGodOrderHolder)holder).getTvOrderTime().setText(attachment.getOrder_duration());
            ((SystemCreateGodOrderHolder)holder).getTvOrderGameAndLevel().setText(attachment.getOrder_game_info().getGame_name() + "-" + attachment.getOrder_game_info().getGame_level());
            ((SystemCreateGodOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners capture the local attachment, so each tap opens the action_url of
                    // the message that was bound when the listener was set.
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer create-god-order layout drops the avatar and game line. It shows title, content
        // and the god_user_info nickname, and its action view opens action_url.
        if(holder instanceof SystemCreateGodOrderHolder_v2 && item.getAttachment() instanceof CreateGodOrderAttachment){
            CreateGodOrderAttachment attachment = (CreateGodOrderAttachment) item.getAttachment();
            ((SystemCreateGodOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCreateGodOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCreateGodOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemCreateGodOrderHolder_v2)holder).getTvGodName().setText(attachment.getGod_user_info().getNickname());
            ((SystemCreateGodOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older receive-order layout mirrors the create-order one. It takes the avatar and
        // nickname from order_user_info and shows only the game name, with no level.
        if(holder instanceof SystemReceiveGodOrderHolder && item.getAttachment() instanceof ReceiveGodOrderAttachment){
            ReceiveGodOrderAttachment attachment = (ReceiveGodOrderAttachment) item.getAttachment();
            ((SystemReceiveGodOrderHolder)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemReceiveGodOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            // Same storage-domain prefix and circle crop as the create-order avatar, applied to
            // the ordering user's avatar path.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + attachment.getOrder_user_info().getAvatar()).apply(new RequestOptions().circleCrop()).into(((SystemReceiveGodOrderHolder)holder).getUserAvatar());
            ((SystemReceiveGodOrderHolder)holder).getUserNickname().setText(attachment.getOrder_user_info().getNickname());
            ((SystemReceiveGodOrderHolder)holder).getTvOrderTime().setText(attachment.getOrder_duration());
            ((SystemReceiveGodOrderHolder)holder).getTvOrderGameAndLevel().setText(attachment.getOrder_game_info().getGame_name());
            ((SystemReceiveGodOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer receive-order layout puts the order_user_info nickname in the boss-name view next
        // to title and content.
        if(holder instanceof SystemReceiveGodOrderHolder_v2 && item.getAttachment() instanceof ReceiveGodOrderAttachment){
            ReceiveGodOrderAttachment attachment = (ReceiveGodOrderAttachment) item.getAttachment();
            ((SystemReceiveGodOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemReceiveGodOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemReceiveGodOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemReceiveGodOrderHolder_v2)holder).getTvBossName().setText(attachment.getOrder_user_info().getNickname());
            ((SystemReceiveGodOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older cancel layout builds its reason line from the fixed cancel-reason prefix followed
        // by the text that Constant.ORDER_CANCEL_REASONS returns for cancel_type. The order-info
        // link is made visible on each bind of this holder before its listener is set.
        if(holder instanceof SystemCancelGodOrderHolder && item.getAttachment() instanceof CancelGodOrderAttachment){
            CancelGodOrderAttachment attachment = (CancelGodOrderAttachment) item.getAttachment();
            ((SystemCancelGodOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelGodOrderHolder)holder).getTvTitle().setText(attachment.getTitle());


            ((SystemCancelGodOrderHolder)holder).getTvRefuseReason().setText(new StringBuilder("取消原因：").append(Constant.ORDER_CANCEL_REASONS.get(attachment.getCancel_type())).toString() );

            ((SystemCancelGodOrderHolder)holder).getTvOrderInfo().setVisibility(View.VISIBLE);
            ((SystemCancelGodOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer cancel layout places the looked-up cancel reason in its own view, without the
        // prefix used by the older layout.
        if(holder instanceof SystemCancelGodOrderHolder_v2 && item.getAttachment() instanceof CancelGodOrderAttachment){
            CancelGodOrderAttachment attachment = (CancelGodOrderAttachment) item.getAttachment();
            ((SystemCancelGodOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelGodOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCancelGodOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemCancelGodOrderHolder_v2)holder).getTvCancelReason().setText(Constant.ORDER_CANCEL_REASONS.get(attachment.getCancel_type()));
            ((SystemCancelGodOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Older start-order layout uses a fixed heading and moves the attachment title into the
        // content view. The older pause, cancel-apply, complete and after-sale-apply blocks below
        // follow the same pattern, each with its own heading.
        if(holder instanceof SystemStartOrderHolder && item.getAttachment() instanceof StartOrderAttachment){
            StartOrderAttachment attachment = (StartOrderAttachment) item.getAttachment();
            ((SystemStartOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemStartOrderHolder)holder).getTvTitle().setText("开始服务");
            ((SystemStartOrderHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemStartOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer start-order layout adds a participant label and name, plus a launch-game button
        // whose visibility depends on the device.
        if(holder instanceof SystemStartOrderHolder_v2 && item.getAttachment() instanceof StartOrderAttachment){
            StartOrderAttachment attachment = (StartOrderAttachment) item.getAttachment();
            ((SystemStartOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemStartOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemStartOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // The label and name are written for god_user_info first and then for order_user_info.
            // When both are present, the order user's label and nickname are what remain; when
            // both are null, neither view is written in this bind.
            if(attachment.getGod_user_info()!=null){
                ((SystemStartOrderHolder_v2)holder).getTvBossOrGod().setText("大神名称：");
                ((SystemStartOrderHolder_v2)holder).getTvBossOrGodName().setText(attachment.getGod_user_info().getNickname());
            }
            if(attachment.getOrder_user_info()!=null){
                ((SystemStartOrderHolder_v2)holder).getTvBossOrGod().setText("老板名称：");
                ((SystemStartOrderHolder_v2)holder).getTvBossOrGodName().setText(attachment.getOrder_user_info().getNickname());
            }
            ((SystemStartOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action view opens action_url regardless of which participant line was
                    // chosen.
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
            //启动游戏按钮，仅在本机能处理该游戏链接时显示
            if(attachment.getOrder_game_info()!=null&&attachment.getOrder_game_info().getGameUrlScheme()!=null){
                // Reads the Android entry of the game's URL scheme only after confirming that
                // order_game_info and its scheme object exist; otherwise the else branch hides the
                // button.
                String startSchemeUrl=attachment.getOrder_game_info().getGameUrlScheme().getAndroid();
                // Shows the button only when checkSchemeUrlHasIntent reports a handler for the URL
                // on this device; when none is found the button is GONE.
                boolean isStartGame=AppProtocolUtils.checkSchemeUrlHasIntent(myContext,startSchemeUrl);
                ((SystemStartOrderHolder_v2)holder).getTvStarGame().setVisibility(isStartGame?View.VISIBLE:View.GONE);
            }else{
                ((SystemStartOrderHolder_v2)holder).getTvStarGame().setVisibility(View.GONE);
            }
            ((SystemStartOrderHolder_v2)holder).getTvStarGame().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the Android scheme URL again from the attachment at tap time instead
                    // of reusing startSchemeUrl. A GONE view receives no taps, so this runs only
                    // for rows where the button was made visible.
                    AppProtocolUtils.starGameByUrlScheme(myContext,attachment.getOrder_game_info().getGameUrlScheme().getAndroid());
                }
            });
        }

        // Older pause layout: fixed heading, attachment title as content, and action_url on the
        // order-info link.
        if(holder instanceof SystemPauseOrderHolder && item.getAttachment() instanceof PauseOrderAttachment){
            PauseOrderAttachment attachment = (PauseOrderAttachment) item.getAttachment();
            ((SystemPauseOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemPauseOrderHolder)holder).getTvTitle().setText("暂停服务");
            ((SystemPauseOrderHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemPauseOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer pause layout shows title, content and desc from the attachment, with the action
        // view opening action_url.
        if(holder instanceof SystemPauseOrderHolder_v2 && item.getAttachment() instanceof PauseOrderAttachment){
            PauseOrderAttachment attachment = (PauseOrderAttachment) item.getAttachment();
            ((SystemPauseOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemPauseOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemPauseOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // A null or empty desc clears tvDesc in this bind.
            if(!TextUtils.isEmpty(attachment.getDesc())){
                ((SystemPauseOrderHolder_v2)holder).getTvDesc().setText(attachment.getDesc());
            }else {
                ((SystemPauseOrderHolder_v2)holder).getTvDesc().setText("");
            }
            ((SystemPauseOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older cancel-apply layout uses a fixed heading and the attachment title as its content.
        if(holder instanceof SystemCancelOrderApplyHolder && item.getAttachment() instanceof CancelOrderApplyAttachment){
            CancelOrderApplyAttachment attachment = (CancelOrderApplyAttachment) item.getAttachment();
            ((SystemCancelOrderApplyHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelOrderApplyHolder)holder).getTvTitle().setText("取消订单申请");
            ((SystemCancelOrderApplyHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemCancelOrderApplyHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer cancel-apply layout resolves cancel_type through Constant.ORDER_CANCEL_REASONS, as
        // the newer cancel layout does.
        if(holder instanceof SystemCancelOrderApplyHolder_v2 && item.getAttachment() instanceof CancelOrderApplyAttachment){
            CancelOrderApplyAttachment attachment = (CancelOrderApplyAttachment) item.getAttachment();
            ((SystemCancelOrderApplyHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelOrderApplyHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCancelOrderApplyHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemCancelOrderApplyHolder_v2)holder).getTvCancelReason().setText(Constant.ORDER_CANCEL_REASONS.get(attachment.getCancel_type()));
            ((SystemCancelOrderApplyHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older cancel-review layout switches the header background and face icon on
        // process_status. The value 1 selects green and the success icon; any other value selects
        // red and the refusal icon. The icon is applied with setBackgroundResource, so it replaces
        // the view's background.
        if(holder instanceof SystemCancelOrderReviewHolder && item.getAttachment() instanceof CancelOrderReviewAttachment){
            CancelOrderReviewAttachment attachment = (CancelOrderReviewAttachment) item.getAttachment();
            ((SystemCancelOrderReviewHolder)holder).getTopBg().setBackgroundResource(attachment.getProcess_status() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemCancelOrderReviewHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelOrderReviewHolder)holder).getImFace().setBackgroundResource(attachment.getProcess_status() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            ((SystemCancelOrderReviewHolder)holder).getTvContent().setText(attachment.getTitle());
            // Both branches write the same heading and differ only in content. They overwrite the
            // content set just above: status 1 keeps the attachment title, while any other status
            // shows the fixed failure prefix followed by refuse_reason.
            if(attachment.getProcess_status() == 1){
                ((SystemCancelOrderReviewHolder)holder).getTvTitle().setText("取消订单审核结果");
                ((SystemCancelOrderReviewHolder)holder).getTvContent().setText(attachment.getTitle());
            }else {
                ((SystemCancelOrderReviewHolder)holder).getTvTitle().setText("取消订单审核结果");
                ((SystemCancelOrderReviewHolder)holder).getTvContent().setText(new StringBuilder("失败原因：").append(attachment.getRefuse_reason()).toString());
            }
            ((SystemCancelOrderReviewHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer cancel-review layout marks the result with an icon at the end of the content text
        // rather than with a coloured header.
        if(holder instanceof SystemCancelOrderReviewHolder_v2 && item.getAttachment() instanceof CancelOrderReviewAttachment){
            CancelOrderReviewAttachment attachment = (CancelOrderReviewAttachment) item.getAttachment();
            ((SystemCancelOrderReviewHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCancelOrderReviewHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCancelOrderReviewHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // Picks the success or fail drawable on process_status == 1 and places it in the
            // right-hand slot of setCompoundDrawablesWithIntrinsicBounds (arguments left, top,
            // right, bottom), sized to its intrinsic bounds. On success the reason view is hidden
            // and the tip reads as a cancelled notice; otherwise the tip shows the failure prefix
            // above refuse_reason.
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getProcess_status() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemCancelOrderReviewHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            ((SystemCancelOrderReviewHolder_v2)holder).getTvCancelReason().setVisibility(attachment.getProcess_status() == 1 ? View.GONE: View.VISIBLE);
            ((SystemCancelOrderReviewHolder_v2)holder).getTvTipTitle().setText(attachment.getProcess_status() == 1?"订单已取消":"失败原因：");
            ((SystemCancelOrderReviewHolder_v2)holder).getTvCancelReason().setText(attachment.getRefuse_reason());
            ((SystemCancelOrderReviewHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Older complete-order layout: fixed heading with the attachment title as content.
        if(holder instanceof SystemCompleteOrderHolder && item.getAttachment() instanceof CompleteOrderAttachment){
            CompleteOrderAttachment attachment = (CompleteOrderAttachment) item.getAttachment();
            ((SystemCompleteOrderHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCompleteOrderHolder)holder).getTvTitle().setText("完成订单");
            ((SystemCompleteOrderHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemCompleteOrderHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // This block writes desc unconditionally, even when it is empty.
        if(holder instanceof SystemCompleteOrderHolder_v2 && item.getAttachment() instanceof CompleteOrderAttachment){
            // Newer complete-order layout takes title, content and desc from the attachment, and
            // action_url backs the action view.
            CompleteOrderAttachment attachment = (CompleteOrderAttachment) item.getAttachment();
            ((SystemCompleteOrderHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCompleteOrderHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCompleteOrderHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemCompleteOrderHolder_v2)holder).getTvDesc().setText(attachment.getDesc());
            ((SystemCompleteOrderHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older after-sale-apply layout: fixed heading with the attachment title as content.
        if(holder instanceof SystemAfterOrderApplyHolder && item.getAttachment() instanceof AfterOrderApplyAttachment){
            AfterOrderApplyAttachment attachment = (AfterOrderApplyAttachment) item.getAttachment();
            ((SystemAfterOrderApplyHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemAfterOrderApplyHolder)holder).getTvTitle().setText("订单售后申请");
            ((SystemAfterOrderApplyHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemAfterOrderApplyHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer after-sale-apply layout matches the newer pause layout, including its desc
        // handling.
        if(holder instanceof SystemAfterOrderApplyHolder_v2 && item.getAttachment() instanceof AfterOrderApplyAttachment){
            AfterOrderApplyAttachment attachment = (AfterOrderApplyAttachment) item.getAttachment();
            ((SystemAfterOrderApplyHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemAfterOrderApplyHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemAfterOrderApplyHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // A null or empty desc clears tvDesc in this bind.
            if(!TextUtils.isEmpty(attachment.getDesc())){
                ((SystemAfterOrderApplyHolder_v2)holder).getTvDesc().setText(attachment.getDesc());
            }else {
                ((SystemAfterOrderApplyHolder_v2)holder).getTvDesc().setText("");
            }
            ((SystemAfterOrderApplyHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Older after-sale-review layout uses the same status colouring and icon scheme as the
        // older cancel-review block, keyed on process_status == 1.
        if(holder instanceof SystemAfterOrderReviewHolder && item.getAttachment() instanceof AfterOrderReviewAttachment){
            AfterOrderReviewAttachment attachment = (AfterOrderReviewAttachment) item.getAttachment();
            ((SystemAfterOrderReviewHolder)holder).getTopBg().setBackgroundResource(attachment.getProcess_status() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemAfterOrderReviewHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemAfterOrderReviewHolder)holder).getImFace().setBackgroundResource(attachment.getProcess_status() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            // For status 1 the content is the attachment title; any other value shows the failure
            // prefix followed by refuse_reason. The heading is the same in both cases.
            if(attachment.getProcess_status() == 1){
                ((SystemAfterOrderReviewHolder)holder).getTvTitle().setText("订单售后审核结果");
                ((SystemAfterOrderReviewHolder)holder).getTvContent().setText(attachment.getTitle());
            }else {
                ((SystemAfterOrderReviewHolder)holder).getTvTitle().setText("订单售后审核结果");
                ((SystemAfterOrderReviewHolder)holder).getTvContent().setText(new StringBuilder("失败原因：").append(attachment.getRefuse_reason()).toString());
            }
            ((SystemAfterOrderReviewHolder)holder).getTvOrderInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer after-sale-review layout combines an end-of-text status icon with a desc line
        // whose text depends on the status.
        if(holder instanceof SystemAfterOrderReviewHolder_v2 && item.getAttachment() instanceof AfterOrderReviewAttachment){
            AfterOrderReviewAttachment attachment = (AfterOrderReviewAttachment) item.getAttachment();
            ((SystemAfterOrderReviewHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemAfterOrderReviewHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemAfterOrderReviewHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemAfterOrderReviewHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemAfterOrderReviewHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // The success or fail drawable goes in the right slot of the content view, and the
            // reason title is hidden on success, so only the desc text remains below.
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getProcess_status() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemAfterOrderReviewHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            ((SystemAfterOrderReviewHolder_v2)holder).getTvReasonTit().setVisibility(attachment.getProcess_status() == 1 ? View.GONE : View.VISIBLE);

            // On success the desc view carries the attachment's desc or a fixed wait message; on
            // failure it carries refuse_reason beneath the visible reason title.
            if(attachment.getProcess_status() == 1){
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // fixed wait message.
                if(!TextUtils.isEmpty(attachment.getDesc())){
                    ((SystemAfterOrderReviewHolder_v2)holder).getTvDesc().setText(attachment.getDesc());
                }else {
                    ((SystemAfterOrderReviewHolder_v2)holder).getTvDesc().setText("请耐心等待");
                }

            }else {
                ((SystemAfterOrderReviewHolder_v2)holder).getTvDesc().setText(attachment.getRefuse_reason());
            }
            ((SystemAfterOrderReviewHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older withdrawal-request layout: fixed heading, attachment title as content, and the
        // history link opens action_url.
        if(holder instanceof SystemCreateWithdrawalHolder && item.getAttachment() instanceof CreateWithdrawalAttachment){
            CreateWithdrawalAttachment attachment = (CreateWithdrawalAttachment) item.getAttachment();
            ((SystemCreateWithdrawalHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCreateWithdrawalHolder)holder).getTvTitle().setText("提现申请");
            ((SystemCreateWithdrawalHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemCreateWithdrawalHolder)holder).getTvHistoryInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer withdrawal-request layout adds the amount after a currency sign, so an amount of
        // 100 shows as ￥100.
        if(holder instanceof SystemCreateWithdrawalHolder_v2 && item.getAttachment() instanceof CreateWithdrawalAttachment){
            CreateWithdrawalAttachment attachment = (CreateWithdrawalAttachment) item.getAttachment();
            ((SystemCreateWithdrawalHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemCreateWithdrawalHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemCreateWithdrawalHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemCreateWithdrawalHolder_v2)holder).getTvGold().setText(new StringBuilder("￥").append(attachment.getAmount()).toString());
            ((SystemCreateWithdrawalHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older withdrawal-review layout keys its colour, icon and content on pay_status, where 1
        // selects the success variant.
        if(holder instanceof SystemWithdrawalReviewHolder && item.getAttachment() instanceof WithdrawalReviewAttachment){
            WithdrawalReviewAttachment attachment = (WithdrawalReviewAttachment) item.getAttachment();
            ((SystemWithdrawalReviewHolder)holder).getTopBg().setBackgroundResource(attachment.getPay_status() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemWithdrawalReviewHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemWithdrawalReviewHolder)holder).getImFace().setBackgroundResource(attachment.getPay_status() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            // On failure, this old layout puts the refuse reason after the 失败原因 prefix.
            if(attachment.getPay_status() == 1){
                ((SystemWithdrawalReviewHolder)holder).getTvTitle().setText("提现审核结果");
                ((SystemWithdrawalReviewHolder)holder).getTvContent().setText(attachment.getTitle());
            }else {
                ((SystemWithdrawalReviewHolder)holder).getTvTitle().setText("提现审核结果");
                ((SystemWithdrawalReviewHolder)holder).getTvContent().setText(new StringBuilder("失败原因：").append(attachment.getRefuse_reason()).toString());
            }
            ((SystemWithdrawalReviewHolder)holder).getTvHistoryInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }
        // Newer withdrawal-review layout reuses one label/value pair for both outcomes and marks
        // the result with an end-of-text icon.
        if(holder instanceof SystemWithdrawalReviewHolder_v2 && item.getAttachment() instanceof WithdrawalReviewAttachment){
            WithdrawalReviewAttachment attachment = (WithdrawalReviewAttachment) item.getAttachment();
            ((SystemWithdrawalReviewHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemWithdrawalReviewHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemWithdrawalReviewHolder_v2)holder).getTvContent().setText(attachment.getContent());
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getPay_status() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemWithdrawalReviewHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            // Status 1 fills the pair with the amount label and a ￥-prefixed amount, so 50 becomes
            // ￥50; any other pay_status fills it with the failure label and refuse_reason.
            if(attachment.getPay_status() == 1){
                ((SystemWithdrawalReviewHolder_v2)holder).getTvReviewType().setText("提现金额：");
                ((SystemWithdrawalReviewHolder_v2)holder).getTvGoldOrReason().setText(new StringBuilder("￥").append(attachment.getAmount()).toString());
            }else {
                ((SystemWithdrawalReviewHolder_v2)holder).getTvReviewType().setText("失败原因：");
                ((SystemWithdrawalReviewHolder_v2)holder).getTvGoldOrReason().setText(attachment.getRefuse_reason());
            }
            ((SystemWithdrawalReviewHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Older god-verification request layout uses a fixed blue header and a fixed heading; its
        // info link opens action_url.
        if(holder instanceof SystemVerifyGodHolder && item.getAttachment() instanceof VerifyGodAttachment){
            VerifyGodAttachment attachment = (VerifyGodAttachment) item.getAttachment();
            ((SystemVerifyGodHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_blue);

            ((SystemVerifyGodHolder)holder).getTvTitle().setText("大神申请认证");
            ((SystemVerifyGodHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemVerifyGodHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }
        // Newer god-verification request layout binds title, content and game name only, and
        // attaches no click listener.
        if(holder instanceof SystemVerifyGodHolder_v2 && item.getAttachment() instanceof VerifyGodAttachment){
            VerifyGodAttachment attachment = (VerifyGodAttachment) item.getAttachment();
            ((SystemVerifyGodHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemVerifyGodHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemVerifyGodHolder_v2)holder).getTvGameName().setText(attachment.getGame_name());
        }

        // Older verification-result layout: status 1 shows a green header, the success icon and a
        // fixed approval sentence; any other verify_status shows red, the refusal icon and the
        // attachment title.
        if(holder instanceof SystemVerifyGodResultHolder && item.getAttachment() instanceof VerifyGodResultAttachment){
            VerifyGodResultAttachment attachment = (VerifyGodResultAttachment) item.getAttachment();

            ((SystemVerifyGodResultHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodResultHolder)holder).getTopBg().setBackgroundResource(attachment.getVerify_status() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemVerifyGodResultHolder)holder).getTvTitle().setText("大神审核结果");
            ((SystemVerifyGodResultHolder)holder).getImFace().setBackgroundResource(attachment.getVerify_status() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            ((SystemVerifyGodResultHolder)holder).getTvContent().setText(attachment.getVerify_status() == 1 ? "您的大神审核已通过" : attachment.getTitle());
            ((SystemVerifyGodResultHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer verification-result layout shows an end-of-text status icon and the game name.
        if(holder instanceof SystemVerifyGodResultHolder_v2 && item.getAttachment() instanceof VerifyGodResultAttachment){
            VerifyGodResultAttachment attachment = (VerifyGodResultAttachment) item.getAttachment();
            ((SystemVerifyGodResultHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodResultHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemVerifyGodResultHolder_v2)holder).getTvContent().setText(attachment.getContent());
            // The action view below is hidden on approval and shown otherwise, so its listener can
            // be reached only for results whose status is not 1.
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getVerify_status() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemVerifyGodResultHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            ((SystemVerifyGodResultHolder_v2)holder).getTvGameName().setText(attachment.getGame_name());
            ((SystemVerifyGodResultHolder_v2)holder).getTvAction().setVisibility(attachment.getVerify_status() == 1 ? View.GONE : View.VISIBLE);
            ((SystemVerifyGodResultHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });

        }

        // Older level-request layout shows the applied level through the tag view's setHtml, under
        // a blue header and a fixed heading.
        if(holder instanceof SystemVerifyGodLevelHolder && item.getAttachment() instanceof VerifyGodLevelAttachment){
            VerifyGodLevelAttachment attachment = (VerifyGodLevelAttachment) item.getAttachment();
            ((SystemVerifyGodLevelHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_blue);
            ((SystemVerifyGodLevelHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodLevelHolder)holder).getTvTitle().setText("大神段位申请");
            ((SystemVerifyGodLevelHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemVerifyGodLevelHolder)holder).getTvTag().setHtml(attachment.getApplyLevel());
            ((SystemVerifyGodLevelHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Newer level-request layout hides its action view on every bind and sets no listener for
        // it.
        if(holder instanceof SystemVerifyGodLevelHolder_v2 && item.getAttachment() instanceof VerifyGodLevelAttachment){
            VerifyGodLevelAttachment attachment = (VerifyGodLevelAttachment) item.getAttachment();
           ((SystemVerifyGodLevelHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
           ((SystemVerifyGodLevelHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
           ((SystemVerifyGodLevelHolder_v2)holder).getTvContent().setText(attachment.getContent());
           ((SystemVerifyGodLevelHolder_v2)holder).getTvLevelName().setHtml(attachment.getApplyLevel());
           ((SystemVerifyGodLevelHolder_v2)holder).getTvAction().setVisibility(View.GONE);

        }


        // Older tag-request layout hides the tag view when applyTag is null or empty and shows it
        // otherwise. setHtml is still called with the same value in both cases.
        if(holder instanceof SystemVerifyGodTagHolder && item.getAttachment() instanceof VerifyGodTagAttachment){
            VerifyGodTagAttachment attachment = (VerifyGodTagAttachment) item.getAttachment();
            ((SystemVerifyGodTagHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_blue);
            ((SystemVerifyGodTagHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodTagHolder)holder).getTvTitle().setText("大神标签申请");
            ((SystemVerifyGodTagHolder)holder).getTvContent().setText(attachment.getTitle());
            if(TextUtils.isEmpty(attachment.getApplyTag())){
                ((SystemVerifyGodTagHolder)holder).getTvTag().setVisibility(View.GONE);
            }else {
                ((SystemVerifyGodTagHolder)holder).getTvTag().setVisibility(View.VISIBLE);
            }
            ((SystemVerifyGodTagHolder)holder).getTvTag().setHtml(attachment.getApplyTag());
            ((SystemVerifyGodTagHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }
        // Newer tag-request layout applies the same show/hide rule to its tag-name view and keeps
        // the action view hidden.
        if(holder instanceof SystemVerifyGodTagHolder_v2 && item.getAttachment() instanceof VerifyGodTagAttachment){
            VerifyGodTagAttachment attachment = (VerifyGodTagAttachment) item.getAttachment();
            ((SystemVerifyGodTagHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodTagHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemVerifyGodTagHolder_v2)holder).getTvContent().setText(attachment.getContent());
            if(TextUtils.isEmpty(attachment.getApplyTag())){
                ((SystemVerifyGodTagHolder_v2)holder).getTvTagName().setVisibility(View.GONE);
            }else {
                ((SystemVerifyGodTagHolder_v2)holder).getTvTagName().setVisibility(View.VISIBLE);
            }
            ((SystemVerifyGodTagHolder_v2)holder).getTvTagName().setHtml(attachment.getApplyTag());
            ((SystemVerifyGodTagHolder_v2)holder).getTvAction().setVisibility(View.GONE);
        }


        // Older level-result layout reads getVerifyStatus rather than getVerify_status. A value of
        // 1 gives a green header, the success icon and a fixed approval sentence; other values
        // give red, the refusal icon and the attachment title. The applied level is shown through
        // setHtml.
        if(holder instanceof SystemVerifyGodLevelResultHolder && item.getAttachment() instanceof VerifyGodLevelResultAttachment){
            VerifyGodLevelResultAttachment attachment = (VerifyGodLevelResultAttachment) item.getAttachment();
            ((SystemVerifyGodLevelResultHolder)holder).getTopBg().setBackgroundResource(attachment.getVerifyStatus() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemVerifyGodLevelResultHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodLevelResultHolder)holder).getTvTitle().setText("大神段位审核结果");
            ((SystemVerifyGodLevelResultHolder)holder).getImFace().setBackgroundResource(attachment.getVerifyStatus() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            ((SystemVerifyGodLevelResultHolder)holder).getTvContent().setText(attachment.getVerifyStatus() == 1 ? "您的大神段位审核已通过" : attachment.getTitle());
            ((SystemVerifyGodLevelResultHolder)holder).getTvTag().setHtml(attachment.getApplyLevel());
            ((SystemVerifyGodLevelResultHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer level-result layout pairs the end-of-text status icon with the level name and
        // shows the action view only when the status is not 1.
        if(holder instanceof SystemVerifyGodLevelResultHolder_v2 && item.getAttachment() instanceof VerifyGodLevelResultAttachment){
            VerifyGodLevelResultAttachment attachment = (VerifyGodLevelResultAttachment) item.getAttachment();
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvContent().setText(attachment.getContent());
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getVerifyStatus() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvLevelName().setHtml(attachment.getApplyLevel());
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvAction().setVisibility(attachment.getVerifyStatus() == 1 ? View.GONE : View.VISIBLE);
            ((SystemVerifyGodLevelResultHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });

        }


        // Older tag-result layout combines the result colouring of the level-result block with the
        // empty-tag hiding of the tag-request block.
        if(holder instanceof SystemVerifyGodTagResultHolder && item.getAttachment() instanceof VerifyGodTagResultAttachment){
            VerifyGodTagResultAttachment attachment = (VerifyGodTagResultAttachment) item.getAttachment();
            ((SystemVerifyGodTagResultHolder)holder).getTopBg().setBackgroundResource(attachment.getVerifyStatus() == 1 ? R.mipmap.bg_system_top_green : R.mipmap.bg_system_top_red);
            ((SystemVerifyGodTagResultHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodTagResultHolder)holder).getTvTitle().setText("大神标签审核结果");
            ((SystemVerifyGodTagResultHolder)holder).getImFace().setBackgroundResource(attachment.getVerifyStatus() == 1 ? R.mipmap.icon_success : R.mipmap.icon_refuse);
            ((SystemVerifyGodTagResultHolder)holder).getTvContent().setText(attachment.getVerifyStatus() == 1 ? "您的大神标签审核已通过" : attachment.getTitle());
            if(TextUtils.isEmpty(attachment.getApplyTag())){
                ((SystemVerifyGodTagResultHolder)holder).getTvTag().setVisibility(View.GONE);
            }else {
                ((SystemVerifyGodTagResultHolder)holder).getTvTag().setVisibility(View.VISIBLE);
            }
            ((SystemVerifyGodTagResultHolder)holder).getTvTag().setHtml(attachment.getApplyTag());
            ((SystemVerifyGodTagResultHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Newer tag-result layout puts the status icon on the content, hides the tag name when
        // applyTag is empty, and shows the action view only for a status other than 1.
        if(holder instanceof SystemVerifyGodTagResultHolder_v2 && item.getAttachment() instanceof VerifyGodTagResultAttachment){
            VerifyGodTagResultAttachment attachment = (VerifyGodTagResultAttachment) item.getAttachment();
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvContent().setText(attachment.getContent());
            Drawable successIco= ContextCompat.getDrawable(myContext,attachment.getVerifyStatus() == 1?R.mipmap.icon_system_success:R.mipmap.icon_system_fail);
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
            if(TextUtils.isEmpty(attachment.getApplyTag())){
                ((SystemVerifyGodTagResultHolder_v2)holder).getTvTagName().setVisibility(View.GONE);
            }else {
                ((SystemVerifyGodTagResultHolder_v2)holder).getTvTagName().setVisibility(View.VISIBLE);
            }
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvTagName().setHtml(attachment.getApplyTag());
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvAction().setVisibility(attachment.getVerifyStatus() == 1 ? View.GONE : View.VISIBLE);
            ((SystemVerifyGodTagResultHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }


        // Older top-up layout uses a fixed green header and a fixed heading, with the attachment
        // title as content.
        if(holder instanceof SystemPayOrderPaidHolder && item.getAttachment() instanceof PayOrderPaidAttachment){
            PayOrderPaidAttachment attachment = (PayOrderPaidAttachment) item.getAttachment();
            ((SystemPayOrderPaidHolder)holder).getTopBg().setBackgroundResource(R.mipmap.bg_system_top_green);
            ((SystemPayOrderPaidHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemPayOrderPaidHolder)holder).getTvTitle().setText("充值通知");
            ((SystemPayOrderPaidHolder)holder).getTvContent().setText(attachment.getTitle());
            ((SystemPayOrderPaidHolder)holder).getTvInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Newer top-up layout shows only the credited amount and the time. String.valueOf renders
        // gold and a space plus the unit text follows, so a gold of 60 appears as "60 米粒". The
        // wallet view opens action_url.
        if(holder instanceof SystemPayOrderPaidHolder_v2 && item.getAttachment() instanceof PayOrderPaidAttachment){
            PayOrderPaidAttachment attachment = (PayOrderPaidAttachment) item.getAttachment();
            ((SystemPayOrderPaidHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemPayOrderPaidHolder_v2)holder).getTvPaidGold().setText(String.valueOf(attachment.getGold())+" 米粒");
            ((SystemPayOrderPaidHolder_v2)holder).getTvMyWallet().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppProtocolUtils.webProtocol(attachment.getAction_url());
                }
            });
        }

        // Invite-reward layout shows the tracking number after a fixed label and offers a copy
        // button.
        if(holder instanceof SystemInviteRewardHolder && item.getAttachment() instanceof UserInviteRewardSendAttachment){
            UserInviteRewardSendAttachment attachment = (UserInviteRewardSendAttachment) item.getAttachment();
            ((SystemInviteRewardHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemInviteRewardHolder)holder).getTvTitle().setText(attachment.getTitle());
            ((SystemInviteRewardHolder)holder).getTvContent().setText(attachment.getContent());
            ((SystemInviteRewardHolder)holder).getTvTrackingNumber().setText(new StringBuilder("快递单号：").append(attachment.getTracking_number()).toString());
            ((SystemInviteRewardHolder)holder).getImCopyLl().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the system clipboard through myContext at tap time rather than at
                    // bind time.
                    ClipboardManager cm = (ClipboardManager) myContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(attachment.getTracking_number());
                    // Only the raw tracking number is copied, without the label shown on screen.
                    // The toast then confirms the copy using the same stored context.
                    ToastUtil.showCustomToast(myContext, "快递单号成功复制到粘贴板，快去查询吧");
                }
            });
        }

        // Newer invite-reward layout omits the title but keeps the same copy behaviour.
        if(holder instanceof SystemInviteRewardHolder_v2 && item.getAttachment() instanceof UserInviteRewardSendAttachment){
            UserInviteRewardSendAttachment attachment = (UserInviteRewardSendAttachment) item.getAttachment();
            ((SystemInviteRewardHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
            ((SystemInviteRewardHolder_v2)holder).getTvContent().setText(attachment.getContent());
            ((SystemInviteRewardHolder_v2)holder).getTvTrackingNumber().setText(new StringBuilder("快递单号：").append(attachment.getTracking_number()).toString());
            ((SystemInviteRewardHolder_v2)holder).getImCopyLl().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) myContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(attachment.getTracking_number());
                    ToastUtil.showCustomToast(myContext, "快递单号成功复制到粘贴板，快去查询吧");
                }
            });
        }

        // Older grab layout serves two attachment types, each tested by its own if. An attachment
        // of neither type leaves the holder untouched in this bind.
        if(holder instanceof SystemNewGrabHolder){
            if(item.getAttachment() instanceof NewGrabAttachment){
                NewGrabAttachment attachment = (NewGrabAttachment)item.getAttachment();
                ((SystemNewGrabHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemNewGrabHolder)holder).getTvTitle().setText(attachment.getTitle());
                ((SystemNewGrabHolder)holder).getSub_title().setText(attachment.getSub_title());
                ((SystemNewGrabHolder)holder).getTvContent().setText(attachment.getContent());
                ((SystemNewGrabHolder)holder).getTvGrabCenter().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppProtocolUtils.webProtocol(attachment.getAction_url());
                    }
                });
            }
            // A grab-success message binds the same four fields, but its button starts
            // GrabActivity instead of following action_url.
            if(item.getAttachment() instanceof NewGrabSuccessAttachment){
                NewGrabSuccessAttachment attachment = (NewGrabSuccessAttachment)item.getAttachment();
                ((SystemNewGrabHolder)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemNewGrabHolder)holder).getTvTitle().setText(attachment.getTitle());
                ((SystemNewGrabHolder)holder).getSub_title().setText(attachment.getSub_title());
                ((SystemNewGrabHolder)holder).getTvContent().setText(attachment.getContent());
                ((SystemNewGrabHolder)holder).getTvGrabCenter().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes StarterApp.getInstance() rather than the adapter's stored context
                        // to GrabActivity.startActivity.
                        GrabActivity.startActivity(StarterApp.getInstance());
                    }
                });
            }
        }


        // Newer grab layout also shows the boss nickname. The two attachment types differ only in
        // the success icon and the button target.
        if(holder instanceof SystemNewGrabHolder_v2){
            if(item.getAttachment() instanceof NewGrabAttachment){
                NewGrabAttachment attachment = (NewGrabAttachment)item.getAttachment();
                ((SystemNewGrabHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemNewGrabHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
                ((SystemNewGrabHolder_v2)holder).getTvContent().setText(attachment.getContent());
                ((SystemNewGrabHolder_v2)holder).getTvBossName().setText(attachment.getBoss_nickname());
                ((SystemNewGrabHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppProtocolUtils.webProtocol(attachment.getAction_url());
                    }
                });
            }
            if(item.getAttachment() instanceof NewGrabSuccessAttachment){
                NewGrabSuccessAttachment attachment = (NewGrabSuccessAttachment)item.getAttachment();
                ((SystemNewGrabHolder_v2)holder).getTvTime().setText(TimeUtils.getTimeShowString(item.getTime(), false));
                ((SystemNewGrabHolder_v2)holder).getTvTitle().setText(attachment.getTitle());
                ((SystemNewGrabHolder_v2)holder).getTvContent().setText(attachment.getContent());
                // The success drawable goes in the right-hand slot of the content view, the same
                // placement used by the review and result blocks.
                Drawable successIco= ContextCompat.getDrawable(myContext,R.mipmap.icon_system_success);
                ((SystemNewGrabHolder_v2)holder).getTvContent().setCompoundDrawablesWithIntrinsicBounds(null,null,successIco,null);
                ((SystemNewGrabHolder_v2)holder).getTvBossName().setText(attachment.getBoss_nickname());
                ((SystemNewGrabHolder_v2)holder).getTvAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GrabActivity.startActivity(StarterApp.getInstance());
                    }
                });

            }

        }
    }

    /**
     * Builds the holder for a viewType. Each listed value has two branches chosen by
     * Constant.isOpenNewMessage. The flag is read only here, so holders created earlier keep their
     * layout if it changes, and onBind follows the holder's class rather than the flag. Values 24
     * and 25 produce the same coupon holders, as do 28 and 29 for the grab holders; any other
     * value reaches the unknown-message holder at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // 根据系统消息类型选择新版(_v2)或旧版布局
        if (viewType == 22) {
            // When the flag is true the _v2 layout and holder are used. The value 22 pairs with
            // the report-created holders bound at the start of onBind.
            if(Constant.isOpenNewMessage){
                // Inflating with the parent and attachToRoot false resolves the layout parameters
                // against the RecyclerView while leaving it to the RecyclerView to attach the
                // view.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_creat_user_report_msg_v2, parent, false);
                return new SystemCreateUserReportHolder_v2(view);
            }else{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_creat_user_report_msg, parent, false);
                return new SystemCreateUserReportHolder(view);
            }
        }else if (viewType == 23) {
            // 23 pairs with the report-process holders, whose newer form carries the remark view.
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_report_process_msg_v2, parent, false);
                return new SystemUserReportProcessHolder_v2(view);

            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_report_process_msg, parent, false);
                return new SystemUserReportProcessHolder(view);
            }
        }else if (viewType == 26) {
            // 26 pairs with the violation-warning holders.
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_violation_waring_msg_v2, parent, false);
                return new SystemViolationWaringHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_violation_waring_msg, parent, false);
                return new SystemViolationWaringHolder(view);
            }
        }else if (viewType == 24) {
            // 24 and the next branch's 25 inflate the same coupon layouts. onBind then tells
            // issued coupons from returned ones by the attachment's class, not by the viewType.
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_coupon_msg_v2, parent, false);
                return new SystemUserCouponHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_coupon_msg, parent, false);
                return new SystemUserCouponHolder(view);
            }
        }else if (viewType == 25) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_coupon_msg_v2, parent, false);
                return new SystemUserCouponHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_user_coupon_msg, parent, false);
                return new SystemUserCouponHolder(view);
            }
        }else if (viewType == 10) {
            // 10 through 21 map in order to the god-order create, receive and cancel holders, then
            // start, pause, cancel-apply, cancel-review, complete, after-sale apply, after-sale
            // review, withdrawal request and withdrawal review.
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_create_god_order_msg_v2, parent, false);
                return new SystemCreateGodOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_create_god_order_msg, parent, false);
                return new SystemCreateGodOrderHolder(view);
            }
        } else if (viewType == 11) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_receive_god_order_msg_v2, parent, false);
                return new SystemReceiveGodOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_receive_god_order_msg, parent, false);
                return new SystemReceiveGodOrderHolder(view);
            }
        } else if (viewType == 12) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_god_order_msg_v2, parent, false);
                return new SystemCancelGodOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_god_order_msg, parent, false);
                return new SystemCancelGodOrderHolder(view);
            }
        } else if (viewType == 13) {
            // 13 pairs with the start-order holders, whose newer form carries the launch-game
            // button checked against the device's scheme handlers.
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_start_order_msg_v2, parent, false);
                return new SystemStartOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_start_order_msg, parent, false);
                return new SystemStartOrderHolder(view);
            }
        } else if (viewType == 14) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_pause_order_msg_v2, parent, false);
                return new SystemPauseOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_pause_order_msg, parent, false);
                return new SystemPauseOrderHolder(view);
            }
        } else if (viewType == 15) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_apply_order_msg_v2, parent, false);
                return new SystemCancelOrderApplyHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_apply_order_msg, parent, false);
                return new SystemCancelOrderApplyHolder(view);
            }
        } else if (viewType == 16) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_order_review_msg_v2, parent, false);
                return new SystemCancelOrderReviewHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_cancel_order_review_msg, parent, false);
                return new SystemCancelOrderReviewHolder(view);
            }
        } else if (viewType == 17) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_complete_order_msg_v2, parent, false);
                return new SystemCompleteOrderHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_complete_order_msg, parent, false);
                return new SystemCompleteOrderHolder(view);
            }

        } else if (viewType == 18) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_after_order_apply_msg_v2, parent, false);
                return new SystemAfterOrderApplyHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_after_order_apply_msg, parent, false);
                return new SystemAfterOrderApplyHolder(view);
            }

        } else if (viewType == 19) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_after_order_review_msg_v2, parent, false);
                return new SystemAfterOrderReviewHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_after_order_review_msg, parent, false);
                return new SystemAfterOrderReviewHolder(view);
            }
        } else if (viewType == 20) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_create_withdrawal_msg_v2, parent, false);
                return new SystemCreateWithdrawalHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_create_withdrawal_msg, parent, false);
                return new SystemCreateWithdrawalHolder(view);
            }
        } else if (viewType == 21) {
            if(Constant.isOpenNewMessage){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_withdrawal_review_msg_v2, parent, false);
                return new SystemWithdrawalReviewHolder_v2(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_withdrawal_review_msg, parent, false);
                return new SystemWithdrawalReviewHolder(view);
            }
        } else if(viewType == 5){
            // The later branches name the inflated view headView, but it is an ordinary row view,
            // inflated and returned the same way as the earlier ones.
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_v2, parent, false);
                return new SystemVerifyGodHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god, parent, false);
                return new SystemVerifyGodHolder(headView);
            }
        }  else if(viewType == 2){
            // 2 pairs with the verification-result holders, whose newer form exposes an action
            // view only for non-approved results.
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_result_msg_v2, parent, false);
                return new SystemVerifyGodResultHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_result_msg, parent, false);
                return new SystemVerifyGodResultHolder(headView);
            }
        } else if(viewType == 6){ //大神段位申请
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_level_v2, parent, false);
                return new SystemVerifyGodLevelHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_level, parent, false);
                return new SystemVerifyGodLevelHolder(headView);
            }
        } else if(viewType == 7){ //大神标签申请
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_tag_v2, parent, false);
                return new SystemVerifyGodTagHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_tag, parent, false);
                return new SystemVerifyGodTagHolder(headView);
            }
        }else if(viewType == 3){  //大神段位申请结果
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_level_result_msg_v2, parent, false);
                return new SystemVerifyGodLevelResultHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_level_result_msg, parent, false);
                return new SystemVerifyGodLevelResultHolder(headView);
            }

        }else if(viewType == 4){
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_tag_result_msg_v2, parent, false);
                return new SystemVerifyGodTagResultHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_verify_god_tag_result_msg, parent, false);
                return new SystemVerifyGodTagResultHolder(headView);
            }
        }else if(viewType == 8){
            // 8 pairs with the top-up holders.
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_pay_order_paid_msg_v2, parent, false);
                return new SystemPayOrderPaidHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_pay_order_paid_msg, parent, false);
                return new SystemPayOrderPaidHolder(headView);
            }
        }else if(viewType == 27){
            // 27 pairs with the invite-reward holders, both of which carry the tracking-number
            // copy button.
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_invite_reward_msg_v2, parent, false);
                return new SystemInviteRewardHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_invite_reward_msg, parent, false);
                return new SystemInviteRewardHolder(headView);
            }
        }else if(viewType == 28){
            // 28 and 29 share the grab layouts; the plain versus success distinction is made in
            // onBind from the attachment's class.
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_new_grab_msg_v2, parent, false);
                return new SystemNewGrabHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_new_grab_msg, parent, false);
                return new SystemNewGrabHolder(headView);
            }
        }else if(viewType == 29){
            if(Constant.isOpenNewMessage){
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_new_grab_msg_v2, parent, false);
                return new SystemNewGrabHolder_v2(headView);
            }else {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_new_grab_msg, parent, false);
                return new SystemNewGrabHolder(headView);
            }
        }

        // Any viewType not listed above gets the unknown-message layout. onBind has no block for
        // ChatUnKnowHolder, so such rows show only what that layout itself contains.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_un_know_msg, parent, false);
        return new ChatUnKnowHolder(view);
    }
}
