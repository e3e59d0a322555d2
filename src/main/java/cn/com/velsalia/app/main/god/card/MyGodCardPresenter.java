/*
 * Runs the network requests behind the profile card screen and hands their results back to
 * MyGodCardActivity. Public entry points build one of three requests: an upload token for a local
 * file, a logout, or a one-field user patch. Each is registered under a fixed numeric id with
 * restartableFirst and then started. The request observables subscribe on the io scheduler and
 * deliver on the main thread. Results reach the activity through PresenterCallbackConsumer
 * consumers and the static wrappers, which rethrow anything unwrapped. mService is assigned only
 * in onCreate, so requests must start after it.
 */
package cn.com.velsalia.app.main.god.card;

import app.async.LogoutFunction;

import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.PresenterCallbackConsumer;
import app.callbacks.SingletonListFactory;

import event.EventBus;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.LogoutResultBean;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.Update_mask;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.http.bean.event.EventUserLogin;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.List;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class MyGodCardPresenter extends BaseEventFragment<MyGodCardActivity> {
  /**
   * Assigned in onCreate. Every request method dereferences it, so a request made before onCreate
   * fails.
   */
  private AppService mService;

  private static void patchUserInfoSucceeded(MyGodCardActivity activity,
                                             GetCurrentUserInfoResult result) {
    // An empty message marks success; the failure path passes a null result instead.
    activity.patchResult(result, "");
  }

  public void postOssLoadToken(final ReqOssUpLoadTokenBean bean,String jsonStr,final String url){
    // The id is stopped, re-registered and started in that order. Logout uses the same sequence
    // with 1006 and user patches with 1007.
    stop(1004);
    // The factory lambda builds the token request; on success, the token is used to upload the
    // file at url.
    this.restartableFirst(1004,
        ()-> createOssTokenRequest(this,bean, jsonStr),
        (MyGodCardActivity userInfoActivity, OssLoadTokenResultBean resultData)->
            handleOssLoadToken(this, url, bean, userInfoActivity, resultData)
        , PresenterCallbackConsumer.cardPatchError);
    this.start(1004);
  }

  private static void patchUserInfoFailed(MyGodCardActivity activity,
                                          Throwable e) {
    // e must be a RetrofitException; any other Throwable makes this cast throw.
    RetrofitException el = (RetrofitException) e;
    String str = el.getMessage();
    // When the server returned an error model that holds an error, its reason from ErrorMessages
    // replaces the raw exception message.
    if (el.getErrorModel() != null && el.getErrorModel().getError() != null) {
      str = ErrorMessages.errorReason(el);
    }
    activity.patchResult(null, str);
  }

  private static void refreshUserInfo(MyGodCardActivity activity,
                                      EventUserInfoPatch userInfoPatch) {
    // The event's content is ignored; the activity reloads its displayed user info.
    activity.initUserInfo();
  }

  /**
   * 退出登录
   */
  public void getUserLogout(String userToken) {
    stop(1006);
    restartableFirst(1006, new LogoutFunction(this,userToken),
        PresenterCallbackConsumer.cardLogoutResult, PresenterCallbackConsumer.cardLoadError);
    start(1006);
  }

  private Observable requestLogout(String userToken) {
    return mService.getLogout(userToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.getMainScheduler());
  }

  private static void logoutSucceeded(MyGodCardActivity activity,
                                      LogoutResultBean result) {
    // The stored user is cleared before EventUserLogin is posted, so the event goes out only after
    // the local user data is gone.
    UserUtils.logOutCleanUser();
    // post退出登录事件
    EventBus.getInstance().post(new EventUserLogin());
    activity.LogoutResult(true, "");
  }

  private static void logoutFailed(MyGodCardActivity activity,
                                   Throwable e) {
    RetrofitException el = (RetrofitException) e;
    String str = el.getMessage();
    if (el.getErrorModel() != null && el.getErrorModel().getError() != null) {
      str = ErrorMessages.errorReason(el);
    }
    activity.LogoutResult(false, str);
  }

  // 获取token
  private Observable requestOssToken(ReqOssUpLoadTokenBean uploadTokenBean,
                              String data) {
    // The bean and an encoded copy of its JSON are sent together; the JSON comes from getOssToken.
    return mService.postOssLoadToken(
        uploadTokenBean,
        EncodingUtils.encode(data)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.getMainScheduler());
  }


  private void uploadToOss(String jsonStr,
                           ReqOssUpLoadTokenBean bean,
                           MyGodCardActivity userInfoActivity,
                           OssLoadTokenResultBean result) {
    // The parameter named jsonStr actually receives the local file path. getOssToken passes avatar
    // as url, and handleOssLoadToken forwards it here as filePath. The file name from the token
    // request is reused for the upload.
    OssUpLoadUtils.post(result, jsonStr, bean.getFilename(),
        new AppCallBack() {
          @Override
          public void onSuccess(Object t) {
            OssUpSuccessBean successBean = (OssUpSuccessBean) t;
            userInfoActivity.postOssSuccess(successBean);
          }

          @Override
          public void onFail(Object e) {
            // The failure payload must be a String. The progress dialog is dismissed before the
            // message is toasted.
            String err = (String) e;
            userInfoActivity.viewDismissDialog();
            userInfoActivity.pubToastMsg(err);
          }
        });
  }

  private static void ossTokenFailed(MyGodCardActivity userInfoActivity,
                                     Throwable e) {
    // Unlike the patch and logout failure handlers, this one shows the exception message without
    // consulting the error model.
    RetrofitException el = (RetrofitException) e;
    userInfoActivity.viewDismissDialog();
    userInfoActivity.pubToastMsg(el.getMessage());
  }

  /**
   * 获取OSS上传token，type为文件类型
   */
  public void getOssToken(String avatar,int type){
    // The result of FileUtils.getFileName, not the full path, becomes the filename in the token
    // request.
    String path = FileUtils.getFileName(new File(avatar));
    ReqOssUpLoadTokenBean uploadTokenBean =
        new ReqOssUpLoadTokenBean();
    uploadTokenBean.setFile_type(type);
    uploadTokenBean.setFilename(path);
    // A default Gson escapes HTML characters here, unlike the patch methods, which disable
    // escaping.
    postOssLoadToken(uploadTokenBean, new Gson().toJson(uploadTokenBean),
        avatar);
  }


  //修改性别
  public void patchGender(int gender,String token) {
    ReqUpUserInfo upUserInfo = new ReqUpUserInfo();
    // The update mask lists only "gender", naming the single field being changed. The avatar,
    // region and birthday patches follow the same shape with their own field name.
    List<String> paths = SingletonListFactory.singletonList("gender");
    Update_mask update_mask = new Update_mask();
    update_mask.setPaths(paths);
    UserBean.User user = new UserBean.User();
    user.setGender(gender);
    upUserInfo.setUser(user);
    upUserInfo.setUpdate_mask(update_mask);
    // HTML escaping is disabled so characters such as < or = stay literal in the JSON that is
    // encoded and sent.
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    patchUserInfo(upUserInfo,token, gson.toJson(upUserInfo));
  }

  //修改头像上传的头像
  public void patchAvatar(String avatar, String token) {
    ReqUpUserInfo upUserInfo = new ReqUpUserInfo();
    List<String> paths = SingletonListFactory.singletonList("avatar");
    Update_mask update_mask = new Update_mask();
    update_mask.setPaths(paths);
    UserBean.User user = new UserBean.User();
    // File.separator is "/" on Android, so an uploaded name "abc.jpg" is stored as "/abc.jpg".
    user.setAvatar(File.separator + avatar);
    upUserInfo.setUser(user);
    upUserInfo.setUpdate_mask(update_mask);
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    patchUserInfo(upUserInfo,token, gson.toJson(upUserInfo));
  }

  //修改地址
  public void patchRegion(String region,String token) {
    // The input must look like "province·city". "A·B" gives "A,B" and "·B" gives ",". Input
    // without a "·" also gives ",", and so does "A·", because
    // split drops trailing empty strings.
    String[] split = region.split("·");
    String province = "";
    String city = "";
    // split.length is tested first, so split[1] is read only when a second element exists.
    if (split.length < 2 || TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
      province = "";
      city = "";
    } else {
      province = split[0];
      city = split[1];
    }
    ReqUpUserInfo upUserInfo = new ReqUpUserInfo();
    // The region goes under the mask path "city", although the value carries both province and
    // city.
    List<String> paths = SingletonListFactory.singletonList("city");
    Update_mask update_mask = new Update_mask();
    update_mask.setPaths(paths);
    UserBean.User user = new UserBean.User();
    user.setCity(province + "," + city);
    upUserInfo.setUser(user);
    upUserInfo.setUpdate_mask(update_mask);
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    patchUserInfo(upUserInfo, token,gson.toJson(upUserInfo));
  }

  // 修改生日
  public void patchBirthday(String birthday,String token) {
    ReqUpUserInfo upUserInfo = new ReqUpUserInfo();
    List<String> paths = SingletonListFactory.singletonList("birthday");
    Update_mask update_mask = new Update_mask();
    update_mask.setPaths(paths);
    UserBean.User user = new UserBean.User();
    // The birthday string is sent as given; no format check is made here.
    user.setBirthday(birthday);
    upUserInfo.setUser(user);
    upUserInfo.setUpdate_mask(update_mask);
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    patchUserInfo(upUserInfo, token,gson.toJson(upUserInfo));
  }

  // 修改个人信息
  public void patchUserInfo(ReqUpUserInfo upUserInfo,String token,String jsonStr) {
    this.stop(1007);
    // All field patches share id 1007, so they use a single request slot.
    this.restartableFirst(1007,
        ()-> createPatchUserInfoRequest(this,token,upUserInfo,jsonStr),
        PresenterCallbackConsumer.cardUserInfoResult, PresenterCallbackConsumer.cardError);
    this.start(1007);
  }

  // 修改用户信息
  private Observable requestPatchUserInfo(String token, ReqUpUserInfo upUserInfo, String jsonStr) {
    // Same shape as the token request: the bean plus its encoded JSON, run on io and delivered on
    // the main thread.
    return mService.patchUserInfoById(token, upUserInfo, EncodingUtils.encode(jsonStr))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.getMainScheduler());
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    mService = ApiService.createVideoService();
    // This registration runs after mService is assigned, so any handler it triggers finds the
    // service set.
    registerEvent(EventUserInfoPatch.class, PresenterCallbackConsumer.cardPatchResult);
  }

  public void test() {

  }

  /**
   * Each wrapper takes the activity as an argument so callers can invoke it statically. Each
   * catches any Throwable and rethrows the same object through sneakyThrow.
   */
  public static void onLogoutSuccess(MyGodCardActivity activity, LogoutResultBean result) {
    try {
      logoutSucceeded(activity, result);
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only makes this catch block end abruptly for
      // Java's reachability rules.
      throw sneakyThrow(thrown);
    }
  }

  public static void onUserInfoPatch(MyGodCardActivity activity, EventUserInfoPatch patch) {
    try {
      refreshUserInfo(activity, patch);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void onOssLoadTokenError(MyGodCardActivity activity, Throwable e) {
    try {
      ossTokenFailed(activity, e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Observable createLogoutRequest(MyGodCardPresenter presenter, String userToken) {
    return presenter.requestLogout(userToken);
  }

  /**
   * These factories give static access to the private request methods. The lambdas in
   * postOssLoadToken and patchUserInfo go through two of them.
   */
  public static Observable createOssTokenRequest(MyGodCardPresenter presenter,
                                          ReqOssUpLoadTokenBean bean, String data) {
    return presenter.requestOssToken(bean, data);
  }

  public static Observable createPatchUserInfoRequest(MyGodCardPresenter presenter,
                                               String token, ReqUpUserInfo upUserInfo, String jsonStr) {
    return presenter.requestPatchUserInfo(token, upUserInfo, jsonStr);
  }

  public static void onPatchUserInfoError(MyGodCardActivity activity, Throwable e) {
    try {
      patchUserInfoFailed(activity, e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void onLogoutError(MyGodCardActivity activity, Throwable e) {
    try {
      logoutFailed(activity, e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void onPatchUserInfoSuccess(MyGodCardActivity activity, GetCurrentUserInfoResult result) {
    try {
      patchUserInfoSucceeded(activity, result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void handleOssLoadToken(MyGodCardPresenter presenter, String filePath,
                                        ReqOssUpLoadTokenBean bean, MyGodCardActivity activity, OssLoadTokenResultBean result) {
    try {
      presenter.uploadToOss(filePath, bean, activity, result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // 不经包装地重新抛出异常
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so this unchecked cast lets a checked
    // exception leave a method that does not declare it. The original object is thrown, not a
    // wrapper.
    throw (T) thrown;
  }
}
