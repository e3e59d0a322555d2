/*
 * Binds the views of the activity_user_dispatch layout: a RelativeLayout root and nine required
 * children, each exposed as a public final field. Both inflate methods inflate the layout and end
 * in bind. bind finds every child by id and only then calls the private constructor. The first
 * absent child aborts binding with a NullPointerException naming its resource, so a returned
 * instance never holds a null view.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while callers use the
 * typed public fields directly.
 */
public final class ActivityUserDispatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLl;

    @NonNull
    public final ShsTextView btnFound;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final LinearLayout gameContentLl;

    @NonNull
    public final RecyclerView homeGameRV;

    @NonNull
    public final RelativeLayout moreLl;

    @NonNull
    public final AppCompatImageView titleBack;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final LinearLayout topLl;

    /**
     * Reachable only through bind, so every argument has already been checked for null. The
     * argument order matches the field order.
     */
    private ActivityUserDispatchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomLl, @NonNull ShsTextView btnFound,
            @NonNull NestedScrollView contentScroll, @NonNull LinearLayout gameContentLl,
            @NonNull RecyclerView homeGameRV, @NonNull RelativeLayout moreLl,
            @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
            @NonNull LinearLayout topLl) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.btnFound = btnFound;
        this.contentScroll = contentScroll;
        this.gameContentLl = gameContentLl;
        this.homeGameRV = homeGameRV;
        this.moreLl = moreLl;
        this.titleBack = titleBack;
        this.titleLl = titleLl;
        this.topLl = topLl;
    }

    /**
     * Returns the view that was passed to bind, typed as RelativeLayout. After an attaching
     * inflate this is still the layout's top view, not the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDispatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because an attaching inflate would return the parent and
        // bind would then search and cast the wrong view. The root is added to the parent by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_user_dispatch, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout inflated from this layout, or the cast before the
     * constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityUserDispatchBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one breaks out and is reported by id.
        int id;
        // The block is left only through break, so the lines after it run only when a lookup
        // failed, with id naming that child. The lookup order decides which id is reported when
        // several are absent; for example, btnFound is named ahead of topLl.
        missingId: {
            id = R.id.bottomLl;
            RelativeLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.btnFound;
            ShsTextView btnFound = ViewBindings.findChildViewById(rootView, id);
            if (btnFound == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.gameContentLl;
            LinearLayout gameContentLl = ViewBindings.findChildViewById(rootView, id);
            if (gameContentLl == null) {
                break missingId;
            }

            id = R.id.homeGameRV;
            RecyclerView homeGameRV = ViewBindings.findChildViewById(rootView, id);
            if (homeGameRV == null) {
                break missingId;
            }

            id = R.id.moreLl;
            RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
            if (moreLl == null) {
                break missingId;
            }

            id = R.id.titleBack;
            AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.titleLl;
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.topLl;
            LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            // Builds the binding only after all nine lookups have succeeded. The cast narrows the
            // root to the type getRoot returns.
            return new ActivityUserDispatchBinding((RelativeLayout) rootView, bottomLl, btnFound,
                    contentScroll, gameContentLl, homeGameRV, moreLl, titleBack, titleLl, topLl);
        }
        // Converts the numeric id to its resource name through the root's Resources, so the error
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
