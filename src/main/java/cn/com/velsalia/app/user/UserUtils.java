/*
 * Holds the logged-in user as static global state and keeps it in step with the stored
 * preferences, the HTTP client's user id and token, and the IM SDK login. safeUserBean is the main
 * write path: it stores the bean in memory, derives the gold balance, saves the bean as JSON,
 * copies the id and token into HttpClientHolder, then logs into IM. logOutCleanUser undoes each of
 * these and posts a logout event. At startup openInitLocalUser reads the saved JSON, fetches fresh
 * user data, then exchanges the access token, sending the user to the login screen when the
 * account was kicked or the token is rejected. The three request methods subscribe on the IO
 * scheduler and report back on the main thread through AppCallBack.
 */
package cn.com.velsalia.app.user;

import app.async.RetrofitErrorLogger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;

import event.EventBus;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.BindPhoneBean;
import cn.com.velsalia.app.http.bean.GetAccessTokenResult;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.GodPlayingType;
import cn.com.velsalia.app.http.bean.ReqAccessToken;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;
import cn.com.velsalia.app.http.bean.event.EventRefreshGold;
import cn.com.velsalia.app.http.bean.event.EventUserLogout;
import cn.com.velsalia.app.main.message.gift.GiftUtils;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.AtomicBigDecimal;
import cn.com.velsalia.app.utils.sp.SPUtils;

import app.net.HttpClientHolder;

import activity.util.ActivityStack;

import app.presenter.ErrorMessages;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.math.BigDecimal;

public class UserUtils {

    /**
     * The current user; null means logged out, which is exactly what userIsLogin tests. The patch
     * and refresh methods change this object in place rather than replacing it.
     */
    public static UserBean userBean;
    /**
     * Gold balance derived from userBean by setUserGold each time setUserBean runs, so it is reset
     * whenever the user is replaced or patched.
     */
    public static AtomicBigDecimal userGoldDecimal;

    /**
     * Recomputes gold on every call so the two statics stay consistent; passing null leaves gold
     * at zero.
     */
    public static void setUserBean(UserBean bean) {
        userBean = bean;
        userGoldDecimal = setUserGold();
    }

    public static UserBean getUserBean() {
        return userBean;
    }

    public static AtomicBigDecimal getUserGoldDecimal() {
        return userGoldDecimal;
    }

    /**
     * Replaces only the gold value; the next setUserBean call overwrites it with the value derived
     * from the bean.
     */
    public static void setUserGoldDecimal(AtomicBigDecimal userGoldDecimal) {
        UserUtils.userGoldDecimal = userGoldDecimal;
    }

    /**
     * Returns zero when logged out; otherwise rounds the user's float gold half-up to two
     * decimals, for example 3.5f becomes 3.50 and 7f becomes 7.00.
     */
    public static AtomicBigDecimal setUserGold() {
        if (userBean == null) {
            return new AtomicBigDecimal(new BigDecimal(0));
        }
        // Assumes the bean has user info data and a user, and that gold is non-null, since the
        // Float is unboxed when passed to the BigDecimal constructor.
        Float gold = userBean.getUserInfoData().getUser().getGold();
        BigDecimal goldDecimal = new BigDecimal(gold).setScale(2, BigDecimal.ROUND_HALF_UP);
        return new AtomicBigDecimal(goldDecimal);
    }

    public static boolean userIsLogin() {
        return userBean != null;
    }

    /**
     * Returns 0 as the logged-out value, so callers that build request ids from it get "0" when no
     * user is set.
     */
    public static long getCurUserId() {
        if (userBean != null) {

            return userBean.getUserInfoData().getUser().getUser_id();
        }
        return 0;
    }

    /**
     * 登出用户,清除用户信息和Access_Token
     */
    public static void logOutCleanUser() {
        // Also resets the gold balance to zero through setUserBean.
        setUserBean(null);
        SPUtils.setUserInfo("");
        SPUtils.setAppGodModel(false);
        // Clears the identity held by the shared HTTP client so later requests no longer carry
        // this user's id or token.
        HttpClientHolder.getInstance().userId = 0L;
        HttpClientHolder.getInstance().token = "";
        SPUtils.setCacheAccessToken("");
        // Only reaches the IM SDK when the application flag says it has been initialised.
        imLogout();
        Constant.IM_TOKEN = "";
        SPUtils.setImLoginInfo(null);
        // Posted after every piece of state is cleared, so subscribers already see the logged-out
        // state.
        EventBus.getInstance().post(new EventUserLogout());
    }

