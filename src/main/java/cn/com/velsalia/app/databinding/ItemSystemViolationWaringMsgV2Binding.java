/*
 * Binds the item_system_violation_waring_msg_v2 layout, which needs three ShsTextViews under a
 * LinearLayout root. bind is the shared end point of both inflate overloads. It returns a binding
 * only when tvTime, tvTitle and tvWaringContent are all found, and otherwise throws with the
 * missing ID's resource name.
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

public final class ItemSystemViolationWaringMsgV2Binding implements ViewBinding {
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    public final ShsTextView tvWaringContent;
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemViolationWaringMsgV2Binding(@NonNull LinearLayout rootView,
            @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle,
            @NonNull ShsTextView tvWaringContent) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWaringContent = tvWaringContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemViolationWaringMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemViolationWaringMsgV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_violation_waring_msg_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because a null parent with attachToParent true fails
            // on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemViolationWaringMsgV2Binding bind(@NonNull View rootView) {
        int id;
        // Three lookups run in the order tvTime, tvTitle, tvWaringContent. id is rewritten before
        // each one, so after a break it points at the first absent view.
        missingId: {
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

            id = R.id.tvWaringContent;
            ShsTextView tvWaringContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWaringContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view tree whose root has another
            // class throws ClassCastException.
            return new ItemSystemViolationWaringMsgV2Binding((LinearLayout) rootView, tvTime,
                    tvTitle, tvWaringContent);
        }
        // Example: if only tvWaringContent is absent, both earlier lookups pass, id is left at
        // R.id.tvWaringContent, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
