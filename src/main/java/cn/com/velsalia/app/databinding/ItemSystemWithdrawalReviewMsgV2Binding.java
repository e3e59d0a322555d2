/*
 * Binds the item_system_withdrawal_review_msg_v2 layout, a LinearLayout root with six required
 * views: tvGoldOrReason is an HtmlTextView and the other five are ShsTextViews. Control runs from
 * either inflate overload into bind, or straight into bind for a tree inflated elsewhere. bind
 * finds each view by ID and calls the private constructor only after all six are found, so a
 * returned instance never holds a missing view. A missing view ends binding with a
 * NullPointerException that names its resource.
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

public final class ItemSystemWithdrawalReviewMsgV2Binding implements ViewBinding {
    @NonNull
    public final ShsTextView tvAction;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final HtmlTextView tvGoldOrReason;
    @NonNull
    public final ShsTextView tvReviewType;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    /**
     * Returned by getRoot as the view to place in a container.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemWithdrawalReviewMsgV2Binding(@NonNull LinearLayout rootView,
            @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent,
            @NonNull HtmlTextView tvGoldOrReason, @NonNull ShsTextView tvReviewType,
            @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvGoldOrReason = tvGoldOrReason;
        this.tvReviewType = tvReviewType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so callers get a detached root with no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root itself. With true it
        // would return the parent, and bind would then search and cast the parent instead.
        View root = inflater.inflate(R.layout.item_system_withdrawal_review_msg_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow a fixed order, tvAction first and tvTitle last, so when several views
            // are missing only the earliest is reported.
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

            id = R.id.tvGoldOrReason;
            // The view under this ID must be an HtmlTextView. Any other class throws
            // ClassCastException on assignment rather than breaking out of the block.
            HtmlTextView tvGoldOrReason = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldOrReason == null) {
                break missingId;
            }

            id = R.id.tvReviewType;
            ShsTextView tvReviewType = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewType == null) {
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

            return new ItemSystemWithdrawalReviewMsgV2Binding((LinearLayout) rootView, tvAction,
                    tvContent, tvGoldOrReason, tvReviewType, tvTime, tvTitle);
        }
        // After a break, id still holds the ID of the failed lookup, for example R.id.tvReviewType
        // when only that view is absent, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
