/*
 * Inflates the activity_god_apply_tag layout and keeps seven of its views in final typed fields:
 * two FlowLayouts with their LinearLayout containers, the title bar parts and a text view. Either
 * inflate overload leads into bind. bind looks each view up beneath the root and builds the object
 * through its private constructor only when none is missing.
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

import com.nex3z.flowlayout.FlowLayout;

public final class ActivityGodApplyTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Name matches the id R.id.HasTagFlowlayout, leading capital included.
   */
  @NonNull
  public final FlowLayout HasTagFlowlayout;

  @NonNull
  public final LinearLayout HasTagLl;

  @NonNull
  public final LinearLayout UnHasTagLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  @NonNull
  public final FlowLayout unHasTagFlowlayout;

  private ActivityGodApplyTagBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout HasTagFlowlayout, @NonNull LinearLayout HasTagLl,
      @NonNull LinearLayout UnHasTagLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvTitPhotoCount,
      @NonNull FlowLayout unHasTagFlowlayout) {
    this.rootView = rootView;
    this.HasTagFlowlayout = HasTagFlowlayout;
    this.HasTagLl = HasTagLl;
    this.UnHasTagLl = UnHasTagLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitPhotoCount = tvTitPhotoCount;
    this.unHasTagFlowlayout = unHasTagFlowlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityGodApplyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodApplyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps parent's layout params while leaving
    // attachment to the flag.
    View root = inflater.inflate(R.layout.activity_god_apply_tag, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodApplyTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so the first absent view stops the rest and only that one is
    // reported.
    missingId: {
      id = R.id.HasTagFlowlayout;
      FlowLayout HasTagFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (HasTagFlowlayout == null) {
        break missingId;
      }

      id = R.id.HasTagLl;
      LinearLayout HasTagLl = ViewBindings.findChildViewById(rootView, id);
      if (HasTagLl == null) {
        break missingId;
      }

      id = R.id.UnHasTagLl;
      LinearLayout UnHasTagLl = ViewBindings.findChildViewById(rootView, id);
      if (UnHasTagLl == null) {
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

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      id = R.id.unHasTagFlowlayout;
      FlowLayout unHasTagFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (unHasTagFlowlayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails here with a ClassCastException even when every child was found.
      return new ActivityGodApplyTagBinding((RelativeLayout) rootView, HasTagFlowlayout, HasTagLl,
          UnHasTagLl, titleBack, titleLl, tvTitPhotoCount, unHasTagFlowlayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
