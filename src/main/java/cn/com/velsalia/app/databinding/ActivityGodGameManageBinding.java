/*
 * Binds the activity_god_game_manage layout to seven typed fields. One of them, tipItem, is a
 * nested binding for an included item layout rather than a plain view. inflate builds the view
 * tree and calls bind. bind resolves the children by id in order and wraps the view found at
 * R.id.tipItem with ItemGodManageGameBinding.bind. It then passes everything to the private
 * constructor, and otherwise throws with the resource name of the first missing id.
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

@SuppressWarnings("all")
public final class ActivityGodGameManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gameMRv;

  @NonNull
  public final RelativeLayout guideLl;

  @NonNull
  public final ShsTextView guideNext;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through tipItem's own fields.
   */
  @NonNull
  public final ItemGodManageGameBinding tipItem;

  @NonNull
  public final LinearLayout tipTwoLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityGodGameManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gameMRv, @NonNull RelativeLayout guideLl,
      @NonNull ShsTextView guideNext, @NonNull ItemGodManageGameBinding tipItem,
      @NonNull LinearLayout tipTwoLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.gameMRv = gameMRv;
    this.guideLl = guideLl;
    this.guideNext = guideNext;
    this.tipItem = tipItem;
    this.tipTwoLl = tipTwoLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodGameManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodGameManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_god_game_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodGameManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameMRv;
      RecyclerView gameMRv = ViewBindings.findChildViewById(rootView, id);
      if (gameMRv == null) {
        break missingId;
      }

      id = R.id.guideLl;
      RelativeLayout guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      id = R.id.guideNext;
      ShsTextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.tipItem;
      // Looked up as a plain View because only its presence matters here; the typed wrapper comes
      // from the nested bind call below.
      View tipItem = ViewBindings.findChildViewById(rootView, id);
      if (tipItem == null) {
        break missingId;
      }
      // Called as soon as tipItem is found, before tipTwoLl, titleBack and titleLl are checked.
      // The wrapper is dropped if one of those later lookups misses.
      ItemGodManageGameBinding binding_tipItem = ItemGodManageGameBinding.bind(tipItem);

      id = R.id.tipTwoLl;
      LinearLayout tipTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoLl == null) {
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

      return new ActivityGodGameManageBinding((RelativeLayout) rootView, gameMRv, guideLl,
          guideNext, binding_tipItem, tipTwoLl, titleBack, titleLl);
    }
    // Example: if guideNext is missing, gameMRv and guideLl have passed, id holds R.id.guideNext,
    // and the NullPointerException message ends in id/guideNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
