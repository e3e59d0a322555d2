/*
 * Binds GrabActivity's annotated view fields by resource id and attaches debounced click handlers
 * that call its settings and back methods; unbind reverses both by clearing the fields and
 * removing the listeners.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.CirclePercentView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GrabActivity_ViewBinding implements Unbinder {
  private GrabActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View grabSettingView;
  private View titleBackView;

  @UiThread
  public GrabActivity_ViewBinding(GrabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabActivity_ViewBinding(final GrabActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.grabRecodeLl = Utils.findRequiredView(source, R.id.grabRecodeLl, "field 'grabRecodeLl'");
    target.inRecodeLl = Utils.findRequiredView(source, R.id.inRecodeLl, "field 'inRecodeLl'");
    target.audioCancelLl = Utils.findRequiredView(source, R.id.audioCancelLl, "field 'audioCancelLl'");
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvRecordTime, "field 'tvVoiceTime'"), R.id.tvRecordTime, "field 'tvVoiceTime'", TextView.class);
    target.recordingProgress = Utils.castView(Utils.findRequiredView(source, R.id.recordingProgress, "field 'recordingProgress'"), R.id.recordingProgress, "field 'recordingProgress'", CirclePercentView.class);
    view = Utils.findRequiredView(source, R.id.grabSetting, "method 'grabSettingClick'");
    grabSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler = null;
    target.grabRecodeLl = null;
    target.inRecodeLl = null;
    target.audioCancelLl = null;
    target.tvVoiceTime = null;
    target.recordingProgress = null;

    grabSettingView.setOnClickListener(null);
    grabSettingView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
