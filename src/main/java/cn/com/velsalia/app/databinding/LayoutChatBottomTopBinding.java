/*
 * Ties the chat input bar layout to typed references to its eight child views, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind resolves each required child by id in a fixed order
 * and throws a NullPointerException naming the first one absent, so a binding is only returned
 * when all eight views are non-null. getRoot returns the LinearLayout that the other fields sit
 * under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutChatBottomTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout edTextLl;

  @NonNull
  public final ShsEditTextView etContent;

  @NonNull
  public final AppCompatImageView imEditMore;

  @NonNull
  public final AppCompatImageView imFace2;

  @NonNull
  public final AppCompatImageView imMore;

  @NonNull
  public final AppCompatImageView imVoice;

  @NonNull
  public final ShsTextView tvOnRecord;

  @NonNull
  public final RelativeLayout voiceLl;

  private LayoutChatBottomTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout edTextLl, @NonNull ShsEditTextView etContent,
      @NonNull AppCompatImageView imEditMore, @NonNull AppCompatImageView imFace2,
      @NonNull AppCompatImageView imMore, @NonNull AppCompatImageView imVoice,
      @NonNull ShsTextView tvOnRecord, @NonNull RelativeLayout voiceLl) {
    this.rootView = rootView;
    this.edTextLl = edTextLl;
    this.etContent = etContent;
    this.imEditMore = imEditMore;
    this.imFace2 = imFace2;
    this.imMore = imMore;
    this.imVoice = imVoice;
    this.tvOnRecord = tvOnRecord;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBottomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBottomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout params
    // during inflation while attachment depends only on attachToParent; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_bottom_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBottomTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the view that was not found; views found earlier are dropped.
    missingId: {
      id = R.id.edTextLl;
      RelativeLayout edTextLl = ViewBindings.findChildViewById(rootView, id);
      if (edTextLl == null) {
        break missingId;
      }

      id = R.id.etContent;
      ShsEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imEditMore;
      AppCompatImageView imEditMore = ViewBindings.findChildViewById(rootView, id);
      if (imEditMore == null) {
        break missingId;
      }

      id = R.id.imFace2;
      AppCompatImageView imFace2 = ViewBindings.findChildViewById(rootView, id);
      if (imFace2 == null) {
        break missingId;
      }

      id = R.id.imMore;
      AppCompatImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.imVoice;
      AppCompatImageView imVoice = ViewBindings.findChildViewById(rootView, id);
      if (imVoice == null) {
        break missingId;
      }

      id = R.id.tvOnRecord;
      ShsTextView tvOnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOnRecord == null) {
        break missingId;
      }

      id = R.id.voiceLl;
      RelativeLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a LinearLayout; any other root throws
      // ClassCastException here even if all children were found.
      return new LayoutChatBottomTopBinding((LinearLayout) rootView, edTextLl, etContent,
          imEditMore, imFace2, imMore, imVoice, tvOnRecord, voiceLl);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
