/*
 * Binds the payment history item layout, exposing its content container and four text views as
 * typed fields. Either inflate overload builds R.layout.item_pay_history and passes the root to
 * bind, which looks up each child by id and fails fast on the first one absent. Instances come
 * only from bind and hold no state beyond the view references.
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

public final class ItemPayHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ShsTextView tvGoldNum;

  @NonNull
  public final ShsTextView tvOrderNum;

  @NonNull
  public final ShsTextView tvPayStatus;

  @NonNull
  public final ShsTextView tvTime;

  private ItemPayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ShsTextView tvGoldNum, @NonNull ShsTextView tvOrderNum,
      @NonNull ShsTextView tvPayStatus, @NonNull ShsTextView tvTime) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvGoldNum = tvGoldNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attaching is done separately below so
    // bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of lookup decides which id the error reports. If both tvOrderNum and tvTime are
    // missing, the block exits at tvOrderNum and only that name appears in the message.
    missingId: {
      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      ShsTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      ShsTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      ShsTextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; anything else throws
      // ClassCastException here even though every child was found.
      return new ItemPayHistoryBinding((RelativeLayout) rootView, contentLl, tvGoldNum, tvOrderNum,
          tvPayStatus, tvTime);
    }
    // The numeric id is resolved to its package:id/entry name so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
