/*
 * Binds five views of a TagApplyInfoActivity and wires the submit and back buttons to
 * btnSubmitClick and toFinish. The constructor looks up and casts each view from the given root,
 * and unbind clears those fields and detaches both listeners.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TagApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private TagApplyInfoActivity target;

  /**
   * Held only so unbind can remove the listener from the submit button; titleBackView serves the
   * back button the same way.
   */
  private View btnSubmitView;

  private View titleBackView;

  @UiThread
  public TagApplyInfoActivity_ViewBinding(TagApplyInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagApplyInfoActivity_ViewBinding(final TagApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitPhotoCount = Utils.castView(Utils.findRequiredView(source, R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'"), R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'", TextView.class);
    target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
    target.tvTagName = Utils.castView(Utils.findRequiredView(source, R.id.tvTagName, "field 'tvTagName'"), R.id.tvTagName, "field 'tvTagName'", HtmlTextView.class);
    target.tvCondition = Utils.castView(Utils.findRequiredView(source, R.id.tvCondition, "field 'tvCondition'"), R.id.tvCondition, "field 'tvCondition'", HtmlTextView.class);
    target.tvFailReason = Utils.castView(Utils.findRequiredView(source, R.id.tvFailReason, "field 'tvFailReason'"), R.id.tvFailReason, "field 'tvFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
    btnSubmitView = view;
    // Repeated clicks before the first is handled are dropped, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmitClick();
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
    TagApplyInfoActivity target = this.target;
    // Rejects a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitPhotoCount = null;
    target.ImgRecycler = null;
    target.tvTagName = null;
    target.tvCondition = null;
    target.tvFailReason = null;

    // Listeners are removed so the buttons no longer keep the activity reachable through them.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
