/*
 * Binds the item_vip_level layout, a RelativeLayout holding one AppCompatImageView and two
 * ShsTextViews, and exposes those three as public final fields. Both inflate overloads create the
 * view and end in bind. bind records the id of each lookup inside a labeled block and breaks out
 * at the first that fails.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemVipLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imVipBadge;

    @NonNull
    public final ShsTextView tvVipExp;

    @NonNull
    public final ShsTextView tvVipLevel;

    /**
     * Reached only from bind after the three lookups returned non-null, which is what the NonNull
     * annotations on the fields rely on.
     */
    private ItemVipLevelBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imVipBadge,
        @NonNull ShsTextView tvVipExp, @NonNull ShsTextView tvVipLevel) {
        this.rootView = rootView;
        this.imVipBadge = imVipBadge;
        this.tvVipExp = tvVipExp;
        this.tvVipLevel = tvVipLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is imVipBadge, tvVipExp, tvVipLevel. The first missing one is named in the
     * NullPointerException, e.g. "cn.com.velsalia.app:id/tvVipExp", and later ones are not checked.
     */
    @NonNull
    public static ItemVipLevelBinding bind(@NonNull View rootView) {
        // Kept outside the block so the message after it can name the failed id.
        int id;
        missingId: {
            id = R.id.imVipBadge;
            // A view with this id that is not an AppCompatImageView throws ClassCastException here
            // rather than reaching the missing-id message.
            AppCompatImageView imVipBadge = ViewBindings.findChildViewById(rootView, id);
            if (imVipBadge == null) {
                break missingId;
            }

            id = R.id.tvVipExp;
            ShsTextView tvVipExp = ViewBindings.findChildViewById(rootView, id);
            if (tvVipExp == null) {
                break missingId;
            }

            id = R.id.tvVipLevel;
            ShsTextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvVipLevel == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root of the wrong ViewGroup class fails
            // only once all three ids are found.
            return new ItemVipLevelBinding((RelativeLayout) rootView, imVipBadge, tvVipExp, tvVipLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root, which bind needs. Attaching, if
        // requested, happens just after and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
