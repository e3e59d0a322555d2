/*
 * Wraps the item_system_verify_god_tag_v2 layout with typed access to its five required views:
 * tvTagName is an HtmlTextView and the rest are ShsTextViews. A caller either inflates through an
 * inflate overload or hands an existing root to bind. In both paths bind alone checks the tree and
 * calls the private constructor, so no instance exists with a missing view. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemSystemVerifyGodTagV2Binding implements ViewBinding {
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final HtmlTextView tvTagName;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    public final ShsTextView tvAction;
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemVerifyGodTagV2Binding(@NonNull LinearLayout rootView,
            @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent,
            @NonNull HtmlTextView tvTagName, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvTagName = tvTagName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemVerifyGodTagV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, no layout params are generated from the root's XML layout_
        // attributes, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemVerifyGodTagV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_verify_god_tag_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemVerifyGodTagV2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, tvAction first, and stop at the first failure. When
        // several views are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.tvAction;
            ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTagName;
            // findChildViewById is generic, so its result is cast to HtmlTextView on assignment. A
            // view of another class under this ID throws ClassCastException instead of yielding
            // null.
            HtmlTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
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

            return new ItemSystemVerifyGodTagV2Binding((LinearLayout) rootView, tvAction, tvContent, tvTagName, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
