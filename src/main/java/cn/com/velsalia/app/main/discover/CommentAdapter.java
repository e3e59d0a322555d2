/*
 * Renders a moment's comment list as RecyclerView rows and runs each row's actions: like and
 * unlike, reply, report and delete, plus paged loading of second-level replies into a nested list.
 * onBind resets each recycled row's reply area and records page 0 for the comment, so the first
 * tap on the reply tip fetches page 1 through getCommentReplies. showReplyRv then either builds a
 * ReplyAdapter or appends to the existing one. Likes are updated locally first and then handed to
 * ActionListener. Deletion goes through delCommentOrReply, then removes the row, lowers the
 * moment's comment count and asks the listener to refresh it.
 */
package cn.com.velsalia.app.main.discover;

import com.bumptech.glide.request.RequestOptions;
import io.reactivex.functions.Consumer;
import rx.scheduler.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DensityUtil;
import app.presenter.ErrorMessages;
import toast.ToastUtil;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.RepliesBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommentAdapter extends BaseRecyclerAdapter<CommentBean> {
    private Context myContext;
    /**
     * The same list that is handed to addDatas; the base adapter's getDates() is what later clicks
     * read and change.
     */
    private ArrayList<CommentBean> msgLists;
    private ActionListener actionListener;
    /**
     * Built once and shared by every bind, so all comment images get the same 16dp rounding
     * without a new transformation per row.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * Comment id to the last reply page loaded for that comment; 0 means no page is loaded yet,
     * and onBind and the close button both set it back to 0.
     */
    private HashMap<Long, Integer> commentReplyCurPage = new HashMap<>();
    /**
     * Moment that owns these comments; it decides delete permission, supplies the moment id for
     * deletion, has its comment count lowered, and is handed to every new ReplyAdapter.
     */
    private MomentBean curMomentBean;
    private FragmentManager fragmentManager;
    /**
     * Reference to the reply adapter most recently created or appended to by showReplyRv,
     * whichever row that was.
     */
    private ReplyAdapter myAdapter;

    public CommentAdapter(Context myContext, ArrayList<CommentBean> msgLists, MomentBean curMomentBean, FragmentManager fragmentManager, ActionListener actionListener) {
        this.myContext = myContext;
        this.msgLists = msgLists;
        this.actionListener = actionListener;
        this.curMomentBean = curMomentBean;
        this.fragmentManager = fragmentManager;

        // 16dp corner radius, 0 margin, applied to all four corners.
        this.roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(16.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // Loads the initial comments into the base adapter so getDates() returns them.
        addDatas(this.msgLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_comment, parent, false);
        return new MyHolder(view);
    }

    /**
     * Later deletes and newly built ReplyAdapters use the new moment; ReplyAdapters built earlier
     * keep the one they were given.
     */
    public void setCurMomentBean(MomentBean curMomentBean) {
        this.curMomentBean = curMomentBean;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CommentBean data) {
        MyHolder myHolder = (MyHolder) holder;
        //头像
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getPublish_user().getAvatar()).apply(new RequestOptions().circleCrop()).into(myHolder.imAvatar);
        myHolder.imAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去用户详情
                UserDetailsActivity.startActivity(myContext, data.getUser_id());
            }
        });

        //赋值
        myHolder.tvPublishTime.setText(data.getPublish_time());
        myHolder.tvNickname.setText(data.getPublish_user().getNickname());
        // Counts of 10000 and above are shortened by getLikeOrCommentCount.
        myHolder.tvLikeCount.setText(getLikeOrCommentCount(data.getLike_count()));

        //是否点赞
        Drawable drawable = ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
        myHolder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // 评论内容
        myHolder.tvContent.setText(data.getCommentContent().getContent());
        // Deferred with post so the line count is read after the TextView has laid out the new
        // text; before layout getLineCount can still reflect nothing useful.
        myHolder.tvContent.post(new Runnable() {
            @Override
            public void run() {
                //判断是否超过2行
                if (isContentOverLimit(myHolder.tvContent)) {
                    // Long content starts collapsed at two lines with the toggle shown; the
                    // toggle's text is cleared so only its arrow drawable shows.
                    myHolder.openContent.setVisibility(View.VISIBLE);
                    myHolder.tvContent.setMaxLines(2);
                    myHolder.openContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Integer.MAX_VALUE max lines means expanded, so this tap collapses to
                            // two lines with a down arrow; otherwise it expands and shows an up
                            // arrow.
                            if (myHolder.tvContent.getMaxLines() == Integer.MAX_VALUE) {
                                myHolder.tvContent.setMaxLines(2);
                                myHolder.openContent.setText("");
                                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_arrow_down);
                                myHolder.openContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            } else {
                                myHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                                myHolder.openContent.setText("");
                                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_arrow_up);
                                myHolder.openContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                    });
                } else {
                    myHolder.openContent.setVisibility(View.GONE);
                }
            }
        });

        // 评论图片
        if (!TextUtils.isEmpty(data.getCommentContent().getMedia_url())) {
            myHolder.commentImg.setVisibility(View.VISIBLE);
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getCommentContent().getMedia_url())
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .into(myHolder.commentImg);
        } else {
            // Hidden explicitly because holders are recycled and a previous comment's image would
            // otherwise stay visible.
            myHolder.commentImg.setVisibility(View.GONE);
        }

        // 回复的数量
        myHolder.tvOpenTip.setVisibility(data.getReply_count() == 0 ? View.GONE : View.VISIBLE);
        myHolder.replyRv.setVisibility(View.GONE);
        myHolder.replyRv.setAdapter(null);
        myHolder.tvClose.setVisibility(View.GONE);
        commentReplyCurPage.put(data.getComment_id(), 0);
        // Tip text is the count-format string filled with the reply count as a string.
        myHolder.tvOpenTip.setText(String.format(myContext.getResources().getString(R.string.replay_comment_count_tip), String.valueOf(data.getReply_count())));

        // 点击展开回复
        myHolder.tvOpenTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spinner stays visible until either callback hides it.
                myHolder.imOpenInLoad.setVisibility(View.VISIBLE);

                // 记录当前下拉的页数
                int curPage = 1;
                // Since onBind stores 0, the first tap computes 0 + 1 = 1 and the next tap 2; the
                // null branch only runs if no entry was stored for this comment.
                if (commentReplyCurPage.get(data.getComment_id()) == null) {
                    commentReplyCurPage.put(data.getComment_id(), curPage);
                } else {
                    curPage = commentReplyCurPage.get(data.getComment_id()) + 1;
                    commentReplyCurPage.put(data.getComment_id(), curPage);
                }
                // Copied into a final local so the anonymous callback can read the page that was
                // requested.
                int finalCurPage = curPage;
                getCommentReplies(data.getComment_id(), data.getMoment_id(), curPage, new AppCallBack() {
                    @Override
                    public void onSuccess(Object value) {
                        myHolder.imOpenInLoad.setVisibility(View.GONE);

                        RepliesBean repliesBean = (RepliesBean) value;
                        // 第一页新建列表，之后追加
                        showReplyRv(repliesBean.getReplies(), finalCurPage, myHolder.replyRv, data, myHolder.tvOpenTip, myHolder.tvClose);

                        // 20 is the page size getCommentReplies requests, so a full page is read
                        // as a sign that more may exist and the tip switches to the load-more
                        // text; a shorter page hides it.
                        if (repliesBean.getReplies().size() == 20) {
                            myHolder.tvOpenTip.setText(myContext.getResources().getString(R.string.replay_comment_more));
                            myHolder.tvOpenTip.setVisibility(View.VISIBLE);
                        } else {
                            myHolder.tvOpenTip.setVisibility(View.GONE);
                        }
                        // Close is shown after any successful load, even when the page was empty.
                        myHolder.tvClose.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Object value) {
                        myHolder.imOpenInLoad.setVisibility(View.GONE);
                        // The value is the error text built by getCommentReplies' error consumer.
                        ToastUtil.showBottom((String) value);
                    }
                });
            }
        });

        // 点击隐藏
        myHolder.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stays attached and only its list is emptied; with the page reset to
                // 0 below, the next open requests page 1 and replaces it with a new adapter.
                if (myHolder.replyRv.getAdapter() != null) {
                    ReplyAdapter adapter = (ReplyAdapter) myHolder.replyRv.getAdapter();
                    adapter.getDates().clear();
                    adapter.notifyDataSetChanged();
                }
                myHolder.tvClose.setVisibility(View.GONE);
                // Restores the tip as onBind left it: hidden when there are no replies, otherwise
                // the count text.
                myHolder.tvOpenTip.setVisibility(data.getReply_count() == 0 ? View.GONE : View.VISIBLE);
                myHolder.tvOpenTip.setText(String.format(myContext.getResources().getString(R.string.replay_comment_count_tip), String.valueOf(data.getReply_count())));
                commentReplyCurPage.put(data.getComment_id(), 0);
            }
        });

        // 评论点击回复
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // The tip and reply list are passed so the listener can update this row after
                    // a reply is posted.
                    actionListener.onReply(data.getMoment_id(), data.getComment_id(), data.getPublish_user().getNickname(), data, myHolder.tvOpenTip, myHolder.replyRv);
                }
            }
        });

        // 评论点赞
        myHolder.tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optimistic toggle: like state, count, text and icon change locally before the
                // listener is told, and the listener gets the count view to act on the server
                // result. For example 5 liked becomes 4 unliked, and the listener receives
                // onDelLike.
                if (data.isIs_like()) {
                    data.setIs_like(false);
                    data.setLike_count(data.getLike_count() - 1);
                    myHolder.tvLikeCount.setText(getLikeOrCommentCount(data.getLike_count()));
                    Drawable drawable = ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
                    myHolder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    if (actionListener != null) {
                        // The last argument is null because the like belongs to a comment, not a
                        // reply.
                        actionListener.onDelLike(myHolder.tvLikeCount, data.getComment_id(), data, null);
                    }

                } else {
                    data.setIs_like(true);
                    data.setLike_count(data.getLike_count() + 1);
                    myHolder.tvLikeCount.setText(getLikeOrCommentCount(data.getLike_count()));
                    Drawable drawable = ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
                    myHolder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    if (actionListener != null) {
                        actionListener.onLike(myHolder.tvLikeCount, data.getComment_id(), data, null);
                    }
                }

            }
        });

        // 评论，长按事件 -- 举报 & 删除
        myHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is looked up when the long press happens and is kept for the delete
                // callback, which removes that index.
                showBottomAction(data, getDates().indexOf(data));
                return true;
            }
        });
    }

    // 内容超出限制 2行
    private boolean isContentOverLimit(TextView tvContent) {
        // Two lines is the same limit the collapsed state uses with setMaxLines(2).
        return tvContent.getLineCount() > 2;
    }

    // 评论的点赞 & 回复的数量
    public static String getLikeOrCommentCount(int countStr) {
        if (countStr < 10000) {
            return String.valueOf(countStr);
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(countStr / 10000.0) + "w";
        }
    }

    public class MyHolder extends BaseRecyclerAdapter.Holder {
        public ImageView imAvatar;
        public TextView tvNickname;
        public TextView tvPublishTime;
        public TextView tvLikeCount;
        public TextView tvContent;
        public TextView openContent;
        public ImageView commentImg;
        public TextView tvOpenTip;
        public ImageView imOpenInLoad;
        public RecyclerView replyRv;
        public TextView tvClose;
        /**
         * Keeps the root view passed to the constructor; onBind attaches the reply and long-press
         * listeners to it.
         */
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            imAvatar = itemView.findViewById(R.id.imAvatar);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            tvPublishTime = itemView.findViewById(R.id.tvPublishTime);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            tvContent = itemView.findViewById(R.id.tvContent);
            openContent = itemView.findViewById(R.id.openContent);
            commentImg = itemView.findViewById(R.id.commentImg);
            tvOpenTip = itemView.findViewById(R.id.tvOpenTip);
            imOpenInLoad = itemView.findViewById(R.id.imOpenInLoad);
            replyRv = itemView.findViewById(R.id.replyRv);
            tvClose = itemView.findViewById(R.id.tvClose);

            this.itemView = itemView;
        }
    }

    // 点击展开下拉的评论的回复
    private void showReplyRv(ArrayList<ReplyBean> repliesBeans, int finalCurPage, RecyclerView replyRv, CommentBean data, TextView tvOpenTip, TextView tvClose) {
        // On page 1 a new LinearLayoutManager and ReplyAdapter are set, replacing any earlier
        // adapter on this list.
        if (finalCurPage == 1) {
            // The list is only made visible when the first page has replies; an empty first page
            // still gets an adapter but stays hidden.
            if (repliesBeans.size() > 0) {
                replyRv.setVisibility(View.VISIBLE);
            }

            replyRv.setLayoutManager(new LinearLayoutManager(myContext));
            replyRv.setAdapter(myAdapter = new ReplyAdapter(myContext, repliesBeans, actionListener, replyRv, data, curMomentBean, fragmentManager, tvOpenTip, tvClose));
        } else {
            // Later pages reuse whatever adapter is attached to this row's list; if none is
            // attached, nothing is appended.
            myAdapter = (ReplyAdapter) replyRv.getAdapter();
            if (myAdapter != null) {
                myAdapter.addDatas(repliesBeans);
            }
        }
    }

    /**
     * 获取评论的回复
     */
    @SuppressLint("CheckResult")
    public static void getCommentReplies(long comment_id, long moment_id, int curPage, AppCallBack callBack) {
        ApiService.createVideoService().
                getCommentReplies(moment_id, comment_id, curPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult<RepliesBean>>() {
                    @Override
                    public void accept(APIResult<RepliesBean> repliesBean) throws Exception {
                        if (callBack != null) {
                            callBack.onSuccess(repliesBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error text defaults to the throwable's message and is replaced by
                        // ErrorMessages.errorReason when the exception carries an error model.
                        RetrofitException rE = (RetrofitException) throwable;
                        String error = throwable.getMessage();
                        if (rE != null && rE.getErrorModel() != null) {
                            error = ErrorMessages.errorReason(rE);
                        }
                        if (callBack != null) {
                            callBack.onFail(error);
                        }
                    }
                });
    }

    /**
     * 评论点击（删除）
     */
    @SuppressLint("CheckResult")
    public static void delCommentOrReply(long momentId, long commentId, AppCallBack callBack) {
        ApiService.createVideoService().
                delCommentOrReply(momentId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult durationBean) throws Exception {
                        if (callBack != null) {
                            callBack.onSuccess(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitException rE = (RetrofitException) throwable;
                        String error = throwable.getMessage();
                        if (rE != null && rE.getErrorModel() != null) {
                            error = ErrorMessages.errorReason(rE);
                        }
                        if (callBack != null) {
                            callBack.onFail(error);
                        }
                    }
                });
    }

    /**
     * Host callbacks; within this class they are invoked only when actionListener is non-null, and
     * the same listener is passed to each ReplyAdapter.
     */
    public interface ActionListener {
        void onLike(TextView tvLikeCount, long commentId, CommentBean commentBean, ReplyBean replyBean);

        void onDelLike(TextView tvLikeCount, long commentId, CommentBean commentBean, ReplyBean replyBean);

        void onReply(long momentId, long commentId, String nickName, CommentBean commentBean, TextView tvOpenTip, RecyclerView replyRv);

        /**
         * Called after curMomentBean's comment count has been lowered, so the host can show the
         * new total.
         */
        void onSyncCommentCount();

        void onReplyToReply(long momentId, long commentId, long replyId, String nickName, RecyclerView replyRv);

    }

    /**
     * 评论，下方的操作弹窗
     */
    private void showBottomAction(CommentBean commentBean, int position) {
        // Delete is offered when the current user owns the moment or wrote the comment; otherwise
        // the dialog gets isDel false.
        boolean isDel = false;
        if (curMomentBean.getUserId() == UserUtils.getCurUserId()) {
            isDel = true;
        }

        if (commentBean.getUser_id() == UserUtils.getCurUserId()) {
            isDel = true;
        }

        BottomDynamicActionDialog bottomDynamicActionDialog = new BottomDynamicActionDialog(isDel);
        bottomDynamicActionDialog.setOnListener(new BottomDynamicActionDialog.BottomActionListener() {
            @Override
            public void onReport() {
                // Report is started with the comment author's user id.
                ReportActivity.startActivity(myContext, commentBean.getUser_id());
            }

            @Override
            public void onDel() {
                // Deletion uses curMomentBean's moment id, not the comment's own moment id.
                delCommentOrReply(curMomentBean.getMomentId(), commentBean.getComment_id(), new AppCallBack() {
                    @Override
                    public void onSuccess(Object value) {
                        // Removes the index captured at long-press time and animates only that
                        // row.
                        getDates().remove(position);
                        notifyItemRemoved(position);
                        // -1,因为删除的本身就是一条评论 1+二级回复
                        int countReply = -1 - commentBean.getReply_count();
                        curMomentBean.setComment_count(curMomentBean.getComment_count() + countReply);
                        if (actionListener != null) {
                            actionListener.onSyncCommentCount();
                        }

                    }

                    @Override
                    public void onFail(Object value) {
                        // Server error text is passed through
                        // PublicServerErrorToStr.ErrorStrToEncode before being shown.
                        ToastUtil.showBottom(PublicServerErrorToStr.ErrorStrToEncode((String) value));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        // Shown through the FragmentManager given to the constructor.
        bottomDynamicActionDialog.show(fragmentManager);
    }

}
