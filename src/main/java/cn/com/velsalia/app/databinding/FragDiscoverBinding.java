/*
 * Holds typed references to the views of the frag_discover layout, so callers read fields instead
 * of searching by ID. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up ten child views by ID and only then calls the private constructor, so every public field is
 * set once and is never null. The root RelativeLayout is kept private and reached through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class FragDiscoverBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout discoverFollowLl;

  @NonNull
  public final LinearLayout discoverPublicLl;

  @NonNull
  public final LinearLayout discoverRecommendLl;

  @NonNull
  public final ViewPager discoverVp;

  @NonNull
  public final AppCompatImageView followDevLine;

  @NonNull
  public final AppCompatImageView recommendDevLine;

  @NonNull
  public final ShsTextView tvSelFollow;

  @NonNull
  public final ShsTextView tvSelRecommend;

  @NonNull
  public final ShsTextView tvUnSelFollow;

  @NonNull
  public final ShsTextView tvUnSelRecommend;

  private FragDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout discoverFollowLl, @NonNull LinearLayout discoverPublicLl,
      @NonNull LinearLayout discoverRecommendLl, @NonNull ViewPager discoverVp,
      @NonNull AppCompatImageView followDevLine, @NonNull AppCompatImageView recommendDevLine,
      @NonNull ShsTextView tvSelFollow, @NonNull ShsTextView tvSelRecommend,
      @NonNull ShsTextView tvUnSelFollow, @NonNull ShsTextView tvUnSelRecommend) {
    this.rootView = rootView;
    this.discoverFollowLl = discoverFollowLl;
    this.discoverPublicLl = discoverPublicLl;
    this.discoverRecommendLl = discoverRecommendLl;
    this.discoverVp = discoverVp;
    this.followDevLine = followDevLine;
    this.recommendDevLine = recommendDevLine;
    this.tvSelFollow = tvSelFollow;
    this.tvSelRecommend = tvSelRecommend;
    this.tvUnSelFollow = tvUnSelFollow;
    this.tvUnSelRecommend = tvUnSelRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; callers must add it themselves.
   */
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params fit that container;
   * attaching happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiscoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup comes back null and breaks out of the block, id
    // still names the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if recommendDevLine is
    // absent, id holds R.id.recommendDevLine when the break lands, and the four lookups after it
    // never run.
    missingId: {
      id = R.id.discoverFollowLl;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when the ID is absent.
      LinearLayout discoverFollowLl = ViewBindings.findChildViewById(rootView, id);
      if (discoverFollowLl == null) {
        break missingId;
      }

      id = R.id.discoverPublicLl;
      LinearLayout discoverPublicLl = ViewBindings.findChildViewById(rootView, id);
      if (discoverPublicLl == null) {
        break missingId;
      }

      id = R.id.discoverRecommendLl;
      LinearLayout discoverRecommendLl = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecommendLl == null) {
        break missingId;
      }

      id = R.id.discoverVp;
      ViewPager discoverVp = ViewBindings.findChildViewById(rootView, id);
      if (discoverVp == null) {
        break missingId;
      }

      id = R.id.followDevLine;
      AppCompatImageView followDevLine = ViewBindings.findChildViewById(rootView, id);
      if (followDevLine == null) {
        break missingId;
      }

      id = R.id.recommendDevLine;
      AppCompatImageView recommendDevLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendDevLine == null) {
        break missingId;
      }

      id = R.id.tvSelFollow;
      ShsTextView tvSelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelFollow == null) {
        break missingId;
      }

      id = R.id.tvSelRecommend;
      ShsTextView tvSelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSelRecommend == null) {
        break missingId;
      }

      id = R.id.tvUnSelFollow;
      ShsTextView tvUnSelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelFollow == null) {
        break missingId;
      }

      id = R.id.tvUnSelRecommend;
      ShsTextView tvUnSelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelRecommend == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragDiscoverBinding((RelativeLayout) rootView, discoverFollowLl, discoverPublicLl,
          discoverRecommendLl, discoverVp, followDevLine, recommendDevLine, tvSelFollow,
          tvSelRecommend, tvUnSelFollow, tvUnSelRecommend);
    }
    // Only reached through a break; the NullPointerException message carries the resource name of
    // that first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
