/*
 * Holds typed references to the RelativeLayout root of the activity_income_pay layout and to eight
 * views beneath it, for callers that need them without repeated lookups. Unlike the other bindings
 * here, bgRootView is not looked up but is the root itself, so the root is exposed both through
 * getRoot and through a public field. inflate creates the layout and passes its root to bind,
 * which checks the remaining children in order and throws naming the first one absent.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

public final class ActivityIncomePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; set from the root in bind and never found by id.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  /**
   * Found through R.id.layout_code; the field name differs from the id, so search the layout for
   * layout_code, not layoutCode.
   */
  @NonNull
  public final PasswordView layoutCode;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final LinearLayout payoutReviewLl;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityIncomePayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRootView, @NonNull PasswordView layoutCode,
      @NonNull LinearLayout passwordLl, @NonNull TextView passwordTip,
      @NonNull LinearLayout payoutReviewLl, @NonNull LinearLayout successLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.layoutCode = layoutCode;
    this.passwordLl = passwordLl;
    this.passwordTip = passwordTip;
    this.payoutReviewLl = payoutReviewLl;
    this.successLl = successLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // RelativeLayout; attaching, if asked, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even before a missing child would be reported.
      final RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.layout_code;
      PasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.passwordLl;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.payoutReviewLl;
      LinearLayout payoutReviewLl = ViewBindings.findChildViewById(rootView, id);
      if (payoutReviewLl == null) {
        break missingId;
      }

      id = R.id.successLl;
      LinearLayout successLl = ViewBindings.findChildViewById(rootView, id);
      if (successLl == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and bgRootView receive the same view; this cast repeats the one at the top of the
      // block and cannot fail at this point.
      return new ActivityIncomePayBinding((RelativeLayout) rootView, bgRootView, layoutCode,
          passwordLl, passwordTip, payoutReviewLl, successLl, titleBack, titleLl, tvTitle);
    }
    // With id left at the failing lookup, for example R.id.layout_code when the PasswordView is
    // absent, the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
