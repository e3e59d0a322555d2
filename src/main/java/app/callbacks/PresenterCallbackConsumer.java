/*
 * Maps thirty numbered callback kinds onto presenter handlers across the god screens, so a single
 * BiConsumer type can serve many RxJava subscriptions. Shared instances are kept as static fields,
 * one per kind from 0 to 29, and they carry no state besides the final kind. accept() casts the
 * first argument to the screen type the chosen handler needs and the second to the result bean or
 * Throwable. Kinds 15 to 17 call methods on the view instead of a static handler, and kind 18 also
 * works on the view directly. Kind 16 reaches the presenter through its view.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.LogoutResultBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;
import cn.com.velsalia.app.main.god.GodChangeGameLevelActivity;
import cn.com.velsalia.app.main.god.GodFragmentPresenter;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.god.GodGameManagePresenter;
import cn.com.velsalia.app.main.god.HomeFragment;
import cn.com.velsalia.app.main.god.business.BusinessActivity;
import cn.com.velsalia.app.main.god.business.BusinessPresenter;
import cn.com.velsalia.app.main.god.card.MyGodCardActivity;
import cn.com.velsalia.app.main.god.card.MyGodCardPresenter;
import cn.com.velsalia.app.main.god.dispatch.DispatchActivity;
import cn.com.velsalia.app.main.god.dispatch.DispatchPresenter;
import cn.com.velsalia.app.main.god.dispatch.GrabInActivity;
import cn.com.velsalia.app.main.god.dispatch.GrabInPresenter;
import cn.com.velsalia.app.main.god.game.GodGameGoldSetFragment;
import cn.com.velsalia.app.main.god.game.GodGameGoldSetFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragment;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_ActivityPresenter;
import cn.com.velsalia.app.main.god.presenter.GodApplyTagPresenter;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;
import com.fz.lic.baselibrary.http.RetrofitException;
import app.presenter.ErrorMessages;

public final class PresenterCallbackConsumer implements BiConsumer
{
  /**
   * Kinds 0 and 1 both take a HomeFragment and a Throwable; they differ only in which
   * GodFragmentPresenter error handler runs.
   */
  public static final PresenterCallbackConsumer homeFragmentError = new PresenterCallbackConsumer(0);
  
  public static final PresenterCallbackConsumer homeFragmentLoadError = new PresenterCallbackConsumer(1);
  
  /**
   * Kinds 2 to 5 pair a GodGamesBean success with a Throwable failure, first for the game-manage
   * screen and then for the business screen.
   */
  public static final PresenterCallbackConsumer gameManageResult = new PresenterCallbackConsumer(2);
  
  public static final PresenterCallbackConsumer gameManageError = new PresenterCallbackConsumer(3);
  
  public static final PresenterCallbackConsumer businessResult = new PresenterCallbackConsumer(4);
  
  public static final PresenterCallbackConsumer businessError = new PresenterCallbackConsumer(5);
  
  /**
   * Kinds 6 to 11 all target MyGodCardActivity; check the switch for each handler, since
   * cardPatchResult (6) receives an EventUserInfoPatch while cardUserInfoResult (7) runs
   * onPatchUserInfoSuccess.
   */
  public static final PresenterCallbackConsumer cardPatchResult = new PresenterCallbackConsumer(6);
  
  public static final PresenterCallbackConsumer cardUserInfoResult = new PresenterCallbackConsumer(7);
  
  public static final PresenterCallbackConsumer cardPatchError = new PresenterCallbackConsumer(8);
  
  public static final PresenterCallbackConsumer cardError = new PresenterCallbackConsumer(9);
  
  public static final PresenterCallbackConsumer cardLogoutResult = new PresenterCallbackConsumer(10);
  
  public static final PresenterCallbackConsumer cardLoadError = new PresenterCallbackConsumer(11);
  
  /**
   * Kinds 12 to 14 target DispatchActivity; 14 reports a game-attributes error rather than a
   * dispatch error.
   */
  public static final PresenterCallbackConsumer dispatchResult = new PresenterCallbackConsumer(12);
  
  public static final PresenterCallbackConsumer dispatchError = new PresenterCallbackConsumer(13);
  
  public static final PresenterCallbackConsumer dispatchLoadError = new PresenterCallbackConsumer(14);
  
  /**
   * grabInResult ignores its value and reports a successful cancel with an empty message.
   */
  public static final PresenterCallbackConsumer grabInResult = new PresenterCallbackConsumer(15);
  
  public static final PresenterCallbackConsumer grabInError = new PresenterCallbackConsumer(16);
  
  /**
   * goldSetResult likewise ignores its value and reports success with an empty message.
   */
  public static final PresenterCallbackConsumer goldSetResult = new PresenterCallbackConsumer(17);
  
  public static final PresenterCallbackConsumer goldSetError = new PresenterCallbackConsumer(18);
  
  /**
   * Kinds 19 to 22 target GodGameInfoFragment: 19 and 20 apply or fail game attributes, and 21 and
   * 22 handle the god game info result.
   */
  public static final PresenterCallbackConsumer gameInfoAttrs = new PresenterCallbackConsumer(19);
  
  public static final PresenterCallbackConsumer gameInfoError = new PresenterCallbackConsumer(20);
  
  public static final PresenterCallbackConsumer gameInfoResult = new PresenterCallbackConsumer(21);
  
  public static final PresenterCallbackConsumer gameInfoLoadError = new PresenterCallbackConsumer(22);
  
  /**
   * Kinds 23 and 24 handle the V2 activity's game info put.
   */
  public static final PresenterCallbackConsumer gameInfoV2Result = new PresenterCallbackConsumer(23);
  
  public static final PresenterCallbackConsumer gameInfoV2Error = new PresenterCallbackConsumer(24);
  
  public static final PresenterCallbackConsumer applyTagResult = new PresenterCallbackConsumer(25);
  
  public static final PresenterCallbackConsumer applyTagError = new PresenterCallbackConsumer(26);
  
  /**
   * Kinds 27 to 29 target GodChangeGameLevelActivity; 29 has no case of its own and reaches the
   * default branch, which treats the value as an OSS token load failure.
   */
  public static final PresenterCallbackConsumer changeLevelAttrs = new PresenterCallbackConsumer(27);
  
  public static final PresenterCallbackConsumer changeLevelError = new PresenterCallbackConsumer(28);
  
  public static final PresenterCallbackConsumer changeLevelLoadError = new PresenterCallbackConsumer(29);
  
  // selects the presenter callback that accept() forwards to
  public final int kind;
  
  /**
   * Any int is accepted; 29 and every value outside 0 to 28 reach the default branch,
   * handleOssLoadTokenFailure.
   */
  public PresenterCallbackConsumer(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final void accept(Object view, Object value) throws Exception
  {
    // Every case returns right after its call, so exactly one handler runs per accept().
    switch (kind)
    {
    case 0: 
      GodFragmentPresenter.onGameAttrsError((HomeFragment)view, (Throwable)value);
      
      return;
    case 1: 
      GodFragmentPresenter.onLoadError((HomeFragment)view, (Throwable)value);
      
      return;
    // Success kinds such as this take the parsed bean while their paired error kinds take a
    // Throwable, so swapping the two shared instances fails at the cast.
    case 2: 
      GodGameManagePresenter.onGodGamesResult((GodGameManageActivity)view, (GodGamesBean)value);
      
      return;
    case 3: 
      GodGameManagePresenter.onGodGamesError((GodGameManageActivity)view, (Throwable)value);
      
      return;
    case 4: 
      BusinessPresenter.callGodGamesSuccess((BusinessActivity)view, (GodGamesBean)value);
      
      return;
    case 5: 
      BusinessPresenter.callGodGamesError((BusinessActivity)view, (Throwable)value);
      
      return;
    case 6: 
      MyGodCardPresenter.onUserInfoPatch((MyGodCardActivity)view, (EventUserInfoPatch)value);
      
      return;
    case 7: 
      MyGodCardPresenter.onPatchUserInfoSuccess((MyGodCardActivity)view, (GetCurrentUserInfoResult)value);
      
      return;
    case 8: 
      MyGodCardPresenter.onOssLoadTokenError((MyGodCardActivity)view, (Throwable)value);
      
      return;
    case 9: 
      MyGodCardPresenter.onPatchUserInfoError((MyGodCardActivity)view, (Throwable)value);
      
      return;
    // Kinds 10 and 11 handle the logout call from the card screen.
    case 10: 
      MyGodCardPresenter.onLogoutSuccess((MyGodCardActivity)view, (LogoutResultBean)value);
      
      return;
    case 11: 
      MyGodCardPresenter.onLogoutError((MyGodCardActivity)view, (Throwable)value);
      
      return;
    // Takes the raw APIResult rather than a parsed bean.
    case 12: 
      DispatchPresenter.dispatchResult((DispatchActivity)view, (APIResult)value);
      
      return;
    case 13: 
      DispatchPresenter.dispatchError((DispatchActivity)view, (Throwable)value);
      
      return;
    case 14: 
      DispatchPresenter.gameAttrsError((DispatchActivity)view, (Throwable)value);
      
      return;
    // The value is never read here, so any success item produces the same true and empty-string
    // report.
    case 15: 
      ((GrabInActivity)view).postCancelDispatchResult(true, "");
      
      return;
    // Reaches the presenter through the view instead of a static method, passing the view back as
    // the first argument.
    case 16: 
      ((GrabInActivity)view).getPresenter().showCancelDispatchFailure((GrabInActivity)view, (Throwable)value);
      
      return;
    case 17: 
      ((GodGameGoldSetFragment)view).putGodGameGoldResult(true, "");
      
      return;
    // The failure text is chosen in two steps. If the value's error model and that model's error
    // are both present, ErrorMessages.errorReason supplies the reason; otherwise the Throwable's
    // own message is used, which may be null. The value is cast to RetrofitException before the
    // check, so it must be one. For example, a RetrofitException with no error model shows
    // getMessage().
    case 18: 
      ((GodGameGoldSetFragment)view).putGodGameGoldResult(false, ((RetrofitException) value).getErrorModel() != null && ((RetrofitException) value).getErrorModel().getError() != null ? ErrorMessages.errorReason((RetrofitException) value) : ((Throwable) value).getMessage());
      
      return;
    case 19: 
      GodGameInfoFragmentPresenter.applyGameAttrs((GodGameInfoFragment)view, (AttrsBean)value);
      
      return;
    case 20: 
      GodGameInfoFragmentPresenter.applyGameAttrsError((GodGameInfoFragment)view, (Throwable)value);
      
      return;
    case 21: 
      GodGameInfoFragmentPresenter.handleGodGameInfoSuccess((GodGameInfoFragment)view, (APIResult)value);
      
      return;
    case 22: 
      GodGameInfoFragmentPresenter.handleGodGameInfoError((GodGameInfoFragment)view, (Throwable)value);
      
      return;
    case 23: 
      GodGameInfo_V2_ActivityPresenter.onPutGameInfoSuccess((GodGameInfo_V2_Activity)view, (APIResult)value);
      
      return;
    case 24: 
      GodGameInfo_V2_ActivityPresenter.onPutGameInfoFailure((GodGameInfo_V2_Activity)view, (Throwable)value);
      
      return;
    case 25: 
      GodApplyTagPresenter.handleGodTagsResult((GodApplyTagActivity)view, (GodTagBean)value);
      
      return;
    case 26: 
      GodApplyTagPresenter.handleGodTagsFailure((GodApplyTagActivity)view, (Throwable)value);
      
      return;
    case 27: 
      GodChangeGameLevelPresenter.handleGameAttrsResult((GodChangeGameLevelActivity)view, (AttrsBean)value);
      
      return;
    case 28: 
      GodChangeGameLevelPresenter.handleGameAttrsFailure((GodChangeGameLevelActivity)view, (Throwable)value);
      
      return;
    // The value must be a Throwable and the view a GodChangeGameLevelActivity here.
    default: 
      GodChangeGameLevelPresenter.handleOssLoadTokenFailure((GodChangeGameLevelActivity)view, (Throwable)value);
      
      return;
    }
  }
}
