/*
 * Runs a one-to-one chat screen for a single partner id, using the NIM SDK for message history,
 * incoming messages, user info and unread counts, and a presenter for the partner's profile,
 * follow state, skill lists and call invitations. onPostCreate starts the presenter requests, sets
 * up the input panel through Control, and loads history into NewChatMsgAdapter. The adapter's list
 * keeps newly arrived messages at index 0 and is shown through a reversed LinearLayoutManager.
 * Text, voice and image messages go through SendUtils with this activity as listener, and the send
 * callbacks copy the new status onto list entries matched by server id. A pager at the top shows
 * the partner's game skills, with a dot indicator kept in step by setIndexPint.
 */
package cn.com.velsalia.app.main.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.Bound;
import app.floatwindow.FloatingViewManager;
import app.net.DensityUtil;

import butterknife.BindView;
import butterknife.OnClick;

import event.EventBus;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.http.bean.rtc.InviteCallResultBean;
import cn.com.velsalia.app.http.bean.rtc.ReqInviteCall;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.im.GetHistoryMsgCallBack;
import cn.com.velsalia.app.main.im.IncomingMsgCallBack;
import cn.com.velsalia.app.main.im.MsgUtils;
import cn.com.velsalia.app.main.im.SendUtils;
import cn.com.velsalia.app.main.message.adapter.NewChatMsgAdapter;
import cn.com.velsalia.app.main.message.adapter.PrivateGodGameAdapter;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.Control;
import cn.com.velsalia.app.main.message.bottom.PrivateBottomActionLayout;
import cn.com.velsalia.app.main.message.bottom.PrivateVoiceRecordingView;
import cn.com.velsalia.app.main.message.gift.ChatGiftView;
import cn.com.velsalia.app.main.message.gift.ChatSvgaPlayManager;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioActivity;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomGodGameDialog;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.transformer.DefaultTransformer;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import toast.ToastUtil;

import top.zibin.luban.Luban;

/**
 * The overridden callbacks (onSendTexMsg, onSendVoice, onMoreAction, onAudioPermission,
 * onCreateMsg and the send-status methods) come from BottomActionListener and
 * SendUtils.SendUtilListener. The public result methods such as setUserInfo and followUserResult
 * update the screen from a result object or a success flag plus error text.
 */
