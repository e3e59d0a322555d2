/*
 * Holds typed references to the item_system_receive_god_order_msg_v2 layout. That layout has a
 * LinearLayout root with four ShsTextView children and one HtmlTextView. The two inflate methods
 * lead into bind, which looks up all five ids in order and throws on the first absent one. A
 * successfully built instance therefore has every field set to a non-null view.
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

public final class ItemSystemReceiveGodOrderMsgV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShsTextView tvAction;
    /**
     * This is the only field typed HtmlTextView rather than ShsTextView. The view found under
     * tvBossName must be of that class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final HtmlTextView tvBossName;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;

    private ItemSystemReceiveGodOrderMsgV2Binding(@NonNull LinearLayout rootView, @NonNull ShsTextView tvAction,
                                                  @NonNull HtmlTextView tvBossName, @NonNull ShsTextView tvContent,
                                                  @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvBossName = tvBossName;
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
    public static ItemSystemReceiveGodOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches, so the result must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemReceiveGodOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is this layout's LinearLayout root.
        // parent must be non-null whenever attachToParent is true, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.item_system_receive_god_order_msg_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemReceiveGodOrderMsgV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each search, id is updated so that a break carries the missing id out of the
        // block.
        missingId:
        {
            id = R.id.tvAction;
            ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvBossName;
            // The generic findChildViewById result is typed by this declaration, so a view of
            // another class with this id throws here instead of returning null.
            HtmlTextView tvBossName = ViewBindings.findChildViewById(rootView, id);
            if (tvBossName == null) {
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

            // Reached only after all five lookups succeeded, with the root cast to LinearLayout.
            return new ItemSystemReceiveGodOrderMsgV2Binding((LinearLayout) rootView, tvAction, tvBossName, tvContent,
                    tvTime, tvTitle);
        }
        // A missing tvContent, for instance, stops the checks before tvTime and tvTitle, and its
        // resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
