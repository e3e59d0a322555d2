/*
 * Binds the item_system_violation_waring_msg layout, whose LinearLayout root holds four required
 * views: the topBg image and three ShsTextViews. Views pass from inflate through bind into the
 * private constructor. bind is the only place that checks presence, so every field of a returned
 * instance refers to a view that was found.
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

public final class ItemSystemViolationWaringMsgBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemViolationWaringMsgBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvContent,
            @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.topBg = topBg;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemViolationWaringMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached, and the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemViolationWaringMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach, so this call returns the
        // inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_system_violation_waring_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemViolationWaringMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // topBg is looked up first, so a tree missing both topBg and tvTitle reports topBg.
            id = R.id.topBg;
            AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            return new ItemSystemViolationWaringMsgBinding((LinearLayout) rootView, topBg,
                    tvContent, tvTime, tvTitle);
        }
        // This is reached only by a break, when id names the view that was not found. The failure
        // surfaces as a NullPointerException rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
