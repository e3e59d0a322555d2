/*
 * Sends one-to-one chat messages through the NetEase NIM SDK. Text is put through a server content
 * check before sending. Images and voice clips are uploaded first: a token request is posted,
 * OssUpLoadUtils.post uploads the file, and the returned key becomes the attachment URL. After
 * upload, images go through the same check as text, while voice messages are sent directly.
 * Progress and results are reported through an optional SendUtilListener, which each method treats
 * as possibly null.
 */
package cn.com.velsalia.app.main.im;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.attachment.InviteGameInfo;
import cn.com.velsalia.app.http.bean.attachment.InviteUserInfo;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.http.bean.msg.ChatCheckResultBean;
import cn.com.velsalia.app.http.bean.msg.ReqChatCheckBean;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;
import cn.com.velsalia.app.utils.img.ImgUtils;

import com.fz.lic.baselibrary.utils.EncodingUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import toast.ToastUtil;

import java.io.File;

/**
 * Stateless helper with static methods only. Asynchronous steps are chained through RxJava
 * subscriptions and SDK callbacks, so each public method returns before the message has been sent.
 */
public class SendUtils {

    /**
     * These values go into the msg_type field of the content-check request. sendTextMsg passes the
     * text value, and the image upload success path passes the image value.
     */
    public static final int MSG_CONTENT_TYPE_TEX = 1; //文本
    public static final int MSG_CONTENT_TYPE_IMG = 2; //图片
    public static final int MSG_CONTENT_TYPE_VIDEO = 3; //视频

    /**
     * A send attempt reports onCreateMsg first, then at most one outcome. A failed upload reports
     * onSendFail on a freshly built message without any earlier onCreateMsg.
     */
    public interface SendUtilListener {
        /**
         * For text and invite messages this fires before any network call, so the caller can show
         * the message at once. For images and voice it fires only after a successful upload.
         */
        void onCreateMsg(IMMessage msg);

        void onSendSuccess(IMMessage msg);

        /**
         * Can receive a different IMMessage instance than onCreateMsg gave, because the upload
         * failure paths rebuild the message from the attachment.
         */
        void onSendFail(IMMessage msg);

        /**
         * Fires when the server rejects the content, when the result is missing, or when the check
         * request itself errors.
         */
        void onMsgCheckError(IMMessage msg);
    }

