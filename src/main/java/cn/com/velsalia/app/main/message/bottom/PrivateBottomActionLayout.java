/*
 * Builds the private-chat input bar and routes its buttons either to the BottomActionListener or
 * to panels held by ChatBottomLayout. Two flags keep the face and more panels from being open
 * together. Each open or close tells Control either to pad for the panel's measured height or to
 * hide, and switching to voice input closes both panels. setControlAndBottom should run first: it
 * stores the Control and bottom layout and passes the listener to the face panel, paired with the
 * text field, and to the bottom layout.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.anim.MyAnimationUtils;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;

/**
 * 私聊底部控件
 */
@SuppressLint("NonConstantResourceId")
public class PrivateBottomActionLayout extends FrameLayout {
    private View rootView;

    @BindView(R.id.iconPrivateMore)
    public ImageView iconPrivateMore;
    @BindView(R.id.tvOnRecord)
    public TextView tvOnRecord;

    @BindView(R.id.etPrivateContent)
    public EditText etContent;

    @BindView(R.id.inputAudioLl)
    public View inputAudioLl;

    @BindView(R.id.imAudioOrSoft)
    public ImageView imAudioOrSoft;

    private BottomActionListener actionListener;
    private Control mControl;
    private ChatBottomLayout chatBottomLayout;
    /**
     * Together with the next flag, tracks which bottom panel is open; after any click handler
     * returns, at most one of the two is true.
     */
    private boolean isShowingFace = false;//是否正在显示表情
    private boolean isShowingMore = false;//是否正在显示更多
    private Context myContext;

    public PrivateBottomActionLayout(@NonNull Context context) {
        super(context);
        myContext = context;
        init();
    }

    public PrivateBottomActionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public PrivateBottomActionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    /**
     * Text field setup uses the bound views, so it runs after binding.
     */
    private void init() {
        rootView = LayoutInflater.from(myContext).inflate(R.layout.layout_private_bottom_action, this);
        ButterKnife.bind(rootView, rootView);
        initEditText();
    }

    private void initAudioSendView() {
    }

    /**
     * 初始化文字输入
     */
    private void initEditText() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME send action sends, and the trimmed text is passed as is, even when
                // empty. The field is cleared even when no listener is set, and returning true
                // marks every editor action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = etContent.getText().toString().trim();
                    if (actionListener != null) {
                        actionListener.onSendTexMsg(content, "");
                    }
                    etContent.setText("");
                }
                return true;
            }
        });
    }

    /**
     * 启动相机
     */
    @OnClick(R.id.iconPrivateCamera)
    public void iconPrivateCameraClick() {
        // The camera, gift and photo buttons only forward fixed action codes (5, 4 and 9) to the
        // listener and leave the panels alone.
        if (actionListener != null) {
            actionListener.onMoreAction(5);
        }
    }

    /**
     * 显示表情操作
     */
    @OnClick(R.id.iconPrivateFace)
    public void iconPrivateFaceClick() {
        if (chatBottomLayout == null)
            return;
        // Opening or closing faces first closes the more panel and rotates its icon back, so the
        // two panels never show together.
        if (isShowingMore) {
            MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
            MyAnimationUtils.closeMoreAnima(iconPrivateMore);
            isShowingMore = false;
        }
        // Closing asks Control to hide, and opening asks it to pad by the face panel's measured
        // height. Both calls use mControl as set by setControlAndBottom.
        if (isShowingFace) {
            MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
            isShowingFace = false;
            mControl.onHideClick();
        } else {
            MyAnimationUtils.EnterAnimation(chatBottomLayout.FaceLl);
            isShowingFace = true;
            mControl.onSetPaddingClick(chatBottomLayout.FaceLl.getMeasuredHeight());
        }
    }

    /**
     * 礼物
     */
    @OnClick(R.id.iconPrivateGift)
    public void iconPrivateGiftClick() {
        if (actionListener != null) {
            actionListener.onMoreAction(4);
        }
    }

    /**
     * 点击更多
     */
    @OnClick(R.id.iconPrivateMore)
    public void iconPrivateMoreClick() {
        if (chatBottomLayout == null)
            return;
        // Mirrors the face handler: the face panel closes first, then the more panel toggles along
        // with its icon animation and the Control padding call.
        if (isShowingFace) {
            MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
            isShowingFace = false;
        }
        if (isShowingMore) {
            MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
            isShowingMore = false;
            MyAnimationUtils.closeMoreAnima(iconPrivateMore);
            mControl.onHideClick();
        } else {
            MyAnimationUtils.openMoreAnima(iconPrivateMore);
            MyAnimationUtils.EnterAnimation(chatBottomLayout.chatMoreViewLl);
            isShowingMore = true;
            mControl.onSetPaddingClick(chatBottomLayout.chatMoreViewLl.getMeasuredHeight());
        }
    }

    /**
     * 相册
     */
    @OnClick(R.id.iconPrivatePhoto)
    public void iconPrivatePhotoClick() {
        if (actionListener != null) {
            actionListener.onMoreAction(9);
        }
    }

    /**
     * 语音输入与文字输入切换
     */
    @OnClick(R.id.imAudioOrSoft)
    public void imAudioOrSoftClick() {
        // A visible inputAudioLl means voice mode. Entering it closes any open panel and asks
        // Control to hide, while leaving it only restores the icon.
        if (inputAudioLl.getVisibility() == View.GONE) {
            inputAudioLl.setVisibility(VISIBLE);
            imAudioOrSoft.setBackgroundResource(R.mipmap.icon_private_soft);
            // The visibility and icon change happen even without a bottom layout, and only the
            // panel closing is skipped.
            if (chatBottomLayout == null)
                return;
            if (isShowingFace) {
                MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
                isShowingFace = false;
            }
            if (isShowingMore) {
                MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
                MyAnimationUtils.closeMoreAnima(iconPrivateMore);
                isShowingMore = false;
            }
            if (mControl != null) {
                mControl.onHideClick();
            }
        } else {
            inputAudioLl.setVisibility(GONE);
            imAudioOrSoft.setBackgroundResource(R.mipmap.icon_private_audio);
        }
    }

    public void setActionListener(BottomActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Should run before the face or more buttons are used, since those handlers read
     * chatBottomLayout and mControl. The same listener also goes to the face panel, paired with
     * etContent, and to the bottom layout.
     */
    public void setControlAndBottom(Control mControl, ChatBottomLayout bottomLayout, BottomActionListener listener) {
        this.mControl = mControl;
        chatBottomLayout = bottomLayout;
        setActionListener(listener);
        chatBottomLayout.FaceLl.setActionListener(listener, etContent);
        bottomLayout.setActionListener(listener);
    }
}
