/*
 * Wraps the view tree of the activity_vip_center layout and gives typed references to its root and
 * fourteen required child views. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an existing tree straight to bind. bind looks up
 * each child by id in a fixed order and builds the instance only when every lookup succeeds. The
 * first missing view stops the work with a NullPointerException that names its resource.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.RoundedProgressBar;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imDescribe;

  @NonNull
  public final LinearLayout privilegeAddLl;

  @NonNull
  public final LinearLayout privilegeLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvCurVipLevel;

  @NonNull
  public final ShsTextView tvMeetVipCondition;

  @NonNull
  public final ShsTextView tvNextVipLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShsTextView tvVipTip;

  @NonNull
  public final RelativeLayout vipContainer;

  @NonNull
  public final RecyclerView vipLevelRv;

  @NonNull
  public final RoundedProgressBar vipProgressBar;

  @NonNull
  public final ViewPager vipVp;

  /**
   * Private, so instances come only from bind, which has already checked every argument, so no
   * field is null on a built binding.
   */
  private ActivityVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imDescribe, @NonNull LinearLayout privilegeAddLl,
      @NonNull LinearLayout privilegeLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvCurVipLevel,
      @NonNull ShsTextView tvMeetVipCondition, @NonNull ShsTextView tvNextVipLevel,
      @NonNull TextView tvTitle, @NonNull ShsTextView tvVipTip,
      @NonNull RelativeLayout vipContainer, @NonNull RecyclerView vipLevelRv,
      @NonNull RoundedProgressBar vipProgressBar, @NonNull ViewPager vipVp) {
    this.rootView = rootView;
    this.imDescribe = imDescribe;
    this.privilegeAddLl = privilegeAddLl;
    this.privilegeLl = privilegeLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCurVipLevel = tvCurVipLevel;
    this.tvMeetVipCondition = tvMeetVipCondition;
    this.tvNextVipLevel = tvNextVipLevel;
    this.tvTitle = tvTitle;
    this.tvVipTip = tvVipTip;
    this.vipContainer = vipContainer;
    this.vipLevelRv = vipLevelRv;
    this.vipProgressBar = vipProgressBar;
    this.vipVp = vipVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below, so the tree is never added twice.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so an inflated layout that lacks any required child fails
    // the same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup sets id first, then breaks out of this block on null, so after the block id
    // names the view that was absent. If several are missing, for example both tvTitle and vipVp,
    // only the earlier one in this order, tvTitle, is reported.
    missingId: {
      id = R.id.imDescribe;
      AppCompatImageView imDescribe = ViewBindings.findChildViewById(rootView, id);
      if (imDescribe == null) {
        break missingId;
      }

      id = R.id.privilegeAddLl;
      LinearLayout privilegeAddLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAddLl == null) {
        break missingId;
      }

      id = R.id.privilegeLl;
      LinearLayout privilegeLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLl == null) {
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

      id = R.id.tvCurVipLevel;
      ShsTextView tvCurVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVipLevel == null) {
        break missingId;
      }

      id = R.id.tvMeetVipCondition;
      ShsTextView tvMeetVipCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetVipCondition == null) {
        break missingId;
      }

      id = R.id.tvNextVipLevel;
      ShsTextView tvNextVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVipLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      ShsTextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.vipContainer;
      RelativeLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelRv;
      RecyclerView vipLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRv == null) {
        break missingId;
      }

      id = R.id.vipProgressBar;
      RoundedProgressBar vipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressBar == null) {
        break missingId;
      }

      id = R.id.vipVp;
      ViewPager vipVp = ViewBindings.findChildViewById(rootView, id);
      if (vipVp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ActivityVipCenterBinding((RelativeLayout) rootView, imDescribe, privilegeAddLl,
          privilegeLl, titleBack, titleLl, tvCurVipLevel, tvMeetVipCondition, tvNextVipLevel,
          tvTitle, tvVipTip, vipContainer, vipLevelRv, vipProgressBar, vipVp);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
