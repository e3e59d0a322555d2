/*
 * Holds typed references to the views of the activity_young_tip layout so that callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a view tree that already exists. bind
 * resolves nine child ids in a fixed order and throws on the first one it cannot find. Only after
 * all nine are found does it run the private constructor, so every public field of a returned
 * instance is set. The root is kept private and exposed through getRoot.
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

public final class ActivityYoungTipBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, stored as a LinearLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BottomActionLl;

  @NonNull
  public final ShsTextView BtnGoToYoungModel;

  /**
   * Looked up by R.id.btn_open_or_close_model, the only id in this layout whose spelling differs
   * from its field name.
   */
  @NonNull
  public final ShsTextView btnOpenOrCloseModel;

  @NonNull
  public final LinearLayout tipLl1;

  @NonNull
  public final LinearLayout tipLl2;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvToReset;

  @NonNull
  public final ShsTextView tvYoungSwitch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityYoungTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BottomActionLl, @NonNull ShsTextView BtnGoToYoungModel,
      @NonNull ShsTextView btnOpenOrCloseModel, @NonNull LinearLayout tipLl1,
      @NonNull LinearLayout tipLl2, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvToReset,
      @NonNull ShsTextView tvYoungSwitch) {
    this.rootView = rootView;
    this.BottomActionLl = BottomActionLl;
    this.BtnGoToYoungModel = BtnGoToYoungModel;
    this.btnOpenOrCloseModel = btnOpenOrCloseModel;
    this.tipLl1 = tipLl1;
    this.tipLl2 = tipLl2;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvToReset = tvToReset;
    this.tvYoungSwitch = tvYoungSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets layout params built for it; the third argument
    // is always false and attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_young_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if tipLl1 and titleBack are both missing, the block exits at the tipLl1 check with
    // id set to R.id.tipLl1. Only that id is reported, and titleBack is never looked up.
    missingId: {
      id = R.id.BottomActionLl;
      LinearLayout BottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (BottomActionLl == null) {
        break missingId;
      }

      id = R.id.BtnGoToYoungModel;
      ShsTextView BtnGoToYoungModel = ViewBindings.findChildViewById(rootView, id);
      if (BtnGoToYoungModel == null) {
        break missingId;
      }

      id = R.id.btn_open_or_close_model;
      ShsTextView btnOpenOrCloseModel = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenOrCloseModel == null) {
        break missingId;
      }

      id = R.id.tipLl1;
      LinearLayout tipLl1 = ViewBindings.findChildViewById(rootView, id);
      if (tipLl1 == null) {
        break missingId;
      }

      id = R.id.tipLl2;
      LinearLayout tipLl2 = ViewBindings.findChildViewById(rootView, id);
      if (tipLl2 == null) {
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

      id = R.id.tvToReset;
      ShsTextView tvToReset = ViewBindings.findChildViewById(rootView, id);
      if (tvToReset == null) {
        break missingId;
      }

      id = R.id.tvYoungSwitch;
      ShsTextView tvYoungSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungSwitch == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all nine lookups have succeeded.
      return new ActivityYoungTipBinding((LinearLayout) rootView, BottomActionLl, BtnGoToYoungModel,
          btnOpenOrCloseModel, tipLl1, tipLl2, titleBack, titleLl, tvToReset, tvYoungSwitch);
    }
    // Reached only through a break, when id holds the id of the failed lookup; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
