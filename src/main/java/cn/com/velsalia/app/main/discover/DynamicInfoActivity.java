/*
 * Shows one feed post (a "moment") with its author, text, photos or video and like and comment
 * counts, and runs its paged comment list and the input bar for comments and replies. onCreate
 * asks the presenter for the moment and the first comment page, and the presenter reports back
 * through getMomentData, getCommentsResult and the other result callbacks. The shared fields
 * CUR_SEND_TYPE, beSendCommentId, beSendReplyParentId and beSendImg hold the pending send target
 * and draft image, and starSend reads them when the send button is tapped. Leaving the screen or
 * deleting the post posts an EventBus event so other screens can update their copies of the
 * moment.
 */
package cn.com.velsalia.app.main.discover;

import com.bumptech.glide.request.RequestOptions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;
import event.EventBus;
import app.net.DensityUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import toast.ToastUtil;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.CommentContent;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.PublishBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyLike;
import cn.com.velsalia.app.http.bean.event.EventDelMoment;
import cn.com.velsalia.app.http.bean.event.EventSyncCommentCount;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.message.anim.MyAnimationUtils;
import cn.com.velsalia.app.main.message.bottom.Control;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

/**
 * Receives moment and comment data from DynamicInfoPresenter and passes user actions back to it as
 * requests; most UI state lives in the fields below.
 */
@SuppressLint("NonConstantResourceId")
@Bound(DynamicInfoPresenter.class)
public class DynamicInfoActivity extends AppBaseActivity<DynamicInfoPresenter> {

