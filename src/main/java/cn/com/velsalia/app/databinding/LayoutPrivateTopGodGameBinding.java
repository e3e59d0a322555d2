/*
 * Gives typed access to the views of the layout_private_top_god_game resource. inflate builds the
 * tree from the resource and passes its root to bind, and bind can also be called directly on an
 * existing tree. bind looks up nine required children by id in a set order. The first one that is
 * missing ends the search with an exception that names its resource. If all nine are found, they
 * are stored with the root in a new instance whose public final fields are never null.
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

public final class LayoutPrivateTopGodGameBinding implements ViewBinding {
  /**
   * The layout's own root, exposed only through getRoot with the narrowed type RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnFoundToTeam;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final AppCompatImageView imGameIcon;

  @NonNull
  public final LinearLayout rootBg;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGameGold;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGameUnit;

  @NonNull
  public final ShsTextView tvSecondDiscount;

  private LayoutPrivateTopGodGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnFoundToTeam, @NonNull LinearLayout discountLl,
      @NonNull AppCompatImageView imGameIcon, @NonNull LinearLayout rootBg,
      @NonNull ShsTextView tvFirstDiscount, @NonNull ShsTextView tvGameGold,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGameUnit,
      @NonNull ShsTextView tvSecondDiscount) {
    this.rootView = rootView;
    this.btnFoundToTeam = btnFoundToTeam;
    this.discountLl = discountLl;
    this.imGameIcon = imGameIcon;
    this.rootBg = rootBg;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGameGold = tvGameGold;
    this.tvGameName = tvGameName;
    this.tvGameUnit = tvGameUnit;
    this.tvSecondDiscount = tvSecondDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateTopGodGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateTopGodGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true inflate would hand back the parent instead
    // of the root that bind needs. A given parent still shapes the root's layout parameters before
    // the optional addView.
    View root = inflater.inflate(R.layout.layout_private_top_god_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateTopGodGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after any break, id identifies exactly the view
      // that was not found.
      id = R.id.btnFoundToTeam;
      ShsTextView btnFoundToTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnFoundToTeam == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.imGameIcon;
      AppCompatImageView imGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imGameIcon == null) {
        break missingId;
      }

      // rootBg is a child found by id, distinct from rootView, which is the resource's top-level
      // view passed to bind.
      id = R.id.rootBg;
      LinearLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameGold;
      ShsTextView tvGameGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGold == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameUnit;
      ShsTextView tvGameUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGameUnit == null) {
        break missingId;
      }

      id = R.id.tvSecondDiscount;
      ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDiscount == null) {
        break missingId;
      }

      // The cast requires the resource's root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutPrivateTopGodGameBinding((RelativeLayout) rootView, btnFoundToTeam,
          discountLl, imGameIcon, rootBg, tvFirstDiscount, tvGameGold, tvGameName, tvGameUnit,
          tvSecondDiscount);
    }
    // Only a break reaches this point. If discountLl and tvGameUnit were both missing, the message
    // would name discountLl alone, since checking halts at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
