/*
 * Binds the layout_god_home_top_v2 layout: the root plus ten required children are held as public,
 * non-null fields. inflate creates the root without attaching it, optionally adds it to the given
 * parent, and then hands it to bind. bind looks up each ID in turn and builds the object only if
 * every lookup succeeds, otherwise throwing with the name of the first missing ID.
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

public final class LayoutGodHomeTopV2Binding implements ViewBinding {
  /**
   * Root of the layout; exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loginInfoLl;

  @NonNull
  public final RelativeLayout mineInfoLl;

  @NonNull
  public final AppCompatImageView settingLl;

  @NonNull
  public final LinearLayout topUserInfoLl;

  @NonNull
  public final ShsTextView tvDayIncome;

  @NonNull
  public final ShsTextView tvOrderCount;

  @NonNull
  public final ShsTextView tvPreview;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  @NonNull
  public final ShsTextView userUid;

  /**
   * Only bind calls this, so each field is known to be non-null once an instance exists.
   */
  private LayoutGodHomeTopV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loginInfoLl, @NonNull RelativeLayout mineInfoLl,
      @NonNull AppCompatImageView settingLl, @NonNull LinearLayout topUserInfoLl,
      @NonNull ShsTextView tvDayIncome, @NonNull ShsTextView tvOrderCount,
      @NonNull ShsTextView tvPreview, @NonNull AppCompatImageView userAvatar,
      @NonNull ShsTextView userNickname, @NonNull ShsTextView userUid) {
    this.rootView = rootView;
    this.loginInfoLl = loginInfoLl;
    this.mineInfoLl = mineInfoLl;
    this.settingLl = settingLl;
    this.topUserInfoLl = topUserInfoLl;
    this.tvDayIncome = tvDayIncome;
    this.tvOrderCount = tvOrderCount;
    this.tvPreview = tvPreview;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userUid = userUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static LayoutGodHomeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false, because the true branch calls
   * addView on parent.
   */
  @NonNull
  public static LayoutGodHomeTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches; the parent, when present, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_god_home_top_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point when attaching was asked for, so a failing bind
    // leaves it there.
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout containing all ten child IDs; the checks below run in field
   * order.
   */
  @NonNull
  public static LayoutGodHomeTopV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id set to the failed lookup.
    missingId: {
      id = R.id.login_info_ll;
      LinearLayout loginInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLl == null) {
        break missingId;
      }

      id = R.id.mineInfoLl;
      RelativeLayout mineInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl == null) {
        break missingId;
      }

      // settingLl is looked up as an AppCompatImageView, so the view under this ID is expected to
      // be an image view.
      id = R.id.settingLl;
      AppCompatImageView settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.topUserInfoLl;
      LinearLayout topUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topUserInfoLl == null) {
        break missingId;
      }

      id = R.id.tvDayIncome;
      ShsTextView tvDayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      ShsTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      ShsTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.userUid;
      ShsTextView userUid = ViewBindings.findChildViewById(rootView, id);
      if (userUid == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other type throws ClassCastException only after
      // all lookups passed.
      return new LayoutGodHomeTopV2Binding((RelativeLayout) rootView, loginInfoLl, mineInfoLl,
          settingLl, topUserInfoLl, tvDayIncome, tvOrderCount, tvPreview, userAvatar, userNickname,
          userUid);
    }
    // Example: if only userNickname is missing, id holds R.id.userNickname and the message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
