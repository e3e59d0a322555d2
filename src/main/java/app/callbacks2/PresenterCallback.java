/*
 * Routes results to presenter and activity handlers through one BiConsumer class whose behaviour
 * is picked by an integer index. Each shared constant is built with a fixed index. accept switches
 * on that index, casts its first argument to the matching activity and its second to the expected
 * bean or Throwable, then calls a static presenter handler or an activity method. Success and
 * error constants come in pairs per screen. A wrong type in either argument fails with
 * ClassCastException inside accept.
 */
package app.callbacks2;

import io.reactivex.functions.BiConsumer;

import cn.com.velsalia.app.http.bean.BindPhoneBean;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.RealNameCertifyBean;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.gold.GoldsBean;
import cn.com.velsalia.app.http.bean.income.WdsBean;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.main.mine.wallet.PayTypeActivity;
import cn.com.velsalia.app.main.mine.wallet.PayTypePresenter;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.main.mine.wallet.balance.BalancePresenter;
import cn.com.velsalia.app.main.mine.wallet.income.PayoutManageActivity;
import cn.com.velsalia.app.main.mine.wallet.income.PayoutManagePresenter;
import cn.com.velsalia.app.main.order.AppraiseActivity;
import cn.com.velsalia.app.main.order.AppraisePresenter;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionActivity;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionPresenter;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.main.order.OrderInfoPresenter;
import cn.com.velsalia.app.main.order.TakeOrderActivity;
import cn.com.velsalia.app.main.order.TakeOrderPresenter;
import cn.com.velsalia.app.user.RecordingActivity;
import cn.com.velsalia.app.user.RecordingPresenter;
import cn.com.velsalia.app.user.edit.BindNewPhoneActivity;
import cn.com.velsalia.app.user.edit.BindNewPhonePresenter;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.edit.CertificationPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.http.RetrofitException;
import app.presenter.ErrorMessages;

/**
 * The only state is the final index, so the shared constants can be reused freely. A new instance
 * with an index from 0 to 28 behaves exactly like the constant with that index, and any other
 * index, negative ones included, falls to the default branch.
 */
public final class PresenterCallback implements BiConsumer {

    /**
     * Pay type screen: the success constant expects a PostPayBean as the second argument, the
     * error constant a Throwable.
     */
    public static final PresenterCallback PAY_TYPE_SUCCESS = new PresenterCallback(0);

    public static final PresenterCallback PAY_TYPE_ERROR = new PresenterCallback(1);

    /**
     * Balance screen pay result: the second argument is a PostPayBean on success and a Throwable
     * on error, and both go to BalancePresenter.
     */
    public static final PresenterCallback BALANCE_PAY_SUCCESS = new PresenterCallback(2);

    public static final PresenterCallback BALANCE_PAY_ERROR = new PresenterCallback(3);

    /**
     * Balance screen gold list: success expects a GoldsBean and error a Throwable, and both also
     * go to BalancePresenter.
     */
    public static final PresenterCallback BALANCE_GOLDS_LOADED = new PresenterCallback(4);

    public static final PresenterCallback BALANCE_GOLDS_ERROR = new PresenterCallback(5);

    /**
     * Payout screen: success expects a WdsBean, error a Throwable.
     */
    public static final PresenterCallback PAYOUT_MANAGE_SUCCESS = new PresenterCallback(6);

    public static final PresenterCallback PAYOUT_MANAGE_ERROR = new PresenterCallback(7);

    /**
     * Appraise screen: success takes the raw APIResult rather than a specific bean.
     */
    public static final PresenterCallback APPRAISE_SUCCESS = new PresenterCallback(8);

    public static final PresenterCallback APPRAISE_ERROR = new PresenterCallback(9);

    /**
     * Indexes 10 to 15 call CancelOrRightsProtectionActivity directly, with no presenter. Each
     * success sends true with an empty message, and each error sends false with a message chosen
     * in accept. The cancel pair and the submit pair both end in postRoastResult, while the rights
     * protection pair ends in postAfterResult.
     */
    public static final PresenterCallback CANCEL_SUCCESS = new PresenterCallback(10);

    public static final PresenterCallback CANCEL_ERROR = new PresenterCallback(11);

