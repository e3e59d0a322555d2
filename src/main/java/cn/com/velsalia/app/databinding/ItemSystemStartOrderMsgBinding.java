/*
 * Provides typed fields for the item_system_start_order_msg layout: a LinearLayout root holding an
 * AppCompatImageView and four ShsTextView children. Each inflate path hands the new root to bind,
 * and bind also accepts a view inflated elsewhere. bind looks up every child by id in a fixed
 * order and builds the instance only when none is missing, so all public fields are non-null
 * afterwards.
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

public final class ItemSystemStartOrderMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvOrderInfo;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;

    private ItemSystemStartOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView topBg,
                                           @NonNull ShsTextView tvContent, @NonNull ShsTextView tvOrderInfo,
                                           @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.topBg = topBg;
        this.tvContent = tvContent;
        this.tvOrderInfo = tvOrderInfo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemStartOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container-derived layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemStartOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attaching stays manual so the method returns the layout root and not the container. When
        // attachToParent is true, parent has to be non-null, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_system_start_order_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemStartOrderMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before searching; a null result breaks out with id still holding
        // the id that failed.
        missingId:
        {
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

            id = R.id.tvOrderInfo;
            ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInfo == null) {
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

            // Only reached when all five views exist. The root must be a LinearLayout, or the cast
            // throws.
            return new ItemSystemStartOrderMsgBinding((LinearLayout) rootView, topBg, tvContent, tvOrderInfo, tvTime,
                    tvTitle);
        }
        // For example, a layout without tvOrderInfo stops before tvTime and tvTitle, and its full
        // resource name appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
