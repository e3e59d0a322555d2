/*
 * Declares the app's REST endpoints as a Retrofit interface, so each method describes one HTTP
 * call: its verb, path template, path and query parameters, headers and body. Calls that send a
 * body set a JSON content type and take a content-md5 header value from the caller, which builds
 * that value before the call. Most methods return an RxJava Observable that emits the parsed
 * response bean. Some wrap that bean in APIResult, and some use a bare APIResult with no payload
 * type. Several Java overloads share one path and differ only in which query parameters they add.
 * The single streaming download instead returns a raw Call over the response body, which the
 * caller must run and close.
 */
package cn.com.velsalia.app.http.api;

import cn.com.velsalia.app.http.bean.AppConfigBean;
import cn.com.velsalia.app.http.bean.BindPhoneBean;
import cn.com.velsalia.app.http.bean.ConsumerBean;
import cn.com.velsalia.app.http.bean.ForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.GetAccessTokenResult;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.GodPlayingType;
import cn.com.velsalia.app.http.bean.LogoutResultBean;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.RealNameCertifyBean;
import cn.com.velsalia.app.http.bean.ReqAccessToken;
import cn.com.velsalia.app.http.bean.ReqBindPhone;
import cn.com.velsalia.app.http.bean.ReqCertificationBean;
import cn.com.velsalia.app.http.bean.ReqDeleteAccount;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.ReqForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.ReqGameServiceChange;
import cn.com.velsalia.app.http.bean.ReqImproveInfoBean;
import cn.com.velsalia.app.http.bean.ReqLoginBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqReportBean;
import cn.com.velsalia.app.http.bean.ReqResetPassword;
import cn.com.velsalia.app.http.bean.ReqRoastBean;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.ReqUserGame;
import cn.com.velsalia.app.http.bean.ReqValidatePassword;
import cn.com.velsalia.app.http.bean.ReqValidateRealNameBean;
import cn.com.velsalia.app.http.bean.ResetPassword;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.UserSignBean;
import cn.com.velsalia.app.http.bean.ValidatePasswordResult;
import cn.com.velsalia.app.http.bean.ValidateRealNameBean;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.banner.BannerBean;
import cn.com.velsalia.app.http.bean.coupon.Coupons;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.CommentsBean;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.Moments;
import cn.com.velsalia.app.http.bean.discover.RepliesBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyLike;
import cn.com.velsalia.app.http.bean.discover.ReqDynamicLike;
import cn.com.velsalia.app.http.bean.discover.ReqPublicDiscoverBean;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqCancelDispatch;
import cn.com.velsalia.app.http.bean.dispatch.ReqDispatch;
import cn.com.velsalia.app.http.bean.fans.FansBean;
import cn.com.velsalia.app.http.bean.follow.FollowsBean;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.GodApplyHistory;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.gift.GiftWallsBean;
import cn.com.velsalia.app.http.bean.gift.GiftsBean;
import cn.com.velsalia.app.http.bean.gift.ReqSendGift;
import cn.com.velsalia.app.http.bean.gift.SendGiftResult;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.god.GodStatisticsBean;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.http.bean.god.ReqGodGameChange;
import cn.com.velsalia.app.http.bean.god.ReqGodGameGold;
import cn.com.velsalia.app.http.bean.god.ReqGodGameLevel;
import cn.com.velsalia.app.http.bean.god.ReqGodTagBean;
import cn.com.velsalia.app.http.bean.gold.GoldsBean;
import cn.com.velsalia.app.http.bean.gold.calc.GoldCalcBean;
import cn.com.velsalia.app.http.bean.gold.calc.ReqCalcBean;
import cn.com.velsalia.app.http.bean.gold.log.GoldLogsBean;
import cn.com.velsalia.app.http.bean.grab.GodGrabs;
import cn.com.velsalia.app.http.bean.grab.ReqGrabGameSwitch;
import cn.com.velsalia.app.http.bean.grab.ReqGrabTimeAndLoop;
import cn.com.velsalia.app.http.bean.grab.ReqPostGrab;
import cn.com.velsalia.app.http.bean.income.IncomeHistoryBean;
import cn.com.velsalia.app.http.bean.income.NewIncomeHistoryBean;
import cn.com.velsalia.app.http.bean.income.ReqPayoutBean;
import cn.com.velsalia.app.http.bean.income.ReqPostIncome;
import cn.com.velsalia.app.http.bean.income.WdsBean;
import cn.com.velsalia.app.http.bean.intimacy.Intimacies;
import cn.com.velsalia.app.http.bean.msg.ChatCheckResultBean;
import cn.com.velsalia.app.http.bean.msg.ReqChatCheckBean;
import cn.com.velsalia.app.http.bean.order.EvaluatesBean;
import cn.com.velsalia.app.http.bean.order.OrderBean;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.http.bean.order.ReqCancelOrder;
import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;
import cn.com.velsalia.app.http.bean.order.ReqEvaluates;
import cn.com.velsalia.app.http.bean.order.ReqRightsProtectionOrder;
import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.http.bean.order.evaluates.OrderEvaluatesBean;
import cn.com.velsalia.app.http.bean.pay.PayHistoryBean;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.http.bean.pay.ReqPostPay;
import cn.com.velsalia.app.http.bean.privilege.Privileges;
import cn.com.velsalia.app.http.bean.rtc.InviteCallResultBean;
import cn.com.velsalia.app.http.bean.rtc.ReqChangeCallStatus;
import cn.com.velsalia.app.http.bean.rtc.ReqInviteCall;
import cn.com.velsalia.app.http.bean.rtc.RtcBean;
import cn.com.velsalia.app.http.bean.search.SearchUsersBean;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface AppService {
    //获取配置
    @GET("/v1/configs")
    Observable<AppConfigBean> getMyConfig();

    //获取最新版本
    @GET("/v1/versions/latest")
    Observable<VersionBean> getVersion();

    //获取access_token
    @Headers("content-type: application/json")
    @PUT("/v1/access_tokens/{access_token}")
    Observable<GetAccessTokenResult> getAccessToken(@Path("access_token") String access_token,
                                                       @Body ReqAccessToken body,
                                                       @Header("content-md5")  String md5);

    //登录
    @Headers("content-type: application/json")
    @POST("/v1/access_tokens")
    Observable<UserBean> postLogin(@Body ReqLoginBean reqLoginBean,
                                      @Header("content-md5")  String md5);

    /**
     * Sends mobile and code only as URL query parameters, so with mobile "a" and code "b" the
     * request line is GET /v1/test/t?mobile=a&code=b. Unlike the other calls, it has no
     * content-md5 header and no body. The raw APIResult gives callers no typed payload, so any
     * data they read from the response has to be cast or ignored.
     */
    @GET("/v1/test/t")
    Observable<APIResult> getTest(@Query("mobile") String mobile,
                                           @Query("code") String code);


    //删除access_token，登出
    @DELETE("/v1/access_tokens/{access_token}")
    Observable<LogoutResultBean> getLogout(@Path("access_token") String access_token);

    //发送短信验证码
    @Headers("content-type: application/json")
    @POST("/v1/tp/sms_codes")
    Observable<SmsCodeResultBean> postSmsCode(@Body ReqSmsCodeBean sms_codes,
                                                 @Header("content-md5")  String md5);


    //重置用户支付密码
    @Headers("content-type: application/json")
    @PUT("/v1/users/{user_id}/pay_password")
    Observable<ResetPassword> ResetPassword(@Path("user_id") String user_id,
                                               @Body ReqResetPassword body,
                                               @Header("content-md5") String md5);


    //验证用户的支付密码
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/pay_password/validate")
    Observable<ValidatePasswordResult> validatePassword(@Body ReqValidatePassword body,
                                                           @Path("user_id") String user_id,
                                                           @Header("content-md5") String md5);

    //获取充值历史记录
    @GET("/v1/pay_orders/mine/{user_id}")
    Observable<APIResult<PayHistoryBean>> getPayHistory(@Path("user_id") long user_id,
                                                          @Query("page_num") int page_num,
                                                          @Query("page_size") int page_size);

    //获取充值历史记录
    @GET("/v1/pay_orders/mine/{user_id}")
    Observable<APIResult<PayHistoryBean>> getPayHistory(@Path("user_id") long user_id,@Query("pay_status") String pay_status,
                                                          @Query("page_num") int page_num,
                                                          @Query("page_size") int page_size);

    //获取用户信息
    @GET("/v1/users/{user_id}")
    Observable<GetCurrentUserInfoResult> getUserInfoById(@Path("user_id") String user_id);

    //完善用户信息
    @Headers("content-type: application/json")
    @PUT("/v1/users/{user_id}")
    Observable<GetCurrentUserInfoResult> putImproveInformation(@Path("user_id") long user_id,
                                                                  @Body ReqImproveInfoBean body,
                                                                  @Header("content-md5")  String md5);

    //查询游戏列表
    @GET("/v1/games")
    Observable<GamesBean> getAppGames();

    //实名认证
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/real_name")
    Observable<RealNameCertifyBean> getCertification(@Body ReqCertificationBean body,
                                                        @Path("user_id") String user_id,
                                                        @Header("content-md5")  String md5);

    //验证用户的实名信息是否正确
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/real_name/validate")
    Observable<ValidateRealNameBean> validateRealName(@Body ReqValidateRealNameBean validateRealNameBean,
                                                         @Path("user_id") String user_id,
                                                         @Header("content-md5")  String md5);

    //验证忘记支付密码的短信验证码是否正确
    @Headers("content-type: application/json")
    @POST("/v1/tp/sms_codes/forgot_pay_pwd/validate")
    Observable<ForgotPayPswSmsValidate> validatePasswordSmsCode(@Body ReqForgotPayPswSmsValidate validateRealNameBean,
                                                                   @Header("content-md5")  String md5);

    //绑定手机
    @Headers("content-type: application/json")
    @PUT("/v1/users/{user_id}/mobile")
    Observable<BindPhoneBean> bindPhone(@Path("user_id") String user_id,
                                           @Body ReqBindPhone reqBindPhone,
                                           @Header("content-md5")  String md5);

    //关注用户
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/follows")
    Observable<APIResult> postFollowUser(@Body ReqFollowUser body,
                                            @Path("user_id") long user_id,
                                            @Header("content-md5")  String md5);

    //取消关注用户
    @DELETE("/v1/users/{user_id}/follows/{follow_user_id}")
    Observable<APIResult> cancelFollowUser(@Path("user_id") long user_id,
                                              @Path("follow_user_id") long follow_user_id);

    //保存游戏用户信息
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/games")
    Observable<APIResult> postUserGames(@Body ReqUserGame reqUserGame,
                                           @Path("user_id") String user_id,
                                           @Header("content-md5")  String md5);

    //获取游戏用户信息列表
    @GET("/v1/users/{user_id}/games")
    Observable<UserGamesBean> getUserGames(@Path("user_id") String user_id);

    //关注列表
    @GET("/v1/users/{user_id}/follows")
    Observable<FollowsBean> getFollows(@Path("user_id") long user_id,
                                          @Query("page_num") int page_num,
                                          @Query("page_size") int page_size);

    //粉丝列表
    @GET("/v1/users/{user_id}/fans")
    Observable<FansBean> getFans(@Path("user_id") long user_id,
                                    @Query("page_num") int page_num,
                                    @Query("page_size") int page_size);

    //举报
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/reports")
    Observable<APIResult> postReport(@Body ReqReportBean reqReportBean,
                                        @Path("user_id") String user_id,
                                        @Header("content-md5")  String md5);


    //意见反馈
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/feedbacks")
    Observable<APIResult> postRoast(@Body ReqRoastBean reqRoastBean,
                                       @Path("user_id") String user_id,
                                       @Header("content-md5")  String md5);


    //修改用户信息
    @Headers("content-type: application/json")
    @PATCH("/v1/users/{user_id}")
    Observable<GetCurrentUserInfoResult> patchUserInfoById(@Path("user_id") String user_id,
                                                              @Body ReqUpUserInfo body,
                                                              @Header("content-md5")  String md5);


    //申请成为大神
    @Headers("content-type: application/json")
    @POST("/v1/gods")
    Observable<APIResult> postReqGod(@Body ReqGod body,
                                        @Header("content-md5")  String md5);

    //修改游戏技能
    @Headers("content-type: application/json")
    @PUT("/v1/gods/{user_id}")
    Observable<APIResult> putGodGameInfo(@Path("user_id") String user_id,
                                            @Body ReqGodGameChange body,
                                            @Header("content-md5")  String md5);

    //修改大神游戏服务
    @Headers("content-type: application/json")
    @PUT("/v1/gods/{user_id}/games/{game_id}")
    Observable<APIResult> gameServiceChange(@Path("user_id") long user_id,
                                               @Path("game_id") long game_id,
                                               @Body ReqGameServiceChange body,
                                               @Header("content-md5")  String md5);

    //提交游戏技能等级
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/levels")
    Observable<APIResult> postReqGodGameLevel(@Body ReqGodGameLevel body,
                                                 @Path("user_id") String user_id,
                                                 @Header("content-md5")  String md5);

    //修改游戏技能单价
    @Headers("content-type: application/json")
    @PUT("/v1/gods/{user_id}/service_gold")
    Observable<APIResult> putGodGameGold(@Path("user_id") long user_id,
                                            @Body ReqGodGameGold body,
                                            @Header("content-md5")  String md5);

    //接单时间设置
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/grab_setting/time")
    Observable<APIResult> postGrabSettingTime(@Body ReqGrabTimeAndLoop body,
                                                 @Path("user_id") long user_id,
                                                 @Header("content-md5")  String md5);

    //自动接单开关设置
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/grab_setting/switch")
    Observable<APIResult> postGrabSettingSwitch(@Body ReqGrabGameSwitch body,
                                                   @Path("user_id") long user_id,
                                                   @Header("content-md5")  String md5);

    //计算订单金币
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/god_order:gold_calc")
    Observable<APIResult<GoldCalcBean>> getGoldCalc(@Body ReqCalcBean body,
                                                       @Path("user_id") long user_id,
                                                       @Header("content-md5")  String md5);

    //生成订单
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders")
    Observable<APIResult> postOrder(@Body ReqConfirmOrderPay body,
                                       @Path("user_id") long user_id,
                                       @Header("content-md5")  String md5);

    //订单详情
    @GET("/v1/gods/{user_id}/orders/{order_id}")
    Observable<OrderInfoBean> getOrderInfo(@Path("user_id") long user_id,
                                              @Path("order_id") long order_id);

    //所有订单
    @GET("/v1/gods/{user_id}/orders")
    Observable<OrderBean> getAllOrder(@Path("user_id") long user_id,
                                              @Query("page_num") int page_num,
                                              @Query("page_size") int page_size);

    //按状态获取订单
    @GET("/v1/gods/{user_id}/orders")
    Observable<OrderBean> getOrderByStatus(@Path("user_id") long user_id,
                                              @Query("page_num") int page_num,
                                              @Query("page_size") int page_size,
                                              @Query("order_status") int order_status);

    //获取与目标用户之间的订单
    @GET("/v1/gods/{user_id}/mutual_orders/{target_user_id}")
    Observable<OrderInfoBean> getMutual(@Path("user_id") long user_id,
                                              @Path("target_user_id") long target_user_id);

    //取消订单
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/cancel")
    Observable<APIResult> postCancelOrder(@Body ReqCancelOrder body,
                                               @Path("user_id") long user_id,
                                               @Path("order_id") long order_id,
                                             @Header("content-md5")  String md5);

    //订单开始
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/start")
    Observable<APIResult> postStarOrder(@Body ReqStarOrder body,
                                               @Path("user_id") long user_id,
                                               @Path("order_id") long order_id,
                                           @Header("content-md5")  String md5);

    //订单完成
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/complete")
    Observable<APIResult> postCompleteOrder(@Body ReqStarOrder body,
                                           @Path("user_id") long user_id,
                                           @Path("order_id") long order_id,
                                               @Header("content-md5")  String md5);

    //订单暂停
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/pause")
    Observable<APIResult> postPauseOrder(@Body ReqStarOrder body,
                                           @Path("user_id") long user_id,
                                           @Path("order_id") long order_id,
                                            @Header("content-md5")  String md5);

    //订单删除
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/delete")
    Observable<APIResult> postDelOrder(@Body ReqStarOrder body,
                                           @Path("user_id") long user_id,
                                           @Path("order_id") long order_id,
                                          @Header("content-md5")  String md5);

    //订单申请取消
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/apply_cancel")
    Observable<APIResult> postCancelApplyOrder(@Body ReqCancelOrder body,
                                               @Path("user_id") long user_id,
                                               @Path("order_id") long order_id,
                                                  @Header("content-md5")  String md5);

    //申请售后
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/apply_after_sale")
    Observable<APIResult> postAfterSaleOrder(@Body ReqRightsProtectionOrder body,
                                                  @Path("user_id") long user_id,
                                                  @Path("order_id") long order_id,
                                                @Header("content-md5")  String md5);

    //一键派单
    @Headers("content-type: application/json")
    @POST("/v1/gods/event:one_click")
    Observable<APIResult<DispatchGodBean>> postDispatch(@Body ReqDispatch body,
                                               @Header("content-md5")  String md5);

    //提交大神标签
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/tags")
    Observable<APIResult> pastGodTag(@Body ReqGodTagBean body,
                                                                 @Path("user_id") String user_id,
                                         @Header("content-md5")  String md5);


    //取消一键派单
    @Headers("content-type: application/json")
    @POST("/v1/gods/event:one_click/cancel")
    Observable<APIResult> postCancelDispatch(@Body ReqCancelDispatch body,
                                                       @Header("content-md5")  String md5);

    //大神列表
    @GET("/v1/gods")
    Observable<GodsBean> getGod(@Query("game_id") long game_id,
                                   @Query("page_num") int page_num,
                                   @Query("page_size") int page_siz,
                                   @Query("gender") int gender,
                                   @Query("online_status") int online_status,
                                   @Query("same_city") boolean same_city,
                                   @QueryMap HashMap<String, String> typeMap);

    //大神列表（可筛选新用户下单）
    @GET("/v1/gods")
    Observable<GodsBean> getGodDiscount(@Query("game_id") long game_id,
                                           @Query("page_num") int page_num,
                                           @Query("page_size") int page_siz,
                                           @Query("gender") int gender,
                                           @Query("online_status") int online_status,
                                           @Query("same_city") boolean same_city,
                                           @Query("new_user_order") boolean new_user_order,
                                           @QueryMap HashMap<String, String> typeMap);

    //搜索大神
    @GET("/v1/gods/nickname:search")
    Observable<GodsBean> searchGod(@Query("keyword") String keyword,
                                           @Query("page_num") int page_num,
                                           @Query("page_size") int page_siz);

    //搜索用户
    @GET("/v1/users/nickname:search")
    Observable<SearchUsersBean> searchUser(@Query("keyword") String keyword,
                                          @Query("page_num") int page_num,
                                          @Query("page_size") int page_siz);

    //大神技能列表
    @GET("/v1/gods/{user_id}/skills")
    Observable<GodSkills> getGodSkills(@Path("user_id") String user_id);

    //大神的游戏
    @GET("/v1/gods/{user_id}/games")
    Observable<GodGamesBean> getGodGames(@Path("user_id") String user_id);

    //获取大神申请记录
    @GET("/v1/gods/{user_id}/applies")
    Observable<GodApplyHistory> getGodApplyHistory(@Path("user_id") String user_id);

    //获取提现方式
    @GET("/v1/withdrawal_types/{user_id}")
    Observable<WdsBean> getBindData(@Path("user_id") long user_id);

    //获取提现历史记录
    @GET("/v1/withdrawal_orders/{user_id}")
    Observable<IncomeHistoryBean> getIncomeHistory(@Path("user_id") long user_id,
                                                      @Query("page_num") int page_num,
                                                      @Query("page_size") int page_size);

    //获取提现历史记录
    @GET("/v1/withdrawal_orders/{user_id}")
    Observable<APIResult<NewIncomeHistoryBean>> getNewIncomeHistory(@Path("user_id") long user_id,
                                                      @Query("page_num") int page_num,
                                                      @Query("page_size") int page_size);

    //获取提现历史记录
    @GET("/v1/withdrawal_orders/{user_id}")
    Observable<APIResult<NewIncomeHistoryBean>> getNewIncomeHistory(@Path("user_id") long user_id,
                                                                       @Query("pay_status") String pay_status,
                                                                       @Query("page_num") int page_num,
                                                                       @Query("page_size") int page_size);

    //修改提现方式
    @Headers("content-type: application/json")
    @POST("/v1/withdrawal_types/{user_id}")
    Observable<APIResult> postPayout(@Body ReqPayoutBean body,
                                        @Path("user_id") long user_id,
                                        @Header("content-md5")  String md5);

    //获取OSS上传token
    @Headers("content-type: application/json")
    @POST("/v1/tp/oss_upload_tokens")
    Observable<OssLoadTokenResultBean> postOssLoadToken(@Body ReqOssUpLoadTokenBean body,
                                                           @Header("content-md5")  String md5);


    //提交提现申请
    @Headers("content-type: application/json")
    @POST("/v1/withdrawal_orders/{user_id}")
    Observable<APIResult> postIncome(@Body ReqPostIncome body,
                                        @Path("user_id") long user_id,
                                        @Header("content-md5")  String md5);

    //按状态获取抢单列表
    @GET("/v1/gods/{user_id}/grabs")
    Observable<APIResult<GodGrabs>> getGrabs(@Path("user_id") long user_id,
                                                @Query("grab_status") int grab_status,
                                                @Query("page_num") int page_num,
                                                @Query("page_size") int page_size);


    //抢单历史
    @GET("/v1/gods/{user_id}/grabs")
    Observable<APIResult<GodGrabs>> getGrabsHistory(@Path("user_id") long user_id,
                                                @Query("page_num") int page_num,
                                                @Query("page_size") int page_size);

    //抢单数量
    @GET("/v1/gods/{user_id}/grab_count")
    Observable<APIResult<GodGrabs>> getGrabsCount(@Path("user_id") long user_id,
                                                @Query("grab_status") int grab_status);

    //下载文件
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    //抢单
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/grabs")
    Observable<APIResult> postGrab(@Body ReqPostGrab body,
                                        @Path("user_id") long user_id,
                                        @Header("content-md5")  String md5);



    //获取平台优惠券
    @GET("/v1/users/{user_id}/coupons/platform")
    Observable<APIResult<Coupons>> getPlatformDiscount(@Path("user_id") long user_id);

    //获取游戏属性
    @GET("/v1/games/{game_id}/attrs")
    Observable<AttrsBean> getGameAttrs(@Path("game_id") long game_id);


    //获取游戏筛选条件
    @GET("/v1/games/{game_id}/filters")
    Observable<GameAttrsBean> getGameAttrsByFilter(@Path("game_id") long game_id);

    //提交订单评价
    @Headers("content-type: application/json")
    @POST("/v1/gods/{user_id}/orders/{order_id}/evaluates")
    Observable<APIResult> postEvaluates(@Body ReqEvaluates body,
                                        @Path("user_id") long user_id,
                                        @Path("order_id") long order_id,
                                           @Header("content-md5")  String md5);

    //获取评价评分
    @GET("/v1/gods/{user_id}/evaluates/{game_id}/scores")
    Observable<EvaluatesBean> getEvaluates(@Path("user_id") long user_id,
                                              @Path("game_id") long game_id);

    //获取评价列表
    @GET("/v1/gods/{user_id}/evaluates/{game_id}")
    Observable<OrderEvaluatesBean> getEvaluatesList(@Path("user_id") long user_id,
                                              @Path("game_id") long game_id,
                                              @Query("page_num") int page_num,
                                              @Query("page_size") int page_size);

    //用户的动态
    @GET("/v1/users/{user_id}/moments")
    Observable<APIResult<Moments>> getMomentsByUid(@Path("user_id") long user_id,
                                                      @Query("page_num") int page_num,
                                                      @Query("page_size") int page_size);

    //用户的礼物墙
    @GET("/v1/users/{user_id}/gift_walls")
    Observable<APIResult<GiftWallsBean>> getWallGiftsByUid(@Path("user_id") long user_id,
                                                              @Query("wall_type") int wallType);

    //按类型获取动态
    @GET("/v1/moments")
    Observable<APIResult<Moments>> getMomentsByType(@Query("recall_type") String recallType,
                                                       @Query("page_num") int page_num,
                                                       @Query("page_size") int page_size);

    //动态详情
    @GET("/v1/moments/{moment_id}")
    Observable<APIResult<MomentBean>> getMomentInfoById(@Path("moment_id") long momentId);

    //发布动态
    @POST("/v1/moments")
    @Headers("content-type: application/json")
    Observable<APIResult> postDiscoverPublic(@Body ReqPublicDiscoverBean body,
                                                    @Header("content-md5")  String md5);

    //删除动态
    @DELETE("/v1/moments/{moment_id}")
    Observable<APIResult> delDynamic(@Path("moment_id") long momentId);

    //点赞动态
    @POST("/v1/moments/{moment_id}/likes")
    @Headers("content-type: application/json")
    Observable<APIResult> postDynamicToLike(@Path("moment_id") long momentId,
                                               @Body ReqDynamicLike reqDynamicLike,
                                        @Header("content-md5")  String md5);

    //取消点赞动态
    @DELETE("/v1/moments/{moment_id}/likes")
    Observable<APIResult> delDynamicLike(@Path("moment_id") long momentId);

    //评论列表
    @GET("/v1/moments/{moment_id}/comments")
    Observable<APIResult<CommentsBean>> getComments(@Path("moment_id") long momentId, @Query("page_num") int page_num,
                                                       @Query("page_size") int page_size);

    //发表评论
    @POST("/v1/moments/{moment_id}/comments")
    @Headers("content-type: application/json")
    Observable<APIResult<CommentBean>> postComment(@Path("moment_id") long momentId,
                                                      @Body ReqCommentOrReplyBean reqComment,
                                                      @Header("content-md5")  String md5);

    //删除评论或回复
    @DELETE("/v1/moments/{moment_id}/comments/{comment_id}")
    Observable<APIResult> delCommentOrReply(@Path("moment_id") long momentId,
                                               @Path("comment_id") long commentId);

    //点赞评论或回复
    @POST("/v1/moments/{moment_id}/comments/{comment_id}/likes")
    @Headers("content-type: application/json")
    Observable<APIResult> postCommentOrReplyLike(@Path("moment_id") long momentId,
                                                    @Path("comment_id") long commentId,
                                                    @Body ReqCommentOrReplyLike body,
                                                    @Header("content-md5")  String md5);

    //取消点赞评论或回复
    @DELETE("/v1/moments/{moment_id}/comments/{comment_id}/likes")
    Observable<APIResult> delCommentOrReplyLike(@Path("moment_id") long momentId,
                                                   @Path("comment_id") long commentId);

    //评论的回复列表
    @GET("/v1/moments/{moment_id}/comments/{comment_id}/replies")
    Observable<APIResult<RepliesBean>> getCommentReplies(@Path("moment_id") long moment_id,
                                                            @Path("comment_id") long commentId,
                                                      @Query("page_num") int page_num,
                                                      @Query("page_size") int page_size);

    //回复评论
    @POST("/v1/moments/{moment_id}/comments/{comment_id}/replies")
    @Headers("content-type: application/json")
    Observable<APIResult<ReplyBean>> postMomentOrReply(@Path("moment_id") long moment_id,
                                                          @Path("comment_id") long commentId,
                                                          @Body ReqCommentOrReplyBean reqReply,
                                                          @Header("content-md5")  String md5);

    //送礼物
    @Headers("content-type: application/json")
    @POST("/v1/gifts")
    Observable<APIResult<SendGiftResult>> postSendGift(@Body ReqSendGift body,
                                                          @Header("content-md5")  String md5);

    //聊天礼物列表
    @GET("/v1/gifts?scene=chat")
    Observable<APIResult<GiftsBean>> getGifts();

    //充值
    @Headers("content-type: application/json")
    @POST("/v1/pay_orders/gold")
    Observable<PostPayBean> postPay(@Body ReqPostPay postPay,
                                       @Header("content-md5")  String md5);

    //注销账号
    @Headers("content-type: application/json")
    @POST("/v1/users/{user_id}/event:delete")
    Observable<APIResult> deleteAccount(@Body ReqDeleteAccount postPay, @Path("user_id") long user_id,
                                           @Header("content-md5")  String md5);

    //金币记录
    @GET("/v1/users/{user_id}/gold_logs")
    Observable<GoldLogsBean> getGoldLogs(@Path("user_id") long user_id, @Query("page_num") int page_num,
                                            @Query("page_size") int page_size);

    //余额金币记录
    @GET("/v1/users/{user_id}/gold_logs")
    Observable<APIResult<GoldLogsBean>> getBalanceGoldLogs(@Path("user_id") long user_id, @Query("incr_type") int incr_type, @Query("page_num") int page_num,
                                                     @Query("page_size") int page_size);

    //收入金币记录
    @GET("/v1/users/{user_id}/income_gold_logs")
    Observable<APIResult<GoldLogsBean>> getIncomeGoldLogs(@Path("user_id") long user_id, @Query("incr_type") int incr_type, @Query("page_num") int page_num,
                                                   @Query("page_size") int page_size);

    //金币商品列表
    @GET("/v1/goods/gold")
    Observable<GoldsBean> getGoodGolds();

    //获取通话状态
    @GET("/v1/im/rtc/{call_id}")
    Observable<APIResult<RtcBean>> getRtcStatus(@Path("call_id") long call_id);

    //发起用户通话邀请
    @Headers("content-type: application/json")
    @POST("/v1/im/rtc/event:call")
    Observable<APIResult<InviteCallResultBean>> postInviteCall(@Body ReqInviteCall body, @Header("content-md5")  String md5);

    //修改通话状态
    @Headers("content-type: application/json")
    @POST("/v1/im/rtc/{call_id}/event:status")
    Observable<APIResult<RtcBean>> RtcChange(@Path("call_id") long call_id,@Body ReqChangeCallStatus reqCallStatus, @Header("content-md5")  String md5);

    //获取客服链接
    @GET("/v1/tp/consumer_service_url")
    Observable<ConsumerBean> getConsumerUrl();

    //大神游戏玩法类型
    @GET("/v1/gods/{user_id}/playing_type/{game_id}")
    Observable<GodPlayingType> getGodPlayType(@Path("user_id") long user_id,@Path("game_id") long game_id);

    //大神游戏技能详情
    @GET("/v1/gods/{user_id}/skills/{game_id}")
    Observable<SkillGameBean> getGodSkillGameInfo(@Path("user_id") long user_id,@Path("game_id") long game_id);

    //大神的统计数据
    @GET("/v1/gods/{user_id}/mine")
    Observable<GodStatisticsBean> getGodStatistics(@Path("user_id") String user_id);


    //大神的标签
    @GET("/v1/gods/{user_id}/tags")
    Observable<GodTagBean> getGodTags(@Path("user_id") String user_id);

    //签到列表
    @GET("/v1/users/{user_id}/sign_in")
    Observable<APIResult<UserSignBean>> checkUserSign(@Path("user_id") long user_id);

    //获取banner
    @GET("/v1/banners")
    Observable<APIResult<BannerBean>> getBanners();

    //聊天内容检查
    @POST("/v1/im/antispam/message:check")
    @Headers("content-type: application/json")
    Observable<ChatCheckResultBean> checkChatContent(@Body ReqChatCheckBean reqChatBean, @Header("content-md5")  String md5);

    //获取待开始订单数
    @GET("/v1/gods/{user_id}/wait_begin_orders/count")
    Observable<APIResult> getWaitBeginOrdersCount(@Path("user_id") long user_id);

    //获取特权
    @GET("/v1/users/{user_id}/privileges")
    Observable<APIResult<Privileges>> getPrivileges(@Path("user_id") long user_id);

    //获取用户的亲密度
    @GET("/v1/users/{user_id}/intimacies")
    Observable<APIResult<Intimacies>> getUserIntimacies(@Path("user_id") long user_id);


}
