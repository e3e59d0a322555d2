/*
 * Binds the frag_god layout: nineteen child views under a RelativeLayout root, two of which are
 * wrapped in their own binding classes. inflate builds the tree and hands it to bind. bind
 * resolves each child by ID in a fixed order, breaks out on the first null, and otherwise passes
 * everything to the private constructor. The views at emptyLl and oneKeyGrabLl are found as plain
 * Views and handed to ViewContentEmptyBinding.bind and LayoutGodGrabFloatingBinding.bind, so
 * callers reach them through those nested objects rather than through View fields here.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragGodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView btnBlackGroup;

  /**
   * Holds a nested binding object, not a View; it is built in bind from the view found at
   * R.id.emptyLl.
   */
  @NonNull
  public final ViewContentEmptyBinding emptyLl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final RecyclerView godRecycler;

  @NonNull
  public final RecyclerView homeGameRV;

  @NonNull
  public final AppCompatImageView imMoreFilter;

  @NonNull
  public final RelativeLayout moreLl;

  /**
   * Like emptyLl, this is a nested binding built from the view at R.id.oneKeyGrabLl.
   */
  @NonNull
  public final LayoutGodGrabFloatingBinding oneKeyGrabLl;

  @NonNull
  public final RecyclerView quickFilterRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBtnLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final LinearLayout topSearch;

  @NonNull
  public final AppCompatImageView topSignIn;

  @NonNull
  public final ShsTextView tvFilter;

  @NonNull
  public final ShsTextView tvGenderFilter;

  @NonNull
  public final ShsTextView tvOnLineFilter;

  @NonNull
  public final ShsTextView tvSameCity;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * argument order must match the call at the end of bind.
   */
  private FragGodBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView btnBlackGroup, @NonNull ViewContentEmptyBinding emptyLl,
      @NonNull LinearLayout filterLl, @NonNull RecyclerView godRecycler,
      @NonNull RecyclerView homeGameRV, @NonNull AppCompatImageView imMoreFilter,
      @NonNull RelativeLayout moreLl, @NonNull LayoutGodGrabFloatingBinding oneKeyGrabLl,
      @NonNull RecyclerView quickFilterRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout topBtnLl, @NonNull LinearLayout topLl,
      @NonNull LinearLayout topSearch, @NonNull AppCompatImageView topSignIn,
      @NonNull ShsTextView tvFilter, @NonNull ShsTextView tvGenderFilter,
      @NonNull ShsTextView tvOnLineFilter, @NonNull ShsTextView tvSameCity) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBlackGroup = btnBlackGroup;
    this.emptyLl = emptyLl;
    this.filterLl = filterLl;
    this.godRecycler = godRecycler;
    this.homeGameRV = homeGameRV;
    this.imMoreFilter = imMoreFilter;
    this.moreLl = moreLl;
    this.oneKeyGrabLl = oneKeyGrabLl;
    this.quickFilterRv = quickFilterRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBtnLl = topBtnLl;
    this.topLl = topLl;
    this.topSearch = topSearch;
    this.topSignIn = topSignIn;
    this.tvFilter = tvFilter;
    this.tvGenderFilter = tvGenderFilter;
    this.tvOnLineFilter = tvOnLineFilter;
    this.tvSameCity = tvSameCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The root is added before bind runs,
   * so a missing view throws after the root is already in parent.
   */
  @NonNull
  public static FragGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGodBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the throw after the block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null instead of throwing when the ID is absent below rootView.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBlackGroup;
      AppCompatImageView btnBlackGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackGroup == null) {
        break missingId;
      }

      id = R.id.emptyLl;
      // Only the view's presence is checked here. It is then handed to
      // ViewContentEmptyBinding.bind outside any null check, so anything that call throws passes
      // straight out of this method.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // Runs before filterLl is looked up, so an exception from this nested bind stops the method
      // even when the later views exist.
      ViewContentEmptyBinding binding_emptyLl = ViewContentEmptyBinding.bind(emptyLl);

      id = R.id.filterLl;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.godRecycler;
      RecyclerView godRecycler = ViewBindings.findChildViewById(rootView, id);
      if (godRecycler == null) {
        break missingId;
      }

      id = R.id.homeGameRV;
      RecyclerView homeGameRV = ViewBindings.findChildViewById(rootView, id);
      if (homeGameRV == null) {
        break missingId;
      }

      id = R.id.imMoreFilter;
      AppCompatImageView imMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (imMoreFilter == null) {
        break missingId;
      }

      id = R.id.moreLl;
      RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.oneKeyGrabLl;
      // Handled like emptyLl: a plain View lookup, then LayoutGodGrabFloatingBinding.bind on the
      // view that was found.
      View oneKeyGrabLl = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyGrabLl == null) {
        break missingId;
      }
      LayoutGodGrabFloatingBinding binding_oneKeyGrabLl = LayoutGodGrabFloatingBinding.bind(oneKeyGrabLl);

      id = R.id.quickFilterRv;
      RecyclerView quickFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBtnLl;
      LinearLayout topBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (topBtnLl == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.topSearch;
      LinearLayout topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.topSignIn;
      AppCompatImageView topSignIn = ViewBindings.findChildViewById(rootView, id);
      if (topSignIn == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      ShsTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvGenderFilter;
      ShsTextView tvGenderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFilter == null) {
        break missingId;
      }

      id = R.id.tvOnLineFilter;
      ShsTextView tvOnLineFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineFilter == null) {
        break missingId;
      }

      id = R.id.tvSameCity;
      ShsTextView tvSameCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCity == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and both nested binds. The two binding objects go
      // in place of the raw views, and the cast assumes the layout root is a RelativeLayout.
      return new FragGodBinding((RelativeLayout) rootView, banner, btnBlackGroup, binding_emptyLl,
          filterLl, godRecycler, homeGameRV, imMoreFilter, moreLl, binding_oneKeyGrabLl,
          quickFilterRv, smartRefreshLayout, topBtnLl, topLl, topSearch, topSignIn,
          tvFilter, tvGenderFilter, tvOnLineFilter, tvSameCity);
    }
    // For example, if tvGenderFilter is missing, the first sixteen lookups have succeeded,
    // tvOnLineFilter and tvSameCity are never looked up, and the message carries the resource name
    // of R.id.tvGenderFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
