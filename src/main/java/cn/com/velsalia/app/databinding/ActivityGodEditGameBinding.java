/*
 * Binds the activity_god_edit_game layout to typed view fields. inflate loads the layout and hands
 * its root to bind. bind looks up each required child view by id and passes them, along with the
 * root, to the private constructor. Every field is final and set once, so a binding keeps one
 * fixed set of view references. getRoot returns the top-level RelativeLayout that holds the whole
 * tree.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

@SuppressWarnings("all")
public final class ActivityGodEditGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is some
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allGameContent;

  @NonNull
  public final RecyclerView gameClassRv;

  @NonNull
  public final LinearLayout gameLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topEditLl;

  @NonNull
  public final ShsTextView tvEdit;

  @NonNull
  public final ShsTextView tvTitle;

  @NonNull
  public final RecyclerView userGameRv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityGodEditGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allGameContent, @NonNull RecyclerView gameClassRv,
      @NonNull LinearLayout gameLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull LinearLayout topEditLl, @NonNull ShsTextView tvEdit,
      @NonNull ShsTextView tvTitle, @NonNull RecyclerView userGameRv) {
    this.rootView = rootView;
    this.allGameContent = allGameContent;
    this.gameClassRv = gameClassRv;
    this.gameLl = gameLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topEditLl = topEditLl;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.userGameRv = userGameRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodEditGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_god_edit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodEditGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this labelled block on a miss keeps id
    // set to exactly the view that was not found. The checks run in field order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.allGameContent;
      LinearLayout allGameContent = ViewBindings.findChildViewById(rootView, id);
      if (allGameContent == null) {
        break missingId;
      }

      id = R.id.gameClassRv;
      RecyclerView gameClassRv = ViewBindings.findChildViewById(rootView, id);
      if (gameClassRv == null) {
        break missingId;
      }

      id = R.id.gameLl;
      LinearLayout gameLl = ViewBindings.findChildViewById(rootView, id);
      if (gameLl == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.topEditLl;
      LinearLayout topEditLl = ViewBindings.findChildViewById(rootView, id);
      if (topEditLl == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShsTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userGameRv;
      RecyclerView userGameRv = ViewBindings.findChildViewById(rootView, id);
      if (userGameRv == null) {
        break missingId;
      }

      return new ActivityGodEditGameBinding((RelativeLayout) rootView, allGameContent, gameClassRv,
          gameLl, titleBack, titleLl, topEditLl, tvEdit, tvTitle, userGameRv);
    }
    // Example: if tvEdit is absent, the six lookups before it have passed, id holds R.id.tvEdit,
    // and the exception message ends with its resource name, id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
