/*
 * Sends the nickname patch for EditUserNickNameActivity and returns the outcome through
 * patchResult. patchUserInfo stops restartable id 1007, registers a factory for the service call,
 * then starts that id. Success passes the result and an empty message; failure passes null and an
 * error message. mService is set in onCreate, which must run before patchUserInfo.
 */
package cn.com.velsalia.app.user.edit;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;
import app.factory.ObjectFactory;

public class EditUserNicknamePresenter extends BaseEventFragment<EditUserNickNameActivity> {
  private AppService mService;

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    mService = ApiService.createVideoService();
  }

  public void patchUserInfo(ReqUpUserInfo reqUpUserInfo, String userId, String encryptStr) {
    this.stop(1007);
    // A new factory on each call captures this call's request, user id and JSON, so a later save
    // sends the latest values.
    this.restartableFirst(
        1007, new ObjectFactory<Observable<GetCurrentUserInfoResult>>() {
          @Override
          public Observable<GetCurrentUserInfoResult> create() {
            // The JSON string is encoded before sending. Work runs on the io scheduler and results
            // arrive on the main scheduler, so patchResult can update views.
            return mService.patchUserInfoById(userId, reqUpUserInfo, EncodingUtils.encode(encryptStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
          }
        },
        EditUserNicknamePresenter::onPatchSuccess,
        EditUserNicknamePresenter::onPatchError);
    this.start(1007);
  }

  public static void onPatchSuccess(EditUserNickNameActivity view, GetCurrentUserInfoResult getCurrentUserInfoResult) {
    view.patchResult(getCurrentUserInfoResult, "");
  }

  public static void onPatchError(EditUserNickNameActivity view, Throwable error) {
    String errorMsg = ((RetrofitException) error).getMessage();
    // When an error model is present, its reason, passed through PublicServerErrorToStr, replaces
    // the exception's message.
    if (((RetrofitException) error).getErrorModel() != null) {
      errorMsg = PublicServerErrorToStr.ErrorStrToEncode(((RetrofitException) error).getErrorModel().getError().getReason());
    }
    // A null result is how patchResult tells failure apart from success.
    view.patchResult(null, errorMsg);
  }

  public void test() {

  }
}
