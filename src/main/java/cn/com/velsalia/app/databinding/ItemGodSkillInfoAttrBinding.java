/*
 * Holds the inflated item_god_skill_info_attr layout and direct references to its two required
 * children, a ShsTextView and a FlowLayout, so callers do not repeat id lookups. Both inflate
 * overloads end in bind, which looks up each child once and either returns a fully populated
 * instance or throws, naming the missing id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public final class ItemGodSkillInfoAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView attrClassName;

  @NonNull
  public final FlowLayout gameAttrFlowlayout;

  private ItemGodSkillInfoAttrBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView attrClassName, @NonNull FlowLayout gameAttrFlowlayout) {
    this.rootView = rootView;
    this.attrClassName = attrClassName;
    this.gameAttrFlowlayout = gameAttrFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodSkillInfoAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned View is the layout's own root, not the
   * parent, then attaches by hand; attachToParent true needs a non-null parent because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemGodSkillInfoAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_god_skill_info_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodSkillInfoAttrBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's id, and the
    // throw below reports it; on success the return exits before the throw.
    missingId: {
      id = R.id.attrClassName;
      ShsTextView attrClassName = ViewBindings.findChildViewById(rootView, id);
      if (attrClassName == null) {
        break missingId;
      }

      id = R.id.gameAttrFlowlayout;
      FlowLayout gameAttrFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (gameAttrFlowlayout == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemGodSkillInfoAttrBinding((LinearLayout) rootView, attrClassName,
          gameAttrFlowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
