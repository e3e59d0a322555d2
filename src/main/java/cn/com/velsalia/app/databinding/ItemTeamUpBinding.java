/*
 * Holds typed references to the views of the item_team_up layout: a RelativeLayout root and an
 * AppCompatImageView found under the id userAvatar. Both inflate methods end in bind, and a view
 * that is already inflated can be passed to bind directly. The constructor is private and bind
 * calls it only once both checks pass, so each instance holds non-null views.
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

public final class ItemTeamUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Holds the same view object as root, because bind passes its one argument into both fields.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView userAvatar;

    private ItemTeamUpBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView userAvatar) {
        this.root = root;
        this.rootView = rootView;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if the view is not a RelativeLayout. Throws NullPointerException
     * naming the id, e.g. "cn.com.velsalia.app:id/userAvatar", if no descendant carries it.
     */
    @NonNull
    public static ItemTeamUpBinding bind(@NonNull View rootView) {
        RelativeLayout rootView2 = (RelativeLayout) rootView;

        int id = R.id.userAvatar;
        AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
        if (userAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemTeamUpBinding((RelativeLayout) rootView, rootView2, userAvatar);
    }

    @NonNull
    public static ItemTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new layout rather than the parent, while a
        // non-null parent still supplies layout params. The view is then added by hand, so
        // attachToParent true with a null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.item_team_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
