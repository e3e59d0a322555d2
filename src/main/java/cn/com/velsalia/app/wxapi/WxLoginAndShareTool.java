/*
 * Static helper around one shared IWXAPI handle for WeChat login, payment, and sharing of text,
 * web pages, images and videos. initLoginTools has to run first, because it stores the application
 * context, the app id and the registered API that the other methods read. Each request is built as
 * an SDK object and sent with api.sendReq. Results come back later through the wxapi entry
 * activities, which read the WxCallBack kept here. The web page and video shares load their
 * thumbnail with Glide and send only once the bitmap is ready, scaled to 150 pixels wide.
 */
package cn.com.velsalia.app.wxapi;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fz.lic.baselibrary.base.StarterApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import toast.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginAndShareTool {
    /**
     * APP_ID 替换为你的应用从官方网站申请到的合法appID
     */
    public static String APP_ID = "YOUR_WX_APP_ID";
    /**
     * Null until initLoginTools runs. WxLogin, isInstalled, isInstallWx and the final send in the
     * share methods check for null before using it.
     */
    private static IWXAPI api;
    private static Context mContext;
    /**
     * A single slot: each login, pay or share call that stores a callback replaces the previous
     * one, and WXEntryActivity reads it through getMyWxCallBack.
     */
    private static WxCallBack myCallBack;
    /**
     * Upper size limit in bytes checked by wxShareImage: 10*1024*1024 = 10,485,760.
     */
    private static int TEN_M_FOR_BYTE = 10*1024*1024;//不能超过10M

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android's compressor ignores the quality value 10.
        bm.compress(Bitmap.CompressFormat.PNG, 10, baos);
        return baos.toByteArray();
    }
    private static Bitmap Bytes2Bimap(byte[] b) {
        // An empty array returns null without calling the decoder.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

    /**
     * 微信登录
     *
     * @param myCallBack
     */
    public static void WxLogin(WxCallBack myCallBack) {
        // A null argument keeps any callback stored earlier instead of clearing it.
        if (myCallBack != null) {
            WxLoginAndShareTool.myCallBack = myCallBack;
        }
        if (api != null) {
            // A missing WeChat install is reported through the callback rather than a toast, and
            // no request is sent.
            if (!api.isWXAppInstalled()) {
                if (myCallBack != null) {
                    myCallBack.onFail("您还未安装微信");
                }
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "sampleapp";
            // The reply carrying the auth code arrives later in WXEntryActivity.onResp, which
            // passes it to onSuccess.
            api.sendReq(req);
        } else {
            if (myCallBack != null) {
                myCallBack.onFail("请初始化微信API");
            }
        }
    }

    /**
     * 检查微信是否安装
     *
     * @return
     */
    public static boolean checkInstalled() {
        // Unlike isInstalled, this shows a toast when WeChat is missing and does not check whether
        // api is set.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showCustomToast(StarterApp.getInstance(), "您还未安装微信");
            return false;
        }
        return true;
    }

    /**
     * 初始化登录工具
     *
     * @param context
     * @param appId
     */
    public static void initLoginTools(Application context, String appId) {
        mContext = context;
        APP_ID = appId;
        // The third argument true turns on the SDK's signature check, whereas WXEntryActivity
        // creates its own handle with false.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static boolean isInstalled() {
        if (api != null) {
            return api.isWXAppInstalled();
        }
        return false;
    }


    /**
     * 微信支付
     *
     * @param postPayBean
     * @param myCallBack
     */
    public static void WxPay(PostPayBean postPayBean, WxCallBack myCallBack) {
        WxLoginAndShareTool.myCallBack = myCallBack;
        // The prepay data arrives as a JSON string. Each field is copied into PayReq with
        // optString, so a missing key becomes an empty string instead of throwing.
        String preStr = postPayBean.getPayBean().getPre_pay_str();
        try {
            JSONObject preObj = new JSONObject(preStr);
            PayReq payReq = new PayReq();
            payReq.appId = preObj.optString("app_id");
            payReq.partnerId = preObj.optString("partner_id");
            payReq.prepayId = preObj.optString("prepay_id");
            payReq.packageValue = preObj.optString("package_value");
            payReq.nonceStr = preObj.optString("nonce_str");
            payReq.timeStamp = preObj.optString("time_stamp");
            payReq.sign = preObj.optString("sign");
            api.sendReq(payReq);
        } catch (JSONException e) {
            // Only malformed JSON reaches this point. It shows a toast and sends no request.
            e.printStackTrace();
            ToastUtil.showCustomToast(StarterApp.getInstance(), "发起支付失败" + "");
        }
    }

    /**
     * 微信分享纯文本
     *
     * @param flag 分享到朋友还是朋友圈 0为朋友 1为朋友圈
     * @param msg
     */
    public static void wxShareTx(int flag, String msg, WxCallBack myCallBack) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showCustomToast(StarterApp.getInstance(), "您还未安装微信");
            return;
        }
        WxLoginAndShareTool.myCallBack = myCallBack;
        WXTextObject textObj = new WXTextObject();
        textObj.text = msg;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObj;
        mediaMessage.description = msg;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // flag is passed straight through as the scene here, while the other share methods map 0
        // to a chat session and any other value to the timeline.
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * 微信分享网页
     *
     * @param flag 分享到朋友还是朋友圈 0为朋友 1为朋友圈
     * @param webpageUrl
     * @param picUrl
     */
    public static void wxShareTx(int flag, String title, String des, String picUrl, String webpageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = title;
        mediaMessage.description = des;

        // With no picture URL, the bundled app logo becomes the thumbnail and the request is sent
        // at once. Otherwise sending waits for Glide.
        if(TextUtils.isEmpty(picUrl)){
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo1);
            // Width is fixed at 150 and height keeps the aspect ratio. For example, a 600x400 logo
            // gives 400*150/600 = 100. A null or zero-width source falls back to a height of 150.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, bmp != null&&bmp.getWidth()!=0? bmp.getHeight() * 150 / bmp.getWidth():150, true);
            mediaMessage.setThumbImage(thumbBmp);
            thumbBmp.recycle();
            bmp.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = mediaMessage;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            if (api != null) {
                api.sendReq(req);
            }
        }else{
            // The target runs later, once the image has loaded, so this method returns before the
            // share is sent. If loading fails, onResourceReady is not called and nothing is sent.
            Glide.with(mContext).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    boolean decoded = false;
                    // A null or empty bitmap is replaced by the app logo. The decoded flag marks
                    // that this code created the logo and recycles it, while a bitmap supplied by
                    // Glide is left to Glide.
                    if (resource == null||resource.getByteCount()==0) {
                        resource = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo1);
                        decoded = true;
                    }
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, resource != null&&resource.getWidth()!=0? resource.getHeight() * 150 / resource.getWidth():150, true);
                    mediaMessage.setThumbImage(thumbBmp);
                    // createScaledBitmap can return the same object when the size already matches.
                    // Recycling only a distinct copy keeps the Glide resource intact.
                    if (thumbBmp != resource) {
                        thumbBmp.recycle();
                    }
                    if (decoded) {
                        resource.recycle();
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = mediaMessage;
                    req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    if (api != null) {
                        api.sendReq(req);
                    }
                }
            });
        }
    }

    /**
     * 微信分享图片
     *
     * @param flag 分享到朋友还是朋友圈 0为朋友 1为朋友圈
     */
    public static void wxShareImage(int flag, byte[] picByte, WxCallBack myCallBack) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showCustomToast(StarterApp.getInstance(), "您还未安装微信");
            return;
        }
        // Null data, or data larger than TEN_M_FOR_BYTE bytes, returns silently before the stored
        // callback is replaced.
        if(picByte==null||picByte.length>TEN_M_FOR_BYTE){
            return;
        }
        WxLoginAndShareTool.myCallBack = myCallBack;
        //要分享的图片
        Bitmap bmp = BitmapFactory.decodeByteArray(picByte, 0, picByte.length);
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // Uses the same 150-pixel-wide scaling. For example, a 1200x1800 image gives 1800*150/1200
        // = 225 pixels high.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, bmp != null&&bmp.getWidth()!=0? bmp.getHeight() * 150 / bmp.getWidth():150, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        // Passing true lets bmpToByteArray recycle the thumbnail after drawing it.
        mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = mediaMessage;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if (api != null) {
            api.sendReq(req);
        }
    }
    /**
     * 将Bitmap转换成Byte
     *
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Takes the top-left square whose side is the shorter dimension. For example, a 150x225
        // thumbnail gives a 150x150 crop.
        int cropWidth;
        int cropHeight;
        if (bmp.getHeight() > bmp.getWidth()) {
            cropWidth = bmp.getWidth();
            cropHeight = bmp.getWidth();
        } else {
            cropWidth = bmp.getHeight();
            cropHeight = bmp.getHeight();
        }
        // RGB_565 has no alpha channel, so the output keeps colour only.
        Bitmap localBitmap = Bitmap.createBitmap(cropWidth, cropHeight,Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        // The first pass returns once closing the stream succeeds. ByteArrayOutputStream.close has
        // no effect, so the catch branch only resets the crop size before drawing again.
        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, cropWidth, cropHeight), new Rect(0, 0, cropWidth, cropHeight), null);
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            // Compresses at JPEG quality 50. The drawn copy is recycled right after compression,
            // and only the bytes are returned.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 50, localByteArrayOutputStream);
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                cropWidth = bmp.getHeight();
                cropHeight = bmp.getHeight();
            }
        }
    }

    /**
     * 微信分享视频
     *
     * @param flag 分享到朋友还是朋友圈 0为朋友 1为朋友圈
     * @param videoUrl
     * @param thumbUrl
     * @param title
     * @param des
     */
    public static void wxShareVideo(int flag,String title, String des, String thumbUrl, String videoUrl) {
        WXVideoObject video = new WXVideoObject();
        // 这里设置视频的路径
        video.videoUrl = videoUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(video);
        mediaMessage.title = title;
        mediaMessage.description = des;

        // Sending always waits for Glide's callback here, because there is no empty-URL branch
        // like the one in the web page share.
        Glide.with(mContext).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                boolean decoded = false;
                if (resource == null||resource.getByteCount()==0) {
                    resource = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo1);
                    decoded = true;
                }
                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, resource != null&&resource.getWidth()!=0? resource.getHeight() * 150 / resource.getWidth():150, true);
                // Recycling inside bmpToByteArray is requested only when scaling produced a new
                // bitmap, so a resource owned by Glide is not recycled there.
                mediaMessage.thumbData = bmpToByteArray(thumbBmp, thumbBmp != resource);
                if (decoded) {
                    resource.recycle();
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A fixed transaction string is used here instead of a timestamp, as it is in
                // wxShareImage.
                req.transaction = "video";
                req.message = mediaMessage;
                req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                if (api != null) {
                    api.sendReq(req);
                }
            }
        });
    }

    /**
     * 通过视频文件获取缩略图，https 地址返回 null
     *
     * @param videofile
     * @param width
     * @param height
     * @return Bitmap
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static Bitmap createVideoThumbnail(String videofile, int width, int height) {
        // Any path that starts with https returns null before a retriever is created.
        if (videofile.startsWith("https"))
            return null;
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The empty header map selects the setDataSource overload that takes a URL string
            // together with request headers.
            retriever.setDataSource(videofile, new HashMap<String, String>());
            // Called with no argument, getFrameAtTime returns a representative frame chosen by the
            // platform, or null if there is none.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Unreadable video; return null.
        } finally {
            try {
                // release runs whatever happened above. Newer platform versions declare
                // IOException on release, which the inner catch absorbs.
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            } catch (RuntimeException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    /**
     * Shared by login, pay and share. WXEntryActivity calls onSuccess with the auth code, and
     * WxLogin calls onFail when WeChat is missing or the API is not initialised.
     */
    public interface WxCallBack {
        void onFail(String msg);

        /**
         * @param code 调用微信授权登录成功后返回的 code
         */
        void onSuccess(String code);

        void onShareSuccess();
    }

    /**
     * Read by WXEntryActivity when an auth response arrives. It can return null if no call has
     * stored a callback.
     */
    public static WxCallBack getMyWxCallBack() {
        return myCallBack;
    }

    public static IWXAPI getWxApI() {
        return api;
    }

    /**
     * Gives the same result as isInstalled: false while the API has not been initialised.
     */
    public static boolean isInstallWx() {
        if (api != null) {
            return api.isWXAppInstalled();
        }
        return false;
    }

}
