/*
 * Wraps the dialog_young_user layout and exposes its RelativeLayout root and three ShsTextView
 * children. inflate builds the tree and delegates to bind. bind finds dialogContent, dialogOk and
 * tvEnterYoung in that order and throws on the first absent one, so a constructed binding always
 * has all four references.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogYoungUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.dialogContent as DialogSingleActionBinding. Lookups are limited to this
   * binding's own root, so the shared ID does not pick up views from another dialog.
   */
  @NonNull
  public final ShsTextView dialogContent;

  @NonNull
  public final ShsTextView dialogOk;

  @NonNull
  public final ShsTextView tvEnterYoung;

  private DialogYoungUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView dialogContent, @NonNull ShsTextView dialogOk,
      @NonNull ShsTextView tvEnterYoung) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.tvEnterYoung = tvEnterYoung;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_young_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialogContent;
      ShsTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogOk;
      ShsTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tvEnterYoung;
      ShsTextView tvEnterYoung = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYoung == null) {
        break missingId;
      }

      return new DialogYoungUserBinding((RelativeLayout) rootView, dialogContent, dialogOk,
          tvEnterYoung);
    }
    // id still names the failing lookup, for example tvEnterYoung when the first two views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
