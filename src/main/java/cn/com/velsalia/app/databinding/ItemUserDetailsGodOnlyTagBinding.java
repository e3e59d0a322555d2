/*
 * Wraps the item_user_details_god_only_tag layout, whose root is itself an HtmlTextView, so bind
 * needs no child lookup. inflate builds the view and hands it to bind, which casts the root and
 * stores it.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsalia.app.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemUserDetailsGodOnlyTagBinding implements ViewBinding {
    @NonNull
    private final HtmlTextView rootView;

    @NonNull
    public final HtmlTextView tvTagName;

    private ItemUserDetailsGodOnlyTagBinding(@NonNull HtmlTextView rootView,
        @NonNull HtmlTextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public HtmlTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailsGodOnlyTagBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would give a binding holding
        // nulls; here it fails at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and tvTagName end up as the same view, and a root of any other class throws
        // ClassCastException here.
        HtmlTextView tvTagName = (HtmlTextView) rootView;

        return new ItemUserDetailsGodOnlyTagBinding((HtmlTextView) rootView, tvTagName);
    }

    @NonNull
    public static ItemUserDetailsGodOnlyTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailsGodOnlyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_details_god_only_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
