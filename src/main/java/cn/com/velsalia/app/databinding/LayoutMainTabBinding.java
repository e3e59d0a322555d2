/*
 * Binds layout_main_tab to typed fields for seven tab entries, named community, discover, god,
 * home, me, message and star. Each entry has an image view, a LinearLayout container and a
 * ShsTextView label, and there is one more TextView, tvMsgBubble. inflate builds the tree and
 * passes the root to bind. bind takes layoutTab from the root itself, then looks up the other
 * twenty-two views by id in a fixed order. If a view is missing, bind throws with its resource
 * name, so a returned binding has every field set.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutMainTabBinding implements ViewBinding {
  /**
   * Holds the same object as layoutTab, because bind passes its argument for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id but taken as the root view itself, so it is always the same LinearLayout as
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final AppCompatImageView tabCommunityIv;

  @NonNull
  public final LinearLayout tabCommunityLl;

  @NonNull
  public final ShsTextView tabCommunityTx;

  @NonNull
  public final AppCompatImageView tabDiscoverIv;

  @NonNull
  public final LinearLayout tabDiscoverLl;

  @NonNull
  public final ShsTextView tabDiscoverTx;

  @NonNull
  public final AppCompatImageView tabGodIv;

  @NonNull
  public final LinearLayout tabGodLl;

  @NonNull
  public final ShsTextView tabGodTx;

  @NonNull
  public final AppCompatImageView tabHomeIv;

  @NonNull
  public final LinearLayout tabHomeLl;

  @NonNull
  public final ShsTextView tabHomeTx;

  @NonNull
  public final AppCompatImageView tabMeIv;

  @NonNull
  public final LinearLayout tabMeLl;

  @NonNull
  public final ShsTextView tabMeTx;

  @NonNull
  public final AppCompatImageView tabMessageIv;

  @NonNull
  public final LinearLayout tabMessageLl;

  @NonNull
  public final ShsTextView tabMessageTx;

  @NonNull
  public final AppCompatImageView tabStarIv;

  @NonNull
  public final LinearLayout tabStarLl;

  @NonNull
  public final ShsTextView tabStarTx;

  /**
   * Declared as a plain TextView, unlike the ShsTextView labels; the view with id tvMsgBubble in
   * the layout must be assignable to TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvMsgBubble;

  /**
   * Private so that instances come only from bind, which has already checked each view against
   * null.
   */
  private LayoutMainTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTab,
      @NonNull AppCompatImageView tabCommunityIv, @NonNull LinearLayout tabCommunityLl,
      @NonNull ShsTextView tabCommunityTx, @NonNull AppCompatImageView tabDiscoverIv,
      @NonNull LinearLayout tabDiscoverLl, @NonNull ShsTextView tabDiscoverTx,
      @NonNull AppCompatImageView tabGodIv, @NonNull LinearLayout tabGodLl,
      @NonNull ShsTextView tabGodTx, @NonNull AppCompatImageView tabHomeIv,
      @NonNull LinearLayout tabHomeLl, @NonNull ShsTextView tabHomeTx,
      @NonNull AppCompatImageView tabMeIv, @NonNull LinearLayout tabMeLl,
      @NonNull ShsTextView tabMeTx, @NonNull AppCompatImageView tabMessageIv,
      @NonNull LinearLayout tabMessageLl, @NonNull ShsTextView tabMessageTx,
      @NonNull AppCompatImageView tabStarIv, @NonNull LinearLayout tabStarLl,
      @NonNull ShsTextView tabStarTx, @NonNull TextView tvMsgBubble) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.tabCommunityIv = tabCommunityIv;
    this.tabCommunityLl = tabCommunityLl;
    this.tabCommunityTx = tabCommunityTx;
    this.tabDiscoverIv = tabDiscoverIv;
    this.tabDiscoverLl = tabDiscoverLl;
    this.tabDiscoverTx = tabDiscoverTx;
    this.tabGodIv = tabGodIv;
    this.tabGodLl = tabGodLl;
    this.tabGodTx = tabGodTx;
    this.tabHomeIv = tabHomeIv;
    this.tabHomeLl = tabHomeLl;
    this.tabHomeTx = tabHomeTx;
    this.tabMeIv = tabMeIv;
    this.tabMeLl = tabMeLl;
    this.tabMeTx = tabMeTx;
    this.tabMessageIv = tabMessageIv;
    this.tabMessageLl = tabMessageLl;
    this.tabMessageTx = tabMessageTx;
    this.tabStarIv = tabStarIv;
    this.tabStarLl = tabStarLl;
    this.tabStarTx = tabStarTx;
    this.tvMsgBubble = tvMsgBubble;
  }

  /**
   * Returns the view passed to bind, narrowed to LinearLayout; it is also the layoutTab field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent; this is
    // the view bind casts and searches.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once, before any missing-child check; no id is set yet, since this view never triggers the
      // break.
      LinearLayout layoutTab = (LinearLayout) rootView;
      // id is set before each lookup, so on a break it names the view that failed; with several
      // missing, the earliest in this order, starting with the community tab, is reported.
      id = R.id.tab_community_iv;
      // findChildViewById is generic, so a view with this id but of an unexpected class fails the
      // assignment with ClassCastException rather than breaking out.
      AppCompatImageView tabCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunityIv == null) {
        break missingId;
      }

      id = R.id.tab_community_ll;
      LinearLayout tabCommunityLl = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunityLl == null) {
        break missingId;
      }

      id = R.id.tab_community_tx;
      ShsTextView tabCommunityTx = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunityTx == null) {
        break missingId;
      }

      id = R.id.tab_discover_iv;
      AppCompatImageView tabDiscoverIv = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverIv == null) {
        break missingId;
      }

      id = R.id.tab_discover_ll;
      LinearLayout tabDiscoverLl = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverLl == null) {
        break missingId;
      }

      id = R.id.tab_discover_tx;
      ShsTextView tabDiscoverTx = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverTx == null) {
        break missingId;
      }

      id = R.id.tab_god_iv;
      AppCompatImageView tabGodIv = ViewBindings.findChildViewById(rootView, id);
      if (tabGodIv == null) {
        break missingId;
      }

      id = R.id.tab_god_ll;
      LinearLayout tabGodLl = ViewBindings.findChildViewById(rootView, id);
      if (tabGodLl == null) {
        break missingId;
      }

      id = R.id.tab_god_tx;
      ShsTextView tabGodTx = ViewBindings.findChildViewById(rootView, id);
      if (tabGodTx == null) {
        break missingId;
      }

      id = R.id.tab_home_iv;
      AppCompatImageView tabHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeIv == null) {
        break missingId;
      }

      id = R.id.tab_home_ll;
      LinearLayout tabHomeLl = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLl == null) {
        break missingId;
      }

      id = R.id.tab_home_tx;
      ShsTextView tabHomeTx = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTx == null) {
        break missingId;
      }

      id = R.id.tab_me_iv;
      AppCompatImageView tabMeIv = ViewBindings.findChildViewById(rootView, id);
      if (tabMeIv == null) {
        break missingId;
      }

      id = R.id.tab_me_ll;
      LinearLayout tabMeLl = ViewBindings.findChildViewById(rootView, id);
      if (tabMeLl == null) {
        break missingId;
      }

      id = R.id.tab_me_tx;
      ShsTextView tabMeTx = ViewBindings.findChildViewById(rootView, id);
      if (tabMeTx == null) {
        break missingId;
      }

      id = R.id.tab_message_iv;
      AppCompatImageView tabMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageIv == null) {
        break missingId;
      }

      id = R.id.tab_message_ll;
      LinearLayout tabMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageLl == null) {
        break missingId;
      }

      id = R.id.tab_message_tx;
      ShsTextView tabMessageTx = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageTx == null) {
        break missingId;
      }

      id = R.id.tab_star_iv;
      AppCompatImageView tabStarIv = ViewBindings.findChildViewById(rootView, id);
      if (tabStarIv == null) {
        break missingId;
      }

      id = R.id.tab_star_ll;
      LinearLayout tabStarLl = ViewBindings.findChildViewById(rootView, id);
      if (tabStarLl == null) {
        break missingId;
      }

      id = R.id.tab_star_tx;
      ShsTextView tabStarTx = ViewBindings.findChildViewById(rootView, id);
      if (tabStarTx == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when all twenty-one tab views were found.
      id = R.id.tvMsgBubble;
      TextView tvMsgBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBubble == null) {
        break missingId;
      }

      // rootView is passed for both the root and layoutTab, so the two fields are one object.
      return new LayoutMainTabBinding((LinearLayout) rootView, layoutTab, tabCommunityIv,
          tabCommunityLl, tabCommunityTx, tabDiscoverIv, tabDiscoverLl, tabDiscoverTx, tabGodIv,
          tabGodLl, tabGodTx, tabHomeIv, tabHomeLl, tabHomeTx, tabMeIv, tabMeLl, tabMeTx,
          tabMessageIv, tabMessageLl, tabMessageTx, tabStarIv, tabStarLl, tabStarTx, tvMsgBubble);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
