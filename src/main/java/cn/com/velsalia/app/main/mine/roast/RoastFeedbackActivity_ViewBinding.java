/*
 * Wires the feedback activity to its layout, following the usual ButterKnife pattern. The
 * constructor looks up each bound view by id and assigns it to the activity's public fields. It
 * also attaches click listeners that forward to btnSubmitClick and toFinish. unbind reverses all
 * of this and may run only once per binding.
 */
package cn.com.velsalia.app.main.mine.roast;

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

public class RoastFeedbackActivity_ViewBinding implements Unbinder {
  private RoastFeedbackActivity target;

  private View btnSubmitView;

  private View titleBackView;

  @UiThread
  public RoastFeedbackActivity_ViewBinding(RoastFeedbackActivity target) {
    // Uses the window's decor view as the root when searching for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoastFeedbackActivity_ViewBinding(final RoastFeedbackActivity target, View source) {
    this.target = target;

    // findRequiredView fails at bind time if the layout lacks this id, so layout changes must keep
    // every bound id.
    target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
    target.et_roast = Utils.castView(Utils.findRequiredView(source, R.id.et_roast, "field 'et_roast'"), R.id.et_roast, "field 'et_roast'", EditText.class);
    target.tvSignTwoLength = Utils.castView(Utils.findRequiredView(source, R.id.tvSignTwoLength, "field 'tvSignTwoLength'"), R.id.tvSignTwoLength, "field 'tvSignTwoLength'", TextView.class);
    target.tvTitPhotoCount = Utils.castView(Utils.findRequiredView(source, R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'"), R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'", TextView.class);
    target.bgRootView = Utils.findRequiredView(source, R.id.bgRootView, "field 'bgRootView'");
    btnSubmitView = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps a double tap from starting
    // two submissions.
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
    titleBackView = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoastFeedbackActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgRecycler = null;
    target.et_roast = null;
    target.tvSignTwoLength = null;
    target.tvTitPhotoCount = null;
    target.bgRootView = null;

    // The listeners are removed so that the views no longer reference the activity after
    // unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
