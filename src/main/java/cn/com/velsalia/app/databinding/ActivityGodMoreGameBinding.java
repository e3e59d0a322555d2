/*
 * Keeps typed references to the views of the activity_god_more_game layout, including a
 * ShsEditTextView, a RecyclerView and a SmartRefreshLayout. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind looks up eleven
 * children in a fixed order and constructs the binding only when all are present; otherwise it
 * throws naming the first missing id.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGodMoreGameBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot. It is cast to RelativeLayout only
   * after all child lookups succeed, so another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout edNameLl;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Bound from the resource id et_search, not etSearch, so a missing-view error names et_search.
   */
  @NonNull
  public final ShsEditTextView etSearch;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvCancel;

  @NonNull
  public final ShsTextView tvCenterTip;

  @NonNull
  public final LinearLayout unPutLl;

  /**
   * Private, so bind is the only way to build an instance, after every view has been found.
   */
  private ActivityGodMoreGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout edNameLl, @NonNull LinearLayout emptyLl,
      @NonNull ShsEditTextView etSearch, @NonNull LinearLayout searchLl,
      @NonNull RecyclerView searchRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvCancel, @NonNull ShsTextView tvCenterTip,
      @NonNull LinearLayout unPutLl) {
    this.rootView = rootView;
    this.edNameLl = edNameLl;
    this.emptyLl = emptyLl;
    this.etSearch = etSearch;
    this.searchLl = searchLl;
    this.searchRv = searchRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCancel = tvCancel;
    this.tvCenterTip = tvCenterTip;
    this.unPutLl = unPutLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is left to the next step so
    // bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_god_more_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodMoreGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id and then breaks on null, so the code after this block knows which
    // view was missing. Earlier ids are reported first.
    missingId: {
      id = R.id.edNameLl;
      RelativeLayout edNameLl = ViewBindings.findChildViewById(rootView, id);
      if (edNameLl == null) {
        break missingId;
      }

      id = R.id.emptyLl;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      // The id name uses an underscore while the field does not, so a renamed id must be changed
      // here as well as in the layout.
      id = R.id.et_search;
      ShsEditTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchLl;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The same R.id constant may appear in several layouts; the lookup searches only below this
      // root, so only this layout's view is matched.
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

      id = R.id.tvCancel;
      ShsTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenterTip;
      ShsTextView tvCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTip == null) {
        break missingId;
      }

      id = R.id.unPutLl;
      LinearLayout unPutLl = ViewBindings.findChildViewById(rootView, id);
      if (unPutLl == null) {
        break missingId;
      }

      return new ActivityGodMoreGameBinding((RelativeLayout) rootView, edNameLl, emptyLl, etSearch,
          searchLl, searchRv, smartRefreshLayout, titleBack, titleLl, tvCancel, tvCenterTip,
          unPutLl);
    }
    // Converts the id to its package:id/entry name for the message, for example a name ending in
    // id/tvCancel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
