/*
 * Looks up the chat page's views by id and assigns them to the activity's fields. It also attaches
 * debounced click listeners that call chatMoreClick and titleBackClick. The one-argument
 * constructor uses the window's decor view as the search root. unbind reverses everything: it
 * nulls the target, clears each field, then detaches both listeners and drops the clickable views.
 */
package cn.com.velsalia.app.main.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.ChatBottomTopLayout;
import cn.com.velsalia.app.main.message.bottom.ChatVoiceRecordingView;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the views and the two click targets of P2pChatActivity. unbind undoes every one of them.
 */
public class P2pChatActivity_ViewBinding implements Unbinder {
    private P2pChatActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewImMore2;
    private View viewImTitleClose;

    @UiThread
    public P2pChatActivity_ViewBinding(P2pChatActivity target) {
        // The decor view spans the whole window, so every id in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public P2pChatActivity_ViewBinding(final P2pChatActivity target, View source) {
        this.target = target;

        // Reused for both clickable views in turn.
        View view;
        // findRequiredViewAsType fails when an id is missing or has another type, rather than
        // leaving a field null.
        target.msgRv = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'msgRv'", RecyclerView.class);
        target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_chat_content, "field 'etContent'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.soft_input_layout = Utils.findRequiredViewAsType(source, R.id.soft_input_layout, "field 'soft_input_layout'", RSoftInputLayout2.class);
        target.FaceLl = Utils.findRequiredViewAsType(source, R.id.ll_Face, "field 'FaceLl'", ChatFaceView.class);
        target.chatBottomLayout = Utils.findRequiredViewAsType(source, R.id.chatBottomLayout, "field 'chatBottomLayout'", ChatBottomLayout.class);
        target.chatBottomTopLayout = Utils.findRequiredViewAsType(source, R.id.chatBottomTopLayout, "field 'chatBottomTopLayout'", ChatBottomTopLayout.class);
        target.chatVoiceLayout = Utils.findRequiredViewAsType(source, R.id.chatVoiceLayout, "field 'chatVoiceLayout'", ChatVoiceRecordingView.class);
        // Kept as a plain View, with no type check.
        target.orderLl = Utils.findRequiredView(source, R.id.orderLl, "field 'orderLl'");
        target.tvOrderUnit = Utils.findRequiredViewAsType(source, R.id.tvOrderUnit, "field 'tvOrderUnit'", TextView.class);
        target.tvOrderGameName = Utils.findRequiredViewAsType(source, R.id.tvOrderGameName, "field 'tvOrderGameName'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imMore2, "method 'chatMoreClick'");
        viewImMore2 = view;
        // Butterknife's debouncing listener filters out rapid repeated taps before calling the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imTitleClose, "method 'titleBackClick'");
        viewImTitleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        P2pChatActivity target = this.target;
        // Clearing the target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgRv = null;
        target.tvChatName = null;
        target.etContent = null;
        target.smartRefreshLayout = null;
        target.soft_input_layout = null;
        target.FaceLl = null;
        target.chatBottomLayout = null;
        target.chatBottomTopLayout = null;
        target.chatVoiceLayout = null;
        target.orderLl = null;
        target.tvOrderUnit = null;
        target.tvOrderGameName = null;
        target.tvOrderStatus = null;
        target.tvOrderTime = null;

        // Listeners are removed because the anonymous listeners still reference the activity
        // through target.
        viewImMore2.setOnClickListener(null);
        viewImMore2 = null;
        viewImTitleClose.setOnClickListener(null);
        viewImTitleClose = null;
    }
}
