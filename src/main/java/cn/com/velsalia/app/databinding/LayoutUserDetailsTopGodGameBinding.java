/*
 * Gives typed, final access to the eight required children of the user-details game header layout
 * under its RelativeLayout root. inflate builds the tree and hands the root to bind, which
 * resolves each child by id in a fixed order and passes them to the private constructor. A missing
 * child aborts binding with an exception, so a returned binding never holds a null field.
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

public final class LayoutUserDetailsTopGodGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnFoundToTeam;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final AppCompatImageView imGameIcon;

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

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the fields are
   * assigned once and never change.
   */
  private LayoutUserDetailsTopGodGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnFoundToTeam, @NonNull LinearLayout discountLl,
      @NonNull AppCompatImageView imGameIcon, @NonNull ShsTextView tvFirstDiscount,
      @NonNull ShsTextView tvGameGold, @NonNull ShsTextView tvGameName,
      @NonNull ShsTextView tvGameUnit, @NonNull ShsTextView tvSecondDiscount) {
    this.rootView = rootView;
    this.btnFoundToTeam = btnFoundToTeam;
    this.discountLl = discountLl;
    this.imGameIcon = imGameIcon;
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
  public static LayoutUserDetailsTopGodGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailsTopGodGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, which bind needs;
    // attaching separately means attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_details_top_god_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailsTopGodGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss: break skips the constructor
    // call and id still holds the missing id, so if only tvGameUnit is absent the message names
    // tvGameUnit after the first six succeed.
    missingId: {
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

      return new LayoutUserDetailsTopGodGameBinding((RelativeLayout) rootView, btnFoundToTeam,
          discountLl, imGameIcon, tvFirstDiscount, tvGameGold, tvGameName, tvGameUnit,
          tvSecondDiscount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
