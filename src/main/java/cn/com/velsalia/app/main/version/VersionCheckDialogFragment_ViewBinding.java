/*
 * Binds VersionCheckDialogFragment's views in ButterKnife style. The constructor looks up each
 * view id in the source view, casts it where the field is typed, and assigns it to the fragment's
 * public fields. It also wires debounced click listeners to onClickUpdate and onClickNotUpdate.
 * unbind reverses all of this and may run only once.
 */
package cn.com.velsalia.app.main.version;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VersionCheckDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  private VersionCheckDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnUpdateLlView;

  private View btnNotUpdateView;

  @UiThread
  public VersionCheckDialogFragment_ViewBinding(final VersionCheckDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks the id, and castView throws when the view has
    // the wrong class. The quoted names appear in those error messages.
    target.pb_download = Utils.castView(Utils.findRequiredView(source, R.id.pb_download, "field 'pb_download'"), R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.pb_download_Ll = Utils.findRequiredView(source, R.id.pb_download_Ll, "field 'pb_download_Ll'");
    target.tv_content = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_content, "field 'tv_content'"), R.id.tv_version_content, "field 'tv_content'", TextView.class);
    target.tvVersionName = Utils.castView(Utils.findRequiredView(source, R.id.tvVersionName, "field 'tvVersionName'"), R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.btn_update = Utils.castView(Utils.findRequiredView(source, R.id.btn_Update, "field 'btn_update'"), R.id.btn_Update, "field 'btn_update'", TextView.class);
    View view;
    // The same view becomes the btn_updateLl field and the click target for onClickUpdate. The
    // debouncing listener drops quick repeat taps.
    btnUpdateLlView = view = Utils.findRequiredView(source, R.id.btn_UpdateLl, "field 'btn_updateLl' and method 'onClickUpdate'");
    target.btn_updateLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickUpdate();
      }
    });
    target.tv_progress = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'"), R.id.tv_progress, "field 'tv_progress'", TextView.class);
    btnNotUpdateView = view = Utils.findRequiredView(source, R.id.btn_notUpdate, "field 'btn_notUpdate' and method 'onClickNotUpdate'");
    target.btn_notUpdate = Utils.castView(view, R.id.btn_notUpdate, "field 'btn_notUpdate'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickNotUpdate();
      }
    });
    target.devChecking = Utils.findRequiredView(source, R.id.devChecking, "field 'devChecking'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionCheckDialogFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_download = null;
    target.pb_download_Ll = null;
    target.tv_content = null;
    target.tvVersionName = null;
    target.btn_update = null;
    target.btn_updateLl = null;
    target.tv_progress = null;
    target.btn_notUpdate = null;
    target.devChecking = null;

    // Detaching the listeners stops late taps from reaching a fragment whose view fields are now
    // null.
    btnUpdateLlView.setOnClickListener(null);
    btnUpdateLlView = null;
    btnNotUpdateView.setOnClickListener(null);
    btnNotUpdateView = null;
  }
}
