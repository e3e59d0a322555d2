/*
 * Shared, stateless BiConsumer constants route the outcome of user profile and account requests to
 * static presenter handlers. Each constant fixes a kind from 0 to 29, and accept switches on that
 * kind. It casts the first value to the activity or fragment that owns the request and the second
 * to that handler's result type or to Throwable, then forwards both. A caller picks the constant
 * for its screen and outcome, so the constant, the target object and the emitted value type must
 * agree.
 */
package app.user.callback;

import io.reactivex.functions.BiConsumer;

import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.edit.CertificationPresenter;
import cn.com.velsalia.app.user.edit.EditUserNickNameActivity;
import cn.com.velsalia.app.user.edit.EditUserNicknamePresenter;
import cn.com.velsalia.app.user.edit.EditUserSignActivity;
import cn.com.velsalia.app.user.edit.EditUserSignPresenter;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.user.login.LoginPresenter;
import cn.com.velsalia.app.user.useInfo.AccountCancelActivity;
import cn.com.velsalia.app.user.useInfo.AccountCancelPresenter;
import cn.com.velsalia.app.user.useInfo.DialogGiftWordFragment;
import cn.com.velsalia.app.user.useInfo.DialogGiftWordPresenter;
import cn.com.velsalia.app.user.useInfo.DialogIntimacyFragment;
import cn.com.velsalia.app.user.useInfo.DialogIntimacyPresenter;
import cn.com.velsalia.app.user.useInfo.ImproveInformationActivity;
import cn.com.velsalia.app.user.useInfo.ImproveInformationPresenter;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.user.useInfo.UserDetailsPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

public final class UserCallback implements BiConsumer {

    /**
     * Kind 0 stands alone; after it, kinds are mostly success/failure pairs by screen: 1-2
     * nickname, 3-4 sign, 5-8 login and its SMS code, 9-12 account cancel, 13-14 gift wall, 15-18
     * intimacy, 19-21 profile completion, 22-29 user details.
     */
    public static final UserCallback certificationFailed = new UserCallback(0);

    /**
     * Nickname (1-2) and sign (3-4) edits both deliver a GetCurrentUserInfoResult on success, each
     * to its own screen's presenter.
     */
    public static final UserCallback editNicknameSuccess = new UserCallback(1);

    public static final UserCallback editNicknameFailed = new UserCallback(2);
    public static final UserCallback editSignSuccess = new UserCallback(3);

    public static final UserCallback editSignFailed = new UserCallback(4);
    /**
     * Login kinds 5 and 6 carry a UserBean or Throwable; 7 and 8 cover the SMS code request with a
     * SmsCodeResultBean or Throwable.
     */
    public static final UserCallback loginSuccess = new UserCallback(5);
    public static final UserCallback loginFailed = new UserCallback(6);

    public static final UserCallback loginSmsSuccess = new UserCallback(7);
    public static final UserCallback loginSmsFailed = new UserCallback(8);

    /**
     * Kinds 9 and 10 report the delete-account call with an APIResult or Throwable, and 11 and 12
     * report the SMS code request; cancelAccountError is the SMS code failure, not the deletion
     * failure.
     */
    public static final UserCallback cancelAccountSuccess = new UserCallback(9);
    public static final UserCallback cancelAccountFailed = new UserCallback(10);
    public static final UserCallback cancelAccountSmsSuccess = new UserCallback(11);
    public static final UserCallback cancelAccountError = new UserCallback(12);

    public static final UserCallback giftWordSuccess = new UserCallback(13);
    public static final UserCallback giftWordFailed = new UserCallback(14);

    /**
     * Kinds 15-16 handle the user info load with a GetCurrentUserInfoResult, and 17-18 the
     * intimacy list with an APIResult; intimacyResult and intimacyError are the list pair.
     */
    public static final UserCallback intimacySuccess = new UserCallback(15);
    public static final UserCallback intimacyFailed = new UserCallback(16);
    public static final UserCallback intimacyResult = new UserCallback(17);
    public static final UserCallback intimacyError = new UserCallback(18);

    /**
     * Kind 21 (improveInfoError) reaches handleOssTokenError, a separate failure path from the
     * patch error at kind 20.
     */
    public static final UserCallback improveInfoSuccess = new UserCallback(19);
    public static final UserCallback improveInfoFailed = new UserCallback(20);
    public static final UserCallback improveInfoError = new UserCallback(21);

    /**
     * Kinds 22-23 cover follow, 24-25 god skills, 26-27 user info and 28-29 unfollow; for example,
     * userDetailsSuccess is the follow result and userDetailsResult the unfollow success.
     */
    public static final UserCallback userDetailsSuccess = new UserCallback(22);
    public static final UserCallback userDetailsFailed = new UserCallback(23);
    public static final UserCallback userDetailsSkills = new UserCallback(24);
    public static final UserCallback userDetailsError = new UserCallback(25);

    public static final UserCallback userDetailsInfo = new UserCallback(26);
    public static final UserCallback userDetailsLoadError = new UserCallback(27);

    /**
     * Kind 29 has no case of its own; accept serves it through the default branch.
     */
    public static final UserCallback userDetailsResult = new UserCallback(28);
    public static final UserCallback userDetailsFailure = new UserCallback(29);

    // 选择 accept 中要分派的回调
    public final int kind;

