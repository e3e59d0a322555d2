/*
 * Binds the activity_zfb_banding layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree, adds it to a parent if asked, and passes it to bind. bind looks up eight ids in
 * declaration order and stops at the first one not found, throwing with its resource name.
 * Otherwise it passes every view to the private constructor, so a returned instance has no null
 * field, and getRoot gives back the same view that bind received.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;

public final class ActivityZfbBandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so code that uses it gets container methods, not those of a
   * button class.
   */
  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ShsEditTextView etAccount;

  @NonNull
  public final ShsEditTextView etName;

  @NonNull
  public final LinearLayout goldLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  /**
   * A plain TextView, unlike the two ShsEditTextView inputs.
   */
  @NonNull
  public final TextView tvPayTxt;

  private ActivityZfbBandingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull LinearLayout contentLl,
      @NonNull ShsEditTextView etAccount, @NonNull ShsEditTextView etName,
      @NonNull LinearLayout goldLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvPayTxt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentLl = contentLl;
    this.etAccount = etAccount;
    this.etName = etName;
    this.goldLl = goldLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvPayTxt = tvPayTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfbBandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfbBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that the root's layout params suit it; the third argument stays
    // false and attaching happens explicitly, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_zfb_banding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfbBandingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from btnNext to tvPayTxt. Example: if only etName is absent, btnNext, contentLl
    // and etAccount are found and then discarded, id is R.id.etName at the break, and the
    // exception names that resource.
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ShsEditTextView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etName;
      ShsEditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.goldLl;
      LinearLayout goldLl = ViewBindings.findChildViewById(rootView, id);
      if (goldLl == null) {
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

      id = R.id.tvPayTxt;
      TextView tvPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the passed root to be a
      // RelativeLayout.
      return new ActivityZfbBandingBinding((RelativeLayout) rootView, btnNext, contentLl, etAccount,
          etName, goldLl, titleBack, titleLl, tvPayTxt);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
