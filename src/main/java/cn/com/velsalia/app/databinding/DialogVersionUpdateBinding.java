/*
 * Wraps the dialog_version_update layout and exposes its RelativeLayout root and eleven
 * descendants: five text views, three RelativeLayouts, a LinearLayout, an image and a progress
 * bar. The inflate overloads build the tree and call bind. bind checks all eleven IDs in a fixed
 * order and stops at the first absent one. Every field is final and set, so once a binding exists
 * callers can reach any of these views without null checks.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnNotUpdate;

  @NonNull
  public final ShsTextView btnUpdate;

  @NonNull
  public final RelativeLayout btnUpdateLl;

  @NonNull
  public final RelativeLayout devChecking;

  @NonNull
  public final ImageView imvVersionUpdate;

  /**
   * A LinearLayout nested under the RelativeLayout root. Its declared type must match the view
   * class in the layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDialogContent;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RelativeLayout pbDownloadLl;

  @NonNull
  public final ShsTextView tvProgress;

  @NonNull
  public final ShsTextView tvVersionContent;

  @NonNull
  public final ShsTextView tvVersionName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * by the time it runs.
   */
  private DialogVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnNotUpdate, @NonNull ShsTextView btnUpdate,
      @NonNull RelativeLayout btnUpdateLl, @NonNull RelativeLayout devChecking,
      @NonNull ImageView imvVersionUpdate, @NonNull LinearLayout layoutDialogContent,
      @NonNull ProgressBar pbDownload, @NonNull RelativeLayout pbDownloadLl,
      @NonNull ShsTextView tvProgress, @NonNull ShsTextView tvVersionContent,
      @NonNull ShsTextView tvVersionName) {
    this.rootView = rootView;
    this.btnNotUpdate = btnNotUpdate;
    this.btnUpdate = btnUpdate;
    this.btnUpdateLl = btnUpdateLl;
    this.devChecking = devChecking;
    this.imvVersionUpdate = imvVersionUpdate;
    this.layoutDialogContent = layoutDialogContent;
    this.pbDownload = pbDownload;
    this.pbDownloadLl = pbDownloadLl;
    this.tvProgress = tvProgress;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout parameters while attach stays off. The addView below performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks start here and follow the declared order. The block breaks at the first null, so a
      // layout lacking both btn_notUpdate and tv_progress reports btn_notUpdate.
      id = R.id.btn_notUpdate;
      ShsTextView btnNotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUpdate == null) {
        break missingId;
      }

      id = R.id.btn_Update;
      ShsTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_UpdateLl;
      RelativeLayout btnUpdateLl = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLl == null) {
        break missingId;
      }

      id = R.id.devChecking;
      RelativeLayout devChecking = ViewBindings.findChildViewById(rootView, id);
      if (devChecking == null) {
        break missingId;
      }

      id = R.id.imv_version_update;
      ImageView imvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.layout_dialog_content;
      LinearLayout layoutDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogContent == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      // The IDs mix naming styles, such as pb_download_Ll, btn_Update and tvVersionName. Each R.id
      // field is named from its layout ID, so these must match the layout exactly.
      id = R.id.pb_download_Ll;
      RelativeLayout pbDownloadLl = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadLl == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      ShsTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      ShsTextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      ShsTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only after all eleven children were found.
      return new DialogVersionUpdateBinding((RelativeLayout) rootView, btnNotUpdate, btnUpdate,
          btnUpdateLl, devChecking, imvVersionUpdate, layoutDialogContent, pbDownload, pbDownloadLl,
          tvProgress, tvVersionContent, tvVersionName);
    }
    // id holds the lookup that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
