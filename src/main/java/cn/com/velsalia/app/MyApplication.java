/*
 * Initialises the app's libraries in stages: onCreate sets up the consent-free ones on each
 * process start, InitAppNet fills HttpClientHolder with the app info, base URL and a signing HTTP
 * client, and LoginInit starts the IM SDK once per process. LoginInit takes its app key from
 * Constant, so the server config must be decoded before it runs. initUm, getCpuName and getChannel
 * are standalone helpers.
 */
package cn.com.velsalia.app;

import android.content.Context;
import android.os.Build;

import cn.com.velsalia.app.base.OpenInstallUtil;
import cn.com.velsalia.app.main.im.NotifyUtils;
import cn.com.velsalia.app.main.message.attachment.base.CustomAttachParser;
import cn.com.velsalia.app.main.message.attachment.base.NIMCustomAttachParser;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.ttf.TtfUtil;
import cn.com.velsalia.app.wxapi.WxLoginAndShareTool;

import com.alipay.face.api.ZIMFacade;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.http.interceptor.SignatureInterceptor;
import com.fz.lic.baselibrary.utils.AppInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.MsgService;
import com.umeng.commonsdk.UMConfigure;

import app.net.HttpClientHolder;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import com.fm.openinstall.OpenInstall;
import com.zlw.main.recorderlib.RecordManager;
import cn.com.velsalia.app.utils.voice.RecordUtils;

/**
 * The app's Application. onCreate installs what needs no user consent; the network starts in
 * InitAppNet once the privacy agreement is accepted, and IM in LoginInit when a user signs in.
 */
public class MyApplication extends StarterApp {

    /** Set once the IM SDK has been initialised by LoginInit. */
    public static boolean NIM_IS_INIT = false;

    @Override
    public void onCreate() {
        super.onCreate();
        //字体
        TtfUtil.get().initTtf();
        //录音
        RecordManager.getInstance().init(this, false);
        RecordUtils.get().initRecord();
        //实人认证
        ZIMFacade.install(this);
        //微信登录、分享、支付
        WxLoginAndShareTool.initLoginTools(this, WxLoginAndShareTool.APP_ID);
        //OpenInstall 预初始化；同意隐私协议后 StartActivity 完成初始化
        OpenInstall.preInit(this);
    }

    /**
     * 网络初始化：服务器地址与带签名拦截器的 OkHttp 客户端
     */
    public static void InitAppNet() {
        HttpClientHolder holder = HttpClientHolder.getInstance();
        // appInfo and baseUrl are replaced on every call, so a changed server URL takes effect,
        // while the client is built only once.
        holder.appInfo = new AppInfo(StarterApp.appContext());
        holder.baseUrl = Constant.getServerUrl();
        // The null check keeps one client and one signature interceptor per process; the
        // interceptor is also kept in HttpClientHolder.interceptorConfig.
        if (holder.okHttpClient == null) {
            SignatureInterceptor interceptor = new SignatureInterceptor(new Headers.Builder());
            HttpClientHolder.interceptorConfig = interceptor;
            holder.okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();
        }
    }

    /**
     * 云信初始化，登录前后都会调用，只初始化一次。
     *
     * @param isLogin true when a signed-in user is restored: the stored IM login is used for auto login
     */
    public static void LoginInit(boolean isLogin) {
        // After the first run this returns at once, so a later call with a different isLogin
        // changes nothing.
        if (NIM_IS_INIT) {
            return;
        }
        SDKOptions options = new SDKOptions();
        // Empty until the server config has been decoded into Constant.
        options.appKey = Constant.YUN_XIN_APP_KEY;
        // With isLogin false no stored login is passed, so the SDK starts without auto login.
        NIMClient.init(StarterApp.getInstance(), isLogin ? SPUtils.getImLoginInfo() : null, options);
        //自定义消息解析
        CustomAttachParser.registerCustomAttachProcessor(NIMCustomAttachParser.newInstance());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NotifyUtils.initImNotify();
        // Set last, so if any step above throws, the flag stays false and a later call tries
        // again.
        NIM_IS_INIT = true;
    }

    /**
     * 友盟初始化（用户同意隐私协议后）
     */
    public static void initUm(String channel) {
        UMConfigure.init(StarterApp.getInstance(), null, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * The device's primary ABI, e.g. "x86" or "arm64-v8a".
     */
    public static String getCpuName() {
        // SUPPORTED_ABIS is in preference order, so index 0 is the primary ABI; CPU_ABI is the
        // fallback when the array is missing or empty.
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        return Build.CPU_ABI;
    }

    /**
     * 渠道号，来自 AndroidManifest 的 CHANNEL
     */
    public static String getChannel(Context context) {
        return OpenInstallUtil.getLocalChannel(context);
    }
}
