/*
 * Binds the item_vip_privilege layout, exposing the RelativeLayout root plus imIcon, tvSubTitle
 * and tvTitle. bind tries the three ids in that order inside a labeled block. At the first null
 * lookup it falls through to code that resolves the id to its resource name and throws
 * NullPointerException. inflate produces the view and passes it to bind.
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

public final class ItemVipPrivilegeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imIcon;

    @NonNull
    public final ShsTextView tvSubTitle;

    @NonNull
    public final ShsTextView tvTitle;

    private ItemVipPrivilegeBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView imIcon, @NonNull ShsTextView tvSubTitle,
        @NonNull ShsTextView tvTitle) {
        this.rootView = rootView;
        this.imIcon = imIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the one that failed, for
        // example tvSubTitle when imIcon was found but tvSubTitle was not.
        int id;
        missingId: {
            id = R.id.imIcon;
            AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
            if (imIcon == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            ShsTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast of the root to
            // RelativeLayout happens here, after them.
            return new ItemVipPrivilegeBinding((RelativeLayout) rootView, imIcon, tvSubTitle,
                tvTitle);
        }
        // The resource name has the form package:type/entry, so the message ends in ":id/"
        // followed by the missing name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as calling the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
