/*
 * Binds the item_system_start_order_msg_v2 layout to typed fields. The layout has a LinearLayout
 * root with six ShsTextView children and one HtmlTextView. inflate hands its freshly inflated root
 * to bind, which can also be used on an existing view. bind resolves the seven ids in declaration
 * order and throws on the first missing one. An instance is therefore created only when every
 * field can be filled with a non-null view.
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

public final class ItemSystemStartOrderMsgV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShsTextView tvAction;
    @NonNull
    public final ShsTextView tvBossOrGod;
    /**
     * This field is an HtmlTextView while the other text fields are ShsTextView. The view with
     * this id must be that class, or binding fails with ClassCastException and not with the
     * missing-view exception.
     */
    @NonNull
    public final HtmlTextView tvBossOrGodName;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvStarGame;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;

    /**
     * Private, so instances come only from bind. The parameter order mirrors the order in which
     * bind finds the views.
     */
    private ItemSystemStartOrderMsgV2Binding(@NonNull LinearLayout rootView, @NonNull ShsTextView tvAction,
                                             @NonNull ShsTextView tvBossOrGod, @NonNull HtmlTextView tvBossOrGodName,
                                             @NonNull ShsTextView tvContent, @NonNull ShsTextView tvStarGame,
                                             @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvBossOrGod = tvBossOrGod;
        this.tvBossOrGodName = tvBossOrGodName;
        this.tvContent = tvContent;
        this.tvStarGame = tvStarGame;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemStartOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new view detached and without a parent; adding it to a container is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemStartOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout root that bind needs. Giving
        // parent still sizes the root's layout params for it. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.item_system_start_order_msg_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemStartOrderMsgV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block collects every failed lookup at one throw, and id is refreshed before
        // each search so it names the failing view.
        missingId:
        {
            id = R.id.tvAction;
            ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvBossOrGod;
            ShsTextView tvBossOrGod = ViewBindings.findChildViewById(rootView, id);
            if (tvBossOrGod == null) {
                break missingId;
            }

            id = R.id.tvBossOrGodName;
            // The generic lookup is typed by this local, so a view of another class found under
            // this id throws here.
            HtmlTextView tvBossOrGodName = ViewBindings.findChildViewById(rootView, id);
            if (tvBossOrGodName == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvStarGame;
            ShsTextView tvStarGame = ViewBindings.findChildViewById(rootView, id);
            if (tvStarGame == null) {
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

            // All seven lookups succeeded; the root is cast to LinearLayout, which throws if bind
            // received another root type.
            return new ItemSystemStartOrderMsgV2Binding((LinearLayout) rootView, tvAction, tvBossOrGod,
                    tvBossOrGodName, tvContent, tvStarGame, tvTime, tvTitle);
        }
        // For example, if tvStarGame is absent, tvTime and tvTitle are never searched and the
        // message names tvStarGame by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
