/*
 * Routes RxJava success and error callbacks from several account and settings screens to their
 * handlers through one BiConsumer class. Each public constant holds a selector fixed at
 * construction. accept switches on that selector, casts target to the screen class and value to
 * the expected payload, and calls the matching static presenter method or, for the report screen,
 * the activity itself. Selectors 0 to 28 each have their own case; every other value, including
 * 29, falls to the forgot-password SMS validation failure handler. Pairing a constant with the
 * wrong screen or payload fails at runtime with a ClassCastException thrown from accept.
 */
package presenter.callback;

import io.reactivex.functions.BiConsumer;

import cn.com.velsalia.app.http.bean.ForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ResetPassword;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.ValidatePasswordResult;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.main.mine.about.AboutActivity;
import cn.com.velsalia.app.main.mine.about.AboutPresenter;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragment;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragmentPresenter;
import cn.com.velsalia.app.main.mine.discount.DiscountFragment;
import cn.com.velsalia.app.main.mine.discount.DiscountFragmentPresenter;
import cn.com.velsalia.app.main.mine.discount.GodDiscountActivity;
import cn.com.velsalia.app.main.mine.discount.GodDiscountActivityPresenter;
import cn.com.velsalia.app.main.mine.discount.SpecialRightsFragment;
import cn.com.velsalia.app.main.mine.discount.SpecialRightsFragmentPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabSettingActivity;
import cn.com.velsalia.app.main.mine.grab.GrabSettingPresenter;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.main.mine.report.ReportPresenter;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackPresenter;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordPresenter;
import cn.com.velsalia.app.main.mine.wallet.ForgotPasswordActivity;
import cn.com.velsalia.app.main.mine.wallet.ForgotPasswordPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.http.RetrofitException;
import app.presenter.ErrorMessages;

/**
 * Implements the raw BiConsumer type, so accept receives plain Objects and every case narrows them
 * by casting, which is why unchecked warnings are suppressed on accept.
 */
public final class ResultConsumer implements BiConsumer {

  /**
   * Selector 0: the target must be an AboutActivity and the value a VersionBean; any other pairing
   * fails with a ClassCastException inside accept.
   */
  public static final ResultConsumer aboutVersion = new ResultConsumer( 0 );

  public static final ResultConsumer aboutError = new ResultConsumer( 1 );

  /**
   * Selectors 2 and 3 serve DialogDiscountFragment, with an APIResult on success and a Throwable
   * on error.
   */
  public static final ResultConsumer dialogDiscountResult = new ResultConsumer( 2 );

  public static final ResultConsumer dialogDiscountError = new ResultConsumer( 3 );

  /**
   * Selectors 4 and 5 serve DiscountFragment and mirror the dialog pair above, taking an APIResult
   * or a Throwable.
   */
  public static final ResultConsumer discountResult = new ResultConsumer( 4 );

  public static final ResultConsumer discountError = new ResultConsumer( 5 );

  /**
   * Selector 6 is the only GodDiscountActivity route in this class, and it handles errors only.
   */
  public static final ResultConsumer godDiscountError = new ResultConsumer( 6 );

  public static final ResultConsumer specialRightsResult = new ResultConsumer( 7 );

  public static final ResultConsumer specialRightsError = new ResultConsumer( 8 );

  /**
   * Selectors 9 to 11 all target GrabActivity; 10 and 11 both take a Throwable but reach different
   * presenter methods.
   */
  public static final ResultConsumer grabResult = new ResultConsumer( 9 );

  public static final ResultConsumer grabError = new ResultConsumer( 10 );

  public static final ResultConsumer grabFailure = new ResultConsumer( 11 );

  /**
   * Selectors 12 to 15 target GrabSettingActivity; 14 expects a GodGamesBean rather than an
   * APIResult.
   */
  public static final ResultConsumer grabSettingResult = new ResultConsumer( 12 );

  public static final ResultConsumer grabSettingError = new ResultConsumer( 13 );

  public static final ResultConsumer grabSettingGames = new ResultConsumer( 14 );

  public static final ResultConsumer grabSettingFailure = new ResultConsumer( 15 );

  /**
   * Selector 16 ignores its value, so any emitted item, whatever its type, reports success to the
   * activity.
   */
  public static final ResultConsumer reportResult = new ResultConsumer( 16 );

  /**
   * Selector 17 needs a RetrofitException as its value; its case shows how the failure message is
   * chosen.
   */
  public static final ResultConsumer reportError = new ResultConsumer( 17 );

  public static final ResultConsumer roastResult = new ResultConsumer( 18 );

  public static final ResultConsumer roastError = new ResultConsumer( 19 );

  /**
   * Selectors 20 to 23 target ChangePasswordActivity, pairing user-info and password-validation
   * results with their errors.
   */
  public static final ResultConsumer passwordUserInfo = new ResultConsumer( 20 );

  public static final ResultConsumer passwordError = new ResultConsumer( 21 );

  public static final ResultConsumer passwordValidate = new ResultConsumer( 22 );

  public static final ResultConsumer passwordValidateError = new ResultConsumer( 23 );

  /**
   * Selectors 24 to 29 target ForgotPasswordActivity, each success paired with the failure
   * constant that follows it.
   */
  public static final ResultConsumer forgotSmsCode = new ResultConsumer( 24 );

  public static final ResultConsumer forgotSmsError = new ResultConsumer( 25 );

  public static final ResultConsumer resetPasswordResult = new ResultConsumer( 26 );

  public static final ResultConsumer forgotPasswordError = new ResultConsumer( 27 );

