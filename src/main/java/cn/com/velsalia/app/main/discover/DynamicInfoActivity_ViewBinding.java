/*
 * Binds the views of a DynamicInfoActivity layout to fields on the activity and routes taps to its
 * handler methods, then undoes both on request. A constructor looks up each view by resource id
 * inside a source view and casts it where the field needs a narrower type. For clickable views it
 * attaches debouncing listeners that call the activity's handlers. Views that carry listeners are
 * also kept in this object's own fields so that unbind can detach them. unbind nulls every bound
 * field on the activity, removes each listener, and works only once per instance.
 */
package cn.com.velsalia.app.main.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DynamicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null and later treats null as meaning
   * the binding was already cleared.
   */
  private DynamicInfoActivity target;

  /**
   * Kept so unbind can remove this listener: unbind nulls the target's contentDev before the
   * listeners are cleared, so this copy is the one still available.
   */
  private View contentDevView;

  private View inputTipTxView;

  private View btnSendView;

  private View imCommentCancelView;

  /**
   * titleBack, faceLl, albumLl and btnTopMore are never stored on the activity, so these fields
   * are the only reference unbind has for removing their listeners.
   */
  private View titleBackView;

  private View faceLlView;

  private View albumLlView;

  private View btnTopMoreView;

  @UiThread
  public DynamicInfoActivity_ViewBinding(DynamicInfoActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched.
    // The content view must already be set, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicInfoActivity_ViewBinding(final DynamicInfoActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source. castView throws one when the view is not of the given class. Either way
    // construction stops and the remaining fields stay unset.
    target.imAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imAvatar, "field 'imAvatar'"), R.id.imAvatar, "field 'imAvatar'", ImageView.class);
    target.tvNickname = Utils.castView(Utils.findRequiredView(source, R.id.tvNickname, "field 'tvNickname'"), R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPublishTime = Utils.castView(Utils.findRequiredView(source, R.id.tvPublishTime, "field 'tvPublishTime'"), R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.btnToChat = Utils.castView(Utils.findRequiredView(source, R.id.btnToChat, "field 'btnToChat'"), R.id.btnToChat, "field 'btnToChat'", ImageView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    // PhotoLl, VideoLl and the three row containers are held as plain View, so no cast is applied
    // to them.
    target.PhotoLl = Utils.findRequiredView(source, R.id.PhotoLl, "field 'PhotoLl'");
    target.VideoLl = Utils.findRequiredView(source, R.id.VideoLl, "field 'VideoLl'");
    target.horizontalVideo = Utils.castView(Utils.findRequiredView(source, R.id.horizontalVideo, "field 'horizontalVideo'"), R.id.horizontalVideo, "field 'horizontalVideo'", ImageView.class);
    target.verticalVideo = Utils.castView(Utils.findRequiredView(source, R.id.verticalVideo, "field 'verticalVideo'"), R.id.verticalVideo, "field 'verticalVideo'", ImageView.class);
    target.verticalOnePic = Utils.castView(Utils.findRequiredView(source, R.id.verticalOnePic, "field 'verticalOnePic'"), R.id.verticalOnePic, "field 'verticalOnePic'", ImageView.class);
    target.horizontalOnePic = Utils.castView(Utils.findRequiredView(source, R.id.horizontalOnePic, "field 'horizontalOnePic'"), R.id.horizontalOnePic, "field 'horizontalOnePic'", ImageView.class);
    target.rowOneLl = Utils.findRequiredView(source, R.id.rowOneLl, "field 'rowOneLl'");
    target.rowTwoLl = Utils.findRequiredView(source, R.id.rowTwoLl, "field 'rowTwoLl'");
    target.rowThreeLl = Utils.findRequiredView(source, R.id.rowThreeLl, "field 'rowThreeLl'");
    // All nine picture slots are required lookups, so the layout must contain every one of these
    // ids.
    target.imOtherPicOne = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicOne, "field 'imOtherPicOne'"), R.id.imOtherPicOne, "field 'imOtherPicOne'", ImageView.class);
    target.imOtherPicTwo = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicTwo, "field 'imOtherPicTwo'"), R.id.imOtherPicTwo, "field 'imOtherPicTwo'", ImageView.class);
    target.imOtherPicThree = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicThree, "field 'imOtherPicThree'"), R.id.imOtherPicThree, "field 'imOtherPicThree'", ImageView.class);
    target.imOtherPicFour = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicFour, "field 'imOtherPicFour'"), R.id.imOtherPicFour, "field 'imOtherPicFour'", ImageView.class);
    target.imOtherPicFive = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicFive, "field 'imOtherPicFive'"), R.id.imOtherPicFive, "field 'imOtherPicFive'", ImageView.class);
    target.imOtherPicSix = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicSix, "field 'imOtherPicSix'"), R.id.imOtherPicSix, "field 'imOtherPicSix'", ImageView.class);
    target.imOtherPicSeven = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicSeven, "field 'imOtherPicSeven'"), R.id.imOtherPicSeven, "field 'imOtherPicSeven'", ImageView.class);
    target.imOtherPicEight = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicEight, "field 'imOtherPicEight'"), R.id.imOtherPicEight, "field 'imOtherPicEight'", ImageView.class);
    target.imOtherPicNine = Utils.castView(Utils.findRequiredView(source, R.id.imOtherPicNine, "field 'imOtherPicNine'"), R.id.imOtherPicNine, "field 'imOtherPicNine'", ImageView.class);
    target.tvCommentCount = Utils.castView(Utils.findRequiredView(source, R.id.tvCommentCount, "field 'tvCommentCount'"), R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvLikeCount = Utils.castView(Utils.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount'"), R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    // Reused for each view that gets a listener, so the listener is attached to the uncast View
    // that was just found.
    View view;
    target.contentDev = Utils.findRequiredView(source, R.id.contentDev, "field 'contentDev' and method 'contentDevClick'");
    view = target.contentDev;
    contentDevView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable post from the
    // previous debounced click has run. That flag is shared by all such listeners, so two rapid
    // taps on different bound views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls through the final constructor parameter rather than this.target, so the call does
        // not depend on the field that unbind nulls; unbind removes the listener instead.
        target.contentDevClick();
      }
    });
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.inputTipTx = Utils.findRequiredView(source, R.id.inputTipTx, "field 'inputTipTx' and method 'inputTipTxClick'");
    view = target.inputTipTx;
    inputTipTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.inputTipTxClick();
      }
    });
    target.sendDev = Utils.findRequiredView(source, R.id.sendDev, "field 'sendDev'");
    // The assignment inside the argument keeps the raw View in view while the field receives the
    // TextView-cast result. Both refer to the same object, which then gets the send listener.
    target.btnSend = Utils.castView(view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'btnSendClick'"), R.id.btnSend, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnSendClick();
      }
    });
    target.commentLl = Utils.findRequiredView(source, R.id.commentLl, "field 'commentLl'");
    // Looked up by R.id.FaceLl. This id is distinct from R.id.faceLl, the view that receives the
    // faceLlClick listener below.
    target.chatFaceView = Utils.castView(Utils.findRequiredView(source, R.id.FaceLl, "field 'chatFaceView'"), R.id.FaceLl, "field 'chatFaceView'", ChatFaceView.class);
    target.soft_input_layout = Utils.castView(Utils.findRequiredView(source, R.id.soft_input_layout, "field 'soft_input_layout'"), R.id.soft_input_layout, "field 'soft_input_layout'", RSoftInputLayout2.class);
    target.etComment = Utils.castView(Utils.findRequiredView(source, R.id.etComment, "field 'etComment'"), R.id.etComment, "field 'etComment'", EditText.class);
    target.commentRv = Utils.castView(Utils.findRequiredView(source, R.id.commentRv, "field 'commentRv'"), R.id.commentRv, "field 'commentRv'", RecyclerView.class);
    target.commentImgLl = Utils.findRequiredView(source, R.id.commentImgLl, "field 'commentImgLl'");
    target.imCommentImg = Utils.castView(Utils.findRequiredView(source, R.id.imCommentImg, "field 'imCommentImg'"), R.id.imCommentImg, "field 'imCommentImg'", ImageView.class);
    target.imCommentCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.imCommentCancel, "field 'imCommentCancel' and method 'imCommentCancelClick'"), R.id.imCommentCancel, "field 'imCommentCancel'", ImageView.class);
    imCommentCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imCommentCancelClick();
      }
    });
    // Looked up only to attach titleBackClick. The description names just the method, so a missing
    // id is reported against the method rather than a field.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faceLl, "method 'faceLlClick'");
    faceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.faceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.albumLl, "method 'albumLlClick'");
    albumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.albumLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopMore, "method 'btnTopMoreClick'");
    btnTopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnTopMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicInfoActivity target = this.target;
    // A second call reaches this throw because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this binding cannot be unbound or reused again even if a
    // later step fails.
    this.target = null;

    // Drops the activity's reference to every view bound by the constructor. Code that touches
    // these fields after unbind therefore sees null.
    target.imAvatar = null;
    target.tvNickname = null;
    target.tvPublishTime = null;
    target.btnToChat = null;
    target.tvContent = null;
    target.PhotoLl = null;
    target.VideoLl = null;
    target.horizontalVideo = null;
    target.verticalVideo = null;
    target.verticalOnePic = null;
    target.horizontalOnePic = null;
    target.rowOneLl = null;
    target.rowTwoLl = null;
    target.rowThreeLl = null;
    target.imOtherPicOne = null;
    target.imOtherPicTwo = null;
    target.imOtherPicThree = null;
    target.imOtherPicFour = null;
    target.imOtherPicFive = null;
    target.imOtherPicSix = null;
    target.imOtherPicSeven = null;
    target.imOtherPicEight = null;
    target.imOtherPicNine = null;
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.contentDev = null;
    target.smartRefreshLayout = null;
    target.inputTipTx = null;
    target.sendDev = null;
    target.btnSend = null;
    target.commentLl = null;
    target.chatFaceView = null;
    target.soft_input_layout = null;
    target.etComment = null;
    target.commentRv = null;
    target.commentImgLl = null;
    target.imCommentImg = null;
    target.imCommentCancel = null;

    // Listener views are taken from this object's fields rather than the target's. The target
    // fields are already null at this point, and four of these views were never stored on the
    // target at all.
    contentDevView.setOnClickListener(null);
    contentDevView = null;
    inputTipTxView.setOnClickListener(null);
    inputTipTxView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    imCommentCancelView.setOnClickListener(null);
    imCommentCancelView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    faceLlView.setOnClickListener(null);
    faceLlView = null;
    albumLlView.setOnClickListener(null);
    albumLlView = null;
    btnTopMoreView.setOnClickListener(null);
    btnTopMoreView = null;
  }
}
