/*
 * Turns app-defined links into in-app navigation, and checks or launches external URL schemes.
 * webProtocol strips the protocol prefix and the query from a link and matches the remaining
 * action name in a switch. Each match either opens a screen from the application context or, for
 * invite links, posts an EventShare on the default EventBus for a subscriber to handle.
 * checkSchemeUrlHasIntent builds the same ACTION_VIEW intent that starGameByUrlScheme launches, so
 * calling it first tells whether the launch will find an activity.
 */
package cn.com.velsalia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import event.EventBus;

import cn.com.velsalia.app.http.bean.event.EventShare;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.mine.discount.DiscountActivity;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.wallet.RevenueExpenditureRecordsActivity;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeHistoryActivity;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.log.MyLog;

import com.fz.lic.baselibrary.base.StarterApp;

public class AppProtocolUtils {

    private static String PROTOCOL_HEARD = "";
    private static final String INVITE = "invite"; //分享
    private static final String USER_COUPON = "user_coupon"; //优惠券
    private static final String PAY_ORDER = "pay_order";  //收支记录
    private static final String GAME_GOD_LEVEL = "game_god_level";//大神等级
    private static final String GAME_GOD_TAGS = "";//技能标签
    private static final String GOD_GRAB = "";//抢单
    private static final String GAME_GOD = "";//申请大神
    private static final String USER = "user";//陪玩资料
    private static final String WITHDRAWAL = "withdrawal_order";//提现记录
    private static final String GOD_ORDER = "god_order";//订单详情

    /**
     * 检测urlScheme是否是合法的app唤醒
     */
    public static boolean checkSchemeUrlHasIntent(Context context,String url) {
        // True only when PackageManager finds an activity in the default category that handles
        // ACTION_VIEW for this URI; a scheme that no installed app claims gives false.
        boolean hasIntent = false;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            hasIntent = true;
        }
        return hasIntent;
    }

    /**
     * 以urlScheme方式启动游戏
     */
    public static void starGameByUrlScheme(Context context,String url) {
        // Throws ActivityNotFoundException when nothing handles the URI, which
        // checkSchemeUrlHasIntent can rule out beforehand.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }


    /**
     * Returns true once a non-empty url carries the protocol prefix, even if the action is unknown
     * or empty; url must be non-null, because startsWith runs before the emptiness check.
     */
    public static boolean webProtocol(String url){
        if(url.startsWith("")) {
            //协议跳转
            MyLog.d("protocol:"+url);
            if(!TextUtils.isEmpty(url) && url.startsWith(PROTOCOL_HEARD)) {
                // Splitting on '?' leaves the action path in element 0, e.g. "…user?user_id=7"
                // gives ["…user", "user_id=7"]; the query parameters are read back later through
                // Uri.parse.
                String[] strings1 = url.split("\\?");
                if(strings1!=null  && strings1.length>0 && !TextUtils.isEmpty(strings1[0])){
                    String substring = strings1[0].replace(PROTOCOL_HEARD, "");
                    MyLog.d("切割后的协议:"+substring);
                    switch (substring){
                        case INVITE:
                            // Absent query parameters come back as null, so EventShare may carry a
                            // null url, content or title.
                            Uri parse = Uri.parse(url);
                            String u = parse.getQueryParameter("url");
                            String shareContent = parse.getQueryParameter("shareContent");
                            String shareTitle = parse.getQueryParameter("shareTitle");
                            EventBus.getDefault().post(new EventShare(u,shareContent,shareTitle));
                            break;
                        case USER_COUPON:
                            DiscountActivity.startActivity(StarterApp.getInstance());
                            break;
                        case GAME_GOD_LEVEL:
                            GodGameManageActivity.startActivity(StarterApp.getInstance(),UserUtils.getCurUserId());
                            break;
                        case PAY_ORDER:
                            RevenueExpenditureRecordsActivity.startActivity(StarterApp.getInstance());
                            break;
                        case GOD_ORDER:
                            // order_id must be numeric: "order_id=42" opens order 42, and a
                            // missing or empty value opens nothing. A non-numeric value makes
                            // Long.valueOf throw NumberFormatException out of this method.
                            String orderId = Uri.parse(url).getQueryParameter("order_id");
                            if(!TextUtils.isEmpty(orderId)){
                                OrderInfoActivity.startActivity(StarterApp.getInstance(), Long.valueOf(orderId));
                            }
                            break;
                        case USER:
                           // Same rule as order_id: user_id is parsed with Long.valueOf and
                           // skipped when it is missing or empty.
                           String userId = Uri.parse(url).getQueryParameter("user_id");
                            if(!TextUtils.isEmpty(userId)){
                                UserDetailsActivity.startActivity(StarterApp.getInstance(),Long.valueOf(userId));
                            }
                            break;
                        case "god_grab":
                            GrabActivity.startActivity(StarterApp.getInstance());
                            break;
                        case WITHDRAWAL:
                            IncomeHistoryActivity.startActivity(StarterApp.getInstance());
                            break;
                        case "game_god":
                            ApplyGodTopGameActivity.startActivity(StarterApp.getInstance());
                            break;
                        case "god_tags":
                            GodApplyTagActivity.startActivity(StarterApp.getInstance());
                            break;
                        // Unrecognized actions do nothing, yet the method still returns true.
                        default:
                            break;
                    }
                }
                return true;
            }
        }else if ((url.startsWith("http://") || url.startsWith("https://"))) {
            //网页跳转
            WebViewActivity.startActivity(StarterApp.appContext(), url, "");
            return true;
        }
        return false;
    }
}