    /**
     * Overlay shown while the keyboard or emoji panel is open; tapping it closes both through
     * contentDevClick.
     */
    @BindView(R.id.contentDev)
    public View contentDev;
    @BindView(R.id.soft_input_layout)
    public RSoftInputLayout2 soft_input_layout;
    @BindView(R.id.FaceLl)
    public ChatFaceView chatFaceView;
    @BindView(R.id.etComment)
    public EditText etComment;
    @BindView(R.id.btnSend)
    public TextView btnSend;
    @BindView(R.id.commentRv)
    public RecyclerView commentRv;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.tvPublishTime)
    public TextView tvPublishTime;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.PhotoLl)
    public View PhotoLl;
    @BindView(R.id.rowOneLl)
    public View rowOneLl;
    @BindView(R.id.rowTwoLl)
    public View rowTwoLl;
    @BindView(R.id.rowThreeLl)
    public View rowThreeLl;
    @BindView(R.id.VideoLl)
    public View VideoLl;
    @BindView(R.id.horizontalVideo)
    public ImageView horizontalVideo;
    @BindView(R.id.verticalVideo)
    public ImageView verticalVideo;
    @BindView(R.id.tvCommentCount)
    public TextView tvCommentCount;
    @BindView(R.id.tvLikeCount)
    public TextView tvLikeCount;
    @BindView(R.id.imAvatar)
    public ImageView imAvatar;
    /**
     * Collapsed placeholder of the input bar; it swaps with sendDev, btnSend and commentLl
     * whenever the bar opens or closes.
     */
    @BindView(R.id.inputTipTx)
    public View inputTipTx;
    @BindView(R.id.sendDev)
    public View sendDev;
    @BindView(R.id.commentLl)
    public View commentLl;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Preview row for the image attached to the next comment; shown in onActivityResult and hidden
     * by imCommentCancelClick.
     */
    @BindView(R.id.commentImgLl)
    public View commentImgLl;
    @BindView(R.id.imCommentImg)
    public ImageView imCommentImg;
    @BindView(R.id.imCommentCancel)
    public ImageView imCommentCancel;
    @BindView(R.id.imOtherPicOne)
    public ImageView imOtherPicOne;
    @BindView(R.id.imOtherPicTwo)
    public ImageView imOtherPicTwo;
    @BindView(R.id.imOtherPicThree)
    public ImageView imOtherPicThree;
    @BindView(R.id.imOtherPicFour)
    public ImageView imOtherPicFour;
    @BindView(R.id.imOtherPicFive)
    public ImageView imOtherPicFive;
    @BindView(R.id.imOtherPicSix)
    public ImageView imOtherPicSix;
    @BindView(R.id.imOtherPicSeven)
    public ImageView imOtherPicSeven;
    @BindView(R.id.imOtherPicEight)
    public ImageView imOtherPicEight;
    @BindView(R.id.imOtherPicNine)
    public ImageView imOtherPicNine;
    @BindView(R.id.horizontalOnePic)
    public ImageView horizontalOnePic;
    @BindView(R.id.verticalOnePic)
    public ImageView verticalOnePic;
    @BindView(R.id.btnToChat)
    public ImageView btnToChat;


    /**
     * Drives the emoji panel and the layout padding of soft_input_layout; it is created in
     * initFace, so it is null until onPostCreate has run.
     */
    private Control mControl;
    /**
     * Id of the shown moment, read from the intent extra "momentId"; it is 0 if the extra is
     * missing.
     */
    private long momentId;
    /**
     * Comment page last asked for; load-more raises it by one, and getCommentsResult lowers it
     * again when a later page fails.
     */
    private int curPage = 1;
    /**
     * Moment last received from the server; it stays null until getMomentData succeeds, so the
     * handlers that use it either check for null or only run after a send.
     */
    private MomentBean curMomentBean;
    private CommentAdapter myAdapter;
    /**
     * Last keyboard state reported by soft_input_layout's listener; iconPrivateFaceClick and
     * imCommentCancelClick use it to decide whether to reopen the keyboard.
     */
    private boolean keyboardIsShow;
    private boolean isShowingFace = false;
    private LoadingDialog loadingDialog;
    //发送类型
    private int CUR_SEND_TYPE = 0;
    private int TYPE_MOMENT = 0;//评论动态
    private int TYPE_COMMENT_REPLY = 1;//回复评论
    private int TYPE_REPLY_TO_REPLY = 2;//回复回复
    /**
     * Passed as the comment id of every reply request; onReply and onReplyToReply fill it from
     * their replyId argument.
     */
    private long beSendCommentId = 0;//被回复的评论id
    private long beSendReplyParentId = 0;//被回复的回复id
    /**
     * Local path of the picked image for the next comment or reply; an empty string means no
     * image, and both send-button checks treat it that way.
     */
    private String beSendImg = "";
    /**
     * Request code passed to the picker; onActivityResult only handles results that carry this
     * code.
     */
    private int REQUEST_IMAGE_RESULT = 996;//相册选图请求码
    /**
     * Comment being replied to, kept so sendReplyResult can raise its reply count; only onReply
     * sets it.
     */
    private CommentBean curCommentBean;
    /**
     * Reply-count tip view of the comment row being replied to, updated in place after a
     * successful reply.
     */
    private TextView curTvOpenTip;
    /**
     * Reply list of the row being replied to; a successful reply is inserted at its top only while
     * it is visible.
     */
    private RecyclerView curReplyRv;


    /**
     * The flag lets a caller start this screen from a non-Activity context; the extra key must
     * match the one read in onCreate.
     */
    public static void startActivity(Context context, long momentId) {
        Intent intent = new Intent(context, DynamicInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("momentId", momentId);
        context.startActivity(intent);
    }

    /**
     * Besides closing, sends the current comment count so a list showing this moment can match it;
     * nothing is sent if the moment never loaded.
     */
    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
        //同步列表
        if (curMomentBean != null) {
            EventBus.getInstance().post(new EventSyncCommentCount(curMomentBean.getMomentId(), curMomentBean.getComment_count()));
        }
    }

    /**
     * Closes both the emoji panel and the keyboard. The target goes back to commenting on the
     * moment only when no text or image is drafted, so an unsent reply keeps its target.
     */
    @OnClick(R.id.contentDev)
    public void contentDevClick() {
        isShowingFace = false;
        contentDev.setVisibility(View.GONE);
        mControl.onHideClick();
        disPlayImm();
        if (TextUtils.isEmpty(beSendImg) && TextUtils.isEmpty(etComment.getText().toString())) {
            CUR_SEND_TYPE = TYPE_MOMENT;
            // Hint for a plain comment on the moment; the reply handlers replace it with the
            // replied user's nickname.
            etComment.setHint("我也来讲两句...");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_info);
        // Default 0 if the caller passed no id; both requests below are sent with whatever value
        // is read here.
        momentId = getIntent().getLongExtra("momentId", 0);
        loadingDialog = new LoadingDialog(this);
        // The two requests run independently, so the comment page can arrive first; the adapter is
        // then built with a null moment, and getMomentData hands it the moment later.
        getPresenter().getMomentsByType(momentId);
        getPresenter().getComments(momentId, curPage);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Setup that touches the bound views is done here, after onCreate has set the content
        // view.
        super.onPostCreate(savedInstanceState);
        initFace();
        initEt();
        // Only loading more at the bottom is used; pull-to-refresh is off and page 1 is loaded
        // only from onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if the page comes back null, getCommentsResult rolls
                // curPage back so the same page is asked for on the next pull.
                curPage += 1;
                getPresenter().getComments(momentId, curPage);
            }
        });
    }

    private void initEt() {
        // Only afterTextChanged is used, so the send button state follows every edit, including
        // the clearing of the text after a send.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSendCommentOrReply();
            }
        });
    }

    /**
     * Send is enabled when there is text or an attached image. For example, an image with empty
     * text still enables it, and starSend then posts an empty content string with the image url.
     */
    private void checkCanSendCommentOrReply() {
        if (!TextUtils.isEmpty(etComment.getText().toString()) || !TextUtils.isEmpty(beSendImg)) {
            btnSend.setBackgroundResource(R.drawable.shape_app_default_btn);
            btnSend.setTextColor(getResources().getColor(R.color.tx_0));
            btnSend.setEnabled(true);
        } else {
            btnSend.setBackgroundResource(R.drawable.shape_app_default_btn_un_click_type2);
            btnSend.setTextColor(getResources().getColor(R.color.tx_0_90));
            btnSend.setEnabled(false);
        }
    }


    /**
     * Toggles between keyboard and emoji panel. With the keyboard open, the keyboard is hidden and
     * the panel shown; otherwise the panel is shown or hidden depending on isShowingFace.
     */
    public void iconPrivateFaceClick() {
        if (keyboardIsShow) {
            disPlayImm();
            isShowingFace = true;
            contentDev.setVisibility(View.VISIBLE);
            inputTipTx.setVisibility(View.GONE);
            sendDev.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            commentLl.setVisibility(View.VISIBLE);
            // Pads the layout by the panel's measured height so the input bar sits above the panel
            // instead of under it.
            mControl.onSetPaddingClick(chatFaceView.getMeasuredHeight());
            MyAnimationUtils.EnterAnimation(chatFaceView);
            // Set at once rather than waiting for the layout listener, so a second tap takes the
            // isShowingFace branch.
            keyboardIsShow = false;
            return;
        }
        if (isShowingFace) {
            MyAnimationUtils.ExitAnimation(chatFaceView);
            isShowingFace = false;
            contentDev.setVisibility(View.GONE);
            mControl.onHideClick();
        } else {
            MyAnimationUtils.EnterAnimation(chatFaceView);
            isShowingFace = true;
            contentDev.setVisibility(View.VISIBLE);
            inputTipTx.setVisibility(View.GONE);
            sendDev.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            commentLl.setVisibility(View.VISIBLE);
            mControl.onSetPaddingClick(chatFaceView.getMeasuredHeight());
        }
    }

    /**
     * Hides the keyboard but asks for focus first, so the input stays the focused field while the
     * emoji panel is shown.
     */
    public void disPlayImm() {
        etComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    /**
     * Asks for the keyboard in two ways on the focused input, then shows the overlay so a tap
     * outside the bar closes it.
     */
    public void showImm() {
        InputMethodManager imm;
        etComment.requestFocus();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        contentDev.setVisibility(View.VISIBLE);
    }

    public void initFace() {
        // Only soft_input_layout and this activity are given to Control; the other two arguments
        // are null.
        mControl = new Control(null, soft_input_layout, this, null);
        mControl.onLayoutFullScreen();
        chatFaceView.setShowSend(false);
        // The emoji panel is tied to etComment and has its own send button hidden, so btnSend is
        // the only way to send.
        chatFaceView.setActionListener(null, etComment);
        soft_input_layout.addOnEmojiLayoutChangeListener(new RSoftInputLayout2.OnEmojiLayoutChangeListener() {
            @Override
            public void onEmojiLayoutChange(boolean emojiShow, boolean keyboardShow, int keyboardHeight) {
                keyboardIsShow = keyboardShow;
                // When neither the keyboard nor the emoji panel is open and there is no draft text
                // or image, the bar falls back to its one-line placeholder; a draft keeps the bar
                // open.
                if (emojiShow == false && keyboardShow == false) {
                    if (TextUtils.isEmpty(etComment.getText().toString()) && TextUtils.isEmpty(beSendImg)) {
                        inputTipTx.setVisibility(View.VISIBLE);
                        sendDev.setVisibility(View.GONE);
                        btnSend.setVisibility(View.GONE);
                        commentLl.setVisibility(View.GONE);
                    }
                }
            }

        });
    }


    /**
     * Does nothing until the moment has loaded. The dialog is told whether the current user owns
     * the moment; delete calls delDynamic and report opens ReportActivity for the author.
     */
    @OnClick(R.id.btnTopMore)
    public void btnTopMoreClick() {
        if (curMomentBean == null) {
            return;
        }
        boolean isMine = curMomentBean.getUserId() == UserUtils.getCurUserId();
        BottomDynamicActionDialog bottomDynamicActionDialog = new BottomDynamicActionDialog(isMine);
        bottomDynamicActionDialog.setOnListener(new BottomDynamicActionDialog.BottomActionListener() {
            @Override
            public void onDel() {
                delDynamic(curMomentBean, 0);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onReport() {
                ReportActivity.startActivity(DynamicInfoActivity.this, curMomentBean.getUserId());
            }
        });
        bottomDynamicActionDialog.show(getSupportFragmentManager());
    }

    /**
     * Shows the loading dialog, which delResult dismisses. The position is passed through the
     * presenter and back to delResult unchanged; here it is always 0.
     */
    private void delDynamic(MomentBean bean, int position) {
        loadingDialog.initDialog();
        getPresenter().delDynamic(bean.getMomentId(), position);
    }


    @OnClick(R.id.faceLl)
    public void faceLlClick() {
        iconPrivateFaceClick();
    }

    /**
     * Opens the full input bar and the keyboard. The reply handlers call this too, after setting
     * their target and hint.
     */
    @OnClick(R.id.inputTipTx)
    public void inputTipTxClick() {
        inputTipTx.setVisibility(View.GONE);
        sendDev.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        commentLl.setVisibility(View.VISIBLE);
        showImm();
    }

    /**
     * Fills the header from the moment. Media urls are relative paths and get
     * Constant.STORAGE_DOMAIN prefixed; the chat button is hidden when the current user wrote the
     * post.
     */
    public void setMomentInfo(MomentBean momentBean) {
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + momentBean.getPublishUser().getAvatar()).apply(new RequestOptions().circleCrop())
                .into(imAvatar);
        imAvatar.setOnClickListener(view -> UserDetailsActivity.startActivity(DynamicInfoActivity.this, momentBean.getUserId()));
        tvNickname.setText(momentBean.getPublishUser().getNickname());
        tvPublishTime.setText(momentBean.getPublishTime());
        btnToChat.setVisibility(momentBean.getPublishUser().getUser_id() == UserUtils.getCurUserId() ? View.GONE : View.VISIBLE);
        btnToChat.setOnClickListener(view -> PrivateChatActivity.startActivity(DynamicInfoActivity.this, momentBean.getPublishUser().getUser_id()));
        tvContent.setText(momentBean.getMomentContent().getContent());
        tvContent.setVisibility(TextUtils.isEmpty(momentBean.getMomentContent().getContent()) ? View.GONE : View.VISIBLE);
        // A null media list hides both the photo and video areas; an empty but non-null list still
        // takes the branches below.
        if (momentBean.getMomentContent().getMediaUrls() == null) {
            PhotoLl.setVisibility(View.GONE);
            VideoLl.setVisibility(View.GONE);

        } else {
            // Types "video" and "text_video" use the video area; any other type with media is
            // shown as pictures.
            if (momentBean.getMomentType().equals("video") || momentBean.getMomentType().equals("text_video")) {//视频
                PhotoLl.setVisibility(View.GONE);
                VideoLl.setVisibility(View.VISIBLE);
                setVideoData(momentBean);
            } else {//图片
                PhotoLl.setVisibility(View.VISIBLE);
                VideoLl.setVisibility(View.GONE);
                // A single picture gets its own larger view sized by orientation; two to nine use
                // the three-column grid.
                if (momentBean.getMomentContent().getMediaUrls().size() == 1) {
                    setOnePicData(momentBean);
                } else {
                    setMorePicData(momentBean);
                }
            }
        }
        // Both counts are formatted with DiscoverAdapter_v2's helper so they read the same as in
        // the feed list.
        tvCommentCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(momentBean.getComment_count()));
        tvLikeCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(momentBean.getLike_count()));
    }

    /**
     * Shows grid rows by count: row two above 3 pictures, row three above 6. For example, 5
     * pictures show rows one and two, and setOtherPic fills five cells and blanks the sixth.
     */
    public void setMorePicData(MomentBean momentBean) {
        rowOneLl.setVisibility(View.VISIBLE);
        if (momentBean.getMomentContent().getMediaUrls().size() > 3) {
            rowTwoLl.setVisibility(View.VISIBLE);
        }
        if (momentBean.getMomentContent().getMediaUrls().size() > 6) {
            rowThreeLl.setVisibility(View.VISIBLE);
        }
        setPicWidth(momentBean, imOtherPicOne,
                imOtherPicTwo, imOtherPicThree,
                imOtherPicFour, imOtherPicFive,
                imOtherPicSix, imOtherPicSeven,
                imOtherPicEight, imOtherPicNine);
    }

    /**
     * Loads the first picture once only to read its shape, then loads it again with cropping and
     * rounded corners into the landscape or portrait view, and hides the other view.
     */
    public void setOnePicData(MomentBean momentBean) {
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        boolean isLandscape = DiscoverAdapter_v2.isBitmapLandscape(DiscoverAdapter_v2.drawableToBitmap(drawable));
                        horizontalOnePic.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
                        verticalOnePic.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
                        Glide.with(DynamicInfoActivity.this)
                                .load(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0))
                                .transform(new CenterCrop(), new RoundedCornersTransformation
                                        (DensityUtil.dp2px(16), 0,
                                                RoundedCornersTransformation.CornerType.ALL))
                                .into(isLandscape ? horizontalOnePic : verticalOnePic);
                    }
                });
        // Both views open the picture viewer over every media url at index 0, so they behave the
        // same whichever one is visible.
        horizontalOnePic.setOnClickListener(view -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < momentBean.getMomentContent().getMediaUrls().size(); i++) {
                uris.add(Uri.parse(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(i)));
            }
            getIwHelper().show(uris, 0);
        });
        verticalOnePic.setOnClickListener(view -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < momentBean.getMomentContent().getMediaUrls().size(); i++) {
                uris.add(Uri.parse(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(i)));
            }
            getIwHelper().show(uris, 0);
        });
    }

    /**
     * Same two-step load as setOnePicData, using the first media url as the cover image of the
     * landscape or portrait video view.
     */
    public void setVideoData(MomentBean momentBean) {
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        boolean isLandscape = DiscoverAdapter_v2.isBitmapLandscape(DiscoverAdapter_v2.drawableToBitmap(drawable));
                        horizontalVideo.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
                        verticalVideo.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
                        Glide.with(DynamicInfoActivity.this)
                                .load(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0))
                                .transform(new CenterCrop(), new RoundedCornersTransformation
                                        (DensityUtil.dp2px(16), 0,
                                                RoundedCornersTransformation.CornerType.ALL))
                                .into(isLandscape ? horizontalVideo : verticalVideo);
                    }
                });
        // Plays the video by passing its full url to any app that handles ACTION_VIEW; there is no
        // player on this screen.
        horizontalVideo.setOnClickListener(view -> {
            Uri uri = Uri.parse(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        });
        verticalVideo.setOnClickListener(view -> {
            Uri uri = Uri.parse(Constant.STORAGE_DOMAIN + momentBean.getMomentContent().getMediaUrls().get(0));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        });
    }

    /**
     * The loading dialog is shown first and is dismissed by sendCommentResult, sendReplyResult or
     * sendError. With an image, the image is compressed, then uploaded, then sent; without one,
     * the send starts at once with an empty media url.
     */
    @OnClick(R.id.btnSend)
    public void btnSendClick() {
        loadingDialog.initDialog();
        if (!TextUtils.isEmpty(beSendImg)) {
            ArrayList<String> upImgs = new ArrayList<>();
            upImgs.add(beSendImg);
            try {
                Luban.Builder builder = new Luban.Builder(this);
                builder.load(upImgs);
                // Luban compresses the picked file synchronously, returning the compressed files
                // that are uploaded next.
                List<File> files = builder.get();
                getPresenter().upImg(files, new DynamicInfoPresenter.UpFilesResultListener() {
                    @Override
                    public void upResult(HashMap<String, String> mp) {
                        // Only the first value of the returned map is used, since a single file
                        // was uploaded.
                        Collection<String> values = mp.values();
                        ArrayList<String> arrayList = new ArrayList<>(values);
                        String mediaUrl = arrayList.get(0);
                        // The upload reports failure by putting the separator plus "upFail" in
                        // place of a url, so that value is checked before sending.
                        if (mediaUrl.equals(File.separator + "upFail")) {
                            sendError("图片上传失败");
                        } else {
                            starSend(mediaUrl);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                sendError("图片上传失败");
            }
        } else {
            starSend("");
        }
    }

    /**
     * Goes through runOnUiThread so it can be called from the upload callback or the catch block
     * whatever thread they run on.
     */
    private void sendError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismissDialog();
                ToastUtil.showShortCenter(error);
            }
        });
    }

    /**
     * Builds one request body and sends it according to CUR_SEND_TYPE. A plain comment goes to
     * postComment, and both reply kinds go to postMomentReply with beSendCommentId. Only a reply
     * to a reply also carries beSendReplyParentId.
     */
    private void starSend(String mediaUrl) {
        ReqCommentOrReplyBean bean = new ReqCommentOrReplyBean();
        CommentContent commentContent = new CommentContent();
        commentContent.setMedia_url(mediaUrl);
        commentContent.setContent(etComment.getText().toString());
        if (CUR_SEND_TYPE == TYPE_MOMENT) {
            bean.setCommentContent(commentContent);
            // The Gson JSON string of the same bean is sent to the presenter along with the bean.
            String jsonStr = new Gson().toJson(bean).toString();
            getPresenter().postComment(momentId, bean, jsonStr);
        }
        if (CUR_SEND_TYPE == TYPE_COMMENT_REPLY) {
            bean.setCommentContent(commentContent);
            String jsonStr = new Gson().toJson(bean).toString();
            getPresenter().postMomentReply(momentId, beSendCommentId, bean, jsonStr);
        }
        if (CUR_SEND_TYPE == TYPE_REPLY_TO_REPLY) {
            bean.setCommentContent(commentContent);
            bean.setReply_parent_id(beSendReplyParentId);
            String jsonStr = new Gson().toJson(bean).toString();
            getPresenter().postMomentReply(momentId, beSendCommentId, bean, jsonStr);
        }
    }

    /**
     * A null moment means the request failed. The screen closes only for "MOMENT_NOT_FOUND_ERROR",
     * and the error toast is shown in every failure case. errorStr must be non-null on failure.
     */
    public void getMomentData(MomentBean momentBean, String errorStr) {
        if (momentBean != null) {
            curMomentBean = momentBean;
            // If the comment page arrived first, the adapter was built without the moment, so it
            // is handed over here.
            if (myAdapter != null) {
                myAdapter.setCurMomentBean(curMomentBean);
            }
            setMomentInfo(momentBean);
        } else {
            if (errorStr.equals("MOMENT_NOT_FOUND_ERROR")) {
                finish();
            }
            ToastUtil.showBottom(PublicServerErrorToStr.ErrorStrToEncode(errorStr));
        }

    }

    /**
     * Sizes all nine cells first so that cells setOtherPic leaves INVISIBLE still take their
     * square space in the grid.
     */
    private void setPicWidth(MomentBean momentBean, ImageView imOtherPicOne, ImageView imOtherPicTwo, ImageView imOtherPicThree,
                             ImageView imOtherPicFour, ImageView imOtherPicFive, ImageView imOtherPicSix,
                             ImageView imOtherPicSeven, ImageView imOtherPicEight, ImageView imOtherPicNine) {
        reSetPicHeight(imOtherPicOne);
        reSetPicHeight(imOtherPicTwo);
        reSetPicHeight(imOtherPicThree);
        reSetPicHeight(imOtherPicFour);
        reSetPicHeight(imOtherPicFive);
        reSetPicHeight(imOtherPicSix);
        reSetPicHeight(imOtherPicSeven);
        reSetPicHeight(imOtherPicEight);
        reSetPicHeight(imOtherPicNine);
        setOtherPic(momentBean, imOtherPicOne,
                imOtherPicTwo, imOtherPicThree,
                imOtherPicFour, imOtherPicFive,
                imOtherPicSix, imOtherPicSeven,
                imOtherPicEight, imOtherPicNine);
    }

    /**
     * Hides every cell with GONE, then fills them by picture count. INVISIBLE keeps a row's
     * spacing, while GONE cells stay hidden; a count outside 1 to 9 leaves all cells GONE.
     */
    public void setOtherPic(MomentBean momentBean, ImageView imOtherPicOne, ImageView imOtherPicTwo, ImageView imOtherPicThree,
                            ImageView imOtherPicFour, ImageView imOtherPicFive, ImageView imOtherPicSix,
                            ImageView imOtherPicSeven, ImageView imOtherPicEight, ImageView imOtherPicNine) {
        resetAllPic(imOtherPicOne,
                imOtherPicTwo, imOtherPicThree,
                imOtherPicFour, imOtherPicFive,
                imOtherPicSix, imOtherPicSeven,
                imOtherPicEight, imOtherPicNine);
        switch (momentBean.getMomentContent().getMediaUrls().size()) {
            case 1: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                imOtherPicTwo.setVisibility(View.INVISIBLE);
                imOtherPicThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                imOtherPicThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                break;
            }
            // Four pictures use a two-by-two layout: cells one, two, four and five take urls 0 to
            // 3, and cells three and six hold the place of the missing third column.
            case 4: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 3);
                imOtherPicThree.setVisibility(View.INVISIBLE);
                imOtherPicSix.setVisibility(View.INVISIBLE);
                break;
            }
            case 5: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 4);
                imOtherPicSix.setVisibility(View.INVISIBLE);
                break;
            }
            case 6: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(imOtherPicSix, momentBean.getMomentContent().getMediaUrls(), 5);
                break;
            }
            case 7: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(imOtherPicSix, momentBean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(imOtherPicSeven, momentBean.getMomentContent().getMediaUrls(), 6);
                imOtherPicEight.setVisibility(View.INVISIBLE);
                imOtherPicNine.setVisibility(View.INVISIBLE);
                break;
            }
            case 8: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(imOtherPicSix, momentBean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(imOtherPicSeven, momentBean.getMomentContent().getMediaUrls(), 6);
                ImagePicLoad(imOtherPicEight, momentBean.getMomentContent().getMediaUrls(), 7);
                imOtherPicNine.setVisibility(View.INVISIBLE);
                break;
            }
            case 9: {
                ImagePicLoad(imOtherPicOne, momentBean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(imOtherPicTwo, momentBean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(imOtherPicThree, momentBean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(imOtherPicFour, momentBean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(imOtherPicFive, momentBean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(imOtherPicSix, momentBean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(imOtherPicSeven, momentBean.getMomentContent().getMediaUrls(), 6);
                ImagePicLoad(imOtherPicEight, momentBean.getMomentContent().getMediaUrls(), 7);
                ImagePicLoad(imOtherPicNine, momentBean.getMomentContent().getMediaUrls(), 8);
                break;
            }
        }
    }

    /**
     * Hides all nine cells so that no cell from an earlier fill stays visible after a new fill.
     */
    public void resetAllPic(ImageView imOtherPicOne, ImageView imOtherPicTwo, ImageView imOtherPicThree,
                            ImageView imOtherPicFour, ImageView imOtherPicFive, ImageView imOtherPicSix,
                            ImageView imOtherPicSeven, ImageView imOtherPicEight, ImageView imOtherPicNine) {
        imOtherPicOne.setVisibility(View.GONE);
        imOtherPicTwo.setVisibility(View.GONE);
        imOtherPicThree.setVisibility(View.GONE);
        imOtherPicFour.setVisibility(View.GONE);
        imOtherPicFive.setVisibility(View.GONE);
        imOtherPicSix.setVisibility(View.GONE);
        imOtherPicSeven.setVisibility(View.GONE);
        imOtherPicEight.setVisibility(View.GONE);
        imOtherPicNine.setVisibility(View.GONE);
    }

    /**
     * Makes a square cell a third of the width left after 32dp and 24dp are taken off. For
     * example, on a 1080px-wide screen with dp2px at density 3 that is (1080 - 96 - 72) / 3 =
     * 304px.
     */
    private void reSetPicHeight(ImageView imageView) {
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        int itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(32) - DensityUtil.dp2px(24)) / 3;
        imageLayoutParams.width = itemWidth;
        imageLayoutParams.height = imageLayoutParams.width;
        imageView.setLayoutParams(imageLayoutParams);
        imageView.requestLayout();
    }


    /**
     * Shows one grid cell and loads it. A tap opens the viewer over the whole list, starting at
     * this cell's index, so the viewer order follows the url list and not the cell layout.
     */
    private void ImagePicLoad(ImageView imOtherPic, ArrayList<String> picList, int position) {
        imOtherPic.setVisibility(View.VISIBLE);
        setPicImage(imOtherPic, picList.get(position));
        reSetPicHeight(imOtherPic);
        imOtherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    uris.add(Uri.parse(Constant.STORAGE_DOMAIN + picList.get(i)));
                }
                getIwHelper().show(uris, position);
            }
        });
    }

    /**
     * Used for the grid cells; the url is a relative path that gets Constant.STORAGE_DOMAIN
     * prefixed, and corners are rounded 16dp after a center crop.
     */
    private void setPicImage(ImageView imageView, String imageUrl) {
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + imageUrl)
                .transform(new CenterCrop(), new RoundedCornersTransformation
                        (DensityUtil.dp2px(16), 0,
                                RoundedCornersTransformation.CornerType.ALL))
                .into(imageView);
    }

    /**
     * Page 1 builds a new adapter holding the action callbacks, and later pages are appended to
     * it. An empty first page shows a header instead of rows.
     */
    public void getCommentsResult(ArrayList<CommentBean> comments, int curPage) {
        // Copies the result so the adapter holds its own list. A null list, as sent on request
        // failure, is an empty first page, or lets a later page be asked for again.
        ArrayList<CommentBean> myDates = new ArrayList<>();
        if (comments != null) {
            myDates.addAll(comments);
        } else if (curPage > 1) {
            // A failed later page undoes the page raise from onLoadMore and ends the load as
            // failed, leaving the list as it was.
            this.curPage = curPage - 1;
            if (null != smartRefreshLayout) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the layout manager and adapter, so any earlier adapter with its header
        // is dropped.
        if (curPage == 1) {
            commentRv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets curMomentBean as it stands now, which may be null if the moment has
            // not arrived; getMomentData supplies it later.
            myAdapter = new CommentAdapter(this, myDates, curMomentBean, getSupportFragmentManager(), new CommentAdapter.ActionListener() {
                @Override
                public void onLike(TextView tvTips, long commentId, CommentBean curBean, ReplyBean curReplyBean) {
                    // Asks the server to like a comment or reply. If the request fails,
                    // postLikeResult sets the item back to unliked, subtracts one from its count
                    // and redraws tvTips.
                    ReqCommentOrReplyLike like = new ReqCommentOrReplyLike();
                    like.setComment_id(commentId);
                    String jsonStr = new Gson().toJson(like).toString();
                    getPresenter().postCommentOrReplyLike(momentId, commentId, like, jsonStr, tvTips, curBean, curReplyBean);
                }

                @Override
                public void onDelLike(TextView tvTips, long commentId, CommentBean curBean, ReplyBean curReplyBean) {
                    // Asks the server to remove a like. If the request fails, delLikeResult sets
                    // the item back to liked and adds one to its count.
                    getPresenter().delCommentOrReplyLike(momentId, commentId, tvTips, curBean, curReplyBean);
                }

                @Override
                public void onReply(long commentId, long replyId, String nickname, CommentBean curBean, TextView tvOpenTip, RecyclerView replyRv) {
                    // Stores the comment, its tip view and its reply list so sendReplyResult can
                    // update that row when the reply succeeds.
                    curCommentBean = curBean;
                    curTvOpenTip = tvOpenTip;
                    curReplyRv = replyRv;
                    CUR_SEND_TYPE = TYPE_COMMENT_REPLY;
                    // The adapter's replyId argument, not commentId, becomes the comment id sent
                    // with the reply.
                    beSendCommentId = replyId;
                    etComment.setHint("回复@" + nickname);
                    inputTipTxClick();
                }

                @Override
                public void onReplyToReply(long commentId, long replyId, long parentReplyId, String nickname, RecyclerView replyRv) {
                    // Only the reply list is stored here; curCommentBean and curTvOpenTip keep
                    // whatever an earlier onReply set.
                    curReplyRv = replyRv;
                    CUR_SEND_TYPE = TYPE_REPLY_TO_REPLY;
                    beSendCommentId = replyId;
                    beSendReplyParentId = parentReplyId;
                    etComment.setHint("回复@" + nickname);
                    inputTipTxClick();
                }

                // Called by the adapter to refresh the header count; if the list has become empty,
                // it also puts back the "no comments" header.
                @Override
                public void onSyncCommentCount() {
                    tvCommentCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(curMomentBean.getComment_count()));
                    if (myAdapter.getDates().size() == 0) {
                        View view = LayoutInflater.from(DynamicInfoActivity.this).inflate(R.layout.view_empty_only_tx, commentRv, false);
                        ((TextView) view.findViewById(R.id.tvTip)).setText("暂时没有评论哦~");
                        myAdapter.setHeaderView(view);
                    }
                }
            });
            // An empty first page shows the "no comments" header; sendCommentResult removes it
            // when the first comment is added.
            if (myDates.size() == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_empty_only_tx, commentRv, false);
                ((TextView) view.findViewById(R.id.tvTip)).setText("暂时没有评论哦~");
                if (null != myAdapter) {
                    myAdapter.setHeaderView(view);
                }
            }
            if (null != commentRv) {
                if (null != myAdapter) {
                    commentRv.setAdapter(myAdapter);
                }
            }
        } else {
            if (null != myAdapter) {
                myAdapter.addDatas(myDates);
            }
            // A later page with fewer than 20 items is taken as the last one, so load-more is
            // switched off.
            if (myDates.size() < 20) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
            if (null != smartRefreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Always dismisses the loading dialog. On success it clears the draft text and image, then
     * puts the new comment at the top of the list with the current user's profile as publisher.
     */
    public void sendCommentResult(boolean isSuccess, String errorStr, CommentBean commentBean) {
        loadingDialog.dismissDialog();
        if (isSuccess) {
            etComment.setText("");
            imCommentCancelClick();
            //刷新数据
            PublishBean publishBean = new PublishBean();
            publishBean.setAvatar(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar());
            publishBean.setNickname(UserUtils.getUserBean().getUserInfoData().getUser().getNickname());
            publishBean.setUser_id(UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
            publishBean.setGender(UserUtils.getUserBean().getUserInfoData().getUser().getGender());
            commentBean.setPublish_user(publishBean);
            //第一条为noDate的话
            if (myAdapter.getHeaderView() != null) {
                myAdapter.setHeaderView(null);
            }
            myAdapter.getDates().add(0, commentBean);
            myAdapter.notifyDataSetChanged();
            // The count is raised locally, not reloaded, and titleBackClick sends this value to
            // other screens on exit.
            curMomentBean.setComment_count((curMomentBean.getComment_count() + 1));
            tvCommentCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(curMomentBean.getComment_count()));
        } else {
            ToastUtil.showShortCenter(PublicServerErrorToStr.ErrorStrToEncode(errorStr));
        }
    }

    /**
     * On success it clears the draft and raises the moment's comment count. When a comment row is
     * stored, it also raises that comment's reply count and updates its tip and reply list.
     */
    public void sendReplyResult(boolean isSuccess, String errorStr, ReplyBean replyBean) {
        loadingDialog.dismissDialog();
        if (isSuccess) {
            etComment.setText("");
            imCommentCancelClick();
            //刷新数据
            curMomentBean.setComment_count(curMomentBean.getComment_count() + 1);
            tvCommentCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(curMomentBean.getComment_count()));
            if (null != curCommentBean) {
                curCommentBean.setReply_count(curCommentBean.getReply_count() + 1);
                //改变+1数字
                if (null != curTvOpenTip) {
                    // A visible tip is rewritten with the new count unless it shows the "more
                    // replies" text. A hidden tip is shown only when this is the comment's first
                    // reply, for example when the count goes from 0 to 1.
                    if (curTvOpenTip.getVisibility() == View.VISIBLE) {
                        if (!curTvOpenTip.getText().equals(getResources().getString(R.string.replay_comment_more))) {
                            curTvOpenTip.setText(String.format(getResources().getString(R.string.replay_comment_count_tip), String.valueOf(curCommentBean.getReply_count())));
                        }
                    } else {
                        if (curCommentBean.getReply_count() == 1) {
                            curTvOpenTip.setVisibility(View.VISIBLE);
                            curTvOpenTip.setText(String.format(getResources().getString(R.string.replay_comment_count_tip), String.valueOf(curCommentBean.getReply_count())));
                        }

                    }
                }
                //刷新recycleView数据
                if (null != curReplyRv) {
                    // The new reply is added only to a reply list that is already open; a
                    // collapsed list is left alone.
                    if (curReplyRv.getVisibility() == View.VISIBLE) {
                        // The cast assumes the adapter of the stored reply list is a ReplyAdapter.
                        ReplyAdapter replyAdapter = (ReplyAdapter) curReplyRv.getAdapter();
                        PublishBean publishBean = new PublishBean();
                        publishBean.setAvatar(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar());
                        publishBean.setNickname(UserUtils.getUserBean().getUserInfoData().getUser().getNickname());
                        publishBean.setUser_id(UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
                        publishBean.setGender(UserUtils.getUserBean().getUserInfoData().getUser().getGender());
                        replyBean.setPublish_user(publishBean);
                        replyAdapter.getDates().add(0, replyBean);
                        replyAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            ToastUtil.showShortCenter(PublicServerErrorToStr.ErrorStrToEncode(errorStr));
        }
    }


    /**
     * Nothing is done on success. On failure the like is undone on the reply if one was given,
     * otherwise on the comment; the count drops by one and tvTips is redrawn.
     */
    public void postLikeResult(boolean isSuccess, String error, TextView tvTips, CommentBean curBean, ReplyBean curReplyBean) {
        if (!isSuccess) {
            int jsLiked = R.mipmap.icon_un_like;
            int liked = R.mipmap.icon_liked;
            if (curReplyBean == null) {
                curBean.setIs_like(false);
                curBean.setLike_count(curBean.getLike_count() - 1);
                tvTips.setText(CommentAdapter.getLikeOrCommentCount(curBean.getLike_count()));
                Drawable drawable = ContextCompat.getDrawable(DynamicInfoActivity.this, curBean.isIs_like() ? liked : jsLiked);
                tvTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                curReplyBean.setIs_like(false);
                curReplyBean.setLike_count(curReplyBean.getLike_count() - 1);
                tvTips.setText(CommentAdapter.getLikeOrCommentCount(curReplyBean.getLike_count()));
                Drawable drawable = ContextCompat.getDrawable(DynamicInfoActivity.this, curReplyBean.isIs_like() ? liked : jsLiked);
                tvTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ToastUtil.showBottom(PublicServerErrorToStr.ErrorStrToEncode(error));
        }
    }

    /**
     * Mirror of postLikeResult: on failure the removed like is put back, adding one to the count
     * and redrawing the liked icon.
     */
    public void delLikeResult(boolean isSuccess, String error, TextView tvTips, CommentBean curBean, ReplyBean curReplyBean) {
        if (!isSuccess) {
            int jsLiked = R.mipmap.icon_un_like;
            int liked = R.mipmap.icon_liked;
            if (curReplyBean == null) {
                curBean.setIs_like(true);
                curBean.setLike_count(curBean.getLike_count() + 1);
                tvTips.setText(CommentAdapter.getLikeOrCommentCount(curBean.getLike_count()));
                Drawable drawable = ContextCompat.getDrawable(DynamicInfoActivity.this, curBean.isIs_like() ? liked : jsLiked);
                tvTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                curReplyBean.setIs_like(true);
                curReplyBean.setLike_count(curReplyBean.getLike_count() + 1);
                tvTips.setText(CommentAdapter.getLikeOrCommentCount(curReplyBean.getLike_count()));
                Drawable drawable = ContextCompat.getDrawable(DynamicInfoActivity.this, curReplyBean.isIs_like() ? liked : jsLiked);
                tvTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ToastUtil.showBottom(PublicServerErrorToStr.ErrorStrToEncode(error));
        }
    }

    /**
     * On success the delete event carries the moment id so other screens can drop the post before
     * this screen closes. On failure the error is shown and the screen stays open.
     */
    public void delResult(boolean isSuccess, int position, String error) {
        loadingDialog.dismissDialog();
        if (isSuccess) {
            EventBus.getInstance().post(new EventDelMoment(curMomentBean.getMomentId()));
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
        }
    }

    /**
     * Camera and storage permissions are requested first. The picker opens only in granted(), and
     * denied() just shows a toast.
     */
    @OnClick(R.id.albumLl)
    public void albumLlClick() {
        String[] permissionArray = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }

            @Override
            public void granted() {
                // Closes the keyboard before the picker is shown.
                disPlayImm();
                SelectionCreator pickerBuilder = Matisse.from(DynamicInfoActivity.this)
                        .choose(MimeType.ofImage());
                pickerBuilder.countable(true);
                // Only one image can be attached, which matches the single beSendImg path.
                pickerBuilder.maxSelectable(1);
                pickerBuilder.showSingleMediaType(true);
                pickerBuilder.restrictOrientation(-1);
                pickerBuilder.thumbnailScale(0.85f);
                GlideLoadEngine engine = new GlideLoadEngine();
                pickerBuilder.imageEngine(engine);
                pickerBuilder.theme(R.style.MatisseTheme);
                // The result comes back in onActivityResult with this request code.
                pickerBuilder.forResult(REQUEST_IMAGE_RESULT);
            }
        };
        // The callback is also passed to setCallback, besides being passed with the permission
        // request below.
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(DynamicInfoActivity.this, permissionArray, requestPermissionCallBack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_RESULT && resultCode == Activity.RESULT_OK) {
            // Reads the list of picked file paths from the picker's result extra; only the first
            // path is used.
            List<String> returnPic = data.getStringArrayListExtra("extra_result_selection_path");
            if (returnPic != null && returnPic.size() > 0) {
                // Stores the local path, which btnSendClick compresses and uploads at send time.
                beSendImg = returnPic.get(0);
                Glide.with(this)
                        .load(returnPic.get(0))
                        .transform(new CenterCrop(), new RoundedCornersTransformation
                                (DensityUtil.dp2px(16), 0,
                                        RoundedCornersTransformation.CornerType.ALL))
                        .into(imCommentImg);
                // Opens the full input bar with the image preview so the user can add text or send
                // at once.
                commentImgLl.setVisibility(View.VISIBLE);
                contentDev.setVisibility(View.VISIBLE);
                inputTipTx.setVisibility(View.GONE);
                sendDev.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.VISIBLE);
                commentLl.setVisibility(View.VISIBLE);
                // An image alone is enough to enable the send button.
                checkCanSendCommentOrReply();
            }
        }
    }

    /**
     * Clears the attached image and rechecks the send button. sendCommentResult and
     * sendReplyResult also call it after success, so the draft image is dropped after every
     * successful send.
     */
    @OnClick(R.id.imCommentCancel)
    public void imCommentCancelClick() {
        beSendImg = "";
        commentImgLl.setVisibility(View.GONE);
        checkCanSendCommentOrReply();
        // Reopens the keyboard only if it was open, since removing the preview changes the bar and
        // the keyboard may be closed by it.
        if (keyboardIsShow) {
            showImm();
        }

    }

}