    /**
     * The constructor is public, so other kinds can be built, but accept treats any value outside
     * 0-28 as kind 29, the unfollow failure path.
     */
    public UserCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object target, Object argument) throws Exception {
        // Each branch casts both values before the call, so a constant paired with the wrong
        // screen or value type throws ClassCastException before any handler runs.
        switch (kind) {
            // Error kinds receive the Throwable from the failed request; success kinds receive the
            // typed result object.
            case 0:
                CertificationPresenter.onCertificationError(
                        (CertificationActivity)target, (Throwable) argument);
                break;
            case 1:
                EditUserNicknamePresenter.onPatchSuccess(
                        (EditUserNickNameActivity)target, (GetCurrentUserInfoResult) argument);
                break;
            case 2:
                EditUserNicknamePresenter.onPatchError(
                        (EditUserNickNameActivity)target, (Throwable) argument);
                break;
            case 3:
                EditUserSignPresenter.handlePatchSucceeded(
                        (EditUserSignActivity)target, (GetCurrentUserInfoResult) argument);
                break;
            case 4:
                EditUserSignPresenter.handlePatchFailed(
                        (EditUserSignActivity)target, (Throwable) argument);
                break;
            case 5:
                LoginPresenter.onLoginSuccess(
                        (LoginActivity) target, (UserBean) argument);
                break;
            case 6:
                LoginPresenter.onLoginError(
                        (LoginActivity) target, (Throwable) argument);
                break;
            case 7:
                LoginPresenter.onSmsCodeSuccess(
                        (LoginActivity) target, (SmsCodeResultBean) argument);
                break;
            case 8:
                LoginPresenter.onSmsCodeError(
                        (LoginActivity) target, (Throwable) argument);
                break;
            case 9:
                AccountCancelPresenter.onDeleteAccountSuccess(
                        (AccountCancelActivity) target, (APIResult)argument);
                break;
            case 10:
                AccountCancelPresenter.onDeleteAccountError(
                        (AccountCancelActivity) target, (Throwable) argument);
                break;
            case 11:
                AccountCancelPresenter.onSmsCodeSuccess(
                        (AccountCancelActivity) target, (SmsCodeResultBean) argument);
                break;
            case 12:
                AccountCancelPresenter.onSmsCodeError(
                        (AccountCancelActivity) target, (Throwable) argument);
                break;
            // Kinds 13-18 target dialog fragments rather than activities, so the caller must pass
            // the fragment instance as the first value.
            case 13:
                DialogGiftWordPresenter.handleWallGifts(
                        (DialogGiftWordFragment) target, (APIResult) argument);
                break;
            case 14:
                DialogGiftWordPresenter.handleWallGiftsError(
                        (DialogGiftWordFragment) target, (Throwable) argument);
                break;
            case 15:
                DialogIntimacyPresenter.handleUserInfo(
                        (DialogIntimacyFragment) target, (GetCurrentUserInfoResult) argument);
                break;
            case 16:
                DialogIntimacyPresenter.handleUserInfoError(
                        (DialogIntimacyFragment) target, (Throwable) argument);
                break;
            case 17:
                DialogIntimacyPresenter.handleIntimacies(
                        (DialogIntimacyFragment) target, (APIResult) argument);
                break;
            case 18:
                DialogIntimacyPresenter.handleIntimaciesError(
                        (DialogIntimacyFragment) target, (Throwable) argument);
                break;
            case 19:
                ImproveInformationPresenter.handlePatchResult(
                        (ImproveInformationActivity) target, (GetCurrentUserInfoResult) argument);
                break;
            case 20:
                ImproveInformationPresenter.handlePatchError(
                        (ImproveInformationActivity) target, (Throwable) argument);
                break;
            case 21:
                ImproveInformationPresenter.handleOssTokenError(
                        (ImproveInformationActivity) target, (Throwable) argument);
                break;
            case 22:
                UserDetailsPresenter.postFollowUserSuccess(
                        (UserDetailsActivity) target, (APIResult) argument);
                break;
            case 23:
                UserDetailsPresenter.postFollowUserFailure(
                        (UserDetailsActivity) target, (Throwable) argument);
                break;
            // GodSkills arrives as is here, while follow and unfollow receive an APIResult.
            case 24:
                UserDetailsPresenter.godSkillsSuccess(
                        (UserDetailsActivity) target, (GodSkills) argument);
                break;
            case 25:
                UserDetailsPresenter.godSkillsFailure(
                        (UserDetailsActivity) target, (Throwable) argument);
                break;
            case 26:
                UserDetailsPresenter.userInfoSuccess(
                        (UserDetailsActivity) target, (GetCurrentUserInfoResult) argument);
                break;
            case 27:
                UserDetailsPresenter.userInfoFailure(
                        (UserDetailsActivity) target, (Throwable) argument);
                break;
            case 28:
                UserDetailsPresenter.cancelFollowUserSuccess(
                        (UserDetailsActivity) target, (APIResult) argument);
                break;
            // Reached by kind 29 and by any unlisted kind; for example, new UserCallback(30) or
            // new UserCallback(-1) both call cancelFollowUserFailure.
            default:
                UserDetailsPresenter.cancelFollowUserFailure(
                        (UserDetailsActivity) target, (Throwable) argument);
                break;
        }
    }
}
