/*
 * Binds the activity_private_chat layout: a RelativeLayout root holding twenty required children,
 * from plain views to the app's own chat, gift and voice views and the SmartRefresh and SVGA
 * library widgets. inflate builds the tree from the layout and passes it to bind. bind finds each
 * child by id in field order, stops at the first one absent and throws naming it, and otherwise
 * hands them all to the private constructor. The binding keeps only final references and does
 * nothing to the views beyond finding them and, when asked, attaching the root.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.PrivateBottomActionLayout;
import cn.com.velsalia.app.main.message.bottom.PrivateVoiceRecordingView;
import cn.com.velsalia.app.main.message.gift.ChatGiftView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPrivateChatBinding implements ViewBinding {
  /**
   * This is set from the rootView passed to bind, after the cast, so it is the same object bind
   * searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatBottomLayout chatBottomLayout;

  @NonNull
  public final ChatGiftView chatGiftView;

  @NonNull
  public final AppCompatImageView chatMore;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ViewPager gameGodVp;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final SmartRefreshLayout msgSr;

  @NonNull
  public final ShsTextView onLineStatus;

  @NonNull
  public final LinearLayout pointRv;

  @NonNull
  public final PrivateBottomActionLayout privateBottomActionLayout;

  @NonNull
  public final RecyclerView rvSlide2;

  @NonNull
  public final RSoftInputLayout2 softInputLayout;

  /**
   * Here titleBack is a RelativeLayout, unlike the image-view titleBack in the other bindings of
   * this package, because each binding follows the view type in its own layout.
   */
  @NonNull
  public final RelativeLayout titleBack;

  /**
   * This field is declared as a plain View, so the lookup accepts whatever view type carries this
   * id, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View topDev;

  @NonNull
  public final RelativeLayout topTitleLl;

  @NonNull
  public final ShsTextView tvFollow;

  @NonNull
  public final ShsTextView tvTargetUserNickname;

  /**
   * This is an SVGA player view from the svgaplayer library. bind only finds it and starts no
   * animation.
   */
  @NonNull
  public final SVGAImageView viewSvga;

  @NonNull
  public final PrivateVoiceRecordingView voiceRecordingLl;

  private ActivityPrivateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatBottomLayout chatBottomLayout, @NonNull ChatGiftView chatGiftView,
      @NonNull AppCompatImageView chatMore, @NonNull RelativeLayout container,
      @NonNull LinearLayout contentLl, @NonNull ViewPager gameGodVp,
      @NonNull AppCompatImageView imStatus, @NonNull SmartRefreshLayout msgSr,
      @NonNull ShsTextView onLineStatus, @NonNull LinearLayout pointRv,
      @NonNull PrivateBottomActionLayout privateBottomActionLayout,
      @NonNull RecyclerView rvSlide2, @NonNull RSoftInputLayout2 softInputLayout,
      @NonNull RelativeLayout titleBack, @NonNull View topDev, @NonNull RelativeLayout topTitleLl,
      @NonNull ShsTextView tvFollow, @NonNull ShsTextView tvTargetUserNickname,
      @NonNull SVGAImageView viewSvga, @NonNull PrivateVoiceRecordingView voiceRecordingLl) {
    this.rootView = rootView;
    this.chatBottomLayout = chatBottomLayout;
    this.chatGiftView = chatGiftView;
    this.chatMore = chatMore;
    this.container = container;
    this.contentLl = contentLl;
    this.gameGodVp = gameGodVp;
    this.imStatus = imStatus;
    this.msgSr = msgSr;
    this.onLineStatus = onLineStatus;
    this.pointRv = pointRv;
    this.privateBottomActionLayout = privateBottomActionLayout;
    this.rvSlide2 = rvSlide2;
    this.softInputLayout = softInputLayout;
    this.titleBack = titleBack;
    this.topDev = topDev;
    this.topTitleLl = topTitleLl;
    this.tvFollow = tvFollow;
    this.tvTargetUserNickname = tvTargetUserNickname;
    this.viewSvga = viewSvga;
    this.voiceRecordingLl = voiceRecordingLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's own layout_* attributes are not turned
    // into layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. Attaching is done
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true. The view is added
      // before bind runs, so if bind then throws, the view is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If both chatBottomLayout and voiceRecordingLl are missing, the
      // first break leaves id at R.id.chatBottomLayout, and only that view is reported.
      id = R.id.chatBottomLayout;
      // findChildViewById's generic result is cast on assignment, so a view with this id but
      // another class throws ClassCastException here rather than reaching the null check.
      ChatBottomLayout chatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLayout == null) {
        break missingId;
      }

      id = R.id.chatGiftView;
      ChatGiftView chatGiftView = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftView == null) {
        break missingId;
      }

      id = R.id.chatMore;
      AppCompatImageView chatMore = ViewBindings.findChildViewById(rootView, id);
      if (chatMore == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.gameGodVp;
      ViewPager gameGodVp = ViewBindings.findChildViewById(rootView, id);
      if (gameGodVp == null) {
        break missingId;
      }

      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.msgSr;
      SmartRefreshLayout msgSr = ViewBindings.findChildViewById(rootView, id);
      if (msgSr == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatus == null) {
        break missingId;
      }

      id = R.id.pointRv;
      LinearLayout pointRv = ViewBindings.findChildViewById(rootView, id);
      if (pointRv == null) {
        break missingId;
      }

      id = R.id.privateBottomActionLayout;
      PrivateBottomActionLayout privateBottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateBottomActionLayout == null) {
        break missingId;
      }

      // The layout ids rv_slide2 and soft_input_layout use underscores, while the locals and
      // fields use camel case, so code refers to them as rvSlide2 and softInputLayout.
      id = R.id.rv_slide2;
      RecyclerView rvSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSlide2 == null) {
        break missingId;
      }

      id = R.id.soft_input_layout;
      RSoftInputLayout2 softInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (softInputLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topDev;
      View topDev = ViewBindings.findChildViewById(rootView, id);
      if (topDev == null) {
        break missingId;
      }

      id = R.id.topTitleLl;
      RelativeLayout topTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLl == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShsTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvTargetUserNickname;
      ShsTextView tvTargetUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUserNickname == null) {
        break missingId;
      }

      id = R.id.viewSvga;
      SVGAImageView viewSvga = ViewBindings.findChildViewById(rootView, id);
      if (viewSvga == null) {
        break missingId;
      }

      id = R.id.voiceRecordingLl;
      PrivateVoiceRecordingView voiceRecordingLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingLl == null) {
        break missingId;
      }

      // All twenty lookups succeeded by this point, so every field is non-null. rootView is cast
      // to RelativeLayout, which fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityPrivateChatBinding((RelativeLayout) rootView, chatBottomLayout,
          chatGiftView, chatMore, container, contentLl, gameGodVp, imStatus, msgSr, onLineStatus,
          pointRv, privateBottomActionLayout, rvSlide2, softInputLayout, titleBack, topDev,
          topTitleLl, tvFollow, tvTargetUserNickname, viewSvga, voiceRecordingLl);
    }
    // The message carries the full resource name, e.g. cn.com.velsalia.app:id/chatBottomLayout.
    // getResourceName needs the id to exist in the app's resources, which holds for these R.id
    // constants.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends binding, so callers never receive a binding with a missing view. Instead, they
    // fail at bind time rather than at the first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
