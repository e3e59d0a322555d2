/*
 * Runs the input bar above the chat bottom area. The bar has a text box capped at 200 characters,
 * a text/voice toggle, and buttons that open, in the area below it, the more panel, the face
 * panel, a words state or a topic state. Public boolean flags record what is open, and
 * otherBottomIsShowing means the lower area is open at all. Each click method reads these flags,
 * switches them, animates the panels held by the ChatBottomLayout, and asks the Control to hide
 * the area or set padding. Most click methods return early until setControlAndBottom supplies the
 * Control and the ChatBottomLayout.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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

import java.util.Timer;
import java.util.TimerTask;

public class ChatBottomTopLayout extends FrameLayout {
    
    private Context myContext;
    private View rootView;
    /**
     * 底部能唤起的所有
     */
    public boolean otherBottomIsShowing = false;
    /**
     * 表情显示
     */
    public boolean faceIsShowing = false;
    /**
     * 更多显示
     */
    public boolean moreIsShowing = false;
    /***
     * 文字模式
     */
    public boolean wordsIsShowing = false;

    /**
     * 话题选择
     */
    public boolean topicIsShowing = false;

    /**
     * True while the voice row replaces the text row; wordsAndVoiceChange toggles it and
     * imFaceClick resets it.
     */
    public boolean isVoiceModel = false;
    public boolean immIsShow = false;
    /**
     * Only SystemChatGone sets this, and nothing here clears it; while it is true, the text
     * watcher does nothing, so neither the 200-character cap nor the edit-more visibility toggle
     * applies.
     */
    public boolean isSystemGoneEditMore = false;

    private BottomActionListener actionListener;

    private Control mControl;
    private ChatBottomLayout chatBottomLayout;

    /**
     * 语音切换
     */
    @BindView(R.id.imVoice)
    public ImageView imVoice;
    /**
     * 文字编辑
     */
    @BindView(R.id.edTextLl)
    public View edTextLl;
    /**
     * 语音编辑
     */
    @BindView(R.id.voiceLl)
    public View voiceLl;
    /**
     * 录音
     */
    @BindView(R.id.tvOnRecord)
    public TextView tvOnRecord;

    @BindView(R.id.etContent)
    public EditText etContent;

    /**
     * editLin里面的更多
     */
    @BindView(R.id.imEditMore)
    public ImageView imEditMore;

    @BindView(R.id.imMore)
    public ImageView imMore;

    @BindView(R.id.imFace2)
    public ImageView imFace2;

    public ChatBottomTopLayout(@NonNull Context context) {
        super(context);
        this.myContext = context;
        init();
    }

    public ChatBottomTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        init();
    }

    public ChatBottomTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.myContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(myContext);
        rootView = inflater.inflate(R.layout.layout_chat_bottom_top, this);
        ButterKnife.bind(rootView, rootView);

        initEditText();
    }

    private void initEditText() {
        // Only the IME send action sends. The trimmed text goes to the listener with an empty
        // second argument, so whitespace-only input arrives as an empty string. The box is cleared
        // even when no listener is set. Returning true consumes every editor action, including
        // actions other than send.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 250 characters gives a string of length 250. It is cut to its
                // first 200 characters, setText fires this watcher again with length 200, which
                // passes without cutting, and the cursor moves to the end. A non-empty box hides
                // the edit-more button, and an empty box shows it.
                String tempTextContext = etContent.getText().toString();
                if (isSystemGoneEditMore == false) {
                    if (tempTextContext.length() > 0) {
                        if (tempTextContext.length() > 200) {
                            String goStr = tempTextContext.substring(0, 200);
                            etContent.setText(goStr);
                            etContent.setSelection(etContent.getText().length());
                        }
                        imEditMore.setVisibility(GONE);
                    } else if (tempTextContext.length() == 0) {
                        imEditMore.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Toggles between the text row and the voice row. An open lower area is closed first through
     * the Control. Switching to text shows the keyboard after a delay, and switching to voice
     * hides it.
     */
    private void wordsAndVoiceChange() {
        if (chatBottomLayout == null) {
            return;
        }
        if (otherBottomIsShowing) {
            mControl.onHideClick();
            otherBottomIsShowing = false;
        }
        if (isVoiceModel) {
            isVoiceModel = false;
            edTextLl.setVisibility(VISIBLE);
            voiceLl.setVisibility(GONE);
            imVoice.setBackgroundResource(R.mipmap.icon_chat_bottom_voice);
            showImm();
        } else {
            isVoiceModel = true;
            edTextLl.setVisibility(GONE);
            voiceLl.setVisibility(VISIBLE);
            disPlayImm();
        }
        autoGoneBottomMore();
    }

    public void autoGoneBottomMore(){
    }

    /**
     * 隐藏编辑框+号、更多与语音切换按钮
     */
    public void SystemChatGone() {
        imEditMore.setVisibility(GONE);
        // Setting this flag also turns off the text watcher, which would otherwise show imEditMore
        // again when the box becomes empty.
        isSystemGoneEditMore = true;
        imMore.setVisibility(GONE);
        imVoice.setVisibility(GONE);
    }


    /**
     * 键盘显示
     */
    public void showImm() {
        immIsShow = true;
        etContent.requestFocus();
        // After focus has moved to the box, the keyboard is requested 300 ms later on a Timer
        // background thread; each call creates a new Timer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300);
    }

    /**
     * 键盘隐藏
     */
    public void disPlayImm() {
        immIsShow = false;
        etContent.requestFocus();
        // The keyboard is hidden using the box's window token; focus stays on the box even though
        // the keyboard goes away.
        InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    @OnClick(R.id.imVoice)
    public void imVoiceClick() {
        wordsAndVoiceChange();
    }

    @OnClick(R.id.imEditMore)
    public void imEditMoreClick() {
        autoGoneBottomMore();
        try {

            // Opens or closes the words state. If the area is open and words is already showing,
            // the Control hides the area. Otherwise any showing more or face panel plays its exit
            // animation, topic is cleared and words is marked; if the area was closed, it is also
            // marked open. No padding is requested here, and a NullPointerException thrown in this
            // body is caught and ignored.
            if (otherBottomIsShowing) {

                if (wordsIsShowing) {
                    mControl.onHideClick();
                    otherBottomIsShowing = false;

                } else {
                    if (moreIsShowing) {
                        moreIsShowing = false;
                        if (chatBottomLayout != null && chatBottomLayout.chatMoreViewLl != null) {
                            MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
                        }
                    }

                    if (faceIsShowing) {
                        faceIsShowing = false;
                        if (chatBottomLayout != null && chatBottomLayout.FaceLl != null) {
                            MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
                        }
                    }

                    if (topicIsShowing) {
                        topicIsShowing = false;
                    }

                    if (!wordsIsShowing) {
                        wordsIsShowing = true;
                    }
                }
            } else {
                otherBottomIsShowing = true;

                if (moreIsShowing) {
                    moreIsShowing = false;
                    if (chatBottomLayout != null && chatBottomLayout.chatMoreViewLl != null) {
                        MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
                    }
                }
                if (faceIsShowing) {
                    faceIsShowing = false;
                    if (chatBottomLayout != null && chatBottomLayout.FaceLl != null) {
                        MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
                    }
                }
                if (topicIsShowing) {
                    topicIsShowing = false;
                }

                if (!wordsIsShowing) {
                    wordsIsShowing = true;
                }
            }
        } catch (NullPointerException e) {
        }
    }


    @OnClick(R.id.imMore)
    public void imMoreClick() {
        if (chatBottomLayout == null) {
            return;
        }
        // Clicking more while more is open closes the whole area through the Control. Otherwise
        // the more panel enters, the face panel exits if it was showing, words and topic are
        // cleared, and the Control gets the more panel's measured height as padding. That height
        // is 0 if the panel has not been measured yet.
        if (otherBottomIsShowing) {
            if (moreIsShowing) {
                mControl.onHideClick();
                otherBottomIsShowing = false;
            } else {
                moreIsShowing = true;
                MyAnimationUtils.EnterAnimation(chatBottomLayout.chatMoreViewLl);
                if (faceIsShowing) {
                    faceIsShowing = false;
                    MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
                }
                if (wordsIsShowing) {
                    wordsIsShowing = false;
                }

                if (topicIsShowing) {
                    topicIsShowing = false;
                }

                mControl.onSetPaddingClick(chatBottomLayout.chatMoreViewLl.getMeasuredHeight());
            }

        } else {
            otherBottomIsShowing = true;

            if (!moreIsShowing) {
                moreIsShowing = true;
                MyAnimationUtils.EnterAnimation(chatBottomLayout.chatMoreViewLl);
            }
            if (faceIsShowing) {
                faceIsShowing = false;
                MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
            }
            if (wordsIsShowing) {
                wordsIsShowing = false;
            }
            if (topicIsShowing) {
                topicIsShowing = false;
            }

            mControl.onSetPaddingClick(chatBottomLayout.chatMoreViewLl.getMeasuredHeight());
        }
        autoGoneBottomMore();
    }

    /**
     * 表情点击
     */
    @OnClick(R.id.imFace2)
    public void imFaceClick() {
        if (chatBottomLayout == null) {
            return;
        }
        // Works like imMoreClick but for the face panel, with two differences. Opening from a
        // closed area always exits the more panel and enters the face panel, whatever the flags
        // say. Padding uses the face panel's measured height.
        if (otherBottomIsShowing) {
            if (faceIsShowing) {
                mControl.onHideClick();
                otherBottomIsShowing = false;
            } else {
                if (moreIsShowing) {
                    moreIsShowing = false;
                    MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
                }
                if (!faceIsShowing) {
                    faceIsShowing = true;
                    MyAnimationUtils.EnterAnimation(chatBottomLayout.FaceLl);
                }
                if (wordsIsShowing) {
                    wordsIsShowing = false;
                }

                if (topicIsShowing) {
                    topicIsShowing = false;
                }
                mControl.onSetPaddingClick(chatBottomLayout.FaceLl.getMeasuredHeight());
            }

        } else {
            otherBottomIsShowing = true;
            moreIsShowing = false;
            MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
            faceIsShowing = true;
            MyAnimationUtils.EnterAnimation(chatBottomLayout.FaceLl);
            wordsIsShowing = false;
            topicIsShowing = false;
            mControl.onSetPaddingClick(chatBottomLayout.FaceLl.getMeasuredHeight());
        }

        // Any face click, including one that closes the area, returns the bar from voice mode to
        // text mode without showing the keyboard.
        if (isVoiceModel) {
            isVoiceModel = false;
            edTextLl.setVisibility(VISIBLE);
            voiceLl.setVisibility(GONE);
            imVoice.setBackgroundResource(R.mipmap.icon_chat_bottom_voice);
        }
        autoGoneBottomMore();
    }


    /**
     * Marks the topic state open and exits the face and more panels; a call while topic is already
     * open does nothing. Unlike the other openers, it plays no enter animation and asks the
     * Control for no padding.
     */
    public void onTopicChoice() {
        if (chatBottomLayout == null) {
            return;
        }
        if (otherBottomIsShowing) {
            if (topicIsShowing) {
                return;
            }

            if (faceIsShowing) {
                faceIsShowing = false;
                MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);
            }

            if (wordsIsShowing) {
                wordsIsShowing = false;
            }

            if (moreIsShowing) {
                moreIsShowing = false;
                MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);
            }
            topicIsShowing = true;


        } else {
            otherBottomIsShowing = true;
            moreIsShowing = false;
            MyAnimationUtils.ExitAnimation(chatBottomLayout.chatMoreViewLl);

            faceIsShowing = false;
            MyAnimationUtils.ExitAnimation(chatBottomLayout.FaceLl);

            wordsIsShowing = false;


            topicIsShowing = true;

        }
        autoGoneBottomMore();
    }


    /**
     * Supplies the Control that hides the area and sets padding, and the ChatBottomLayout whose
     * panels are animated; most handlers return early while the layout is null.
     */
    public void setControlAndBottom(Control control, ChatBottomLayout chatBottomLayout) {
        this.mControl = control;
        this.chatBottomLayout = chatBottomLayout;
    }

    public boolean isOtherBottomIsShowing() {
        return otherBottomIsShowing;
    }

    public void setOtherBottomIsShowing(boolean otherBottomIsShowing) {
        this.otherBottomIsShowing = otherBottomIsShowing;
    }

    /**
     * This listener receives the text sent from the editor's send action.
     */
    public void setActionListener(BottomActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The face button is shown only when isImAnchor is true.
     */
    public void setIsFreeChat(boolean isWSB, boolean isImAnchor) {
        imFace2.setVisibility(isImAnchor ? View.VISIBLE : View.GONE);
    }
}
