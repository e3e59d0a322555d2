/*
 * Wraps the item_system_receive_god_order_msg layout in a typed holder of nine child views under a
 * LinearLayout root. These are a nested LinearLayout, two AppCompatImageView and six ShsTextView.
 * Callers reach bind either directly or through an inflate method. bind searches every child by id
 * in declaration order and stops at the first missing one. Because the constructor is private and
 * called only from bind, an instance exists only when all nine views were found.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemReceiveGodOrderMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A LinearLayout below the root, found by its own id. It is a different view from rootView
     * even though both share the type.
     */
    @NonNull
    public final LinearLayout hasUserInfoLl;
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final ShsTextView tvOrderGameAndLevel;
    @NonNull
    public final ShsTextView tvOrderInfo;
    @NonNull
    public final ShsTextView tvOrderTime;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    public final AppCompatImageView userAvatar;
    @NonNull
    public final ShsTextView userNickname;

    /**
     * Argument order matches the lookup order in bind, which passes each found view straight
     * through.
     */
    private ItemSystemReceiveGodOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hasUserInfoLl,
                                                @NonNull AppCompatImageView topBg,
                                                @NonNull ShsTextView tvOrderGameAndLevel,
                                                @NonNull ShsTextView tvOrderInfo, @NonNull ShsTextView tvOrderTime,
                                                @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle,
                                                @NonNull AppCompatImageView userAvatar,
                                                @NonNull ShsTextView userNickname) {
        this.rootView = rootView;
        this.hasUserInfoLl = hasUserInfoLl;
        this.topBg = topBg;
        this.tvOrderGameAndLevel = tvOrderGameAndLevel;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderTime = tvOrderTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemReceiveGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item; the root is not in any view tree until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemReceiveGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose, so inflate returns the layout's root, which bind expects,
        // instead of the parent. parent is used only for layout params here. With attachToParent
        // true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_system_receive_god_order_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemReceiveGodOrderMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump past the return to the single throw
        // below. id is set just before each search, so it always names the view being looked for
        // at that moment.
        missingId:
        {
            id = R.id.hasUserInfoLl;
            LinearLayout hasUserInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (hasUserInfoLl == null) {
                break missingId;
            }

            id = R.id.topBg;
            AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tvOrderGameAndLevel;
            ShsTextView tvOrderGameAndLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderGameAndLevel == null) {
                break missingId;
            }

            id = R.id.tvOrderInfo;
            ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInfo == null) {
                break missingId;
            }

            id = R.id.tvOrderTime;
            ShsTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both image views, topBg and userAvatar, are required here; a layout lacking the
            // avatar fails binding even if all text views exist.
            id = R.id.userAvatar;
            AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userNickname;
            ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind was handed a view with a
            // different root type.
            return new ItemSystemReceiveGodOrderMsgBinding((LinearLayout) rootView, hasUserInfoLl, topBg,
                    tvOrderGameAndLevel, tvOrderInfo, tvOrderTime, tvTime, tvTitle, userAvatar, userNickname);
        }
        // For example, if userAvatar is missing, userNickname is never searched and the message
        // carries the resource name of userAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
