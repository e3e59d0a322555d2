/*
 * Binds the item_system_withdrawal_review_msg layout: a LinearLayout root with two
 * AppCompatImageViews, imFace and topBg, and four ShsTextViews. Both inflate overloads inflate the
 * layout without attaching, attach it by hand if asked, and then pass the root to bind. bind also
 * works on a tree that is already inflated. It resolves all six views by ID in a fixed order and
 * constructs the binding only when none is missing.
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

public final class ItemSystemWithdrawalReviewMsgBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imFace;
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final ShsTextView tvContent;
    @NonNull
    public final ShsTextView tvHistoryInfo;
    @NonNull
    public final ShsTextView tvTime;
    @NonNull
    public final ShsTextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemSystemWithdrawalReviewMsgBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imFace, @NonNull AppCompatImageView topBg,
            @NonNull ShsTextView tvContent, @NonNull ShsTextView tvHistoryInfo,
            @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.imFace = imFace;
        this.topBg = topBg;
        this.tvContent = tvContent;
        this.tvHistoryInfo = tvHistoryInfo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_withdrawal_review_msg, parent, false);
        // With attachToParent true, addView appends the root as the parent's last child, using the
        // layout params this parent generated during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemWithdrawalReviewMsgBinding bind(@NonNull View rootView) {
        int id;
        // There are six lookups, images first and then text views. Each assigns id before
        // searching, so the shared error path after the block knows which one failed.
        missingId: {
            id = R.id.imFace;
            // The generic result type is inferred from the variable, so a view under imFace's ID
            // that is not an AppCompatImageView throws ClassCastException here.
            AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
            if (imFace == null) {
                break missingId;
            }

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

            id = R.id.tvHistoryInfo;
            ShsTextView tvHistoryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryInfo == null) {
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

            // All six references are non-null at this point, which the @NonNull fields depend on.
            return new ItemSystemWithdrawalReviewMsgBinding((LinearLayout) rootView, imFace, topBg,
                    tvContent, tvHistoryInfo, tvTime, tvTitle);
        }
        // For example, a layout with imFace and topBg but no tvContent breaks at the third check,
        // and the message names tvContent's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
