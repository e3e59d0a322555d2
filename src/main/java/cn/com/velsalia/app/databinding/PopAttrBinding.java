/*
 * Inflates the pop_attr layout and binds its RelativeLayout root and the FlowLayout from the
 * com.nex3z library found beneath it. Callers get instances only through inflate or bind. inflate
 * is a thin wrapper that builds the tree and then delegates to bind.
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

import com.nex3z.flowlayout.FlowLayout;

public final class PopAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout attrFlowlayout;

  private PopAttrBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout attrFlowlayout) {
    this.rootView = rootView;
    this.attrFlowlayout = attrFlowlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes have no parent to be resolved against,
   * so LayoutInflater drops them.
   */
  @NonNull
  public static PopAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAttrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from this labelled block skips the return and falls through to the error path below.
    missingId: {
      id = R.id.attrFlowlayout;
      FlowLayout attrFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (attrFlowlayout == null) {
        break missingId;
      }

      // Because the cast comes last, a missing FlowLayout is reported before a wrong root type
      // would be.
      return new PopAttrBinding((RelativeLayout) rootView, attrFlowlayout);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/attrFlowlayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