    /**
     * Final step for every message type. The SDK callback maps success to onSendSuccess, and both
     * failure and exception to onSendFail.
     */
    private static void SendMsgToYunXin(final IMMessage message, final SendUtilListener sendUtilListener) {
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (sendUtilListener != null) {
                            sendUtilListener.onSendSuccess(message);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (sendUtilListener != null) {
                            sendUtilListener.onSendFail(message);
                            safeToLock(message);
                        }

                        // This toast is shown even when no listener was given, because it sits
                        // outside the null check.
                        if (code == 7101) {   //已被对方拉黑
                            ToastUtil.showShortCenter("您已被对方拉黑~~");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (sendUtilListener != null) {
                            sendUtilListener.onSendFail(message);
                            safeToLock(message);
                        }
                    }
                });
    }

    private static void safeToLock(IMMessage message) {
    }

    @SuppressLint("CheckResult")
    public static void checkChatContent(String imgUrl, int msgType, final IMMessage imMessage, final SendUtilListener sendUtilListener) {

        ReqChatCheckBean req = new ReqChatCheckBean();
        req.setMsg_type(msgType);
        req.setContent(imgUrl);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String bodyMsg = gson.toJson(req);
        // Runs the request on the io scheduler and delivers both the result and the error to the
        // scheduler from AndroidSchedulers.getMainScheduler().
        ApiService.createVideoService()
                .checkChatContent(req, EncodingUtils.encode(bodyMsg))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<ChatCheckResultBean>() {
                    @Override
                    public void accept(ChatCheckResultBean bean) throws Exception {
                        if (bean.getResult() != null && bean.getResult().isPassed()) {
                            SendMsgToYunXin(imMessage, sendUtilListener);
                        } else if (sendUtilListener != null) {
                            sendUtilListener.onMsgCheckError(imMessage);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (sendUtilListener != null) {
                            sendUtilListener.onMsgCheckError(imMessage);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
                        }
                    }
                });
    }

    /**
     * Builds the upload-token request from the file name and type, serializes it with default
     * Gson, and hands it to the overload below. fileType must be Constant.FILE_TYPE_IMAGE or
     * FILE_TYPE_VOICE for any callback to fire later, and msgContent must be the matching
     * attachment class, or the casts in the callbacks throw.
     */
    public static void getOssToken(String path, int fileType, Object msgContent, final SendUtilListener sendUtilListener, final long targetId) {
        File file = new File(path);
        String fileName = FileUtils.getFileName(file);
        ReqOssUpLoadTokenBean bean = new ReqOssUpLoadTokenBean();
        bean.setFile_type(fileType);
        bean.setFilename(fileName);

        Gson gson = new Gson();
        String token = gson.toJson(bean);

        getOssToken(bean, token, path, msgContent, targetId, sendUtilListener);
    }

    /**
     * The local path is stored in the attachment before upload. The remote audio URL is added only
     * after the upload succeeds.
     */
    public static void sendAudioMsg(String path, int duration, final long targetId, final SendUtilListener sendUtilListener) {
        ChatAudioAttachment audioAttachment = new ChatAudioAttachment();
        audioAttachment.setLock_path(path);
        audioAttachment.setDuration(duration);
        getOssToken(path, Constant.FILE_TYPE_VOICE, audioAttachment, sendUtilListener, targetId);
    }

    public static void sendImgMsg(String path, final long targetId, final SendUtilListener sendUtilListener) {

        // ImgUtils.computeSize returns the dimensions with width at index 0 and height at index 1.
        int[] whNum = ImgUtils.computeSize(new File(path));
        int width = whNum[0];
        int height = whNum[1];

        ChatImgAttachment imgAttachment = new ChatImgAttachment();
        imgAttachment.setLockPath(path);
        imgAttachment.setHeight(height);
        imgAttachment.setWidth(width);

        getOssToken(path, Constant.FILE_TYPE_IMAGE, imgAttachment, sendUtilListener, targetId);
    }


    /**
     * Invite messages skip the content check and are sent right away. The sender's id, avatar and
     * nickname are read from the user data held by UserUtils, so it has to be loaded before this
     * runs.
     */
    public static void sendInviteMsg(GameSkillsBean gameSkillsBean, long targetId, SendUtilListener sendUtilListener) {
        InviteGodAttachment inviteGodAttachment = new InviteGodAttachment();
        inviteGodAttachment.setTitle("邀请您一起开黑");
        //游戏人 信息
        InviteUserInfo inviteUserInfo = new InviteUserInfo();
        inviteUserInfo.setUser_id(UserUtils.getCurUserId());
        inviteUserInfo.setAvatar(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar());
        inviteUserInfo.setNickname(UserUtils.getUserBean().getUserInfoData().getUser().getNickname());
        inviteGodAttachment.setInvite_user_info(inviteUserInfo);
        //游戏信息
        InviteGameInfo inviteGameInfo = new InviteGameInfo();
        inviteGameInfo.setGame_id(gameSkillsBean.getGame_id());
        inviteGameInfo.setGame_level(gameSkillsBean.getGame_level());
        inviteGameInfo.setGame_name(gameSkillsBean.getGame_name());
        inviteGameInfo.setGame_icon(gameSkillsBean.getGame_icon());

        inviteGodAttachment.setInvite_game_info(inviteGameInfo);

        // The target id becomes the P2P account string, for example 10086 becomes "10086".
        IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,inviteGodAttachment);
        message.setPushContent("邀请您一起开黑~");
        if (sendUtilListener != null) {
            sendUtilListener.onCreateMsg(message);
        }
        // This overwrites the push text set two lines above. The text that reaches the SDK is the
        // attachment title.
        message.setPushContent(inviteGodAttachment.getTitle());
        SendMsgToYunXin(message, sendUtilListener);
    }

    public static void sendTextMsg(String text, long targetId, final SendUtilListener sendUtilListener) {
        IMMessage message = MessageBuilder.createTextMessage(String.valueOf(targetId), SessionTypeEnum.P2P, text);
        if (sendUtilListener != null)
            sendUtilListener.onCreateMsg(message);
        // The push text is set after onCreateMsg, so the listener sees the message before it has a
        // push content.
        message.setPushContent(text);
        checkChatContent(text, MSG_CONTENT_TYPE_TEX, message, sendUtilListener);
    }

    /**
     * Second stage of an upload. Every callback branches on the file type held in the request
     * bean: image and voice are handled, and any other type produces no callback at all.
     */
    @SuppressLint("CheckResult")
    public static void getOssToken(final ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, String reqTokenStr, final String avatarPath, final Object chatObject, final long targetId, final SendUtilListener sendUtilListener) {
        ApiService.createVideoService()
                .postOssLoadToken(reqOssUpLoadTokenBean, EncodingUtils.encode(reqTokenStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<OssLoadTokenResultBean>() {
                    @Override
                    public void accept(OssLoadTokenResultBean bean) throws Exception {
                        // The upload uses the file name already placed in the request bean, so the
                        // uploaded object name matches the one sent in the token request.
                        OssUpLoadUtils.post(bean, avatarPath, reqOssUpLoadTokenBean.getFilename(), new AppCallBack() {
                            @Override
                            public void onFail(Object o) {
                                // Upload failure: a new custom message is built from the untouched
                                // attachment only so that onSendFail has a message to report.
                                if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_IMAGE) {
                                    ChatImgAttachment imgAttachment = (ChatImgAttachment) chatObject;
                                    IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                            imgAttachment);
                                    if (sendUtilListener != null) {
                                        sendUtilListener.onSendFail(imMessage);
                                    }
                                } else if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_VOICE) {
                                    ChatAudioAttachment audioAttachment = (ChatAudioAttachment) chatObject;
                                    IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                            audioAttachment);
                                    if (sendUtilListener != null) {
                                        sendUtilListener.onSendFail(imMessage);
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                // onSuccess assumes the callback object is an OssUpSuccessBean,
                                // since the cast is unchecked.
                                OssUpSuccessBean bean1 = (OssUpSuccessBean) obj;
                                if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_IMAGE) {
                                    ChatImgAttachment imgAttachment = (ChatImgAttachment) chatObject;
                                    // The URL is the separator followed by the returned key. On
                                    // Android, key "chat/a.jpg" gives "/chat/a.jpg", and that same
                                    // string is what the content check receives below.
                                    imgAttachment.setImage_url(File.separator + bean1.getKey());
                                    IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                            imgAttachment);
                                    imMessage.setPushContent("发来一张图片");
                                    if (sendUtilListener != null) {
                                        sendUtilListener.onCreateMsg(imMessage);
                                    }
                                    // Images are checked by their uploaded path, and only a passed
                                    // check leads to SendMsgToYunXin.
                                    checkChatContent(new StringBuilder(File.separator).append(bean1.getKey()).toString(), MSG_CONTENT_TYPE_IMG, imMessage, sendUtilListener);
                                } else if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_VOICE) {
                                    ChatAudioAttachment audioAttachment = (ChatAudioAttachment) chatObject;
                                    audioAttachment.setAudio_url(File.separator + bean1.getKey());
                                    IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                            audioAttachment);
                                    imMessage.setPushContent("发来一条语音");
                                    if (sendUtilListener != null) {
                                        sendUtilListener.onCreateMsg(imMessage);
                                    }
                                    // Voice messages have no content check and are sent as soon as
                                    // the upload succeeds.
                                    SendMsgToYunXin(imMessage, sendUtilListener);
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    // A failed token request is reported in the same way as a failed upload,
                    // through onSendFail on a message rebuilt from the attachment.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_IMAGE) {
                            ChatImgAttachment imgAttachment = (ChatImgAttachment) chatObject;
                            IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                    imgAttachment);
                            if (sendUtilListener != null) {
                                sendUtilListener.onSendFail(imMessage);
                            }
                        } else if (reqOssUpLoadTokenBean.getFile_type() == Constant.FILE_TYPE_VOICE) {
                            ChatAudioAttachment audioAttachment = (ChatAudioAttachment) chatObject;
                            IMMessage imMessage = MessageBuilder.createCustomMessage(String.valueOf(targetId), SessionTypeEnum.P2P,
                                    audioAttachment);
                            if (sendUtilListener != null) {
                                sendUtilListener.onSendFail(imMessage);
                            }
                        }
                    }
                });
    }
}
