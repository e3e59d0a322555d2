/*
 * Binds the layout_grab_heard layout, whose root is a LinearLayout, to four required child views.
 * inflate builds the root detached, attaches it by hand when asked, and delegates to bind; bind
 * looks up historyLl, imTurn, topNotify and tvTopGrabTip in that order and throws on the first one
 * it cannot find.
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

public final class LayoutGrabHeardBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final AppCompatImageView imTurn;

  @NonNull
  public final ShsTextView topNotify;

  @NonNull
  public final ShsTextView tvTopGrabTip;

  /**
   * Private so that instances come only from bind, after all four children are found.
   */
  private LayoutGrabHeardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyLl,
      @NonNull AppCompatImageView imTurn, @NonNull ShsTextView topNotify,
      @NonNull ShsTextView tvTopGrabTip) {
    this.rootView = rootView;
    this.historyLl = historyLl;
    this.imTurn = imTurn;
    this.topNotify = topNotify;
    this.tvTopGrabTip = tvTopGrabTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrabHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrabHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next step so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.layout_grab_heard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the cast at the end even when all four children are
   * present.
   */
  @NonNull
  public static LayoutGrabHeardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view.
    missingId: {
      // Order matters for the error: if imTurn and topNotify are both absent, only imTurn is
      // reported.
      id = R.id.historyLl;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.imTurn;
      AppCompatImageView imTurn = ViewBindings.findChildViewById(rootView, id);
      if (imTurn == null) {
        break missingId;
      }

      id = R.id.topNotify;
      ShsTextView topNotify = ViewBindings.findChildViewById(rootView, id);
      if (topNotify == null) {
        break missingId;
      }

      id = R.id.tvTopGrabTip;
      ShsTextView tvTopGrabTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGrabTip == null) {
        break missingId;
      }

      return new LayoutGrabHeardBinding((LinearLayout) rootView, historyLl, imTurn, topNotify,
          tvTopGrabTip);
    }
    // Only reached by a break; the failing ID is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
