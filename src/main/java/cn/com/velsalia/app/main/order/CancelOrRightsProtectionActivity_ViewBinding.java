/*
 * Connects CancelOrRightsProtectionActivity to its layout with ButterKnife: it fills the
 * activity's view fields and routes clicks on the submit button, the reason row and the back
 * button to their handler methods. unbind reverses this by clearing the fields and removing the
 * three listeners.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Keeps the target and every view with a click listener so that unbind can detach them.
 */
public class CancelOrRightsProtectionActivity_ViewBinding implements Unbinder {
  private CancelOrRightsProtectionActivity target;

  /**
   * View references named after their resource ids, each holding a click listener that unbind
   * removes.
   */
  private View view7f090430;

  private View view7f090523;

  private View view7f0900f7;

  @UiThread
  public CancelOrRightsProtectionActivity_ViewBinding(CancelOrRightsProtectionActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrRightsProtectionActivity_ViewBinding(final CancelOrRightsProtectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, and castView throws if the view
    // has a different type. A layout change that drops or retypes one of these views fails here,
    // at bind time.
    target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
    target.et_reason = Utils.castView(Utils.findRequiredView(source, R.id.et_reason, "field 'et_reason'"), R.id.et_reason, "field 'et_reason'", EditText.class);
    target.tvSignLength = Utils.castView(Utils.findRequiredView(source, R.id.tvSignLength, "field 'tvSignLength'"), R.id.tvSignLength, "field 'tvSignLength'", TextView.class);
    target.tvTitPhotoCount = Utils.castView(Utils.findRequiredView(source, R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'"), R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFirstTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvFirstTitle, "field 'tvFirstTitle'"), R.id.tvFirstTitle, "field 'tvFirstTitle'", TextView.class);
    target.tvReason = Utils.castView(Utils.findRequiredView(source, R.id.tvReason, "field 'tvReason'"), R.id.tvReason, "field 'tvReason'", TextView.class);
    target.photoLl = Utils.findRequiredView(source, R.id.photoLl, "field 'photoLl'");
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rootBgView = Utils.findRequiredView(source, R.id.rootBgView, "field 'rootBgView'");
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    this.view7f0900f7 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, which keeps
    // a double tap from starting two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reasonLl, "field 'reasonLl' and method 'reasonLlClick'");
    target.reasonLl = view;
    this.view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reasonLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    this.view7f090523 = view;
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
    CancelOrRightsProtectionActivity target = this.target;
    // A second call throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgRecycler = null;
    target.et_reason = null;
    target.tvSignLength = null;
    target.tvTitPhotoCount = null;
    target.tvTitle = null;
    target.tvFirstTitle = null;
    target.tvReason = null;
    target.photoLl = null;
    target.tvTip = null;
    target.rootBgView = null;
    target.btnSubmit = null;
    target.reasonLl = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it.
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
