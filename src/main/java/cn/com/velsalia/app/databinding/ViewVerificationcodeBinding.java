/*
 * Binds the view_verificationcode layout: a RelativeLayout root that holds an EditText, a
 * LinearLayout, and six numbered sets, each of an AppCompatImageView, a TextView and a plain View.
 * Callers get an instance from inflate or bind, and inflate always ends in bind. bind looks up all
 * twenty child views in one fixed order and throws on the first one missing, so the private
 * constructor only ever receives non-null references. The public fields are final, so each binding
 * stays tied to one root for its whole life.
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

public final class ViewVerificationcodeBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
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
  public final AppCompatImageView imCode5;

  @NonNull
  public final AppCompatImageView imCode6;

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
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * The parameter order must match the argument order in bind exactly. With six same-typed image
   * views, six text views and six plain views, a swapped pair would still compile but would bind
   * the wrong widget.
   */
  private ViewVerificationcodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etVCode,
      @NonNull AppCompatImageView imCode1, @NonNull AppCompatImageView imCode2,
      @NonNull AppCompatImageView imCode3, @NonNull AppCompatImageView imCode4,
      @NonNull AppCompatImageView imCode5, @NonNull AppCompatImageView imCode6,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.etVCode = etVCode;
    this.imCode1 = imCode1;
    this.imCode2 = imCode2;
    this.imCode3 = imCode3;
    this.imCode4 = imCode4;
    this.imCode5 = imCode5;
    this.imCode6 = imCode6;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to that parent and leaves
    // attaching to the next step. If attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_verificationcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerificationcodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID and report it.
    int id;
    missingId: {
      // The lookups run in this order: et_vCode, imCode1 to imCode6, ll_code, tv_code1 to
      // tv_code6, then v1 to v6. Only the first absent view is reported. For example, if imCode3
      // and tv_code2 are both missing, the checks stop once imCode1 and imCode2 succeed, and the
      // message names imCode3 alone.
      id = R.id.et_vCode;
      // findChildViewById searches the views below rootView rather than rootView itself, so a root
      // whose own ID matches does not count.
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

      id = R.id.imCode5;
      AppCompatImageView imCode5 = ViewBindings.findChildViewById(rootView, id);
      if (imCode5 == null) {
        break missingId;
      }

      id = R.id.imCode6;
      AppCompatImageView imCode6 = ViewBindings.findChildViewById(rootView, id);
      if (imCode6 == null) {
        break missingId;
      }

      // ll_code is typed as LinearLayout here. If the layout declares a different view type under
      // that ID, the assignment fails with a ClassCastException instead of the missing-view
      // exception.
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

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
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

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      return new ViewVerificationcodeBinding((RelativeLayout) rootView, etVCode, imCode1, imCode2,
          imCode3, imCode4, imCode5, imCode6, llCode, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5,
          tvCode6, v1, v2, v3, v4, v5, v6);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads
    // Missing required view with ID: followed by a name such as one ending in id/imCode3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
