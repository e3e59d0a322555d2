/*
 * Holds direct references to the views of the activity_test_anim layout, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a root they already have. bind looks up
 * each required child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all thirteen are found does it call the private
 * constructor, so every instance carries non-null references to the root RelativeLayout and all
 * its named children.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityTestAnimBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; bind casts the supplied view to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btn;

  @NonNull
  public final AppCompatImageView centerImg;

  @NonNull
  public final AppCompatImageView devImg1;

  @NonNull
  public final AppCompatImageView devImg11;

  @NonNull
  public final AppCompatImageView devImg12;

  @NonNull
  public final AppCompatImageView devImg13;

  @NonNull
  public final AppCompatImageView devImg2;

  @NonNull
  public final AppCompatImageView devImg3;

  @NonNull
  public final FrameLayout testView;

  @NonNull
  public final FrameLayout testView2;

  @NonNull
  public final FrameLayout testView3;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  /**
   * Private, so the only way in is bind, which passes in views it has already checked for null.
   */
  private ActivityTestAnimBinding(@NonNull RelativeLayout rootView, @NonNull ShsTextView btn,
      @NonNull AppCompatImageView centerImg, @NonNull AppCompatImageView devImg1,
      @NonNull AppCompatImageView devImg11, @NonNull AppCompatImageView devImg12,
      @NonNull AppCompatImageView devImg13, @NonNull AppCompatImageView devImg2,
      @NonNull AppCompatImageView devImg3, @NonNull FrameLayout testView,
      @NonNull FrameLayout testView2, @NonNull FrameLayout testView3,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.btn = btn;
    this.centerImg = centerImg;
    this.devImg1 = devImg1;
    this.devImg11 = devImg11;
    this.devImg12 = devImg12;
    this.devImg13 = devImg13;
    this.devImg2 = devImg2;
    this.devImg3 = devImg3;
    this.testView = testView;
    this.testView2 = testView2;
    this.testView3 = testView3;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout is inflated detached and nothing is added anywhere.
   */
  @NonNull
  public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout parameters, while
    // false keeps the inflater from attaching. Attaching is done by hand below, so bind always
    // receives the layout's own root. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_test_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAnimBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // The lookup order decides which view is reported when several are missing; for example, btn
    // is named before centerImg.
    missingId: {
      id = R.id.btn;
      ShsTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.centerImg;
      AppCompatImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.devImg1;
      AppCompatImageView devImg1 = ViewBindings.findChildViewById(rootView, id);
      if (devImg1 == null) {
        break missingId;
      }

      id = R.id.devImg11;
      AppCompatImageView devImg11 = ViewBindings.findChildViewById(rootView, id);
      if (devImg11 == null) {
        break missingId;
      }

      id = R.id.devImg12;
      AppCompatImageView devImg12 = ViewBindings.findChildViewById(rootView, id);
      if (devImg12 == null) {
        break missingId;
      }

      id = R.id.devImg13;
      AppCompatImageView devImg13 = ViewBindings.findChildViewById(rootView, id);
      if (devImg13 == null) {
        break missingId;
      }

      id = R.id.devImg2;
      AppCompatImageView devImg2 = ViewBindings.findChildViewById(rootView, id);
      if (devImg2 == null) {
        break missingId;
      }

      id = R.id.devImg3;
      AppCompatImageView devImg3 = ViewBindings.findChildViewById(rootView, id);
      if (devImg3 == null) {
        break missingId;
      }

      id = R.id.testView;
      FrameLayout testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      id = R.id.testView2;
      FrameLayout testView2 = ViewBindings.findChildViewById(rootView, id);
      if (testView2 == null) {
        break missingId;
      }

      id = R.id.testView3;
      FrameLayout testView3 = ViewBindings.findChildViewById(rootView, id);
      if (testView3 == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityTestAnimBinding((RelativeLayout) rootView, btn, centerImg, devImg1,
          devImg11, devImg12, devImg13, devImg2, devImg3, testView, testView2, testView3, titleBack,
          titleLl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
