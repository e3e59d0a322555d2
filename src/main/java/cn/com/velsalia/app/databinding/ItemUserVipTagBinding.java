/*
 * Wraps the item_user_vip_tag layout, whose root is a single AppCompatImageView exposed as both
 * the root and imVipTag. inflate builds the view without attaching it, adds it to the parent only
 * when asked, then calls bind, which does the null check and the cast.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.com.velsalia.app.R;

public final class ItemUserVipTagBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView imVipTag;

    private ItemUserVipTagBinding(@NonNull AppCompatImageView rootView,
        @NonNull AppCompatImageView imVipTag) {
        this.rootView = rootView;
        this.imVipTag = imVipTag;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserVipTagBinding bind(@NonNull View rootView) {
        // Without this check a null root would cast without error and yield a binding holding
        // nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatImageView imVipTag = (AppCompatImageView) rootView;

        return new ItemUserVipTagBinding((AppCompatImageView) rootView, imVipTag);
    }

    @NonNull
    public static ItemUserVipTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserVipTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_user_vip_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
