/*
 * Collects a six-character code one entry at a time from a hidden EditText and mirrors it into six
 * slots of the inflated view_verificationcode layout. Each non-empty text change is moved from the
 * EditText into the codes list and the field is emptied, while a delete key press removes the last
 * entry. Both paths call showCode, which fills the slot texts, shows the imCode views and notifies
 * the listener, and then changeCode, which picks the slot view that blinks. The blinking runs on
 * the shared myHandler, which autoChange recreates on each call after clearing the previous loop.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velsalia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 获取输入的验证码自定义view（6位验证码）
 * 点击输入时调用弹出手机的输入键盘
 */
public class PasswordView extends RelativeLayout {
    private EditText et_code;
    private ImageView imCode1, imCode2, imCode3, imCode4, imCode5, imCode6;
    private TextView tv_code1, tv_code2, tv_code3, tv_code4, tv_code5, tv_code6;
    private Context context;
    private View v1, v2, v3, v4, v5, v6;
    /**
     * Entered values in order, one per non-empty text change, normally one character each; the
     * size is the current slot position and the text watcher keeps it at six or fewer.
     */
    private List<String> codes = new ArrayList<String>();
    private OnInputListener onInputListener;

    /**
     * Drives the blink loop; each autoChange call replaces it, and cleanHandler sets it to null,
     * after which the running loop stops reposting itself.
     */
    private Handler myHandler;
    private InputMethodManager imm;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    /**
     * 初始化数据
     */
    private void loadView() {
        imm = (InputMethodManager) this.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as the root attaches the layout's children to the PasswordView, so
        // initView can find every slot view through the returned view.
        View v = LayoutInflater.from(context).inflate(
                R.layout.view_verificationcode, this);

        // initView must run before initEvent, because the listeners are registered on the et_code
        // that initView assigns.
        initView(v);
        initEvent();
    }

    /**
     * 显示或删除输入项
     */
    private void changeCode() {
        // The list size n picks the state: the other v views are hidden, imCode views past n are
        // hidden, and v(n+1) blinks to mark the next slot. For example, deleting from three
        // entries to two hides v1, v2 and v4 to v6, hides imCode3 to imCode6 and starts v3
        // blinking.
        if (codes.size() == 0) {
            v2.setVisibility(GONE);
            v3.setVisibility(GONE);
            v4.setVisibility(GONE);
            v5.setVisibility(GONE);
            v6.setVisibility(GONE);

            imCode1.setVisibility(GONE);
            imCode2.setVisibility(GONE);
            imCode3.setVisibility(GONE);
            imCode4.setVisibility(GONE);
            imCode5.setVisibility(GONE);
            imCode6.setVisibility(GONE);
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            autoChange(v1);
        } else if (codes.size() == 1) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(GONE);
            v3.setVisibility(GONE);
            v4.setVisibility(GONE);
            v5.setVisibility(GONE);
            v6.setVisibility(GONE);

            imCode2.setVisibility(GONE);
            imCode3.setVisibility(GONE);
            imCode4.setVisibility(GONE);
            imCode5.setVisibility(GONE);
            imCode6.setVisibility(GONE);
            autoChange(v2);
        } else if (codes.size() == 2) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(GONE);
            v2.setVisibility(GONE);
            v4.setVisibility(GONE);
            v5.setVisibility(GONE);
            v6.setVisibility(GONE);

