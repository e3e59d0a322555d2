/*
 * Binds the dialog_bottom_god_game_filter layout, whose top view is a RelativeLayout rather than a
 * LinearLayout. It holds the btnOk and btnReset ShsTextView children and the gameContentLl
 * LinearLayout. inflate creates the tree and delegates to bind, which resolves the three ids in
 * order and either constructs the binding or throws naming the missing id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogBottomGodGameFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnOk;

  @NonNull
  public final ShsTextView btnReset;

  @NonNull
  public final LinearLayout gameContentLl;

  private DialogBottomGodGameFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnOk, @NonNull ShsTextView btnReset,
      @NonNull LinearLayout gameContentLl) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.gameContentLl = gameContentLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the layout's top view, unlike the LinearLayout roots of the
    // other bottom dialogs.
    return rootView;
  }

  @NonNull
  public static DialogBottomGodGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGodGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater build layout params for that container while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_bottom_god_game_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGodGameFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Order decides the report: if btnOk and btnReset exist but gameContentLl does not, the third
    // lookup fails and id names gameContentLl.
    missingId: {
      id = R.id.btnOk;
      ShsTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ShsTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.gameContentLl;
      LinearLayout gameContentLl = ViewBindings.findChildViewById(rootView, id);
      if (gameContentLl == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout fails this cast with a ClassCastException
      // rather than the missing-view exception.
      return new DialogBottomGodGameFilterBinding((RelativeLayout) rootView, btnOk, btnReset,
          gameContentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
