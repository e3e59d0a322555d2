/*
 * Binds the dispatch filter layout, rooted in a LinearLayout, to nine required children: one
 * PhtEditTextView, one nex3z FlowLayout, and seven ShsTextView fields in the groups tvGender,
 * tvGrab and tvMoreRequestCount. A caller gets a binding through inflate, which inflates detached
 * and optionally attaches, or through bind on a root it already has. bind looks up each child by
 * id in field order and stops at the first missing one, so a binding either holds all nine views
 * or is never created. The class holds no state beyond these final references.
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
import cn.com.velsalia.app.widget.ttf.PhtEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public final class LayoutDispatchTopFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhtEditTextView etMoreRequest;

  /**
   * Declared as the nex3z FlowLayout, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FlowLayout normalRequestFlowlayout;

  @NonNull
  public final ShsTextView tvGenderMan;

  @NonNull
  public final ShsTextView tvGenderUnLimited;

  @NonNull
  public final ShsTextView tvGenderWomen;

  @NonNull
  public final ShsTextView tvGrabJustAudio;

  @NonNull
  public final ShsTextView tvGrabJustText;

  @NonNull
  public final ShsTextView tvGrabUnLimited;

  @NonNull
  public final ShsTextView tvMoreRequestCount;

  private LayoutDispatchTopFilterBinding(@NonNull LinearLayout rootView,
      @NonNull PhtEditTextView etMoreRequest, @NonNull FlowLayout normalRequestFlowlayout,
      @NonNull ShsTextView tvGenderMan, @NonNull ShsTextView tvGenderUnLimited,
      @NonNull ShsTextView tvGenderWomen, @NonNull ShsTextView tvGrabJustAudio,
      @NonNull ShsTextView tvGrabJustText, @NonNull ShsTextView tvGrabUnLimited,
      @NonNull ShsTextView tvMoreRequestCount) {
    this.rootView = rootView;
    this.etMoreRequest = etMoreRequest;
    this.normalRequestFlowlayout = normalRequestFlowlayout;
    this.tvGenderMan = tvGenderMan;
    this.tvGenderUnLimited = tvGenderUnLimited;
    this.tvGenderWomen = tvGenderWomen;
    this.tvGrabJustAudio = tvGrabJustAudio;
    this.tvGrabJustText = tvGrabJustText;
    this.tvGrabUnLimited = tvGrabUnLimited;
    this.tvMoreRequestCount = tvMoreRequestCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here the inflater would return the parent instead of the new root, and bind would
    // then search the parent; passing false keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.layout_dispatch_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchTopFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id already set;
    // for example, if only tvGrabJustText is absent, the six lookups before it succeed and the
    // exception names tvGrabJustText.
    missingId: {
      id = R.id.etMoreRequest;
      PhtEditTextView etMoreRequest = ViewBindings.findChildViewById(rootView, id);
      if (etMoreRequest == null) {
        break missingId;
      }

      id = R.id.normalRequestFlowlayout;
      FlowLayout normalRequestFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (normalRequestFlowlayout == null) {
        break missingId;
      }

      id = R.id.tvGenderMan;
      ShsTextView tvGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMan == null) {
        break missingId;
      }

      id = R.id.tvGenderUnLimited;
      ShsTextView tvGenderUnLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderUnLimited == null) {
        break missingId;
      }

      id = R.id.tvGenderWomen;
      ShsTextView tvGenderWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWomen == null) {
        break missingId;
      }

      id = R.id.tvGrabJustAudio;
      ShsTextView tvGrabJustAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabJustAudio == null) {
        break missingId;
      }

      id = R.id.tvGrabJustText;
      ShsTextView tvGrabJustText = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabJustText == null) {
        break missingId;
      }

      id = R.id.tvGrabUnLimited;
      ShsTextView tvGrabUnLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabUnLimited == null) {
        break missingId;
      }

      id = R.id.tvMoreRequestCount;
      ShsTextView tvMoreRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRequestCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutDispatchTopFilterBinding((LinearLayout) rootView, etMoreRequest,
          normalRequestFlowlayout, tvGenderMan, tvGenderUnLimited, tvGenderWomen, tvGrabJustAudio,
          tvGrabJustText, tvGrabUnLimited, tvMoreRequestCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, so the log points at the missing layout
    // element and not just a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
