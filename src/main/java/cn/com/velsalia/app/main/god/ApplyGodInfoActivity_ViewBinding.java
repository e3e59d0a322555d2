/*
 * Wires ApplyGodInfoActivity to its layout: the constructor finds each required view, casts it
 * into the activity's fields and attaches debounced click listeners that call the activity's
 * handlers, while unbind reverses this. Views carrying a listener are also kept in private fields,
 * because the activity holds only some of them and unbind must detach every listener. Construction
 * needs the layout to be set already, and unbind may run only once per binding.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class ApplyGodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ApplyGodInfoActivity target;

  private View imExpView;

  private View changeTipView;

  private View viewAddPhotoView;

  private View btnSaveView;

  private View titleBackView;

  @UiThread
  public ApplyGodInfoActivity_ViewBinding(ApplyGodInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyGodInfoActivity_ViewBinding(final ApplyGodInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, and
    // castView fails when the view is not of the expected class.
    target.tvCondition = Utils.castView(Utils.findRequiredView(source, R.id.tvCondition, "field 'tvCondition'"), R.id.tvCondition, "field 'tvCondition'", TextView.class);
    // One lookup serves both the ImExp field and its click handler, and the same view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ImExp, "field 'ImExp' and method 'ImExpClick'");
    target.ImExp = Utils.castView(view, R.id.ImExp, "field 'ImExp'", ImageView.class);
    imExpView = view;
    // The debouncing listener drops clicks that arrive right after one it has already handled, so
    // a double tap calls ImExpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ImExpClick();
      }
    });
    target.attrsLl = Utils.castView(Utils.findRequiredView(source, R.id.attrsLl, "field 'attrsLl'"), R.id.attrsLl, "field 'attrsLl'", LinearLayout.class);
    target.ImAddGameBg = Utils.castView(Utils.findRequiredView(source, R.id.ImAddGameBg, "field 'ImAddGameBg'"), R.id.ImAddGameBg, "field 'ImAddGameBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.changeTip, "field 'changeTip' and method 'changeTipClick'");
    target.changeTip = view;
    changeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTipClick();
      }
    });
    target.etDesc = Utils.castView(Utils.findRequiredView(source, R.id.etDesc, "field 'etDesc'"), R.id.etDesc, "field 'etDesc'", EditText.class);
    target.tvDescLength = Utils.castView(Utils.findRequiredView(source, R.id.tvDescLength, "field 'tvDescLength'"), R.id.tvDescLength, "field 'tvDescLength'", TextView.class);
    target.tvFailReason = Utils.castView(Utils.findRequiredView(source, R.id.tvFailReason, "field 'tvFailReason'"), R.id.tvFailReason, "field 'tvFailReason'", TextView.class);
    // The add-photo, save and back views are bound for clicks only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.viewAddPhoto, "method 'viewAddPhotoClick'");
    viewAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAddPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGodInfoActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCondition = null;
    target.ImExp = null;
    target.attrsLl = null;
    target.ImAddGameBg = null;
    target.changeTip = null;
    target.etDesc = null;
    target.tvDescLength = null;
    target.tvFailReason = null;

    // Listeners are removed so the detached views no longer reference the activity after
    // unbinding.
    imExpView.setOnClickListener(null);
    imExpView = null;
    changeTipView.setOnClickListener(null);
    changeTipView = null;
    viewAddPhotoView.setOnClickListener(null);
    viewAddPhotoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
