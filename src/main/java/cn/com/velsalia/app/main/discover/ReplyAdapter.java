/*
 * Shows the replies under one comment of a moment as a RecyclerView list and handles the actions
 * on each reply. The constructor hands the reply list to the base adapter, which then drives
 * onCreate and onBind for each row. A bound row loads the avatar and any attached image, folds
 * long text to two lines with an expand toggle, updates likes locally before telling the shared
 * CommentAdapter.ActionListener, and opens a bottom action dialog on long press. A deletion that
 * succeeds updates the moment's comment count, the comment's reply count and the parent row's tip,
 * close label and reply list, so they stay in step.
 */
package cn.com.velsalia.app.main.discover;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import toast.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ReplyAdapter extends BaseRecyclerAdapter<ReplyBean> {

    private Context myContext;
    private ArrayList<ReplyBean> msgLists;
    /**
     * Callback shared with the parent comment list; it may be null, so every call to it is
     * guarded.
     */
    private CommentAdapter.ActionListener actionListener;
    private CommentBean commentBean;
    private MomentBean curMomentBean;
    private FragmentManager fragmentManager;
    /**
     * replyRv, commentTvOpenTip and commentTvClose belong to the parent comment row; the adapter
     * only changes their visibility and text after a reply is deleted.
     */
    private RecyclerView replyRv;
    private TextView commentTvOpenTip;
    private TextView commentTvClose;

    /**
     * Built once in the constructor and reused for every attached image rather than created on
     * each bind.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    public ReplyAdapter(Context context,
                        ArrayList<ReplyBean> datas,
                        CommentAdapter.ActionListener comment_as,
                        RecyclerView replyRecyclerView,
                        CommentBean curCommentBean,
                        MomentBean curMomentBean,
                        FragmentManager fragmentManager,
                        TextView commentTvOpenTip,
                        TextView commentTvClose) {
        this.myContext = context;
        this.msgLists = datas;
        this.actionListener = comment_as;
        this.replyRv = replyRecyclerView;
        this.commentBean = curCommentBean;
        this.curMomentBean = curMomentBean;
        this.fragmentManager = fragmentManager;
        this.commentTvOpenTip = commentTvOpenTip;
        this.commentTvClose = commentTvClose;
        // Rounds all four corners by 16 dp with no margin.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(16.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // Hands the list to the base adapter; deletions later go through getDates().
        addDatas(msgLists);
    }

    /**
     * Counts below 10000 are shown as they are; larger ones are divided by 10000, formatted with
     * two decimals and given a "w" suffix. For example 12345 gives 1.2345, which formats as
     * "1.23w", and 10000 gives "1.00w".
     */
    public static String getLikeOrCommentCount(int original) {
        String result;
        if ((original) < 10000) {
            result = String.valueOf(original);
        } else {
            result = new DecimalFormat("#.00").format((double) (original) / 10000);
            result = result + "w";
        }
        return result;
    }

    /**
     * Only meaningful after the TextView has been laid out, since getLineCount depends on layout;
     * onBind therefore calls it from a posted Runnable.
     */
    private boolean isContentOverLimit(TextView v) {
        int lines = v.getLineCount();
        return lines > 2;
    }

    /**
     * position is the index the long-press handler found for the reply, and onSuccess removes at
     * that index when the delete call returns.
     */
    private void showBottomAction(ReplyBean dataBean, final int position) {
        // Deletion is offered when the reply belongs to the current user, or else when the current
        // user owns the moment; in any other case the dialog is built with deletion disabled.
        boolean momentDynamicedMine = curMomentBean.getUserId() == UserUtils.getCurUserId();
        boolean canDelDynamic = true;
        if (dataBean.getUser_id() != UserUtils.getCurUserId()) {
            canDelDynamic = momentDynamicedMine;
        }
        BottomDynamicActionDialog bottomDynamicActionDialog = new BottomDynamicActionDialog(canDelDynamic);
        bottomDynamicActionDialog.setOnListener(new BottomDynamicActionDialog.BottomActionListener() {
            @Override
            public void onDel() {
                // The reply is removed by its own comment id under the moment's id.
                CommentAdapter.delCommentOrReply(curMomentBean.getMomentId(),
                        dataBean.getComment_id(),
                        new AppCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                //删除指定回复
                                getDates().remove(position);
                                // The row is removed first, then the counts on the moment and the
                                // comment are reduced by one each to match.
                                notifyItemRemoved(position);
                                //修改对应回复集合,评论数量。及回复数量
                                curMomentBean.setComment_count(curMomentBean.getComment_count() - 1);
                                if (actionListener != null) {
                                    // Lets the owner of the listener refresh the moment's comment
                                    // count it displays.
                                    actionListener.onSyncCommentCount();
                                }
                                commentBean.setReply_count(commentBean.getReply_count() - 1);
                                if (commentTvOpenTip != null) {
                                    // With no replies left, the tip is hidden; otherwise it is
                                    // refilled with the new count through the
                                    // replay_comment_count_tip format string.
                                    commentTvOpenTip.setVisibility(commentBean.getReply_count() == 0 ? View.GONE : View.VISIBLE);
                                    commentTvOpenTip.setText(String.format(myContext.getResources().getString(R.string.replay_comment_count_tip), String.valueOf(commentBean.getReply_count())));
                                }
                                //回复为空
                                if (replyRv != null) {
                                    replyRv.setVisibility(commentBean.getReply_count() == 0 ? View.GONE : View.VISIBLE);
                                }
                                // The close label is only hidden here, when the last reply is
                                // gone; it is never shown again from this adapter.
                                if (commentTvClose != null && commentBean.getReply_count() == 0) {
                                    commentTvClose.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFail(Object data) {
                                // The failure payload is cast to String before being turned into a
                                // message.
                                ToastUtil.showBottom(PublicServerErrorToStr.ErrorStrToEncode((String) data));
                            }
                        });
            }

            @Override
            public void onReport() {
               // Passes the reply author's user id to the report screen.
               ReportActivity.startActivity(myContext, dataBean.getUser_id());
            }

            @Override
            public void onCancel() {

            }
        });
        // The dialog is shown through the FragmentManager given to the constructor.
        bottomDynamicActionDialog.show(fragmentManager);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_reply, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder itemHolder, int position, final ReplyBean dataBean) {
        // Every row comes from onCreate, so the cast to MyHolder holds.
        MyHolder holder = (MyHolder) itemHolder;
        //头像
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + dataBean.getPublish_user().getAvatar()).apply(new RequestOptions().circleCrop())
                .into(holder.imAvatar);
        //跳转用户详情
        holder.imAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailsActivity.startActivity(myContext, dataBean.getUser_id());
            }
        });
        //时间
        holder.tvPublishTime.setText(dataBean.getPublish_time());
        //回复人的昵称
        holder.tvNickname.setText(dataBean.getPublish_user().getNickname());
        //被回复人的昵称

        if (dataBean.getReply_to_user() != null) {
            holder.tvBeReplyNickname.setVisibility(View.VISIBLE);
            holder.imTo.setVisibility(View.VISIBLE);
            holder.tvBeReplyNickname.setText(dataBean.getReply_to_user().getNickname());
        } else {
            holder.tvBeReplyNickname.setVisibility(View.GONE);
            holder.imTo.setVisibility(View.GONE);
        }
        //回复赞
        holder.tvLikeCount.setText(getLikeOrCommentCount(dataBean.getLike_count()));
        // The like icon reflects the reply's current is_like flag each time it is bound.
        Drawable drawableLeft = ContextCompat.getDrawable(myContext, dataBean.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);

        holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        //  文字内容
        holder.tvContent.setText(dataBean.getCommentContent().getContent());
        // Posted so the line count is read after the text has been measured; reading it straight
        // away could report no lines.
        holder.tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (isContentOverLimit(holder.tvContent)) {
                    //表示文案超过限制
                    holder.openContent.setVisibility(View.VISIBLE);
                    // Folding to two lines happens only once the text is known to be longer, so
                    // short replies keep their full height.
                    holder.tvContent.setMaxLines(2);
                    holder.openContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Integer.MAX_VALUE marks the expanded state, so each tap toggles
                            // between two lines and unlimited lines and swaps the arrow icon to
                            // match.
                            if (holder.tvContent.getMaxLines() == Integer.MAX_VALUE) {
                                //收起
                                holder.tvContent.setMaxLines(2);
                                holder.openContent.setText("");
                                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_arrow_down);
                                holder.openContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            } else {
                                //展开
                                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                                holder.openContent.setText("");
                                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_arrow_up);
                                holder.openContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                    });
                } else {
                    //表示文案没有超过限制
                    holder.openContent.setVisibility(View.GONE);
                }
            }
        });
        //是否有图片
        if (!TextUtils.isEmpty(dataBean.getCommentContent().getMedia_url())) {
            holder.commentImg.setVisibility(View.VISIBLE);
            // Crops to fill the view before rounding, so the rounded corners sit on the visible
            // edges.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + dataBean.getCommentContent().getMedia_url()).transform(new CenterCrop(), roundedCornersTransformation).into(holder.commentImg);
        } else {
            holder.commentImg.setVisibility(View.GONE);
        }
        //  点击回复该条回复
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Passes the reply's ids, its author's nickname and the reply list to the
                    // listener so the reply can be answered.
                    actionListener.onReplyToReply(dataBean.getMoment_id(), dataBean.getReply_comment_id(), dataBean.getComment_id(), dataBean.getPublish_user().getNickname(), replyRv);
                }
            }
        });
        //  赞
        holder.tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and count change locally and on screen before the listener is called,
                // so the row reacts at once; when the listener is null, only this local change
                // happens.
                if (dataBean.isIs_like()) {
                    dataBean.setIs_like(false);
                    dataBean.setLike_count(dataBean.getLike_count() - 1);
                    holder.tvLikeCount.setText(getLikeOrCommentCount(dataBean.getLike_count()));
                    Drawable drawableLeft = ContextCompat.getDrawable(myContext, dataBean.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);

                    holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    /*dislike comment*/
                    if (actionListener != null) {
                        // Gets the text view and both the parent comment and the reply so the
                        // listener can act on them.
                        actionListener.onDelLike(holder.tvLikeCount, dataBean.getComment_id(), commentBean, dataBean);
                    }
                } else {
                    dataBean.setIs_like(true);
                    dataBean.setLike_count(dataBean.getLike_count() + 1);
                    holder.tvLikeCount.setText(getLikeOrCommentCount(dataBean.getLike_count()));
                    Drawable drawableLeft = ContextCompat.getDrawable(myContext, dataBean.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);

                    holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    /*like comment*/
                    if (actionListener != null) {
                        actionListener.onLike(holder.tvLikeCount, dataBean.getComment_id(), commentBean, dataBean);
                    }
                }
            }
        });
        //长按弹出操作菜单
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The index is looked up when pressed, not taken from the bind position, so it
                // follows rows that have moved since binding.
                showBottomAction(dataBean, getDates().indexOf(dataBean));
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * Looks up each row's views once when the holder is made, so onBind can set them without
     * searching again.
     */
    public class MyHolder extends BaseRecyclerAdapter<ReplyBean>.Holder {
        public ImageView imAvatar;
        public TextView tvNickname;
        public TextView tvBeReplyNickname;
        public TextView tvPublishTime;
        public TextView tvLikeCount;
        public TextView tvContent;
        public TextView openContent;
        public ImageView commentImg;
        public ImageView imTo;
        /**
         * Keeps its own reference to the row's root view; onBind attaches the click and long-press
         * listeners to it.
         */
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            imAvatar = itemView.findViewById(R.id.imAvatar);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            tvBeReplyNickname = itemView.findViewById(R.id.tvBeReplyNickname);
            tvPublishTime = itemView.findViewById(R.id.tvPublishTime);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            tvContent = itemView.findViewById(R.id.tvContent);
            openContent = itemView.findViewById(R.id.openContent);
            commentImg = itemView.findViewById(R.id.commentImg);
            imTo = itemView.findViewById(R.id.imTo);
            this.itemView = itemView;
        }
    }
}
