/*
 * Gives typed access to the views of the item_system_pay_order_paid_msg layout. That layout has a
 * LinearLayout root with one AppCompatImageView and four ShsTextView children. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. bind builds
 * an instance only after all five children are found, so every public view field is non-null once
 * an instance exists.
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

public final class ItemSystemPayOrderPaidMsgBinding implements ViewBinding {
    /**
     * Kept private behind getRoot so the root stays typed as LinearLayout, which is the type bind
     * casts it to.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvInfo;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;

    private ItemSystemPayOrderPaidMsgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView topBg,
                                             @NonNull ShsTextView tvContent, @NonNull ShsTextView tvInfo,
                                             @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.topBg = topBg;
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attaching is given, so the root gets no layout params until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root and not
        // parent. Passing parent still lets the root's layout params be built for that container.
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_system_pay_order_paid_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. Lookups run in the fixed order below and stop at the first gap.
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

            id = R.id.tvInfo;
            ShsTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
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

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // five ids were found beneath it.
            return new ItemSystemPayOrderPaidMsgBinding((LinearLayout) rootView, topBg, tvContent, tvInfo, tvTime,
                    tvTitle);
        }
        // This point is reached only through a break. For example, if tvInfo is absent, tvTime and
        // tvTitle are never searched and the message names tvInfo through its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
