/*
 * Base RecyclerView adapter that lists IM messages, with an optional header row at position 0, and
 * picks a row view type from each message's custom attachment class. Messages are appended through
 * addDatas into one list. While a header view is set, every position the RecyclerView passes in is
 * shifted by one, and getItemCount, getItemViewType and getRealPosition all apply that same
 * offset. onCreateViewHolder builds the header holder itself and hands every other type to the
 * subclass's onCreate; onBindViewHolder skips the header and hands the message and its list index
 * to onBind. In a grid layout the header spans the full row width.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.velsalia.app.base.BaseRecyclerAdapter;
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

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public abstract class BaseSystemMsgAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and passed on to onCreate. Each attachment class
     * maps to one id, TYPE_HEADER is returned only while a header view is set, and TYPE_UN_KNOW
     * covers every other row.
     */
    public static final int TYPE_HEADER=0;
    public static final int TYPE_UN_KNOW=1;
    public static final int TYPE_VERIFY_GOD_RESULT =2;
    public static final int TYPE_VERIFY_GOD_LEVEL_RESULT =3;
    public static final int TYPE_VERIFY_GOD_TAG_RESULT =4;
    public static final int TYPE_VERIFY_GOD=5;
    public static final int TYPE_VERIFY_GOD_LEVEL=6;
    public static final int TYPE_VERIFY_GOD_TAG=7;
    public static final int TYPE_PAY_ORDER_PAID=8;
    public static final int TYPE_CREATE_GOD_ORDER =10;
    public static final int TYPE_RECEIVE_GOD_ORDER =11;
    public static final int TYPE_CANCEL_GOD_ORDER =12;
    public static final int TYPE_START_ORDER =13;
    public static final int TYPE_PAUSE_ORDER =14;
    public static final int TYPE_CANCEL_ORDER_APPLY =15;
    public static final int TYPE_CANCEL_ORDER_REVIEW =16;
    public static final int TYPE_COMPLETE_ORDER =17;
    public static final int TYPE_AFTER_ORDER_APPLY =18;
    public static final int TYPE_AFTER_ORDER_REVIEW =19;
    public static final int TYPE_CREATE_WITHDRAWAL=20;
    public static final int TYPE_WITHDRAWAL_REVIEW=21;
    public static final int TYPE_CREATE_USER_REPORT=22;
    public static final int TYPE_USER_REPORT_PROCESS=23;
    public static final int TYPE_CREATE_USER_COUPON=24;
    public static final int TYPE_RETURN_USER_COUPON=25;
    public static final int TYPE_VIOLATION_WARING=26;
    public static final int TYPE_INVITE_REWARD=27;
    public static final int TYPE_NEW_GRAB=28;
    public static final int TYPE_NEW_GRAB_SUCCESS=29;

    /**
     * Optional header row. While it is non-null it occupies adapter position 0, and every message
     * sits one position later than its index in mDatas.
     */
    private View mHeaderView;
    
    /**
     * Plain holder that wraps the header view; onCreateViewHolder uses it only for TYPE_HEADER.
     */
    public class Holder extends RecyclerView.ViewHolder{

        public Holder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Read at bind time, so only rows bound after it is set get a click handler.
     */
    private BaseRecyclerAdapter.OnItemClickListener mListener;

    /**
     * Backing message list, indexed without the header offset; here it only grows, through
     * addDatas.
     */
    private  ArrayList<IMMessage> mDatas=new ArrayList<>();

    /**
     * Appends the batch after the existing messages and redraws the whole list; a null batch makes
     * addAll throw a NullPointerException.
     */
    public void addDatas(ArrayList<IMMessage> data){
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it appear on screen only after a
     * notify call on this adapter.
     */
    public ArrayList<IMMessage> getDates() {
        return mDatas;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 5 messages with a header give 6 items, and 5 without one.
        return mHeaderView==null?mDatas.size():mDatas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so position 0 never reaches the message lookup while a
        // header is shown.
        if(null!=mHeaderView&&position==0){
            return TYPE_HEADER;
        }
        // Converts the adapter position to a list index; for example, with a header, position 3
        // maps to mDatas index 2.
        int realPos = mHeaderView==null?position:position-1;
        // An empty list or an out-of-range index falls through to TYPE_UN_KNOW instead of
        // throwing.
        if(mDatas.size()>0&&mDatas.size()>realPos){
            IMMessage message = mDatas.get(realPos);
            // Only custom-type messages are matched. Any other message type, or a custom one whose
            // attachment matches none of the checks below, gives TYPE_UN_KNOW. The checks run top
            // to bottom and the first instanceof match wins.
            if(message.getMsgType().equals(MsgTypeEnum.custom)){
             if(message.getAttachment() instanceof CreateUserReportAttachment){
                 return TYPE_CREATE_USER_REPORT;
             }
             if(message.getAttachment() instanceof UserReportProcessAttachment){
                 return TYPE_USER_REPORT_PROCESS;
             }
             if(message.getAttachment() instanceof ViolationWaringAttachment){
                 return TYPE_VIOLATION_WARING;
             }
                if(message.getAttachment() instanceof CreateUserCouponAttachment){
                    return TYPE_CREATE_USER_COUPON;
                }
                if(message.getAttachment() instanceof ReturnUserCouponAttachment){
                    return TYPE_RETURN_USER_COUPON;
                }
                if(message.getAttachment() instanceof CreateGodOrderAttachment){
                    return TYPE_CREATE_GOD_ORDER;
                }
                if(message.getAttachment() instanceof ReceiveGodOrderAttachment){
                 return TYPE_RECEIVE_GOD_ORDER;
             }
                if(message.getAttachment() instanceof CancelGodOrderAttachment){
                    return TYPE_CANCEL_GOD_ORDER;
                }
                if(message.getAttachment() instanceof  StartOrderAttachment){
                    return TYPE_START_ORDER;
                }
                if(message.getAttachment() instanceof  PauseOrderAttachment){
                    return TYPE_PAUSE_ORDER;
                }
                if(message.getAttachment() instanceof CancelOrderApplyAttachment){
                    return TYPE_CANCEL_ORDER_APPLY;
                }
                if(message.getAttachment() instanceof CancelOrderReviewAttachment){
                    return TYPE_CANCEL_ORDER_REVIEW;
                }
                if(message.getAttachment() instanceof CompleteOrderAttachment){
                    return TYPE_COMPLETE_ORDER;
                }
                if(message.getAttachment() instanceof AfterOrderApplyAttachment){
                    return TYPE_AFTER_ORDER_APPLY;
                }
                if(message.getAttachment() instanceof AfterOrderReviewAttachment){
                    return TYPE_AFTER_ORDER_REVIEW;
                }
             if(message.getAttachment() instanceof CreateWithdrawalAttachment){
                 return TYPE_CREATE_WITHDRAWAL;
             }
                if(message.getAttachment() instanceof WithdrawalReviewAttachment){
                    return TYPE_WITHDRAWAL_REVIEW;
                }
                if(message.getAttachment() instanceof VerifyGodAttachment){
                    return TYPE_VERIFY_GOD;
                }
                if(message.getAttachment() instanceof VerifyGodResultAttachment){
                    return TYPE_VERIFY_GOD_RESULT;
                }
                if(message.getAttachment() instanceof VerifyGodLevelAttachment){
                    return TYPE_VERIFY_GOD_LEVEL;
                }
                if(message.getAttachment() instanceof VerifyGodTagAttachment){
                    return TYPE_VERIFY_GOD_TAG;
                }
                if(message.getAttachment() instanceof VerifyGodLevelResultAttachment){
                    return TYPE_VERIFY_GOD_LEVEL_RESULT;
                }
                if(message.getAttachment() instanceof VerifyGodTagResultAttachment){
                    return TYPE_VERIFY_GOD_TAG_RESULT;
                }
                if(message.getAttachment() instanceof PayOrderPaidAttachment){
                    return TYPE_PAY_ORDER_PAID;
                }
                if(message.getAttachment() instanceof UserInviteRewardSendAttachment){
                    return TYPE_INVITE_REWARD;
                }
                if(message.getAttachment() instanceof NewGrabAttachment){
                    return TYPE_NEW_GRAB;
                }
                if(message.getAttachment() instanceof NewGrabSuccessAttachment){
                    return TYPE_NEW_GRAB_SUCCESS;
                }
            }

        }
        return TYPE_UN_KNOW;
    }

    /**
     * Uses the holder's layout position rather than a passed index and removes the header offset.
     * For the header row itself this gives -1, so it fits message rows only.
     */
    public int getRealPosition(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets a span lookup; other layout managers keep their own
        // sizing.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridManager = ((GridLayoutManager) manager)
                    ;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span and each message takes one: with a span count of
                    // 3, the header fills a whole row and messages sit three to a row.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The header has nothing to bind; without this return, the index computed below would be
        // -1 for it.
        if (getItemViewType(i) == TYPE_HEADER) return;
        // The list index comes from the holder's layout position via getRealPosition, not from i.
        final int pos =  getRealPosition(holder);
        final IMMessage data = mDatas.get(pos);

        // The subclass fills the row before the click handler is attached.
        onBind(holder,pos,data);
        if(null!=mListener){
            // pos and data are captured when the row is bound, so a click reports the message the
            // row showed at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(pos,data);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The header holder is built only when a header view exists; every other type,
        // TYPE_UN_KNOW included, goes to the subclass.
        if (null !=mHeaderView&&  i == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(viewGroup, i);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, the row at layout position 0 is marked not full-span each time it
        // is attached.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (null!=params&& params instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
            lp.setFullSpan(false);
        }
    }

    /**
     * Called for every message row with its index in mDatas and the message at that index.
     */
    public abstract void onBind(RecyclerView.ViewHolder holder,int realPos, IMMessage data);

    /**
     * Receives any type from getItemViewType except a shown header, TYPE_UN_KNOW included, and
     * must return a holder for it.
     */
    public abstract RecyclerView.ViewHolder onCreate(ViewGroup viewGroup,int type);

    /**
     * Stores the header and reports one insertion at position 0, which shifts every message row
     * down by one to match getItemCount.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Generic click callback shape; setOnItemClickListener takes BaseRecyclerAdapter's listener
     * type, not this one.
     */
    public interface OnItemClickListener<T>{
        void onItemClick(int pos,T data);
    }

    /**
     * Replaces the listener that onBindViewHolder attaches to rows bound after this call.
     */
    public   void setOnItemClickListener(   BaseRecyclerAdapter.OnItemClickListener listener){
        this.mListener=listener;
    }
}