    public static final PresenterCallback RIGHTS_PROTECTION_SUCCESS = new PresenterCallback(12);

    public static final PresenterCallback RIGHTS_PROTECTION_ERROR = new PresenterCallback(13);

    public static final PresenterCallback CANCEL_RIGHTS_SUBMIT_SUCCESS = new PresenterCallback(14);

    public static final PresenterCallback CANCEL_RIGHTS_SUBMIT_ERROR = new PresenterCallback(15);

    /**
     * Order info screen: success expects an OrderInfoBean.
     */
    public static final PresenterCallback ORDER_INFO_SUCCESS = new PresenterCallback(16);

    public static final PresenterCallback ORDER_INFO_ERROR = new PresenterCallback(17);

    /**
     * Take order screen has two request pairs, platform discount at 18 and 19 and gold calculation
     * at 20 and 21, each success taking an APIResult.
     */
    public static final PresenterCallback TAKE_ORDER_SUCCESS = new PresenterCallback(18);

    public static final PresenterCallback TAKE_ORDER_ERROR = new PresenterCallback(19);

    public static final PresenterCallback TAKE_ORDER_CONFIRM_SUCCESS = new PresenterCallback(20);

    public static final PresenterCallback TAKE_ORDER_CONFIRM_ERROR = new PresenterCallback(21);

    /**
     * Index 22 calls handlePatchUserInfoSuccess with a GetCurrentUserInfoResult, so the second argument must
     * be of that type.
     */
    public static final PresenterCallback RECORDING_SUCCESS = new PresenterCallback(22);

    /**
     * Indexes 23 and 24 are both recording screen errors, one for the user info patch and one for
     * the OSS token request; both expect a Throwable.
     */
    public static final PresenterCallback RECORDING_USER_INFO_ERROR = new PresenterCallback(23);

    public static final PresenterCallback RECORDING_ERROR = new PresenterCallback(24);

    /**
     * Bind phone screen: 25 expects a BindPhoneBean, 27 an SmsCodeResultBean, and 26 and 28 a
     * Throwable.
     */
    public static final PresenterCallback BIND_PHONE_SUCCESS = new PresenterCallback(25);

    public static final PresenterCallback BIND_PHONE_ERROR = new PresenterCallback(26);

    public static final PresenterCallback BIND_SMS_SUCCESS = new PresenterCallback(27);

    public static final PresenterCallback BIND_SMS_ERROR = new PresenterCallback(28);

    /**
     * Index 29 reaches CertificationPresenter through the default branch, as does any index
     * outside 0 to 28, so the second argument must then be a RealNameCertifyBean.
     */
    public static final PresenterCallback CERTIFICATION_SUCCESS = new PresenterCallback(29);

    /**
     * Set once at construction; accept reads it to pick the branch.
     */
    public final int index;

    public PresenterCallback(int index) {
        this.index = index;
    }

