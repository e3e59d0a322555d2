/*
 * Connects CertificationActivity's widget fields to views in its layout and sends taps on the
 * submit and back views to the activity's btnSubmitClick and toFinish. The constructor fills every
 * field and attaches both listeners in one pass. unbind later clears the fields and detaches the
 * listeners. Each instance binds one activity, and unbind works once: a second call throws.
 */
package cn.com.velsalia.app.user.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which also marks the binding as spent so a repeat unbind can be detected.
   */
  private CertificationActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnSubmitView;

  private View titleBackView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Lookups search from the window's decor view, so any id in the activity's whole view tree is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name if the id is absent, and castView throws
    // if the view is not an EditText, so a layout mismatch fails here rather than later.
    target.et_name = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card_id = Utils.castView(Utils.findRequiredView(source, R.id.et_card_id, "field 'et_card_id'"), R.id.et_card_id, "field 'et_card_id'", EditText.class);
    // One lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSubmitClick();
      }
    });
    // These two layout containers are stored as plain View with no cast.
    target.unCertificationLl = Utils.findRequiredView(source, R.id.unCertificationLl, "field 'unCertificationLl'");
    target.certificationAgoLl = Utils.findRequiredView(source, R.id.certificationAgoLl, "field 'certificationAgoLl'");
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCard = Utils.castView(Utils.findRequiredView(source, R.id.tvCard, "field 'tvCard'"), R.id.tvCard, "field 'tvCard'", TextView.class);
    target.CertificationAvatar = Utils.castView(Utils.findRequiredView(source, R.id.CertificationAvatar, "field 'CertificationAvatar'"), R.id.CertificationAvatar, "field 'CertificationAvatar'", ImageView.class);
    // The back view only gets a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_card_id = null;
    target.btnSubmit = null;
    target.unCertificationLl = null;
    target.certificationAgoLl = null;
    target.tvName = null;
    target.tvCard = null;
    target.CertificationAvatar = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
