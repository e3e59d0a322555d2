/*
 * Keeps the keyboard and the bottom panel from showing together. Both the open and close paths
 * hide the keyboard first, then tell RSoftInputLayout2 to show or hide the panel, then scroll the
 * list to its newest message. Every collaborator may be null, and each step is skipped when its
 * object is missing.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

/**
 * 键盘与底部面板（表情、更多）的切换：打开面板时收起键盘并给出面板高度，收起时两者都关闭。
 * 布局的变化由 RSoftInputLayout2 的监听者处理。
 */
public class Control {

    private final RecyclerView recyclerView;
    private final RSoftInputLayout2 softInputLayout;
    private final Activity activity;
    private final ImageView imMore;

    /**
     * @param recyclerView    消息列表，可为 null
     * @param softInputLayout 页面根布局
     * @param imMore          更多按钮，可为 null
     */
    public Control(RecyclerView recyclerView, RSoftInputLayout2 softInputLayout, Activity activity, ImageView imMore) {
        this.recyclerView = recyclerView;
        this.softInputLayout = softInputLayout;
        this.activity = activity;
        this.imMore = imMore;
    }

    /**
     * 键盘弹出时调整布局大小，进入页面时不弹出键盘
     */
    public void onLayoutFullScreen() {
        if (activity != null && activity.getWindow() != null) {
            // The two flags are combined: the window resizes for the keyboard, and the keyboard
            // starts hidden.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * 显示底部面板：收起键盘，面板高度为 height
     */
    public void onSetPaddingClick(int height) {
        // Order matters here: the keyboard is hidden first, then the panel is given its height,
        // then the list scrolls.
        hideSoftInput();
        if (softInputLayout != null) {
            softInputLayout.showEmojiLayout(height);
        }
        scrollToBottom();
    }

    /**
     * 收起底部面板和键盘
     */
    public void onHideClick() {
        hideSoftInput();
        if (softInputLayout != null) {
            softInputLayout.hideEmojiLayout();
        }
        scrollToBottom();
    }

    private void hideSoftInput() {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the focused view if there is one, otherwise from the root
            // layout.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : (softInputLayout != null ? softInputLayout.getWindowToken() : null), 0);
        }
    }

    /**
     * 消息列表倒序排列，第 0 条是最新消息
     */
    private void scrollToBottom() {
        // An empty list or a missing adapter skips the scroll, since there is no position 0 to
        // move to.
        if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
