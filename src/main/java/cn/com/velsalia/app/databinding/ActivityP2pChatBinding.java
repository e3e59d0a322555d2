/*
 * Holds the RelativeLayout root of activity_p2p_chat and twenty typed descendants: the chat list
 * and refresh container, an order strip with four text fields, a tools area, bottom input layouts
 * and a voice-recording view. Construction runs only through bind. Both inflate overloads create
 * the tree and pass it on, and bind resolves each id in a fixed order, stopping at the first that
 * is absent. Every field is final and non-null once construction succeeds, so callers never see a
 * half-filled binding. Custom classes such as ChatBottomLayout, RSoftInputLayout2 and
 * SmartRefreshLayout are matched by the class of the view found, not just its id.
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
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.ChatBottomTopLayout;
import cn.com.velsalia.app.main.message.bottom.ChatVoiceRecordingView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityP2pChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDevice;

  @NonNull
  public final ChatBottomLayout chatBottomLayout;

  @NonNull
  public final ChatBottomTopLayout chatBottomTopLayout;

  @NonNull
  public final AppCompatImageView chatMore;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final View marginDevice;

  @NonNull
  public final SmartRefreshLayout msgSr;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final RecyclerView rvSlide2;

  @NonNull
  public final RSoftInputLayout2 softInputLayout;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final RelativeLayout toolsLl;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final RelativeLayout topTitleLl;

  @NonNull
  public final ShsTextView tvChatName;

  @NonNull
  public final ShsTextView tvOrderGameName;

  @NonNull
  public final ShsTextView tvOrderStatus;

  @NonNull
  public final ShsTextView tvOrderTime;

  @NonNull
  public final ShsTextView tvOrderUnit;

  @NonNull
  public final ChatVoiceRecordingView voiceRecordingLl;

  /**
   * Private, so only bind creates instances, after all twenty-one references have been checked.
   */
  private ActivityP2pChatBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDevice,
      @NonNull ChatBottomLayout chatBottomLayout,
      @NonNull ChatBottomTopLayout chatBottomTopLayout, @NonNull AppCompatImageView chatMore,
      @NonNull LinearLayout contentLl, @NonNull View marginDevice, @NonNull SmartRefreshLayout msgSr,
      @NonNull LinearLayout orderLl, @NonNull RecyclerView rvSlide2,
      @NonNull RSoftInputLayout2 softInputLayout, @NonNull RelativeLayout titleBack,
      @NonNull RelativeLayout toolsLl, @NonNull RecyclerView toolsRecyclerView,
      @NonNull RelativeLayout topTitleLl, @NonNull ShsTextView tvChatName,
      @NonNull ShsTextView tvOrderGameName, @NonNull ShsTextView tvOrderStatus,
      @NonNull ShsTextView tvOrderTime, @NonNull ShsTextView tvOrderUnit,
      @NonNull ChatVoiceRecordingView voiceRecordingLl) {
    this.rootView = rootView;
    this.bottomDevice = bottomDevice;
    this.chatBottomLayout = chatBottomLayout;
    this.chatBottomTopLayout = chatBottomTopLayout;
    this.chatMore = chatMore;
    this.contentLl = contentLl;
    this.marginDevice = marginDevice;
    this.msgSr = msgSr;
    this.orderLl = orderLl;
    this.rvSlide2 = rvSlide2;
    this.softInputLayout = softInputLayout;
    this.titleBack = titleBack;
    this.toolsLl = toolsLl;
    this.toolsRecyclerView = toolsRecyclerView;
    this.topTitleLl = topTitleLl;
    this.tvChatName = tvChatName;
    this.tvOrderGameName = tvOrderGameName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUnit = tvOrderUnit;
    this.voiceRecordingLl = voiceRecordingLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. Layout params from the layout's root are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the layout's own
    // root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_p2p_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id. The first absent one leaves id pointing at it and
    // jumps past the return. A layout lacking both msgSr and toolsLl reports msgSr, since it is
    // checked seventh and toolsLl twelfth.
    missingId: {
      id = R.id.bottomDevice;
      // The search covers descendants only, so the root itself can never satisfy any of these ids.
      View bottomDevice = ViewBindings.findChildViewById(rootView, id);
      if (bottomDevice == null) {
        break missingId;
      }

      id = R.id.chatBottomLayout;
      ChatBottomLayout chatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLayout == null) {
        break missingId;
      }

      id = R.id.chatBottomTopLayout;
      ChatBottomTopLayout chatBottomTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomTopLayout == null) {
        break missingId;
      }

      id = R.id.chatMore;
      AppCompatImageView chatMore = ViewBindings.findChildViewById(rootView, id);
      if (chatMore == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.marginDevice;
      View marginDevice = ViewBindings.findChildViewById(rootView, id);
      if (marginDevice == null) {
        break missingId;
      }

      id = R.id.msgSr;
      SmartRefreshLayout msgSr = ViewBindings.findChildViewById(rootView, id);
      if (msgSr == null) {
        break missingId;
      }

      id = R.id.orderLl;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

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

      id = R.id.toolsLl;
      RelativeLayout toolsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolsLl == null) {
        break missingId;
      }

      id = R.id.toolsRecyclerView;
      RecyclerView toolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topTitleLl;
      RelativeLayout topTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLl == null) {
        break missingId;
      }

      id = R.id.tvChatName;
      ShsTextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tvOrderGameName;
      ShsTextView tvOrderGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGameName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      ShsTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      ShsTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderUnit;
      ShsTextView tvOrderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUnit == null) {
        break missingId;
      }

      id = R.id.voiceRecordingLl;
      ChatVoiceRecordingView voiceRecordingLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingLl == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups. A tree that has every id but a
      // non-RelativeLayout root fails with ClassCastException at this point instead of with a
      // missing-id message.
      return new ActivityP2pChatBinding((RelativeLayout) rootView, bottomDevice, chatBottomLayout,
          chatBottomTopLayout, chatMore, contentLl, marginDevice, msgSr, orderLl, rvSlide2,
          softInputLayout, titleBack, toolsLl, toolsRecyclerView, topTitleLl, tvChatName,
          tvOrderGameName, tvOrderStatus, tvOrderTime, tvOrderUnit, voiceRecordingLl);
    }
    // Reached only through a break. id then holds the first missing view's id, which
    // getResourceName renders as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
