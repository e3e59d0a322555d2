/*
 * Gives typed access to the views of the layout_mine_top resource. Both inflate overloads build
 * the view tree and hand its root to bind, which finds six required children by id in a fixed
 * order and throws at the first one that is absent. Otherwise bind wraps the root and the children
 * in a new instance. The constructor is private and only bind calls it, so every public field is
 * set once and never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutMineTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loginInfoLl;

  @NonNull
  public final LinearLayout mineInfoLl;

  @NonNull
  public final AppCompatImageView mineTopUserAvatar;

  @NonNull
  public final ShsTextView mineTopUserNickname;

  @NonNull
  public final ShsTextView mineTopUserUid;

  @NonNull
  public final AppCompatImageView mineUserEditInfo;

  private LayoutMineTopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loginInfoLl,
      @NonNull LinearLayout mineInfoLl, @NonNull AppCompatImageView mineTopUserAvatar,
      @NonNull ShsTextView mineTopUserNickname, @NonNull ShsTextView mineTopUserUid,
      @NonNull AppCompatImageView mineUserEditInfo) {
    this.rootView = rootView;
    this.loginInfoLl = loginInfoLl;
    this.mineInfoLl = mineInfoLl;
    this.mineTopUserAvatar = mineTopUserAvatar;
    this.mineTopUserNickname = mineTopUserNickname;
    this.mineTopUserUid = mineTopUserUid;
    this.mineUserEditInfo = mineUserEditInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout parameters
    // by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent rather
    // than the layout root that bind needs. The parent still supplies layout parameters, and the
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.login_info_ll;
      LinearLayout loginInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLl == null) {
        break missingId;
      }

      id = R.id.mineInfoLl;
      LinearLayout mineInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl == null) {
        break missingId;
      }

      id = R.id.mineTopUserAvatar;
      AppCompatImageView mineTopUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineTopUserAvatar == null) {
        break missingId;
      }

      id = R.id.mineTopUserNickname;
      ShsTextView mineTopUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineTopUserNickname == null) {
        break missingId;
      }

      id = R.id.mineTopUserUid;
      ShsTextView mineTopUserUid = ViewBindings.findChildViewById(rootView, id);
      if (mineTopUserUid == null) {
        break missingId;
      }

      id = R.id.mineUserEditInfo;
      AppCompatImageView mineUserEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineUserEditInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the exception below.
      return new LayoutMineTopBinding((RelativeLayout) rootView, loginInfoLl, mineInfoLl,
          mineTopUserAvatar, mineTopUserNickname, mineTopUserUid, mineUserEditInfo);
    }
    // Reached only through a break, with id holding the lookup that failed. If mineInfoLl and
    // mineUserEditInfo were both absent, the message would name mineInfoLl, because the search
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