  /**
   * Selector 28 expects a ForgotPayPswSmsValidate value; the matching failure constant is handled
   * by the default branch.
   */
  public static final ResultConsumer forgotPayValidate = new ResultConsumer( 28 );

  /**
   * No case matches 29, so this constant relies on the default branch to reach
   * validateSmsCodeFailure.
   */
  public static final ResultConsumer forgotPayError = new ResultConsumer( 29 );

  /**
   * Read on every accept call. The public constructor takes any int, and values outside 0 to 28
   * behave like 29.
   */
  public final int selector;

  public ResultConsumer( final int selector ) {
    this.selector = selector;
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public final void accept( final Object target, final Object value ) throws Exception {
    // The cases do not fall through: each ends in break, and the default branch is the last.
    switch ( selector ) {
      case 0:
        AboutPresenter.handleCheckVersionSuccess( (AboutActivity) target, (VersionBean) value );
        break;
      case 1:
        AboutPresenter.handleCheckVersionError( (AboutActivity) target, (Throwable) value );
        break;
      case 2:
        DialogDiscountFragmentPresenter.handlePlatformDiscountResult( (DialogDiscountFragment) target, (APIResult) value );
        break;
      case 3:
        DialogDiscountFragmentPresenter.handlePlatformDiscountError( (DialogDiscountFragment) target, (Throwable) value );
        break;
      case 4:
        DiscountFragmentPresenter.deliverDiscountResult( (DiscountFragment) target, (APIResult) value );
        break;
      case 5:
        DiscountFragmentPresenter.deliverDiscountError( (DiscountFragment) target, (Throwable) value );
        break;
      case 6:
        GodDiscountActivityPresenter.onGameAttrsError( (GodDiscountActivity) target, (Throwable) value );
        break;
      case 7:
        SpecialRightsFragmentPresenter.deliverPrivileges( (SpecialRightsFragment) target, (APIResult) value );
        break;
      case 8:
        SpecialRightsFragmentPresenter.deliverPrivilegesError( (SpecialRightsFragment) target, (Throwable) value );
        break;
      case 9:
        GrabPresenter.onGetGrabCountResult( (GrabActivity) target, (APIResult) value );
        break;
      case 10:
        GrabPresenter.onGetGrabsCountError( (GrabActivity) target, (Throwable) value );
        break;
      case 11:
        GrabPresenter.onPostOssLoadTokenError( (GrabActivity) target, (Throwable) value );
        break;
      case 12:
        GrabSettingPresenter.onGrabSettingTimeSuccess( (GrabSettingActivity) target, (APIResult) value );
        break;
      case 13:
        GrabSettingPresenter.onGrabSettingTimeFailed( (GrabSettingActivity) target, (Throwable) value );
        break;
      case 14:
        GrabSettingPresenter.onGodGamesLoaded( (GrabSettingActivity) target, (GodGamesBean) value );
        break;
      case 15:
        GrabSettingPresenter.onGodGamesFailed( (GrabSettingActivity) target, (Throwable) value );
        break;
      // Builds the report result on the activity directly instead of through a presenter, passing
      // true and an empty message.
      case 16:
        ((ReportActivity) target).postReportResult(true, "");
        break;
      // For example, a RetrofitException whose getErrorModel() returns null posts false with
      // getMessage(). When the model and its getError() are both non-null, the text comes from
      // ErrorMessages.errorReason. A Throwable that is not a RetrofitException throws a
      // ClassCastException at the first cast.
      case 17:
        ((ReportActivity) target).postReportResult(false, ((RetrofitException) value).getErrorModel() != null && ((RetrofitException) value).getErrorModel().getError() != null ? ErrorMessages.errorReason((RetrofitException) value) : ((Throwable) value).getMessage());
        break;
      case 18:
        RoastFeedbackPresenter.onPostRoastSucceeded( (RoastFeedbackActivity) target, (APIResult) value );
        break;
      case 19:
        RoastFeedbackPresenter.onPostRoastFailed( (RoastFeedbackActivity) target, (Throwable) value );
        break;
      case 20:
        ChangePasswordPresenter.onPatchUserInfoSuccess( (ChangePasswordActivity) target, (GetCurrentUserInfoResult) value );
        break;
      case 21:
        ChangePasswordPresenter.onPatchUserInfoError( (ChangePasswordActivity) target, (Throwable) value );
        break;
      case 22:
        ChangePasswordPresenter.onValidatePasswordSuccess( (ChangePasswordActivity) target, (ValidatePasswordResult) value );
        break;
      case 23:
        ChangePasswordPresenter.onValidatePasswordError( (ChangePasswordActivity) target, (Throwable) value );
        break;
      case 24:
        ForgotPasswordPresenter.sendSmsCodeSuccess( (ForgotPasswordActivity) target, (SmsCodeResultBean) value );
        break;
      case 25:
        ForgotPasswordPresenter.sendSmsCodeFailure( (ForgotPasswordActivity) target, (Throwable) value );
        break;
      case 26:
        ForgotPasswordPresenter.resetPasswordSuccess( (ForgotPasswordActivity) target, (ResetPassword) value );
        break;
      case 27:
        ForgotPasswordPresenter.resetPasswordFailure( (ForgotPasswordActivity) target, (Throwable) value );
        break;
      case 28:
        ForgotPasswordPresenter.validateSmsCodeSuccess( (ForgotPasswordActivity) target, (ForgotPayPswSmsValidate) value );
        break;
      // Catches selector 29 and every unlisted selector, so a new constant added without its own
      // case is routed here.
      default:
        ForgotPasswordPresenter.validateSmsCodeFailure( (ForgotPasswordActivity) target, (Throwable) value );
    }
  }

}
