/*
 * Binds DiscoverPublicActivity's views with ButterKnife: each view is looked up by id, checked for
 * its type and stored in the activity's field. Clickable views get debouncing listeners that
 * forward to the activity's click handlers and are also kept in this object, so unbind can remove
 * the listeners. unbind nulls every field; calling it a second time throws.
 */
package cn.com.velsalia.app.main.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("all")
public class DiscoverPublicActivity_ViewBinding implements Unbinder {
  private DiscoverPublicActivity target;

  /**
   * These fields hold each view that has a listener, so unbind can detach it; titleBack and faceLl
   * are kept only here because the activity has no fields for them.
   */
  private View view7f090161;

  private View view7f09011a;

  private View view7f090078;

  private View view7f0900ef;

  private View view7f090523;

  private View view7f0901e9;

  @UiThread
  public DiscoverPublicActivity_ViewBinding(DiscoverPublicActivity target) {
    // With only an activity, its window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverPublicActivity_ViewBinding(final DiscoverPublicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view has another
    // type; the string names the field in that error.
    target.imgRv = Utils.castView(Utils.findRequiredView(source, R.id.imgRv, "field 'imgRv'"), R.id.imgRv, "field 'imgRv'", RecyclerView.class);
    target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'", EditText.class);
    target.chatFaceView = Utils.castView(Utils.findRequiredView(source, R.id.FaceLl, "field 'chatFaceView'"), R.id.FaceLl, "field 'chatFaceView'", ChatFaceView.class);
    target.soft_input_layout = Utils.castView(Utils.findRequiredView(source, R.id.soft_input_layout, "field 'soft_input_layout'"), R.id.soft_input_layout, "field 'soft_input_layout'", RSoftInputLayout2.class);
    view = Utils.findRequiredView(source, R.id.contentDev, "field 'contentDev' and method 'contentDevClick'");
    target.contentDev = view;
    view7f090161 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contentDevClick();
      }
    });
    target.tvLimitCount = Utils.castView(Utils.findRequiredView(source, R.id.tvLimitCount, "field 'tvLimitCount'"), R.id.tvLimitCount, "field 'tvLimitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carmeLl, "field 'carmeLl' and method 'carmeLlClick'");
    target.carmeLl = view;
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carmeLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.albumLl, "field 'albumLl' and method 'albumLlClick'");
    target.albumLl = view;
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPublic, "field 'btnPublic' and method 'btnPublicClick'");
    // btnPublic is both cast to its field type and given a click listener.
    target.btnPublic = Utils.castView(view, R.id.btnPublic, "field 'btnPublic'", ShsTextView.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPublicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faceLl, "method 'faceLlClick'");
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverPublicActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here rather than acting on
    // stale state.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgRv = null;
    target.etContent = null;
    target.chatFaceView = null;
    target.soft_input_layout = null;
    target.contentDev = null;
    target.tvLimitCount = null;
    target.carmeLl = null;
    target.albumLl = null;
    target.btnPublic = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
