/*
 * Runs the two identity-certification requests for CertificationActivity and returns each outcome
 * to it. validateRealName and getCertification follow the same steps. Each calls stop on
 * restartable id 1008, registers a factory that builds the service call, then calls start on the
 * same id, so the two requests share one slot. Results go to static handlers that call the
 * activity with either a result bean and an empty message, or null and an error message. mService
 * is assigned in onCreate, so both request methods depend on that having run first.
 */
package cn.com.velsalia.app.user.edit;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.RealNameCertifyBean;
import cn.com.velsalia.app.http.bean.ReqCertificationBean;
import cn.com.velsalia.app.http.bean.ReqValidateRealNameBean;
import cn.com.velsalia.app.http.bean.ValidateRealNameBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;
import app.factory.ObjectFactory;

public class CertificationPresenter extends BaseEventFragment<CertificationActivity> {
  /**
   * Assigned in onCreate and used by the factories whenever a request is built.
   */
  private AppService mService;

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    mService = ApiService.createVideoService();
  }

  public void validateRealName(ReqValidateRealNameBean reqUpUserInfo, String userId, String encryptStr, RealNameCertifyBean realNameCertifyBean) {
    this.stop(1008);
    // Registering a new factory on each call captures this call's arguments, so the request is
    // built from the latest input.
    this.restartableFirst(
        1008, new ObjectFactory<Observable<ValidateRealNameBean>>() {
          @Override
          public Observable<ValidateRealNameBean> create() {
            // encryptStr is encoded before it is sent. Subscribing on the io scheduler keeps the
            // network off the main thread, and observing on the main scheduler lets the handlers
            // update views.
            return mService.validateRealName(reqUpUserInfo, userId, EncodingUtils.encode(encryptStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
          }
        },
        (view, validateRealNameBean) -> onValidateSuccess(realNameCertifyBean, view, validateRealNameBean),
        (view, error) -> onValidateError(realNameCertifyBean, view, error));
    this.start(1008);
  }

  public static void onValidateSuccess(RealNameCertifyBean realNameCertifyBean, CertificationActivity view, ValidateRealNameBean validateRealNameBean) {
    view.validateResult(validateRealNameBean, "", realNameCertifyBean);
  }

  public static void onValidateError(RealNameCertifyBean realNameCertifyBean, CertificationActivity view, Throwable error) {
    // Failure is reported as a null result plus the exception's message.
    view.validateResult(null, ((RetrofitException) error).getMessage(), realNameCertifyBean);
  }

  public void getCertification(ReqCertificationBean reqUpUserInfo, String userId, String encryptStr) {
    this.stop(1008);
    this.restartableFirst(
        1008, new ObjectFactory<Observable<RealNameCertifyBean>>() {
          @Override
          public Observable<RealNameCertifyBean> create() {
            return mService.getCertification(reqUpUserInfo, userId, EncodingUtils.encode(encryptStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
          }
        },
        CertificationPresenter::onCertificationSuccess,
        CertificationPresenter::onCertificationError);
    this.start(1008);
  }

  public static void onCertificationSuccess(CertificationActivity view, RealNameCertifyBean realNameCertifyBean) {
    view.verifyByAil(realNameCertifyBean, "");
  }

  public static void onCertificationError(CertificationActivity view, Throwable error) {
    String errorMsg = ((RetrofitException) error).getMessage();
    // The message from ErrorMessages.errorReason replaces the exception text only when both the
    // error model and its inner error are present.
    if (((RetrofitException) error).getErrorModel() != null && ((RetrofitException) error).getErrorModel().getError() != null) {
      errorMsg = ErrorMessages.errorReason((RetrofitException) error);
    }
    // A null bean tells verifyByAil that the request failed.
    view.verifyByAil(null, errorMsg);
  }
}
