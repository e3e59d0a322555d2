/*
 * Binds the views of the activity_payout_mangage layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each required child by id in field order, then calls the
 * private constructor with the root and every child it found. When any child is absent, bind
 * throws instead of returning a binding with gaps.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityPayoutMangageBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts it to RelativeLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final LinearLayout payTypeLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView titleName;

  @NonNull
  public final TextView tvPayTxt;

  @NonNull
  public final TextView tvZfbName;

  @NonNull
  public final RelativeLayout zfbLl;

  private ActivityPayoutMangageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull LinearLayout payTypeLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView titleName, @NonNull TextView tvPayTxt, @NonNull TextView tvZfbName,
      @NonNull RelativeLayout zfbLl) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.payTypeLl = payTypeLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.titleName = titleName;
    this.tvPayTxt = tvPayTxt;
    this.tvZfbName = tvZfbName;
    this.zfbLl = zfbLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutMangageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent. The root gets no layout params from a parent
    // and is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutMangageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent. Attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_payout_mangage, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which needs a non-null parent. The
      // view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutMangageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The id local always holds the lookup being tried, so after a break it names the first
      // missing view. For example, with btnNext found but payTypeLl absent, id is R.id.payTypeLl
      // and the later lookups are skipped.
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.payTypeLl;
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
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

      id = R.id.titleName;
      ShsTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvPayTxt;
      TextView tvPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTxt == null) {
        break missingId;
      }

      id = R.id.tvZfbName;
      TextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbName == null) {
        break missingId;
      }

      id = R.id.zfbLl;
      RelativeLayout zfbLl = ViewBindings.findChildViewById(rootView, id);
      if (zfbLl == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The cast matches the
      // RelativeLayout type that getRoot declares.
      return new ActivityPayoutMangageBinding((RelativeLayout) rootView, btnNext, payTypeLl,
          titleBack, titleLl, titleName, tvPayTxt, tvZfbName, zfbLl);
    }
    // The name has the form package:id/entry, e.g. cn.com.velsalia.app:id/btnNext, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
