/*
 * Gives typed access to the five required views of item_system_verify_god_v2: tvGameName is an
 * HtmlTextView and the others are ShsTextViews. inflate(inflater) forwards to the three-argument
 * inflate. That overload inflates the layout, optionally adds it to the parent, then calls bind.
 * bind checks each view by ID and either builds the binding or throws a NullPointerException
 * naming the missing resource.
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

public final class ItemSystemVerifyGodV2Binding implements ViewBinding {
    @NonNull
    public final ShsTextView tvAction;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final HtmlTextView tvGameName;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    /**
     * Private, so callers reach the root only through getRoot, which narrows the ViewBinding
     * return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemVerifyGodV2Binding(@NonNull LinearLayout rootView,
            @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent,
            @NonNull HtmlTextView tvGameName, @NonNull ShsTextView tvTime,
            @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvGameName = tvGameName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemVerifyGodV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemVerifyGodV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent's type, while still returning the layout's own root view.
        View root = inflater.inflate(R.layout.item_system_verify_god_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemVerifyGodV2Binding bind(@NonNull View rootView) {
        int id;
        // A labelled block stands in for nested ifs. Any missing view breaks to the shared error
        // path after the block, and only a full pass reaches the return inside it.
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

            id = R.id.tvGameName;
            HtmlTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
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

            // The root is cast rather than checked, so a layout whose root is not a LinearLayout
            // fails here with ClassCastException, after all the child lookups have succeeded.
            return new ItemSystemVerifyGodV2Binding((LinearLayout) rootView, tvAction, tvContent,
                    tvGameName, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