    /**
     * Casts and dispatches in one step and returns right after the call, so exactly one handler
     * runs per invocation. Any exception a handler throws propagates to the caller, as the throws
     * clause allows.
     */
    @Override
    public final void accept(Object object, Object object2) throws Exception {
        switch (this.index) {
            case 0:
                PayTypePresenter.postPayResultSuccess((PayTypeActivity) object, (PostPayBean) object2);
                return;
            case 1:
                PayTypePresenter.postPayResultFailure((PayTypeActivity) object, (Throwable) object2);
                return;
            case 2:
                BalancePresenter.onPostPaySucceeded((BalanceActivity) object, (PostPayBean) object2);
                return;
            case 3:
                BalancePresenter.onPostPayFailed((BalanceActivity) object, (Throwable) object2);
                return;
            case 4:
                BalancePresenter.onGoodGoldsLoaded((BalanceActivity) object, (GoldsBean) object2);
                return;
            case 5:
                BalancePresenter.onGoodGoldsFailed((BalanceActivity) object, (Throwable) object2);
                return;
            case 6:
                PayoutManagePresenter.onWdsLoaded((PayoutManageActivity) object, (WdsBean) object2);
                return;
            case 7:
                PayoutManagePresenter.onWdsError((PayoutManageActivity) object, (Throwable) object2);
                return;
            case 8:
                AppraisePresenter.onPostEvaluatesSuccess((AppraiseActivity) object, (APIResult) object2);
                return;
            case 9:
                AppraisePresenter.onPostEvaluatesError((AppraiseActivity) object, (Throwable) object2);
                return;
            // This success needs no server data, so the second argument is ignored and may be of
            // any type.
            case 10:
                ((CancelOrRightsProtectionActivity) object).postRoastResult(true, "");
                return;
            // The second argument is cast to RetrofitException before any check, so it must be
            // one. The message is the ErrorMessages.errorReason text when the error model and its
            // error are both present; otherwise it falls back to getMessage, which may be null.
            // For example, a RetrofitException with no error model sends false and its plain
            // message.
            case 11:
                ((CancelOrRightsProtectionActivity) object).postRoastResult(false, ((RetrofitException) object2).getErrorModel() != null && ((RetrofitException) object2).getErrorModel().getError() != null ? ErrorMessages.errorReason((RetrofitException) object2) : ((Throwable) object2).getMessage());
                return;
            case 12:
                ((CancelOrRightsProtectionActivity) object).postAfterResult(true, "");
                return;
            // Same message choice as index 11, but reported through postAfterResult.
            case 13:
                ((CancelOrRightsProtectionActivity) object).postAfterResult(false, ((RetrofitException) object2).getErrorModel() != null && ((RetrofitException) object2).getErrorModel().getError() != null ? ErrorMessages.errorReason((RetrofitException) object2) : ((Throwable) object2).getMessage());
                return;
            case 14:
                ((CancelOrRightsProtectionActivity) object).postRoastResult(true, "");
                return;
            // Same message choice as index 11; the submit error also reports through
            // postRoastResult.
            case 15:
                ((CancelOrRightsProtectionActivity) object).postRoastResult(false, ((RetrofitException) object2).getErrorModel() != null && ((RetrofitException) object2).getErrorModel().getError() != null ? ErrorMessages.errorReason((RetrofitException) object2) : ((Throwable) object2).getMessage());
                return;
            case 16:
                OrderInfoPresenter.applyOrderInfo((OrderInfoActivity) object, (OrderInfoBean) object2);
                return;
            case 17:
                OrderInfoPresenter.applyOrderInfoError((OrderInfoActivity) object, (Throwable) object2);
                return;
            case 18:
                TakeOrderPresenter.onPlatformDiscountSuccess((TakeOrderActivity) object, (APIResult) object2);
                return;
            case 19:
                TakeOrderPresenter.onPlatformDiscountError((TakeOrderActivity) object, (Throwable) object2);
                return;
            case 20:
                TakeOrderPresenter.onGoldCalcSuccess((TakeOrderActivity) object, (APIResult) object2);
                return;
            case 21:
                TakeOrderPresenter.onGoldCalcError((TakeOrderActivity) object, (Throwable) object2);
                return;
            case 22:
                RecordingPresenter.handlePatchUserInfoSuccess((RecordingActivity) object, (GetCurrentUserInfoResult) object2);
                return;
            case 23:
                RecordingPresenter.handlePatchUserInfoError((RecordingActivity) object, (Throwable) object2);
                return;
            case 24:
                RecordingPresenter.handlePostOssLoadTokenError((RecordingActivity) object, (Throwable) object2);
                return;
            case 25:
                BindNewPhonePresenter.handleBindPhoneSuccess((BindNewPhoneActivity) object, (BindPhoneBean) object2);
                return;
            case 26:
                BindNewPhonePresenter.handleBindPhoneError((BindNewPhoneActivity) object, (Throwable) object2);
                return;
            case 27:
                BindNewPhonePresenter.handlePostSmsCodeSuccess((BindNewPhoneActivity) object, (SmsCodeResultBean) object2);
                return;
            case 28:
                BindNewPhonePresenter.handlePostSmsCodeError((BindNewPhoneActivity) object, (Throwable) object2);
                return;
            // Catches index 29 and every index not listed above.
            default:
                CertificationPresenter.onCertificationSuccess((CertificationActivity) object, (RealNameCertifyBean) object2);
                return;
        }
    }
}