            imCode3.setVisibility(GONE);
            imCode4.setVisibility(GONE);
            imCode5.setVisibility(GONE);
            imCode6.setVisibility(GONE);
            autoChange(v3);
        } else if (codes.size() == 3) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(GONE);
            v2.setVisibility(GONE);
            v3.setVisibility(GONE);
            v5.setVisibility(GONE);
            v6.setVisibility(GONE);

            imCode4.setVisibility(GONE);
            imCode5.setVisibility(GONE);
            imCode6.setVisibility(GONE);

            autoChange(v4);
        } else if (codes.size() == 4) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(GONE);
            v2.setVisibility(GONE);
            v3.setVisibility(GONE);
            v4.setVisibility(GONE);
            v6.setVisibility(GONE);

            imCode5.setVisibility(GONE);
            imCode6.setVisibility(GONE);

            autoChange(v5);
        } else if (codes.size() == 5) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(GONE);
            v2.setVisibility(GONE);
            v3.setVisibility(GONE);
            v4.setVisibility(GONE);
            v5.setVisibility(GONE);

            imCode6.setVisibility(GONE);
            autoChange(v6);
        } else if (codes.size() == 6) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            // With all six entries no slot blinks: the loop is removed and v6, the last view
            // toggled, is hidden without calling autoChange.
            v6.setVisibility(GONE);
        }
    }

    /**
     * 自动闪动
     */
    private void autoChange(final View view) {
        // Each call discards the old handler's pending runnables and starts a fresh loop on the
        // given view. The runnable flips the view between VISIBLE and GONE and reposts itself
        // every 500 ms through whatever myHandler holds at that moment.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new Handler();
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    if (view.getVisibility() == GONE) {
                        view.setVisibility(VISIBLE);
                    } else {
                        view.setVisibility(GONE);
                    }
                }
                // Once cleanHandler has set myHandler to null, the next run finds it null and does
                // not repost, which ends the loop.
                if (myHandler != null)
                    myHandler.postDelayed(this, 500);
            }
        });
    }

    /**
     * @Title: initView
     * @Description: 初始化ui
     * @return void 返回类型
     */
    private void initView(View v) {
        v1 = v.findViewById(R.id.v1);
        v2 = v.findViewById(R.id.v2);
        v3 = v.findViewById(R.id.v3);
        v4 = v.findViewById(R.id.v4);
        v5 = v.findViewById(R.id.v5);
        v6 = v.findViewById(R.id.v6);

        imCode1 = v.findViewById(R.id.imCode1);
        imCode2 = v.findViewById(R.id.imCode2);
        imCode3 = v.findViewById(R.id.imCode3);
        imCode4 = v.findViewById(R.id.imCode4);
        imCode5 = v.findViewById(R.id.imCode5);
        imCode6 = v.findViewById(R.id.imCode6);

        tv_code1 = v.findViewById(R.id.tv_code1);
        tv_code2 = v.findViewById(R.id.tv_code2);
        tv_code3 = v.findViewById(R.id.tv_code3);
        tv_code4 = v.findViewById(R.id.tv_code4);
        tv_code5 = v.findViewById(R.id.tv_code5);
        tv_code6 = v.findViewById(R.id.tv_code6);

        et_code = v.findViewById(R.id.et_vCode);
        // autoChange replaces this handler at once and starts the first slot blinking for the
        // empty code.
        myHandler = new Handler();
        autoChange(v1);
    }

    /**
     * @Title: initEvent
     * @Description: 初始化事件
     * @return void 返回类型
     */
    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change is moved out of the EditText into codes. The setText("")
                // fires this watcher again with empty text: that nested call skips this block and
                // runs changeCode before the list is updated, and the outer call's changeCode then
                // settles the final state.
                if (s != null && s.length() > 0) {
                    et_code.setText("");

                    // Input after the sixth entry is dropped, but the field is still cleared.
                    if (codes.size() < 6) {
                        codes.add(s.toString());
                        showCode();
                    }

                }
                changeCode();
            }
        });

        // Delete is handled here because the EditText is normally empty and has nothing of its own
        // to delete. Checking ACTION_DOWN makes one press remove one entry, and the event is
        // consumed only when an entry was actually removed.
        et_code.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 删除
                if (codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                    changeCode();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * @Title: showCode
     * @Description: 显示验证码
     * @return void 返回类型
     */
    private void showCode() {
        // Slots past the list size get an empty string, which clears the text left by a removed
        // entry. imCode views are only made visible here; hiding them for removed entries is left
        // to changeCode.
        String c1 = "";
        String c2 = "";
        String c3 = "";
        String c4 = "";
        String c5 = "";
        String c6 = "";

        if (codes.size() >= 1) {
            c1 = codes.get(0);
            imCode1.setVisibility(VISIBLE);
        }
        if (codes.size() >= 2) {
            c2 = codes.get(1);
            imCode2.setVisibility(VISIBLE);
        }
        if (codes.size() >= 3) {
            c3 = codes.get(2);
            imCode3.setVisibility(VISIBLE);
        }
        if (codes.size() >= 4) {
            c4 = codes.get(3);
            imCode4.setVisibility(VISIBLE);
        }
        if (codes.size() >= 5) {
            c5 = codes.get(4);
            imCode5.setVisibility(VISIBLE);
        }
        if (codes.size() >= 6) {
            c6 = codes.get(5);
            imCode6.setVisibility(VISIBLE);
        }

        tv_code1.setText(c1);
        tv_code2.setText(c2);
        tv_code3.setText(c3);
        tv_code4.setText(c4);
        tv_code5.setText(c5);
        tv_code6.setText(c6);

        callBack();
    }

    public PasswordView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    /**
     * @Description: 获取验证码
     * @return String 返回类型
     */
    public String getVerificationCode() {
        StringBuilder result = new StringBuilder();
        for (String s : codes) {
            result.append(s);
        }

        return result.toString();
    }

    /**
     * Empties the entries and the slot texts, and showCode then reports the empty code through
     * onInput.
     */
    public void cleanInput() {
        codes.clear();
        showCode();
        et_code.setText("");
    }

    /**
     * Stops the blink loop and drops the handler. The loop restarts only when a later text change
     * or delete reaches changeCode, which recreates the handler through autoChange.
     */
    public void cleanHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Reports the joined code through onSuccess when exactly six entries exist, and through
     * onInput for any other count, including zero. Nothing is reported when no listener is set.
     */
    private void callBack() {
        if (onInputListener == null)
            return;
        if (codes.size() == 6) {
            onInputListener.onSuccess(getVerificationCode());
        } else
            onInputListener.onInput(getVerificationCode());
    }

    /**
     * Focus is requested at once, but the keyboard is shown from a Timer thread 300 ms later, and
     * each call creates a new Timer.
     */
    public void showImm() {
        et_code.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) et_code
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_code, 2);
                inputManager.toggleSoftInput(2, 1);
            }

        }, 300);
    }

    public void disImm() {
        InputMethodManager imm = (InputMethodManager) et_code.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_code.getWindowToken(), 0);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Uses the manager fetched in loadView and posts the request to et_code's message queue after
     * 200 ms, whereas showImm uses a Timer.
     */
    public void showSoftInput() {
        if (imm != null && et_code != null) {
            et_code.postDelayed(new Runnable() {

                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }

    /**
     * onSuccess receives the full six-entry code, and onInput receives the partial code after
     * every other change.
     */
    public interface OnInputListener {
        public void onSuccess(String code);

        public void onInput(String code);
    }
}
