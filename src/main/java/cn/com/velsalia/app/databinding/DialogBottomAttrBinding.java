/*
 * Gives typed access to the views of the dialog_bottom_attr layout, whose root is a LinearLayout;
 * they include a FlowLayout from the com.nex3z.flowlayout library and a NestedScrollView. inflate
 * creates the layout and passes its root to bind. bind resolves eight ids in order and, if any is
 * missing, throws a NullPointerException naming the first one, so no partly filled instance is
 * ever built. getRoot returns the root that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public final class DialogBottomAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView attrClassName;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ShsTextView btnOk;

  @NonNull
  public final RelativeLayout edGoldLl;

  /**
   * Found through R.id.et_gold, the only id here written with an underscore instead of matching
   * the field name.
   */
  @NonNull
  public final ShsEditTextView etGold;

  /**
   * A view of another class under this id would fail the typed assignment in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FlowLayout gameAttrFlowlayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShsTextView tvTip;

  private DialogBottomAttrBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView attrClassName, @NonNull AppCompatImageView btnCancel,
      @NonNull ShsTextView btnOk, @NonNull RelativeLayout edGoldLl,
      @NonNull ShsEditTextView etGold, @NonNull FlowLayout gameAttrFlowlayout,
      @NonNull NestedScrollView scrollView, @NonNull ShsTextView tvTip) {
    this.rootView = rootView;
    this.attrClassName = attrClassName;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edGoldLl = edGoldLl;
    this.etGold = etGold;
    this.gameAttrFlowlayout = gameAttrFlowlayout;
    this.scrollView = scrollView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it;
    // the explicit addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAttrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked from attrClassName to tvTip. Example: if et_gold is missing, the four
    // earlier views are found and dropped, id is R.id.et_gold at the break, and the exception
    // names it.
    missingId: {
      id = R.id.attrClassName;
      ShsTextView attrClassName = ViewBindings.findChildViewById(rootView, id);
      if (attrClassName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShsTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edGoldLl;
      RelativeLayout edGoldLl = ViewBindings.findChildViewById(rootView, id);
      if (edGoldLl == null) {
        break missingId;
      }

      id = R.id.et_gold;
      ShsEditTextView etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.gameAttrFlowlayout;
      FlowLayout gameAttrFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (gameAttrFlowlayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ShsTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root to be a LinearLayout.
      return new DialogBottomAttrBinding((LinearLayout) rootView, attrClassName, btnCancel, btnOk,
          edGoldLl, etGold, gameAttrFlowlayout, scrollView, tvTip);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