    /**
     * 更新用户信息完成/绑定手机号
     *
     * @param bindPhoneBean
     */
    public static void bindPhone(BindPhoneBean bindPhoneBean) {
        // Requires a logged-in user, because userBean is dereferenced directly; re-setting it
        // recomputes gold from the new user before the bean is saved.
        userBean.getUserInfoData().setUser(bindPhoneBean.getUser());
        setUserBean(userBean);
        SPUtils.setUserInfo(new Gson().toJson(userBean));
    }

    /**
     * 更新用户实名信息
     *
     * @param userRealName
     */
    public static void patchUserRealName(UserBean.UserRealName userRealName) {
        // Same pattern as bindPhone: change in place, recompute gold through setUserBean, then
        // persist the whole bean as JSON.
        userBean.getUserInfoData().getUser().setUser_real_name(userRealName);
        setUserBean(userBean);
        SPUtils.setUserInfo(new Gson().toJson(userBean));
    }

    /**
     * 更新用户信息
     *
     * @param user
     */
    public static void patchUserBean(UserBean.User user) {
        // Replaces the whole user object, then recomputes gold and persists, matching bindPhone.
        userBean.getUserInfoData().setUser(user);
        setUserBean(userBean);
        SPUtils.setUserInfo(new Gson().toJson(userBean));
    }

