/*
 * Binds the item_user_intimacy layout: a LinearLayout root with five required children, namely two
 * AppCompatImageViews, two ShsTextViews and a nested LinearLayout. bind looks each one up by id in
 * a fixed order inside a labeled block. The first failed lookup breaks out with its id still set,
 * and the code after the block turns that id into a NullPointerException. inflate creates the
 * layout and defers to bind, so both entry points apply the same checks.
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

public final class ItemUserIntimacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imLevelIcon;

    @NonNull
    public final LinearLayout topTipLl;

    @NonNull
    public final ShsTextView tvPosition;

    @NonNull
    public final AppCompatImageView tvUserAvatar;

    @NonNull
    public final ShsTextView tvUserName;

    private ItemUserIntimacyBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView imLevelIcon, @NonNull LinearLayout topTipLl,
        @NonNull ShsTextView tvPosition, @NonNull AppCompatImageView tvUserAvatar,
        @NonNull ShsTextView tvUserName) {
        this.rootView = rootView;
        this.imLevelIcon = imLevelIcon;
        this.topTipLl = topTipLl;
        this.tvPosition = tvPosition;
        this.tvUserAvatar = tvUserAvatar;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserIntimacyBinding bind(@NonNull View rootView) {
        // Declared outside the block so the id of the failed lookup survives the break.
        int id;
        missingId: {
            id = R.id.imLevelIcon;
            // findChildViewById searches the root's descendants and returns null if none has the
            // id. Its result is cast to the declared type, so a view of another class under this
            // id throws ClassCastException instead of reaching the missing-id message.
            AppCompatImageView imLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (imLevelIcon == null) {
                break missingId;
            }

            id = R.id.topTipLl;
            LinearLayout topTipLl = ViewBindings.findChildViewById(rootView, id);
            if (topTipLl == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            ShsTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvUserAvatar;
            AppCompatImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAvatar == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            ShsTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a ViewGroup root of another
            // class that holds every id fails here with ClassCastException.
            return new ItemUserIntimacyBinding((LinearLayout) rootView, imLevelIcon, topTipLl,
                tvPosition, tvUserAvatar, tvUserName);
        }
        // getResourceName gives "package:type/entry", e.g. "cn.com.velsalia.app:id/tvPosition".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserIntimacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new view, not the parent, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_user_intimacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
