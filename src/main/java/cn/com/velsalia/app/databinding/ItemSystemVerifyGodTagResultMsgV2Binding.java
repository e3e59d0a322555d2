/*
 * Binds the five required child views of the item_system_verify_god_tag_result_msg_v2 layout into
 * final fields, and the layout's root must be a LinearLayout. Both inflate overloads end in bind,
 * and bind can also be called on its own for a tree that is already inflated. It looks up every
 * child by ID and builds the object only when all of them are present. Otherwise it throws, naming
 * the first missing ID.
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

public final class ItemSystemVerifyGodTagResultMsgV2Binding implements ViewBinding {
    @NonNull
    public final ShsTextView tvAction;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final HtmlTextView tvTagName;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemVerifyGodTagResultMsgV2Binding(@NonNull LinearLayout rootView,
            @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent,
            @NonNull HtmlTextView tvTagName, @NonNull ShsTextView tvTime,
            @NonNull ShsTextView tvTitle) {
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
    public static ItemSystemVerifyGodTagResultMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemVerifyGodTagResultMsgV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params for the
        // root. Attaching happens separately below, which keeps the returned root the inflated
        // view rather than the parent.
        View root = inflater.inflate(R.layout.item_system_verify_god_tag_result_msg_v2, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must be non-null or this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemVerifyGodTagResultMsgV2Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out of this labelled block
        // leaves id holding exactly the view that was not found.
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

            return new ItemSystemVerifyGodTagResultMsgV2Binding((LinearLayout) rootView, tvAction,
                    tvContent, tvTagName, tvTime, tvTitle);
        }
        // The numeric ID becomes its full resource name. For a layout lacking tvTitle, the message
        // names tvTitle's resource rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