    /**
     * 获取当前用户运动状态
     *
     * @param userId
     * @param anchor_id
     * @param appCallBack
     */
    @SuppressLint("CheckResult")
    public static void getUserPlayingType(long userId, long anchor_id, AppCallBack appCallBack) {
        // A request failure is reported as Constant.NORMAL through onSuccess, so callers of this
        // method never receive onFail.
        AppService appService = ApiService.createVideoService();
        appService.getGodPlayType(userId, anchor_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler()).subscribe(new Consumer<GodPlayingType>() {
            @Override
            public void accept(GodPlayingType godPlayingType) throws Exception {

                if (appCallBack != null) {
                    appCallBack.onSuccess(godPlayingType.getData().getGod_playing_type());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (appCallBack != null) {
                    appCallBack.onSuccess(Constant.NORMAL);
                }
            }
        });

    }

    /**
     * 安全写入,更新文件保存的用户信息,同时更新全局的网络获取时候使用的token和用户id
     *
     * @param userBean
     */
    @SuppressLint("CheckResult")
    public static void safeUserBean(UserBean userBean) {
        // Order matters: the static bean must be set before imLogin reads it, and
        // Constant.IM_TOKEN must be set first because the IM login uses that field rather than the
        // bean's own token.
        setUserBean(userBean);
        SPUtils.setUserInfo(new Gson().toJson(userBean));
        HttpClientHolder.getInstance().userId = userBean.getUserInfoData().getUser().getUser_id();
        HttpClientHolder.getInstance().token = userBean.getUserInfoData().getAccess_token();
        SPUtils.setCacheAccessToken(userBean.getUserInfoData().getAccess_token());
        Constant.IM_TOKEN = userBean.getUserInfoData().getIm_token();
        imLogin();
    }

    /**
     * 更新当前用户的信息
     */
    public static void refreshUserInfo() {
        // Requires a logged-in user. On success it only swaps the user inside the in-memory bean;
        // gold is not recomputed and nothing is saved or re-logged.
        getCurrentUserInfo(userBean.getUserInfoData().getUser().getUser_id() + "", new AppCallBack() {
            @Override
            public void onFail(Object error) {
                String e = (String) error;
            }

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    UserBean.User user = (UserBean.User) data;
                    userBean.getUserInfoData().setUser(user);
                }
            }
        });
    }

    /**
     * 重新请求刷新个人信息
     */
    public static void reGetCurUserInfo() {
        // Skipped when logged out. On success the fresh user replaces the old one, a gold refresh
        // event is posted, and safeUserBean persists the bean, refreshes the HTTP identity and
        // logs into IM again.
        if (UserUtils.userIsLogin()) {
            getCurrentUserInfo(String.valueOf(getCurUserId()), new AppCallBack() {
                @Override
                public void onFail(Object error) {

                }

                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        UserBean.User user = (UserBean.User) data;
                        userBean.getUserInfoData().setUser(user);
                        EventBus.getInstance().post(new EventRefreshGold());
                        UserUtils.safeUserBean(userBean);
                    }
                }
            });
        }
    }

    /**
     * 获取当前登录用户的信息
     *
     * @param userID
     * @param appCallBack
     */
    @SuppressLint("CheckResult")
    public static void getCurrentUserInfo(String userID, AppCallBack appCallBack) {
        // On success passes the response's data object, which callers cast to UserBean.User; on
        // failure passes an error String.
        AppService appService = ApiService.createVideoService();
        appService.getUserInfoById(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler()).subscribe(new Consumer<GetCurrentUserInfoResult>() {
            @Override
            public void accept(final GetCurrentUserInfoResult user) throws Exception {

                if (appCallBack != null) {
                    appCallBack.onSuccess(user.getData());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Casts the failure to RetrofitException; when it carries an error model the text
                // comes from ErrorMessages, otherwise the plain message is used. openInitLocalUser
                // compares this text with the kicked-by-other-device value.
                RetrofitException throwable1 = (RetrofitException) throwable;
                String error = throwable.getMessage();
                if (throwable1 != null && throwable1.getErrorModel() != null) {
                    error = ErrorMessages.errorReason((RetrofitException) throwable1);
                }
                if (appCallBack != null) {
                    appCallBack.onFail(error);
                }

            }
        });
    }


    /**
     * 获取accessToken
     */
    @SuppressLint("CheckResult")
    public static void getAccessToken(String accessToken, AppCallBack appCallBack) {
        // The token is sent three ways: as a parameter, inside the request body, and as the
        // encoded JSON of that body.
        AppService appService = ApiService.createVideoService();
        ReqAccessToken reqAccessToken = new ReqAccessToken();
        reqAccessToken.setAccess_token(accessToken);
        appService.getAccessToken(accessToken, reqAccessToken,
                        EncodingUtils.encode(new Gson().toJson(reqAccessToken)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<GetAccessTokenResult>() {
                    @Override
                    public void accept(GetAccessTokenResult getAccessTokenResult) throws Exception {
                        if (appCallBack != null) {
                            appCallBack.onSuccess(getAccessTokenResult);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (appCallBack != null) {
                            // Unlike getCurrentUserInfo, failures pass the raw Throwable, which is
                            // why openInitLocalUser casts the error to Throwable here.
                            appCallBack.onFail(throwable);
                        }

                    }
                });
    }

    private static final String TAG = "openInitLocalUser";

    /**
     * app 启动时候初始化本地用户信息的方法
     *
     * @param appCallBack
     */
    public static void openInitLocalUser(final AppCallBack appCallBack) {
        // An empty saved string means no earlier login, and the caller gets onFail("").
        String userMessage = SPUtils.getUserInfo();
        if (!userMessage.isEmpty()) {
            Gson gson = new Gson();
            final UserBean userBean = gson.fromJson(userMessage, UserBean.class);
            if (userBean != null) {
                // The cached id and token go into the HTTP client before the first request so that
                // request is sent as this user.
                HttpClientHolder.getInstance().userId = userBean.getUserInfoData().getUser().getUser_id();
                HttpClientHolder.getInstance().token = userBean.getUserInfoData().getAccess_token();
                getCurrentUserInfo(userBean.getUserInfoData().getUser().getUser_id() + "", new AppCallBack() {
                    @Override
                    public void onFail(Object error) {
                        String e = (String) error;
                        // On the kicked path the session is cleared, every activity except the
                        // login screen is closed and the login screen is started; appCallBack is
                        // not called on this path.
                        if (e.equals("KICKED_BY_OTHER_DEVICE_ERROR")) {
                            //被踢下去了
                            UserUtils.logOutCleanUser();
                            ActivityStack.finishAllExcept(LoginActivity.class);
                            LoginActivity.startActivity(StarterApp.appContext());

                        } else {


                            // For any other user-info failure the cached bean is still used to try
                            // a token exchange.
                            String imToken = userBean.getUserInfoData().getIm_token();
                            getAccessToken(userBean.getUserInfoData().getAccess_token(), new AppCallBack() {
                                @Override
                                public void onFail(Object error) {
                                    // The error is the Throwable from getAccessToken and is cast
                                    // to RetrofitException; when the server's error model is
                                    // present it is logged.
                                    Throwable throwable = (Throwable) error;
                                    RetrofitException throwable1 = (RetrofitException) throwable;
                                    String errorReason = throwable.getMessage();
                                    if (throwable1 != null && throwable1.getErrorModel() != null) {
                                        RetrofitErrorLogger.logReason((RetrofitException) throwable1);
                                    }
                                    // A 401 response is treated like being kicked; any other
                                    // failure keeps the cached user active through safeUserBean
                                    // and reports onFail("").
                                    if (throwable1.getCode() == 401) {
                                        //被踢下去了
                                        UserUtils.logOutCleanUser();
                                        ActivityStack.finishAllExcept(LoginActivity.class);
                                        LoginActivity.startActivity(StarterApp.appContext());
                                    } else {
                                        safeUserBean(userBean);
                                        if (appCallBack != null) {
                                            appCallBack.onFail("");
                                        }
                                    }

                                }

                                @Override
                                public void onSuccess(Object data) {
                                    // Copies the new access token, expiry and IM token into the
                                    // cached bean, then LoginInit, safeUserBean to persist and log
                                    // into IM, the gift fetch, and finally onSuccess("").
                                    GetAccessTokenResult getAccessTokenResult = (GetAccessTokenResult) data;
                                    userBean.getUserInfoData().setAccess_token(getAccessTokenResult.getDataBean().getAccess_token());
                                    userBean.getUserInfoData().setExpire_time(getAccessTokenResult.getDataBean().getExpire_time());
                                    userBean.getUserInfoData().setIm_token(getAccessTokenResult.getDataBean().getIm_token());
                                    Constant.IM_TOKEN = getAccessTokenResult.getDataBean().getIm_token();
                                    MyApplication.LoginInit(true);
                                    //[im init]
                                    safeUserBean(userBean);
                                    GiftUtils.getGift();

                                    if (appCallBack != null) {
                                        appCallBack.onSuccess("");
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // A null result keeps the cached user; otherwise the fresh user is merged
                        // in before the token exchange.
                        if (data != null) {
                            UserBean.User user = (UserBean.User) data;
                            userBean.getUserInfoData().setUser(user);

                        }
                        String imToken = userBean.getUserInfoData().getIm_token();
                        getAccessToken(userBean.getUserInfoData().getAccess_token(), new AppCallBack() {
                            @Override
                            public void onFail(Object error) {
                                // In this branch any token failure, including a 401, keeps the
                                // cached user and reports onFail(""); there is no logout here.
                                safeUserBean(userBean);
                                if (appCallBack != null) {
                                    appCallBack.onFail("");
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                // Same success handling as the other branch: refreshed tokens are
                                // stored, IM_TOKEN is set, the app is initialised, state is saved
                                // and gifts are loaded before onSuccess("").
                                GetAccessTokenResult getAccessTokenResult = (GetAccessTokenResult) data;
                                userBean.getUserInfoData().setAccess_token(getAccessTokenResult.getDataBean().getAccess_token());
                                userBean.getUserInfoData().setExpire_time(getAccessTokenResult.getDataBean().getExpire_time());
                                userBean.getUserInfoData().setIm_token(getAccessTokenResult.getDataBean().getIm_token());
                                Constant.IM_TOKEN = getAccessTokenResult.getDataBean().getIm_token();
                                MyApplication.LoginInit(true);
                                //imlogin
                                safeUserBean(userBean);
                                GiftUtils.getGift();
                                if (appCallBack != null) {
                                    appCallBack.onSuccess("");
                                }
                            }
                        });

                    }
                });
            } else {
                // Reached when the saved JSON parses to null; the caller is told the restore
                // failed.
                if (appCallBack != null) {
                    appCallBack.onFail("");
                }
            }
        } else {
            if (appCallBack != null) {
                appCallBack.onFail("");
            }
        }

    }

    /**
     * IM账号初始化登录
     */
    private static void imLogin() {
        // Reads the static userBean, so safeUserBean must set it first; the IM account is the user
        // id as a string.
        String imToken = userBean.getUserInfoData().getIm_token();
        LoginInfo info = new LoginInfo.LoginInfoBuilder("" + userBean.getUserInfoData().getUser().getUser_id(), Constant.IM_TOKEN, 1, null)
                .withAppKey(Constant.YUN_XIN_APP_KEY)
                .withLoginExt(null).build();
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // Saves the login info for later and posts an unread-count event with 0.
                        SPUtils.setImLoginInfo(loginInfo);
                        EventBus.getInstance().post(new EventChangeUnreadCount(0L));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                        String getMessage = exception.getMessage();
                    }
                };
        // Any exception thrown by the SDK call is caught here, so an IM problem does not stop
        // safeUserBean or its callers.
        try {
            NIMClient.getService(AuthService.class).login(info)
                    .setCallback(callback);
        } catch (Exception e) {
        }
    }

    private static void imLogout() {
        // Without this check the logout call would reach an SDK that MyApplication has not marked
        // as initialised.
        if (MyApplication.NIM_IS_INIT) {
            NIMClient.getService(AuthService.class).logout();
        }
    }

}
