/*
 * Binds ChatGiftView's fields and click handlers to views found by id in its layout, and undoes
 * that binding. The constructor looks up each required view, assigns it to the target's public
 * field, and for clickable ids wraps the target's handler in a DebouncingOnClickListener. Views
 * that carry listeners are kept in fields so unbind() can detach them. unbind() works once: it
 * clears the target reference, nulls the bound fields and removes each listener, and a second call
 * throws IllegalStateException.
 */
package cn.com.velsalia.app.main.message.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ChatGiftView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a repeated unbind is detected.
     */
    private ChatGiftView target;

    /**
     * Views given click listeners, held only so unbind() can remove those listeners.
     */
    private View giftCountLlView;
    private View iconCancelView;
    private View tvGetGoldView;
    private View tvGiftCountView;
    private View tvAuthCountView;
    private View authCountSureBtnView;
    private View tvSendView;
    private View giftListDismissLlView;
    private View authInputLlView;

    @UiThread
    public ChatGiftView_ViewBinding(ChatGiftView target) {
        // The one-argument form searches for views inside the target view itself.
        this(target, target);
    }

    @UiThread
    public ChatGiftView_ViewBinding(final ChatGiftView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view has another type. The quoted description names the field in that error.
        target.groupNameRv = Utils.castView(Utils.findRequiredView(source, R.id.groupNameRv, "field 'groupNameRv'"), R.id.groupNameRv, "field 'groupNameRv'", RecyclerView.class);
        target.tvUserGold = Utils.castView(Utils.findRequiredView(source, R.id.tvUserGold, "field 'tvUserGold'"), R.id.tvUserGold, "field 'tvUserGold'", TextView.class);
        target.giftContent = Utils.castView(Utils.findRequiredView(source, R.id.giftContent, "field 'giftContent'"), R.id.giftContent, "field 'giftContent'", ViewGroup.class);
        // giftCountLl and authInputLl are both fields and click targets, so each is assigned to
        // the target and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.giftCountLl, "field 'giftCountLl' and method 'giftCountLlClick'");
        target.giftCountLl = view;
        giftCountLlView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.giftCountLlClick();
            }
        });
        target.giftCountRv = Utils.castView(Utils.findRequiredView(source, R.id.giftCountRv, "field 'giftCountRv'"), R.id.giftCountRv, "field 'giftCountRv'", RecyclerView.class);
        target.tvBeSendGiftCount = Utils.castView(Utils.findRequiredView(source, R.id.tvBeSendGiftCount, "field 'tvBeSendGiftCount'"), R.id.tvBeSendGiftCount, "field 'tvBeSendGiftCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.authInputLl, "field 'authInputLl' and method 'authInputLlClick'");
        target.authInputLl = view;
        authInputLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authInputLlClick();
            }
        });
        target.etAuthCount = Utils.castView(Utils.findRequiredView(source, R.id.etAuthCount, "field 'etAuthCount'"), R.id.etAuthCount, "field 'etAuthCount'", EditText.class);

        // Method-only binding: the view is not stored on the target, only here so unbind() can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iconCancel, "method 'iconCancelClick'");
        iconCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconCancelClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvGetGold, "method 'tvGetGoldClick'");
        tvGetGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvGetGoldClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvGiftCount, "method 'tvGiftCountClick'");
        tvGiftCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvGiftCountClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvAuthCount, "method 'tvAuthCountClick'");
        tvAuthCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAuthCountClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.authCountSureBtn, "method 'authCountSureBtnClick'");
        authCountSureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authCountSureBtnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSend, "method 'tvSendClick'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSendClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.giftListDismissLl, "method 'giftListDismissLlClick'");
        giftListDismissLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.giftListDismissLlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGiftView target = this.target;
        // Stops a second unbind once the target has been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the target's fields drops its references to views from the bound layout.
        target.groupNameRv = null;
        target.tvUserGold = null;
        target.giftContent = null;
        target.giftCountLl = null;
        target.giftCountRv = null;
        target.tvBeSendGiftCount = null;
        target.authInputLl = null;
        target.etAuthCount = null;
        // Removing listeners stops these views from calling back into the target after unbind.
        giftCountLlView.setOnClickListener(null);
        giftCountLlView = null;
        authInputLlView.setOnClickListener(null);
        authInputLlView = null;
        iconCancelView.setOnClickListener(null);
        iconCancelView = null;
        tvGetGoldView.setOnClickListener(null);
        tvGetGoldView = null;
        tvGiftCountView.setOnClickListener(null);
        tvGiftCountView = null;
        tvAuthCountView.setOnClickListener(null);
        tvAuthCountView = null;
        authCountSureBtnView.setOnClickListener(null);
        authCountSureBtnView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        giftListDismissLlView.setOnClickListener(null);
        giftListDismissLlView = null;
    }
}
