/*
 * Wraps the layout_chat_bottom layout, whose RelativeLayout root holds a ChatFaceView and a
 * ChatMoreView, giving callers typed references to both panels. inflate creates the tree from the
 * resource and hands it to bind. bind looks up FaceLl first and chatMoreViewLl second and builds
 * the binding only when both exist; otherwise it throws, naming the first missing id.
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
import cn.com.velsalia.app.main.message.more.ChatMoreView;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;

@SuppressWarnings("ALL")
public final class LayoutChatBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.FaceLl; if it is missing, bind stops before chatMoreViewLl is searched.
   */
  @NonNull
  public final ChatFaceView FaceLl;

  @NonNull
  public final ChatMoreView chatMoreViewLl;

  private LayoutChatBottomBinding(@NonNull RelativeLayout rootView, @NonNull ChatFaceView FaceLl,
      @NonNull ChatMoreView chatMoreViewLl) {
    this.rootView = rootView;
    this.FaceLl = FaceLl;
    this.chatMoreViewLl = chatMoreViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, so
    // the root is inflated detached and added by hand; bind therefore always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBottomBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.FaceLl;
      ChatFaceView FaceLl = ViewBindings.findChildViewById(rootView, id);
      if (FaceLl == null) {
        break missingId;
      }

      id = R.id.chatMoreViewLl;
      ChatMoreView chatMoreViewLl = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreViewLl == null) {
        break missingId;
      }

      return new LayoutChatBottomBinding((RelativeLayout) rootView, FaceLl, chatMoreViewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