@Bound(PrivateChatPresenter.class)
@SuppressLint("NonConstantResourceId")
public class PrivateChatActivity extends AppBaseActivity<PrivateChatPresenter> implements BottomActionListener, SendUtils.SendUtilListener {
    @BindView(R.id.chatBottomLayout)
    public ChatBottomLayout chatBottomLayout;
    @BindView(R.id.chatGiftView)
    public ChatGiftView chatGiftView;
    @BindView(R.id.topDev)
    public View topDev;
    @BindView(R.id.pointRv)
    public LinearLayout pointRv;
    @BindView(R.id.voiceRecordingLl)
    public PrivateVoiceRecordingView chatVoiceLayout;
    @BindView(R.id.privateBottomActionLayout)
    public PrivateBottomActionLayout privateBottomActionLayout;
    @BindView(R.id.rv_slide2)
    public RecyclerView msgRv;
    @BindView(R.id.tvFollow)
    public TextView tvFollow;
    @BindView(R.id.tvTargetUserNickname)
    public TextView tvTargetUserNickname;
    @BindView(R.id.onLineStatus)
    public TextView onLineStatus;
    @BindView(R.id.imStatus)
    public ImageView imStatus;
    @BindView(R.id.viewSvga)
    public SVGAImageView viewSvga;
    @BindView(R.id.msgSr)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.soft_input_layout)
    public RSoftInputLayout2 soft_input_layout;
    @BindView(R.id.gameGodVp)
    public ViewPager gameGodVp;
    @BindView(R.id.container)
    public View container;
    /**
     * The indicator images currently showing the selected state. setIndexPint switches them back
     * before marking a new page, so they must refer to views that are still in pointRv.
     */
    private ImageView curSelIm, curUnSelIm;
    private ArrayList<View> gameGodViews;
    private LoadingDialog loadingDialog;
    /**
     * Created by the first putMsg call. Until then, incoming, created, sent and failed message
     * callbacks all skip list updates.
     */
    private NewChatMsgAdapter priMsgAdapter;
    private UserBean.User targetUser;
    /**
     * Account id of the chat partner, read from the "targetUid" extra. 0 is treated as missing and
     * closes the screen, and its decimal string is the NIM account used for fetchUserInfo and
     * clearUnreadCount.
     */
    private long targetUid;
    /**
     * Created in initBottomView and handed to privateBottomActionLayout together with
     * chatBottomLayout.
     */
    private Control mControl;
    /**
     * Last keyboard and emoji panel visibility reported by soft_input_layout. putMsg reuses them
     * so that the first history load applies the same layout choice as the panel listener.
     */
    private boolean isCurKeyboardShow, isCurEmojiShow;
    /**
     * Anchor for pulling more history. It starts as an empty message for targetUid and is replaced
     * by the last element of each non-empty batch in putMsg.
     */
    private IMMessage lastMsg;
    private GetHistoryMsgCallBack getHistoryMsgCallBack;
    /**
     * The signed-in user's own skills, offered in the invite dialog of action code 1. It stays an
     * empty list until getCurUserGodGameList receives a non-null result.
     */
    private ArrayList<GameSkillsBean> curUserGameSkillsBeans = new ArrayList<>();
    //对应的指示器集合
    private HashMap<Integer, View> pointMaps = new HashMap<>();

    /**
     * Restyles the follow button from targetUser.isIs_followed(). Followed shows the followed text
     * with a gray stroke and gray_e9 text; otherwise it shows the follow text with a green stroke
     * and follow_green text. targetUser must already be loaded.
     */
    private void changeFollowResultSet() {
        tvFollow.setText(targetUser.isIs_followed() ? R.string.followed : R.string.follow);
        tvFollow.setBackgroundResource(!targetUser.isIs_followed() ? R.drawable.shape_green_stroke_16_radius : R.drawable.shape_gary_stroke_16_radius);
        tvFollow.setTextColor(!targetUser.isIs_followed() ? getResources().getColor(R.color.follow_green) : getResources().getColor(R.color.gary_e9));
    }

    /**
     * 根据键盘与表情面板状态调整消息列表布局
     *
     * @param isKeyboardShow 键盘是否显示
     * @param isEmojiShow    表情是否显示
     */
    private void changeRvLayout(boolean isKeyboardShow, boolean isEmojiShow) {
        // Every branch installs a new vertical LinearLayoutManager with reverseLayout, so index 0
        // sits at the bottom, and then scrolls to it. The only difference is stackFromEnd, which
        // is set when the list is short: at most 5 messages while the keyboard is up, at most 6
        // otherwise. For example, 6 messages with the keyboard up exceed 5 and get plain reverse
        // layout, while the same 6 with no panel up get stackFromEnd. Nothing happens before the
        // adapter exists.
        if (priMsgAdapter != null && priMsgAdapter.getDates() != null && msgRv != null) {
            try {
                // The keyboard flag is checked first, so when both flags are true the keyboard
                // threshold of 5 applies.
                if (isKeyboardShow) {
                    if (priMsgAdapter.getDates().size() > 5) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        // With reverseLayout also on, stackFromEnd flips the edge the rows are
                        // packed against, so a short conversation starts at the top of the view
                        // instead of the bottom.
                        linearLayoutManager.setStackFromEnd(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    }
                } else if (isEmojiShow) {
                    if (priMsgAdapter.getDates().size() > 6) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        linearLayoutManager.setStackFromEnd(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    }
                } else if (!isKeyboardShow && !isEmojiShow) {
                    if (priMsgAdapter.getDates().size() > 6) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        linearLayoutManager.setReverseLayout(true);
                        linearLayoutManager.setStackFromEnd(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 初始化底部附加View
     */
    private void initBottomView() {
        // Control receives the message list, the soft-input layout, this activity and the more
        // button, and onLayoutFullScreen is called on it before any listener is attached.
        mControl = new Control(findViewById(R.id.rv_slide2), soft_input_layout, this, findViewById(R.id.imMore));
        mControl.onLayoutFullScreen();
        // Each change is stored in the fields read by putMsg and immediately re-applies the
        // message list layout for the new panel state.
        soft_input_layout.addOnEmojiLayoutChangeListener((isEmojiShow, isKeyboardShow, keyboardHeight) -> {
            isCurKeyboardShow = isKeyboardShow;
            isCurEmojiShow = isEmojiShow;
            changeRvLayout(isKeyboardShow, isEmojiShow);
        });
        privateBottomActionLayout.setControlAndBottom(mControl, chatBottomLayout, this);
        // The voice recording view gets privateBottomActionLayout as its top view only after that
        // layout has been given mControl and chatBottomLayout.
        chatVoiceLayout.setBottomTopView(privateBottomActionLayout);
        chatVoiceLayout.setActionListener(this);
    }


    private void initMsg() {
        // The same callback serves the initial load (isRefresh false) and every pull-down refresh
        // (isRefresh true). putMsg uses that flag to choose between building the adapter,
        // appending, and re-filtering.
        getHistoryMsgCallBack = this::putMsg;
        lastMsg = MsgUtils.createEmptyMessage(targetUid);
        MsgUtils.getTargetHistoryMsg(lastMsg, false, getHistoryMsgCallBack);
        // Only pull-down refresh is enabled, and each refresh asks for history anchored at the
        // current lastMsg. Load-more at the bottom stays off.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> MsgUtils.getTargetHistoryMsg(lastMsg, true, getHistoryMsgCallBack));
        //消息监听
        getPresenter().initIncomingMsg(targetUid, new IncomingMsgCallBack() {
            @Override
            public void onNewMsg(IMMessage imMessage) {
                // Incoming messages are inserted at index 0, the bottom row under the reversed
                // layout. SystemTimeFilter then runs over the whole list before a full redraw. A
                // message that arrives before the first history batch has built the adapter is not
                // stored.
                if (priMsgAdapter != null) {
                    priMsgAdapter.getDates().add(0, imMessage);
                    MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
                    priMsgAdapter.notifyDataSetChanged();
                }
                // Gift messages with a non-empty effect URL also queue an SVGA animation on
                // viewSvga. Gifts without one only appear in the list.
                if (imMessage.getAttachment() instanceof ChatGiftAttachment && !TextUtils.isEmpty(((ChatGiftAttachment) imMessage.getAttachment()).getEffect_url())) {
                    ChatSvgaPlayManager.addGiftAnim(viewSvga, (ChatGiftAttachment) imMessage.getAttachment(), null);
                }
            }
        });
    }

    /**
     * 初始化顶部大神游戏指示器
     */
    private void initPointRv(ArrayList<GameSkillsBean> list) {
        // Rebuilds one indicator view per skill, keyed in pointMaps by its list index, and selects
        // the first. An empty list leaves the row empty with nothing selected.
        if (pointRv != null) {
            pointRv.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            for (int i = 0; i < list.size(); i++) {
                View indexView = layoutInflater.inflate(R.layout.item_game_index, null);
                pointMaps.put(i, indexView);
                pointRv.addView(indexView);
            }
            if (list.size() > 0) {
                setIndexPint(0);
            }
        }
    }

    /**
     * The batch is copied before use. The first call creates the adapter with a plain top-down
     * LinearLayoutManager, filters repeated system time entries and attaches it. Later calls
     * append with addDatas, and only a refresh re-filters and redraws. For a non-refresh load,
     * changeRvLayout then swaps in the reversed layout using the saved panel state.
     */
    private void putMsg(List<IMMessage> imMessageList, boolean isRefresh) {
        ArrayList<IMMessage> imMessages = new ArrayList<>();
        imMessages.addAll(imMessageList);
        if (imMessageList != null && imMessageList.size() > 0) {
            // The last element of a non-empty batch becomes the anchor for the next refresh. An
            // empty batch keeps the previous anchor.
            lastMsg = imMessageList.get(imMessageList.size() - 1);
        }
        if (priMsgAdapter == null) {
            msgRv.setLayoutManager(new LinearLayoutManager(this));
            priMsgAdapter = new NewChatMsgAdapter(this, imMessages, new NewChatMsgAdapter.ActionListener() {
                @Override
                public void onImageInfo(List<Uri> uris, int pos) {
                    getIwHelper().show(uris, pos);
                }

                @Override
                public void onItemDel(IMMessage imMessage, int position) {
                    // Deletion removes the message from local NIM history as well as from the
                    // list, then animates only that row away.
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                    priMsgAdapter.getDates().remove(imMessage);
                    priMsgAdapter.notifyItemRemoved(position);
                }

                @Override
                public void onTextCopy(String content) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the text on the system clipboard and confirms with a short centred
                    // toast.
                    cm.setText(content);
                    ToastUtil.showShortCenter("内容已复制到粘贴板");
                }
            });
            //消息去掉重复的系统消息
            MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
            if (msgRv != null && priMsgAdapter != null) {
                msgRv.setAdapter(priMsgAdapter);
            }
        } else if (priMsgAdapter != null) {
            priMsgAdapter.addDatas(imMessages);
            // Only a refresh re-filters system time entries and redraws the whole list after
            // appending.
            if (isRefresh) {
                MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
                priMsgAdapter.notifyDataSetChanged();
            }
        }
        // Both the refresh and load-more states are closed on every batch, including an empty one,
        // so the pull spinner always stops.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        if (!isRefresh) {
            changeRvLayout(isCurKeyboardShow, isCurEmojiShow);
        }
    }

    /**
     * 设置中心指示器选中
     */
    private void setIndexPint(int position) {
        //先把之前的隐藏
        if (curSelIm != null) {
            // The previously selected dot is switched back to its unselected image before the new
            // one is looked up. position must be a key in pointMaps, which initPointRv fills with
            // 0 to size minus 1. With three skills, selecting page 2 shows selIm and hides unSelIm
            // in the third indicator.
            curSelIm.setVisibility(View.GONE);
        }
        if (curUnSelIm != null) {
            curUnSelIm.setVisibility(View.VISIBLE);
        }
        //再选中当前选中的
        View indexView = pointMaps.get(position);
        curSelIm = indexView.findViewById(R.id.selIm);
        curUnSelIm = indexView.findViewById(R.id.unSelIm);
        curSelIm.setVisibility(View.VISIBLE);
        curUnSelIm.setVisibility(View.GONE);
    }

    /**
     * Fills one inflated pager page from a skill. The icon URL is STORAGE_DOMAIN plus the relative
     * game_icon, center-cropped with 12dp rounded corners. The price is service_gold with a fixed
     * suffix, the unit gets a leading slash, and the button opens this game's skill detail for the
     * chat partner.
     */
    @SuppressLint("SetTextI18n")
    private void setTopGameInfo(View topGameView, GameSkillsBean gameSkillsBean) {
        ImageView imGameIcon = topGameView.findViewById(R.id.imGameIcon);
        TextView tvGameName = topGameView.findViewById(R.id.tvGameName);
        TextView tvGameGold = topGameView.findViewById(R.id.tvGameGold);
        TextView tvGameUnit = topGameView.findViewById(R.id.tvGameUnit);
        View discountLl = topGameView.findViewById(R.id.discountLl);
        TextView tvFirstDiscount = topGameView.findViewById(R.id.tvFirstDiscount);
        TextView tvSecondDiscount = topGameView.findViewById(R.id.tvSecondDiscount);
        View btnFoundToTeam = topGameView.findViewById(R.id.btnFoundToTeam);
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp2px(12.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + gameSkillsBean.getGame_icon())
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(imGameIcon);
        tvGameName.setText(gameSkillsBean.getGame_name());
        tvGameGold.setText(gameSkillsBean.getGrabGameServiceInfo().getService_gold() + "米粒");
        tvGameUnit.setText("/" + gameSkillsBean.getGrabGameServiceInfo().getService_unit());
        ServiceDiscountBean serviceDiscountBean = gameSkillsBean.getGrabGameServiceInfo().getServiceDiscountBean();
        // The discount row shows the first offer that applies, in order new_user_order,
        // first_order, then multipleOrder with a non-zero multiple. For example, new_user_order 0
        // and first_order 8 shows 首单 and 8折; with no offer the row is hidden.
        if (serviceDiscountBean.getNew_user_order() != 0) {
            tvFirstDiscount.setText("首单");
            tvSecondDiscount.setText(serviceDiscountBean.getNew_user_order() + "元");
        } else if (serviceDiscountBean.getFirst_order() != 0) {
            tvFirstDiscount.setText("首单");
            tvSecondDiscount.setText(serviceDiscountBean.getFirst_order() + "折");
        } else if (serviceDiscountBean.getMultipleOrder() != null) {
            if (serviceDiscountBean.getMultipleOrder().getMultiple() != 0) {
                tvFirstDiscount.setText(serviceDiscountBean.getMultipleOrder().getMultiple() + "局起");
                tvSecondDiscount.setText(serviceDiscountBean.getMultipleOrder().getDiscount() + "折");
            } else {
                discountLl.setVisibility(View.GONE);
            }
        } else {
            discountLl.setVisibility(View.GONE);
        }
        btnFoundToTeam.setOnClickListener(v -> GodGameSillDetailActivity_V2.startActivity(PrivateChatActivity.this, gameSkillsBean.getGame_id(), targetUid));
    }

    /**
     * Static entry point that puts the partner id in the "targetUid" extra read by onCreate.
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, not only an Activity.
     */
    public static void startActivity(Context context, long targetUid) {
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("targetUid", targetUid);
        context.startActivity(intent);
    }

    /**
     * On success, clears the local followed flag and restyles the button; on failure, shows the
     * server message. The loading dialog opened in tvFollowClick is dismissed on both paths.
     */
    public void cancelFollowUserResult(boolean isSuccess, String error_msg) {
        if (isSuccess) {
            targetUser.setIs_followed(false);
            changeFollowResultSet();
        } else {
            ToastUtil.showCenter(error_msg);
        }
        loadingDialog.dismissDialog();
    }

    @OnClick(R.id.chatMore)
    public void chatMoreClick() {
        // Opens the chat settings screen for the same partner id.
        ChatSettingActivity.startActivity(this, targetUid);
    }

    /**
     * 清空本地消息回调
     */
    public void cleanHistoryMsg() {
        // Empties the adapter's list in place and redraws. lastMsg keeps its value, and nothing
        // happens before the adapter exists.
        if (priMsgAdapter != null) {
            priMsgAdapter.getDates().clear();
            priMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counterpart of cancelFollowUserResult for a follow request. It sets followed on success,
     * shows the error at the bottom on failure, and dismisses the loading dialog either way.
     */
    public void followUserResult(boolean isSuccess, String error_msg) {
        if (isSuccess) {
            targetUser.setIs_followed(true);
            changeFollowResultSet();
        } else {
            ToastUtil.showBottom(error_msg);
        }
        loadingDialog.dismissDialog();
    }

    /**
     * 获取当前用户的游戏列表的 大神技能
     */
    public void getCurUserGodGameList(GodSkills godSkills) {
        // Replaces the skill list used by the invite dialog. A null result keeps the previous
        // list.
        if (godSkills != null) {
            curUserGameSkillsBeans = godSkills.getSkillsBean().getGame_skills();
        }
    }

    /**
     * A non-null result builds the skill pager and its indicator from the same list, so page
     * positions and indicator keys match, and shows topDev. A null result hides the pager.
     */
    public void getGodGameList(GodSkills godSkills) {
        if (godSkills != null) {
            ArrayList<GameSkillsBean> gameSkillsBeans = godSkills.getSkillsBean().getGame_skills();
            initUserGodGameVp(gameSkillsBeans);
            initPointRv(gameSkillsBeans);
            topDev.setVisibility(View.VISIBLE);
        } else {
            gameGodVp.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one page per skill, fills it through setTopGameInfo and hands the views to
     * PrivateGodGameAdapter. Page selection moves the indicator through setIndexPint. Any
     * exception while building is caught here.
     */
    public void initUserGodGameVp(ArrayList<GameSkillsBean> gameSkillsBeans) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            gameGodViews = new ArrayList<>();
            for (int i = 0; i < gameSkillsBeans.size(); i++) {
                GameSkillsBean gameSkillsBean = gameSkillsBeans.get(i);
                View fragmentView = layoutInflater.inflate(R.layout.layout_private_top_god_game, null);
                setTopGameInfo(fragmentView, gameSkillsBean);
                gameGodViews.add(fragmentView);
            }
            // Keeps one page on each side of the current page attached.
            gameGodVp.setOffscreenPageLimit(1);
            gameGodVp.setPageTransformer(true, new DefaultTransformer());
            gameGodVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setIndexPint(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Touches on container are forwarded to the pager, so swipes that start on the
            // container still move the pages.
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gameGodVp.dispatchTouchEvent(event);
                }
            });
            gameGodVp.setAdapter(new PrivateGodGameAdapter(gameGodViews));
            gameGodVp.setCurrentItem(0);
        } catch (Exception e) {
        }
    }

    /**
     * Handles the picker request code used by action codes 5 and 9. The selected paths are
     * compressed synchronously through Luban's get(), which can throw IOException. Only the first
     * compressed file is sent as an image message, matching the single selection the picker
     * allows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12313 && resultCode == RESULT_OK) {
            ArrayList<String> selectedPicList = data.getStringArrayListExtra("extra_result_selection_path");
            List<String> mSelected = new ArrayList<>(selectedPicList);
            try {
                Luban.Builder compressTopBuild = new Luban.Builder(this);
                compressTopBuild.load(mSelected);
                List<File> fileList = compressTopBuild.get();
                if (fileList.size() > 0) {
                    File file = fileList.get(0);
                    SendUtils.sendImgMsg(file.getPath(), targetUid, this);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests recording and storage permissions with a null callback, so the outcome of the
     * dialog is not handled here.
     */
    @Override
    public void onAudioPermission() {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        getPermissionDialog().myRequestPermissions(this, permissions, null);
    }

    /**
     * Reads the partner id. 0 is the default for a missing extra and leads to finish() with a
     * toast, and the loading dialog is created before that check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_chat);
        Intent intent = getIntent();
        targetUid = intent.getLongExtra("targetUid", 0);
        loadingDialog = new LoadingDialog(this);
        if (targetUid == 0) {
            finish();
            ToastUtil.showCustomToast(this, "用户对象异常");
        }
        //拉取最新云信数据
        ArrayList<String> dates = new ArrayList<>();
        // The NIM account is the decimal string of the id; for example, 1024 becomes "1024". The
        // fetch callback ignores every outcome.
        dates.add(targetUid + "");
        NIMClient.getService(UserService.class).fetchUserInfo(dates).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Posted to the UI thread because it changes the adapter's list and notifies it. The message
     * being sent is added at index 0, so the later status callbacks have an entry to match by
     * server id.
     */
    @Override
    public void onCreateMsg(IMMessage imMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (priMsgAdapter != null) {
                    priMsgAdapter.getDates().add(0, imMessage);
                    MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
                    priMsgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Dispatches action codes. 1 opens the invite dialog with the current user's own skills, 2 and
     * 3 request an audio or video call, 4 opens the gift panel, 5 picks or captures a photo, and 9
     * picks a gallery image. Any other code does nothing.
     */
    @Override
    public void onMoreAction(int moreAction) {
        switch (moreAction) {
            case 1: {
                // Only a user whose own profile marks them as a god can invite. The chosen skill
                // is sent to the partner as an invite message.
                if (UserUtils.getUserBean().getUserInfoData().getUser().isUser_is_god()) {
                    if (curUserGameSkillsBeans != null) {
                        new BottomGodGameDialog(curUserGameSkillsBeans, new BottomGodGameDialog.AttrSelListener() {
                            @Override
                            public void onSel(GameSkillsBean gameSkillsBean) {
                                SendUtils.sendInviteMsg(gameSkillsBean, targetUid, PrivateChatActivity.this);
                            }
                        }).show(getSupportFragmentManager());
                    }
                } else {
                    ToastUtil.showCenter("您还不是大神，请认证大神后邀请再使用邀请下单功能");
                }
                break;
            }
            case 2: {
                // An existing floating call window blocks a new call. A toast is shown and no
                // permission is requested.
                if (FloatingViewManager.getInstance().floatingView != null) {
                    ToastUtil.showShortCenter("通话中，请结束后重试~");
                    return;
                }
                final String[] permissions = {
                        Manifest.permission.RECORD_AUDIO
                };
                // On grant, a ReqInviteCall with call_type "audio" is sent both as an object and
                // as its Gson JSON. "audio" is also one of the strings postInviteCallResult
                // compares against.
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        //申请语音通话
                        ReqInviteCall reqInviteCall = new ReqInviteCall();
                        reqInviteCall.setCall_type("audio");
                        reqInviteCall.setTo_user_id(targetUid);
                        String reqInviteCallJson = new Gson().toJson(reqInviteCall).toString();
                        getPresenter().postInviteCall(reqInviteCall, reqInviteCallJson);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                // The same callback is registered with the base activity and passed to the
                // permission dialog.
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(this, permissions, requestPermissionCallBack);
                break;
            }
            case 3: {
                if (FloatingViewManager.getInstance().floatingView != null) {
                    ToastUtil.showShortCenter("通话中，请结束后重试~");
                    return;
                }
                // Video needs the camera in addition to the microphone; on grant the request
                // carries call_type "video".
                final String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                };
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        //申请视频通话
                        ReqInviteCall reqInviteCall = new ReqInviteCall();
                        reqInviteCall.setCall_type("video");
                        reqInviteCall.setTo_user_id(targetUid);
                        String reqInviteCallJson = new Gson().toJson(reqInviteCall).toString();
                        getPresenter().postInviteCall(reqInviteCall, reqInviteCallJson);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(this, permissions, requestPermissionCallBack);
                break;
            }
            case 4: {
                // Opens the gift panel for the partner with the fixed "chat" argument, if the view
                // is bound.
                if (chatGiftView != null) {
                    chatGiftView.show(targetUid, "chat", this);
                }
                break;
            }
            case 5: {
                final String[] permissions = {
                        Manifest.permission.CAMERA
                };
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        // Capture is enabled here and stores shots through the app's FileProvider
                        // authority. The result returns to onActivityResult under request code
                        // 12313.
                        SelectionCreator builder = Matisse.from(PrivateChatActivity.this)
                                .choose(MimeType.ofImage());
                        builder.capture(true);
                        builder.captureStrategy(new CaptureStrategy(true, "cn.com.velsalia.app.fileprovider"));
                        //开启选择模式
                        builder.countable(true);
                        //是否开启预览
                        builder.showSingleMediaType(true);
                        //设置最多选择几张
                        builder.maxSelectable(1);
                        //设置屏幕旋转模式
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        builder.forResult(12313);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(this, permissions, requestPermissionCallBack);
                break;
            }
            case 9: {
                final String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        // Same picker setup as code 5 but without capture, so only storage
                        // permissions are requested.
                        SelectionCreator builder = Matisse.from(PrivateChatActivity.this)
                                .choose(MimeType.ofImage());
                        //开启选择模式
                        builder.countable(true);
                        //设置最多选择几张
                        builder.maxSelectable(1);
                        //是否开启预览
                        builder.showSingleMediaType(true);
                        //设置屏幕旋转模式
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        builder.forResult(12313);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(this, permissions, requestPermissionCallBack);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marks the message as failed, copies that status to every list entry with the same server id,
     * then re-filters and redraws. The toast is shown even when no adapter exists yet.
     */
    @Override
    public void onMsgCheckError(IMMessage imMessage) {
        //消息校验出错
        ToastUtil.showCenter("您发送的内容不合法");
        imMessage.setStatus(MsgStatusEnum.fail);
        if (priMsgAdapter != null) {
            for (int position = 0; position < priMsgAdapter.getDates().size(); position++) {
                if (priMsgAdapter.getDates().get(position).getMessageKey().getServerId() == imMessage.getMessageKey().getServerId()) {
                    priMsgAdapter.getDates().get(position).setStatus(imMessage.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
            priMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the presenter requests for the partner's profile, the partner's skills and the
     * current user's skills. Another NIM user-info fetch runs without a callback. The input panel
     * and message list are set up last.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().getUserInfoById(targetUid);
        //拉取好友云信信息
        ArrayList<String> dates = new ArrayList<>();
        dates.add(String.valueOf(targetUid));
        NIMClient.getService(UserService.class).fetchUserInfo(dates);
        //获取当前目标用户的游戏列表
        getPresenter().getGodGames(targetUid);
        //获取当前用户的游戏列表（我们只支持用户给自己的大神技能，去邀请下单）
        getPresenter().getCurUserGodGames(UserUtils.getCurUserId());
        initBottomView();
        initMsg();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies the reported status onto each list entry whose server id matches, then re-filters and
     * redraws the whole list.
     */
    @Override
    public void onSendFail(IMMessage imMessage) {
        if (priMsgAdapter != null) {
            for (int position = 0; position < priMsgAdapter.getDates().size(); position++) {
                if (priMsgAdapter.getDates().get(position).getMessageKey().getServerId() == imMessage.getMessageKey().getServerId()) {
                    priMsgAdapter.getDates().get(position).setStatus(imMessage.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
            priMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same status copy as onSendFail, plus a scroll to index 0 so the latest message stays in
     * view.
     */
    @Override
    public void onSendSuccess(IMMessage imMessage) {
        if (priMsgAdapter != null) {
            for (int position = 0; position < priMsgAdapter.getDates().size(); position++) {
                if (priMsgAdapter.getDates().get(position).getMessageKey().getServerId() == imMessage.getMessageKey().getServerId()) {
                    priMsgAdapter.getDates().get(position).setStatus(imMessage.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(priMsgAdapter.getDates());
            priMsgAdapter.notifyDataSetChanged();
            msgRv.scrollToPosition(0);
        }
    }

    /**
     * The extra argument is not forwarded; only the text is sent to the partner.
     */
    @Override
    public void onSendTexMsg(String content, String extra) {
        SendUtils.sendTextMsg(content, targetUid, this);
    }

    @Override
    public void onSendVoice(int duration, String audioPath) {
        // Recordings with a duration below 1 are rejected with a toast instead of being sent.
        if (duration >= 1) {
            SendUtils.sendAudioMsg(audioPath, duration, targetUid, this);
        } else {
            ToastUtil.showCenter("语音消息时长最低1S");
        }
    }

    /**
     * On success, opens the video or audio call screen by exact call_type match; any other type
     * opens nothing. On failure, shows the error after PublicServerErrorToStr conversion.
     */
    public void postInviteCallResult(boolean isSuccess, InviteCallResultBean inviteCallResultBean, String error_msg) {
        if (isSuccess) {
            if (inviteCallResultBean.getCall_type().equals("video")) {
                RtcVideoActivity.startActivity(this, inviteCallResultBean);
            } else if (inviteCallResultBean.getCall_type().equals("audio")) {
                RtcAudioActivity.startActivity(this, inviteCallResultBean);
            }
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error_msg));
        }
    }

    /**
     * Refreshes the gold shown in the gift panel only while that panel is visible.
     */
    public void refreshUserGold() {
        if (chatGiftView != null && chatGiftView.getVisibility() == View.VISIBLE) {
            chatGiftView.reSetGold();
        }
    }

    /**
     * A null result closes the screen with the converted error. Otherwise the partner becomes
     * targetUser, which lets tvFollowClick act. online_status 1 gives green online styling, and
     * any other value shows offline in gray.
     */
    public void setUserInfo(GetCurrentUserInfoResult getCurrentUserInfoResult, String error_msg) {
        if (getCurrentUserInfoResult != null) {
            targetUser = getCurrentUserInfoResult.getData();
            tvTargetUserNickname.setText(targetUser.getNickname());
            onLineStatus.setTextColor(targetUser.getOnline_status() == 1 ? getResources().getColor(R.color.green) : getResources().getColor(R.color.gary_e9));
            onLineStatus.setText(targetUser.getOnline_status() == 1 ? R.string.on_line : R.string.off_line);
            imStatus.setBackgroundResource(targetUser.getOnline_status() == 1 ? R.drawable.shape_oval_green : R.drawable.shape_oval_gary_e9);
            tvFollow.setText(targetUser.isIs_followed() ? R.string.followed : R.string.follow);
            tvFollow.setBackgroundResource(!targetUser.isIs_followed() ? R.drawable.shape_green_stroke_16_radius : R.drawable.shape_gary_stroke_16_radius);
            tvFollow.setTextColor(!targetUser.isIs_followed() ? getResources().getColor(R.color.follow_green) : getResources().getColor(R.color.gary_e9));
        } else {
            finish();
            ToastUtil.showCustomToast(this, PublicServerErrorToStr.ErrorStrToEncode(error_msg));
        }
    }

    /**
     * Before leaving, clears the unread count of this P2P session in NIM and posts an
     * EventChangeUnreadCount for the partner.
     */
    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(targetUid), SessionTypeEnum.P2P);
        EventBus.getDefault().post(new EventChangeUnreadCount(targetUid));
        finish();
    }

    @OnClick(R.id.tvFollow)
    public void tvFollowClick() {
        // The dialog is dismissed in followUserResult or cancelFollowUserResult. A tap before
        // setUserInfo has loaded targetUser does nothing.
        if (targetUser == null) {
            return;
        }
        loadingDialog.initDialog();
        // The current flag decides the request. A followed user gets a cancel by user id;
        // otherwise a follow request is sent both as an object and as its Gson JSON.
        if (targetUser.isIs_followed()) {
            getPresenter().cancelFollowUser(targetUser.getUser_id());
        } else {
            ReqFollowUser reqFollowUser = new ReqFollowUser();
            reqFollowUser.setFollow_user_id(targetUser.getUser_id());
            String json = new Gson().toJson(reqFollowUser);
            getPresenter().postFollowUser(reqFollowUser, json);
        }
    }
}
