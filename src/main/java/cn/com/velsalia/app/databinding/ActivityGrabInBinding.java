/*
 * Exposes typed references to the views of the activity_grab_in layout. inflate builds the tree
 * and defers to bind, which resolves all ten required children by id before it constructs the
 * binding. The first missing child stops the search and becomes a NullPointerException naming that
 * id. Fields are final and set once, so a binding always points at the views of the tree it was
 * built from.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;

import com.dalong.carrousellayout.CarrouselLayout;

public final class ActivityGrabInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarrouselLayout carrousel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMatchingGodCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager userAvatarVp;

  @NonNull
  public final ViewPager userInfoVp;

  private ActivityGrabInBinding(@NonNull RelativeLayout rootView,
      @NonNull CarrouselLayout carrousel, @NonNull RelativeLayout container,
      @NonNull RelativeLayout infoContainer, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvCancel,
      @NonNull TextView tvMatchingGodCount, @NonNull TextView tvTitle,
      @NonNull ViewPager userAvatarVp, @NonNull ViewPager userInfoVp) {
    this.rootView = rootView;
    this.carrousel = carrousel;
    this.container = container;
    this.infoContainer = infoContainer;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCancel = tvCancel;
    this.tvMatchingGodCount = tvMatchingGodCount;
    this.tvTitle = tvTitle;
    this.userAvatarVp = userAvatarVp;
    this.userInfoVp = userInfoVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no generated layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grab_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById is generic, so a view that has this id but a different class throws
      // ClassCastException at the assignment rather than breaking out.
      id = R.id.carrousel;
      CarrouselLayout carrousel = ViewBindings.findChildViewById(rootView, id);
      if (carrousel == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup. For example, if carrousel is found and container
      // is not, the break leaves id equal to the container id, and that is the name reported.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMatchingGodCount;
      TextView tvMatchingGodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingGodCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarVp;
      ViewPager userAvatarVp = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarVp == null) {
        break missingId;
      }

      id = R.id.userInfoVp;
      ViewPager userInfoVp = ViewBindings.findChildViewById(rootView, id);
      if (userInfoVp == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a non-RelativeLayout root is
      // detected last.
      return new ActivityGrabInBinding((RelativeLayout) rootView, carrousel, container,
          infoContainer, titleBack, titleLl, tvCancel, tvMatchingGodCount, tvTitle, userAvatarVp,
          userInfoVp);
    }
    // This line is reached only by a break. getResourceName converts the id to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
