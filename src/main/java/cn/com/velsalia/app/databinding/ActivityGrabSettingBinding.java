/*
 * Binds the activity_grab_setting layout's views to typed final fields. An inflate overload
 * creates the tree, and bind resolves eleven children by id, plus the root itself under the name
 * bgRootView. Resolution runs in a fixed order and stops at the first absent id, reporting it in a
 * NullPointerException. Since the constructor is private, callers go through inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityGrabSettingBinding implements ViewBinding {
  /**
   * The tree root; bgRootView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout GameInfoSettingLl;

  @NonNull
  public final LinearLayout TopSettingLl;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final LinearLayout gameOrderSetting;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final AppCompatImageView gameTitleBack;

  @NonNull
  public final LinearLayout grabOrderRankLl;

  @NonNull
  public final LinearLayout grabOrderTimeLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvGrabLoop;

  @NonNull
  public final ShsTextView tvGrabTime;

  private ActivityGrabSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout GameInfoSettingLl, @NonNull LinearLayout TopSettingLl,
      @NonNull RelativeLayout bgRootView, @NonNull LinearLayout gameOrderSetting,
      @NonNull RecyclerView gameRv, @NonNull AppCompatImageView gameTitleBack,
      @NonNull LinearLayout grabOrderRankLl, @NonNull LinearLayout grabOrderTimeLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvGrabLoop, @NonNull ShsTextView tvGrabTime) {
    this.rootView = rootView;
    this.GameInfoSettingLl = GameInfoSettingLl;
    this.TopSettingLl = TopSettingLl;
    this.bgRootView = bgRootView;
    this.gameOrderSetting = gameOrderSetting;
    this.gameRv = gameRv;
    this.gameTitleBack = gameTitleBack;
    this.grabOrderRankLl = grabOrderRankLl;
    this.grabOrderTimeLl = grabOrderTimeLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvGrabLoop = tvGrabLoop;
    this.tvGrabTime = tvGrabTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params. Then
    // addView attaches only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_grab_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup, so whatever break fires names the view being sought at that
      // moment.
      id = R.id.GameInfoSettingLl;
      LinearLayout GameInfoSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (GameInfoSettingLl == null) {
        break missingId;
      }

      id = R.id.TopSettingLl;
      LinearLayout TopSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (TopSettingLl == null) {
        break missingId;
      }

      // findChildViewById ignores the view it is called on, so the root's own view is obtained by
      // casting. This sits between the lookups but does not change id. A wrong root type throws
      // ClassCastException here, after GameInfoSettingLl and TopSettingLl were already found.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.gameOrderSetting;
      LinearLayout gameOrderSetting = ViewBindings.findChildViewById(rootView, id);
      if (gameOrderSetting == null) {
        break missingId;
      }

      id = R.id.gameRv;
      // A view with this id but another class fails with ClassCastException at this assignment,
      // because the generic lookup returns whatever type is expected.
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      // If gameRv was found but gameTitleBack is missing, id now equals the gameTitleBack id and
      // the message names it. Views later in the order are never checked.
      id = R.id.gameTitleBack;
      AppCompatImageView gameTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleBack == null) {
        break missingId;
      }

      id = R.id.grabOrderRankLl;
      LinearLayout grabOrderRankLl = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderRankLl == null) {
        break missingId;
      }

      id = R.id.grabOrderTimeLl;
      LinearLayout grabOrderTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderTimeLl == null) {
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

      id = R.id.tvGrabLoop;
      ShsTextView tvGrabLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabLoop == null) {
        break missingId;
      }

      id = R.id.tvGrabTime;
      ShsTextView tvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTime == null) {
        break missingId;
      }

      return new ActivityGrabSettingBinding((RelativeLayout) rootView, GameInfoSettingLl,
          TopSettingLl, bgRootView, gameOrderSetting, gameRv, gameTitleBack, grabOrderRankLl,
          grabOrderTimeLl, titleBack, titleLl, tvGrabLoop, tvGrabTime);
    }
    // This is reached only via break and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
