/*
 * Binds the view_young_password layout to typed view references: inflate turns the layout resource
 * into a view tree, and bind looks up each required child by its resource ID and hands them all to
 * the private constructor. The root must be a RelativeLayout, and every public field holds a
 * non-null view found under it, so callers can use the fields without null checks. If any of the
 * fourteen child IDs is absent, bind throws rather than returning a partial binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ViewYoungPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final AppCompatImageView imCode1;

  @NonNull
  public final AppCompatImageView imCode2;

  @NonNull
  public final AppCompatImageView imCode3;

  @NonNull
  public final AppCompatImageView imCode4;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private so that instances come only from bind, which has already resolved every argument; the
   * argument order must match the call at the end of bind.
   */
  private ViewYoungPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etVCode,
      @NonNull AppCompatImageView imCode1, @NonNull AppCompatImageView imCode2,
      @NonNull AppCompatImageView imCode3, @NonNull AppCompatImageView imCode4,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.etVCode = etVCode;
    this.imCode1 = imCode1;
    this.imCode2 = imCode2;
    this.imCode3 = imCode3;
    this.imCode4 = imCode4;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYoungPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYoungPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root
    // rather than the parent; attaching is then done by hand, which lets bind still receive the
    // layout root.
    View root = inflater.inflate(R.layout.view_young_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYoungPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below turns into a name.
    int id;
    // Each step assigns id first, then breaks out of this block on a null result, so when several
    // views are missing only the first one in this sequence is reported. Reaching the end of the
    // block returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.et_vCode;
      EditText etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
        break missingId;
      }

      id = R.id.imCode1;
      AppCompatImageView imCode1 = ViewBindings.findChildViewById(rootView, id);
      if (imCode1 == null) {
        break missingId;
      }

      id = R.id.imCode2;
      AppCompatImageView imCode2 = ViewBindings.findChildViewById(rootView, id);
      if (imCode2 == null) {
        break missingId;
      }

      id = R.id.imCode3;
      AppCompatImageView imCode3 = ViewBindings.findChildViewById(rootView, id);
      if (imCode3 == null) {
        break missingId;
      }

      id = R.id.imCode4;
      AppCompatImageView imCode4 = ViewBindings.findChildViewById(rootView, id);
      if (imCode4 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; another root type fails here with a
      // ClassCastException even when every child was found.
      return new ViewYoungPasswordBinding((RelativeLayout) rootView, etVCode, imCode1, imCode2,
          imCode3, imCode4, llCode, tvCode1, tvCode2, tvCode3, tvCode4, v1, v2, v3, v4);
    }
    // Converts the failed ID into its full resource name, whose entry part is et_vCode when the
    // very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
