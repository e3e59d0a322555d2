/*
 * A four-slot PIN entry widget. A hidden EditText receives each typed character, which is moved
 * into the codes list and then cleared from the field, so the list holds the entered digits.
 * showCode copies the list into four text views and shows their image views, and callBack then
 * reports the joined code to the listener. changeCode finds the next empty slot, and autoChange
 * blinks that slot's cursor view with a self-reposting Handler. Delete presses reach handleKeyDown
 * through the static handleKey bridge, and showImm and showSoftInput raise the keyboard after a
 * short delay.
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

public class YoungPasswordView extends RelativeLayout {

    private View v1, v2, v3, v4;
    private TextView tv_code1, tv_code2, tv_code3, tv_code4;
    private ImageView imCode1, imCode2, imCode3, imCode4;
    /**
     * One string per entry, in typing order. Each entry is whatever text the hidden field held
     * when it changed, usually one character. afterTextChanged caps the list at four, but
     * initInput does not.
     */
    private List<String> codes = new ArrayList<String>();
    private EditText et_code;
    private Context context;
    /**
     * Points to the handler of the current blink loop. The posted runnable reads this field before
     * reposting, so setting it to null stops the loop.
     */
    private Handler myHandler;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onInput(String code);

        void onSuccess(String code);
    }

    public YoungPasswordView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public YoungPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    /**
     * 自动切换可输入位置
     */
    private void autoChange(final View view) {
        // Drops any toggles still pending on the previous handler, so only the newest slot keeps
        // blinking.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // 自动切换可输入位置
        myHandler = new Handler();
        // Flips the view between GONE and VISIBLE, then reposts itself every 500 ms, so one full
        // on-off cycle takes one second.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    if (view.getVisibility() == View.GONE)
                        view.setVisibility(View.VISIBLE);
                    else
                        view.setVisibility(View.GONE);
                }
                if (myHandler != null)
                    myHandler.postDelayed(this, 500);
            }
        });
    }

    /**
     * Without a listener nothing is reported. For example, entering 1 then 2 gives onInput("12"),
     * and a fourth digit gives onSuccess("1234").
     */
    private void callBack() {
        if (onInputListener == null)
            return;
        final String code = getVerificationCode();
        if (codes.size() == 4) {
            onInputListener.onSuccess(code);
        } else {
            onInputListener.onInput(code);
        }
    }

    /**
     * 改变光标位置
     */
    private void changeCode() {
        // showCode only ever makes image views visible, so hiding images past the current count is
        // left to these branches. Deleting from three entries to two hides imCode3 and imCode4 and
        // moves the blink to v3.
        if (codes.size() == 0) {
            // 处理光标
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            imCode1.setVisibility(View.GONE);
            imCode2.setVisibility(View.GONE);
            imCode3.setVisibility(View.GONE);
            imCode4.setVisibility(View.GONE);

            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);

            autoChange(v1);
        } else if (codes.size() == 1) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);
            v1.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            imCode2.setVisibility(View.GONE);
            imCode3.setVisibility(View.GONE);
            imCode4.setVisibility(View.GONE);

            autoChange(v2);

        } else if (codes.size() == 2) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);

            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            imCode3.setVisibility(View.GONE);
            imCode4.setVisibility(View.GONE);

            autoChange(v3);

        } else if (codes.size() == 3) {
            if (myHandler != null)
                myHandler.removeCallbacksAndMessages(null);

            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            imCode4.setVisibility(View.GONE);

            autoChange(v4);
        }
    }

    /**
     * 初始化事件 监听输入和删除键
     */
    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field right away keeps it from growing. That setText("") runs this
                // watcher again with empty text, which adds nothing and only reaches changeCode.
                // Once four entries exist, further input is dropped.
                if (s != null && s.length() > 0) {
                    et_code.setText("");
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }
                }
                // Runs for empty text as well, so the cursor position is refreshed after every
                // change.
                changeCode();
            }
        });

        // Pressing delete on an empty EditText changes no text, so the watcher never sees it; the
        // key listener catches deletions instead.
        et_code.setOnKeyListener((view, keyCode, event) -> handleKey(this, view, keyCode, event));
    }

    /**
     * 初始化views
     */
    private void initView(View view) {
        v1 = view.findViewById(R.id.v1);
        v2 = view.findViewById(R.id.v2);
        v3 = view.findViewById(R.id.v3);
        v4 = view.findViewById(R.id.v4);
        imCode1 = view.findViewById(R.id.imCode1);
        imCode2 = view.findViewById(R.id.imCode2);
        imCode3 = view.findViewById(R.id.imCode3);
        imCode4 = view.findViewById(R.id.imCode4);
        tv_code1 = view.findViewById(R.id.tv_code1);
        tv_code2 = view.findViewById(R.id.tv_code2);
        tv_code3 = view.findViewById(R.id.tv_code3);
        tv_code4 = view.findViewById(R.id.tv_code4);
        et_code = view.findViewById(R.id.et_vCode);

        // 自动切换可输入位置
        myHandler = new Handler();
        // Starts with the first slot blinking, since nothing has been entered yet.
        autoChange(v1);
    }

    private InputMethodManager imm;

    /**
     * 初始化视图
     */
    private void loadView() {
        imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);// 获取键盘
        // Inflating with this widget as root attaches the layout's children to it, so the returned
        // view is searched by initView.
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_young_password, this);
        // initView must run before initEvent, because initEvent attaches listeners to et_code.
        initView(view);
        initEvent();
    }

    /**
     * 显示当前验证码
     */
    private void showCode() {
        // Slots past the current count get empty strings, so a deleted character disappears from
        // its text view.
        String code_1 = "";
        String code_2 = "";
        String code_3 = "";
        String code_4 = "";
        if (codes.size() >= 1) {
            code_1 = codes.get(0);
            imCode1.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 2) {
            code_2 = codes.get(1);
            imCode2.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 3) {
            code_3 = codes.get(2);
            imCode3.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 4) {
            code_4 = codes.get(3);
            imCode4.setVisibility(View.VISIBLE);
        }
        tv_code1.setText(code_1);
        tv_code2.setText(code_2);
        tv_code3.setText(code_3);
        tv_code4.setText(code_4);

        // Every redraw, including the ones from deletion and clearing, notifies the listener.
        callBack();
    }

    /**
     * 停止光标闪烁
     */
    public void cleanHandler() {
        // After this the blink runnable sees null and stops reposting. The next changeCode call
        // creates a new handler.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    public void cleanInput() {
        // With an empty list, showCode blanks all four text views and reports onInput("") if a
        // listener is set.
        codes.clear();
        showCode();
        et_code.setText("");
    }

    public void disImm() {
        InputMethodManager imm = (InputMethodManager) et_code.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_code.getWindowToken(), 0);
    }

    /**
     * 获取输入验证码
     */
    public String getVerificationCode() {
        // Joins the entries in order, giving "" when the list is empty.
        StringBuilder builder = new StringBuilder();
        for (String subs : codes) {
            builder.append(subs);
        }
        return builder.toString();
    }

    public void initInput(String psw) {
        // Appends each character of psw after any existing entries without a cap. For example,
        // "12345" yields five entries, so callBack sends onInput rather than onSuccess. A null psw
        // throws a NullPointerException at psw.length().
        for (int i = 0, len = psw.length(); i < len; i++) {
            codes.add(String.valueOf(psw.charAt(i)));
        }
        showCode();
        et_code.setText("");
    }

    private boolean handleKeyDown(View paramView, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN makes one press remove one entry, not one for the down event
        // and another for the up event. Returning false lets every other key through.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
            codes.remove(codes.size() - 1);
            showCode();
            changeCode();
            return true;
        }
        return false;
    }

    /**
     * Static bridge used by the key-listener lambda in initEvent. It simply forwards to the
     * instance method.
     */
    public static boolean handleKey(YoungPasswordView youngPasswordView,
                                    View view, int keyCode, KeyEvent keyEvent) {
        return youngPasswordView.handleKeyDown(view, keyCode, keyEvent);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void showImm() {
        this.et_code.requestFocus();
        // A new Timer is created on each call, and its task runs 300 ms after focus is requested.
        Timer localTimer = new Timer();
        localTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager localInputMethodManager = (InputMethodManager) YoungPasswordView.this.et_code.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                localInputMethodManager.showSoftInput(YoungPasswordView.this.et_code, 2);
                localInputMethodManager.toggleSoftInput(2, 1);
            }
        }, 300L);
    }

    public void showSoftInput() {//强制打开输入法
        if (imm != null && et_code != null) {
            // Posting through the view delays the request by 200 ms. It is skipped when imm or
            // et_code is null.
            et_code.postDelayed(new Runnable() {

                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }
}
