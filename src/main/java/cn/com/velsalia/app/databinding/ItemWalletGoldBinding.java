/*
 * Binds the item_wallet_gold layout: a RelativeLayout root containing an image, an inner
 * RelativeLayout and three ShsTextView labels. inflate builds the tree from the layout resource
 * and defers to bind. bind resolves each of the five children by id in a fixed order and builds
 * the binding only once all are found. The first id that cannot be found is turned into its
 * resource name and thrown in a NullPointerException, so callers never see a half-filled binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

@SuppressWarnings("ALL")
public final class ItemWalletGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A child RelativeLayout found by id under the root; it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout rootBgView;

  @NonNull
  public final ShsTextView tvExtGold;

  @NonNull
  public final ShsTextView tvGold;

  @NonNull
  public final ShsTextView tvMoney;

  private ItemWalletGoldBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView img,
      @NonNull RelativeLayout rootBgView, @NonNull ShsTextView tvExtGold,
      @NonNull ShsTextView tvGold, @NonNull ShsTextView tvMoney) {
    this.rootView = rootView;
    this.img = img;
    this.rootBgView = rootBgView;
    this.tvExtGold = tvExtGold;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater compute layout params for the root without attaching it, so
    // bind always receives the layout's own root whether or not it is then added.
    View root = inflater.inflate(R.layout.item_wallet_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletGoldBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run img, rootBgView, tvExtGold, tvGold, tvMoney. If img and tvGold are both
      // absent, the error names img, since the first failure breaks out before later ids are
      // tried.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rootBgView;
      RelativeLayout rootBgView = ViewBindings.findChildViewById(rootView, id);
      if (rootBgView == null) {
        break missingId;
      }

      id = R.id.tvExtGold;
      ShsTextView tvExtGold = ViewBindings.findChildViewById(rootView, id);
      if (tvExtGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      ShsTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemWalletGoldBinding((RelativeLayout) rootView, img, rootBgView, tvExtGold,
          tvGold, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
