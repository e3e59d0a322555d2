/*
 * Connects DispatchLoadingActivity's view fields and its two click handlers to views in its
 * layout, and later detaches them. The one-argument constructor uses the activity window's decor
 * view as the root and passes it to the two-argument constructor. That constructor looks up each
 * required view by id, checks its type, assigns it to the activity, and installs click listeners
 * on the back and cancel views. unbind may run once, after binding; it clears the activity fields
 * and removes both listeners so the views stop referencing the activity.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DispatchLoadingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private DispatchLoadingActivity target;

  /**
   * The back and cancel views are kept only so unbind can remove their listeners; the activity has
   * no field for them.
   */
  private View viewTitleBack;

  private View viewTvCancel;

  @UiThread
  public DispatchLoadingActivity_ViewBinding(DispatchLoadingActivity target) {
    // The decor view spans the whole window, so the activity's layout must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchLoadingActivity_ViewBinding(final DispatchLoadingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view is not the expected class; the quoted text names the field in that error. requestLl
    // keeps the plain View type, so it needs no cast.
    target.requestLl = Utils.findRequiredView(source, R.id.requestLl, "field 'requestLl'");
    target.tvUserRequest = Utils.castView(Utils.findRequiredView(source, R.id.tvUserRequest, "field 'tvUserRequest'"), R.id.tvUserRequest, "field 'tvUserRequest'", TextView.class);
    target.tvUserMoreRequest = Utils.castView(Utils.findRequiredView(source, R.id.tvUserMoreRequest, "field 'tvUserMoreRequest'"), R.id.tvUserMoreRequest, "field 'tvUserMoreRequest'", TextView.class);
    target.tvGodCount = Utils.castView(Utils.findRequiredView(source, R.id.tvGodCount, "field 'tvGodCount'"), R.id.tvGodCount, "field 'tvGodCount'", TextView.class);
    target.avatarImg1 = Utils.castView(Utils.findRequiredView(source, R.id.avatarImg1, "field 'avatarImg1'"), R.id.avatarImg1, "field 'avatarImg1'", ImageView.class);
    target.avatarImg2 = Utils.castView(Utils.findRequiredView(source, R.id.avatarImg2, "field 'avatarImg2'"), R.id.avatarImg2, "field 'avatarImg2'", ImageView.class);
    target.avatarImg3 = Utils.castView(Utils.findRequiredView(source, R.id.avatarImg3, "field 'avatarImg3'"), R.id.avatarImg3, "field 'avatarImg3'", ImageView.class);
    target.devImg1 = Utils.castView(Utils.findRequiredView(source, R.id.devImg1, "field 'devImg1'"), R.id.devImg1, "field 'devImg1'", ImageView.class);
    target.devImg2 = Utils.castView(Utils.findRequiredView(source, R.id.devImg2, "field 'devImg2'"), R.id.devImg2, "field 'devImg2'", ImageView.class);
    target.devImg3 = Utils.castView(Utils.findRequiredView(source, R.id.devImg3, "field 'devImg3'"), R.id.devImg3, "field 'devImg3'", ImageView.class);
    target.centerImg = Utils.castView(Utils.findRequiredView(source, R.id.centerImg, "field 'centerImg'"), R.id.centerImg, "field 'centerImg'", ImageView.class);
    // Here the description names the handler method rather than a field, for the same error
    // message.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    viewTitleBack = view;
    // DebouncingOnClickListener suppresses a click that follows immediately after one it has just
    // handled, so a quick double tap runs titleBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancelClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchLoadingActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast with this exception
    // instead of touching already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestLl = null;
    target.tvUserRequest = null;
    target.tvUserMoreRequest = null;
    target.tvGodCount = null;
    target.avatarImg1 = null;
    target.avatarImg2 = null;
    target.avatarImg3 = null;
    target.devImg1 = null;
    target.devImg2 = null;
    target.devImg3 = null;
    target.centerImg = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
