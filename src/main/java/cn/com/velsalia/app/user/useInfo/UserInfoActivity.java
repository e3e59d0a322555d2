/*
 * Shows the signed-in user's profile as read from UserUtils.getUserBean() and lets the user change
 * the avatar, birthday and region, open other edit screens, log out and play a recorded voice
 * introduction. An avatar change runs from a Matisse pick or capture through onActivityResult and
 * getPhotoPath, where the image is compressed with Luban and handed to the presenter's
 * getOssToken. postOssSuccess then turns the returned key into patchAvatar, and patchResult stores
 * the updated data and redraws the screen. onCreate reads the isGod extra, and onPostCreate draws
 * the profile before it creates loadingDialog, so every use of the dialog first checks it for
 * null. Voice playback state is kept in isPlaying and curDuration and is changed only through
 * myHandler messages.
 */
package cn.com.velsalia.app.user.useInfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.Bound;

import app.callbacks.TextViewUpdater;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.RecordingActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.BindNewPhoneActivity;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.edit.EditUserNickNameActivity;
import cn.com.velsalia.app.user.edit.EditUserSignActivity;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomPhotoDialog;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;
import cn.com.velsalia.app.widget.dialog.ProvincesAndCitiesDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import toast.ToastUtil;

import top.zibin.luban.Luban;

/**
 * 用户信息页面
 */
@Bound(UserInfoPresenter.class)
@SuppressLint("HandlerLeak,NonConstantResourceId,SimpleDateFormat,CheckResult")
public class UserInfoActivity extends AppBaseActivity<UserInfoPresenter> {

    @BindView(R.id.infoAvatar)
    public ImageView infoAvatar;
    @BindView(R.id.infoNickname)
    public TextView infoNickname;
    @BindView(R.id.infoPhoneNum)
    public TextView infoPhoneNum;
    @BindView(R.id.infoRegion)
    public TextView infoRegion;
    @BindView(R.id.infoGender)
    public TextView infoGender;
    @BindView(R.id.infoBirthday)
    public TextView infoBirthday;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.tvSign)
    public TextView tvSign;
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.progress_voice)
    public ProgressBar progress_voice;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    private LoadingDialog loadingDialog;

    /**
     * Replaced on every initUserInfo call; the birthday, region and avatar patches read user_id
     * from it, so it must be set before any of them run.
     */
    private UserBean userBean;
    /**
     * Built on the first birthday click and reused afterwards, so its colours, range and callback
     * are configured only once.
     */
    private TimePickerDialog birthdayDialog;
    /**
     * Created on the first region pick and reused, in the same way as birthdayDialog.
     */
    private ProvincesAndCitiesDialog addressDialog;
    /**
     * Read once in onCreate and then used only to choose the title text and the page background in
     * initUserInfo.
     */
    private boolean isGod;

    //语音播放
    private final int START_PLAY = 0x01;
    /**
     * START_PLAY, STOP_PLAY and REFRESH_TIME are the message codes that myHandler switches on.
     */
    private final int STOP_PLAY = 0x02;
    private final int REFRESH_TIME = 0x03;
    /**
     * Written only by the handler, so the play button's toggle follows the START_PLAY and STOP_PLAY
     * messages rather than the player itself.
     */
    private boolean isPlaying = false;
    /**
     * Duration of the voice introduction as stored in the profile. It is the progress bar's
     * maximum and is the text restored when playback stops.
     */
    private int curDuration = 0;

    /**
     * Handles the result of either picker. A null list returns without any message, and only the
     * first path is used because both pickers allow a single selection.
     */
    private void getPhotoPath(List<String> mSelected) {
        if (mSelected != null) {
            String path = mSelected.get(0);
            // A missing or null path is rejected before the loading dialog appears, so there is
            // nothing to dismiss on this branch.
            if (!(path != null && new File(path).exists())) {
                pubToastMsg("图片获取失败");
                return;
            }
            if (loadingDialog != null)
                loadingDialog.initDialog();
            List<String> photos = new ArrayList<String>();
            List<File> files;
            try {
                photos.add(path);
                // Compresses the picked image synchronously on the calling thread before the path
                // is handed on for upload. The loading dialog is already showing and is dismissed
                // below if compression fails, in postOssSuccess on failure or in patchResult.
                files = Luban.with(UserInfoActivity.this)
                        .load(photos)
                        .get();
                // Luban returns one compressed file for each input path, so index 0 is the
                // compressed copy of the picked image.
                getPresenter().getOssToken(files.get(0).getPath(), Constant.FILE_TYPE_IMAGE);
            } catch (IOException e) {
                e.printStackTrace();
                viewDismissDialog();
                pubToastMsg("图片获取失败");
            }
        }
    }

    public void onBirthdayPicked(TimePickerDialog timePickerDialog, long milliseconds) {
        // Formats the picked instant as yyyy-MM-dd in the device's default time zone. Locale.US
        // keeps the digits ASCII whatever the system language.
        Date date = new Date(milliseconds);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String birthday = dateFormat.format(date);
        if (loadingDialog != null)
            loadingDialog.initDialog();
        getPresenter().patchBirthday(birthday, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
    }

    /**
     * Receives the name chosen in ProvincesAndCitiesDialog and sends it unchanged, together with
     * the cached user_id, to the region patch.
     */
    public void onRegionPicked(String MunicipalityName) {
        if (loadingDialog != null)
            loadingDialog.initDialog();
        getPresenter().patchRegion(MunicipalityName, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context. The isGod extra is read
     * back in onCreate and defaults to false when it is absent.
     */
    public static void startActivity(Context context, boolean isGod) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isGod", isGod);
        context.startActivity(intent);
    }

    /**
     * On success every open activity is finished and login is started from the application
     * context, because this activity is being finished too. On failure the server response is
     * turned into a toast message.
     */
    public void LogoutResult(boolean flag, String response) {
        if (flag) {
            BaseActivity.finishAllActivity(StarterApp.getInstance());
            LoginActivity.startActivity(StarterApp.appContext());
            finish();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(response));
        }
    }

    @OnClick(R.id.accountCancellationLl)
    public void accountCancellationLlClick() {
        //账号注销
        AccountCancelActivity.startActivity(this);
    }

    @OnClick(R.id.avatarLl)
    public void avatarLlClick() {
        //头像
        BottomPhotoDialog photoDialog = new BottomPhotoDialog();
        photoDialog.setOnListener(new BottomPhotoDialog.PhotoListener() {
            @Override
            public void onAlbum() {
                //相册
                String permissions[] = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The picker opens only after both storage permissions are granted. A denial shows
                // a bottom toast and nothing else.
                RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        SelectionCreator builder = Matisse.from(UserInfoActivity.this)
                                .choose(MimeType.ofImage());
                        builder.showSingleMediaType(true);
                        builder.maxSelectable(1);
                        builder.countable(true);
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        builder.captureStrategy(new CaptureStrategy(true, "com.example.app.fileprovider"));
                        // Request code 1 marks an album pick in onActivityResult.
                        builder.forResult(1);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(callBack);
                getPermissionDialog().myRequestPermissions(UserInfoActivity.this, permissions, callBack);
            }

            @Override
            public void onCamera() {
                //拍照
                String permissions[] = new String[]{Manifest.permission.CAMERA};
                RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        SelectionCreator builder = Matisse.from(UserInfoActivity.this)
                                .choose(MimeType.ofImage());
                        builder.capture(true);
                        builder.captureStrategy(new CaptureStrategy(true, "cn.com.velsalia.app.fileprovider"));
                        builder.showSingleMediaType(true);
                        builder.countable(true);
                        builder.maxSelectable(1);
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        // Request code 2 marks a camera capture; onActivityResult treats it the
                        // same way as code 1.
                        builder.forResult(2);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(callBack);
                getPermissionDialog().myRequestPermissions(UserInfoActivity.this, permissions, callBack);
            }
        });
        photoDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.bindPhoneLl)
    public void bindPhoneLlClick() {
        //绑定手机
        BindNewPhoneActivity.startActivity(this);
    }

    @OnClick(R.id.birthdayLl)
    public void birthdayLlClick() {
        // TimeUtils.getNowYear and TimeUtils.getNowOfLast18Year supply the lower and upper bounds
        // of the date wheel.
        if (birthdayDialog == null) {
            TimePickerDialog.Builder config = new TimePickerDialog.Builder();
            config.setThemeColor(Color.parseColor("#FFEEEEEE"));
            config.setWheelItemTextNormalColor(Color.parseColor("#888888"));
            config.setWheelItemTextSelectorColor(Color.parseColor("#383838"));
            config.setType(Type.YEAR_MONTH_DAY);
            long mNowYear = TimeUtils.getNowYear();
            config.setMinMillseconds(mNowYear);
            long mNowLastTime = TimeUtils.getNowOfLast18Year();
            config.setMaxMillseconds(mNowLastTime);
            config.setWheelItemTextSize(18);
            config.setCallBack(this::onBirthdayPicked);
            birthdayDialog = config.build();
        }
        // The isAdded check stops a quick second tap from adding the same dialog fragment again
        // while it is still shown.
        if (!birthdayDialog.isAdded())
            birthdayDialog.show(getSupportFragmentManager(), "TimePickerDialog");
    }

    @OnClick(R.id.exitCurrentAccountLl)
    public void exitCurrentAccountLlClick() {
        //退出当前账号
        MyAbDialog dialog = new MyAbDialog(this, getResources().getString(R.string.logout_tip), getString(R.string.cancel), true, getString(R.string.sure), true,
                new MyAbDialog.MyEventListener() {
                    @Override
                    public void onLeftClick(MyAbDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(MyAbDialog dialog) {
                        dialog.dismiss();
                        // The token is read from UserUtils when the user confirms, not from the
                        // cached userBean.
                        String access_token = UserUtils.getUserBean().getUserInfoData().getAccess_token();
                        getPresenter().getUserLogout(access_token);
                    }
                });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void initUserInfo() {
        // isGod switches between two title strings and two background images; nothing else on the
        // page depends on it.
        tvTitleName.setText(isGod ? R.string.god_info : R.string.personal_info);
        rootView.setBackgroundResource(isGod ? R.mipmap.bg_app_apply : R.mipmap.bg_app);
        final RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        userBean = UserUtils.getUserBean();
        // The stored avatar value is appended to Constant.STORAGE_DOMAIN to form the load address.
        // The image is centre-cropped and then given 12-unit rounded corners on all sides.
        GlideCompat.with(UserInfoActivity.this, Constant.STORAGE_DOMAIN + userBean.getUserInfoData().getUser().getAvatar())
                .transform(new CenterCrop(), roundedCorners)
                .into(infoAvatar);
        infoNickname.setText(userBean.getUserInfoData().getUser().getNickname());

        infoPhoneNum.setText(userBean.getUserInfoData().getUser().getUsername());
        // Numbers that are not bound are replaced by a fixed label, so the raw username is shown
        // only for a bound phone.
        if (!userBean.getUserInfoData().getUser().isBandingPhone()) {
            infoPhoneNum.setText("未绑定");
        }
        final String province = userBean.getUserInfoData().getUser().getProvince();
        final String city = userBean.getUserInfoData().getUser().getCity();
        // Both parts must be non-null and non-empty. Province A and city B show as A, the
        // mid_point string, then B. Otherwise the field keeps whatever text it already had.
        if (province != null && city != null) {
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city))
                infoRegion.setText(new StringBuilder(province).append(getString(R.string.mid_point)).append(city).toString());
        }

        int gender = userBean.getUserInfoData().getUser().getGender();
        // Three cases: GENDER_UNDEFINED shows the empty string resource, GENDER_BOY shows boy, and
        // any other value shows girl.
        infoGender.setText(gender == Constant.GENDER_UNDEFINED ? getString(R.string.empty) : gender == Constant.GENDER_BOY ? getString(R.string.boy) : getString(R.string.girl));

        infoBirthday.setText(userBean.getUserInfoData().getUser().getBirthday());

        tvSign.setText(userBean.getUserInfoData().getUser().getSign());
        // With no recording the time shows 0' and the bar is reset. In that case no click listener
        // is set on the play button.
        if (TextUtils.isEmpty(userBean.getUserInfoData().getUser().getAudio_introduce())) {
            tvVoiceTime.setText("0\'");
            progress_voice.setProgress(0);
        } else {
            progress_voice.setProgress(0);
            final String audioIntroducePath = userBean.getUserInfoData().getUser().getAudio_introduce();//音频播放
            // The stored duration is shown as, for example, 15' and also becomes the bar maximum,
            // so progress values sent by myHandler are on the same scale.
            curDuration = userBean.getUserInfoData().getUser().getAudio_introduce_duration();
            TextViewUpdater.showText(curDuration, "'", tvVoiceTime);
            progress_voice.setMax(curDuration);
            //点击播放
            imVoicePlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isPlaying is true only between a START_PLAY and a STOP_PLAY message, so this
                    // test follows the handler rather than asking the player.
                    if (!isPlaying) {
                        VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + audioIntroducePath, new VoiceUtils.VoicePlayListener() {
                            @Override
                            public void onPercent(int percent) {
                            }

                            @Override
                            public void onFinish() {
                                myHandler.sendEmptyMessage(STOP_PLAY);
                            }
                        });
                        // START_PLAY is sent only if the player reports that it is playing right
                        // after playVoice; otherwise the button and bar stay idle.
                        if (VoiceUtils.isPlaying()) {
                            myHandler.sendEmptyMessage(START_PLAY);
                        }
                    } else {
                        // Stopping here sends no message, so isPlaying and the icon change only
                        // when a STOP_PLAY message reaches myHandler.
                        VoiceUtils.stop();
                    }
                }
            });
        }
    }

    @OnClick(R.id.introduceLl)
    public void introduceLlClick() {
        //简介
        EditUserSignActivity.startActivity(this);
    }

    /**
     * 判断字符串是否不全是数字
     */
    public boolean isNotAllDigits(String mStr) {
        // Returns true for the empty string as well, because \d+ needs at least one digit.
        return !mStr.matches("\\d+");
    }

    @OnClick(R.id.nicknameLl)
    public void nicknameLlClick() {
        //昵称
        EditUserNickNameActivity.startActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 (camera) and code 1 (album) both carry the chosen paths under the same extra key
        // and go to getPhotoPath.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mSelectedPath = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(mSelectedPath);
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mSelected = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(mSelected);
        }
    }

    private void onRegionPick() {
        if (addressDialog == null) {
            addressDialog = new ProvincesAndCitiesDialog();
            addressDialog.setOnDataCallBack(this::onRegionPicked);
        }
        // Returns early when the dialog is already attached, so a repeated tap does not show it a
        // second time.
        if (addressDialog != null && addressDialog.isAdded())
            return;
        if (addressDialog != null)
            addressDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        isGod = getIntent().getBooleanExtra("isGod", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all pending messages ends the REFRESH_TIME loop, so no queued refresh touches
        // the views after destroy.
        if (myHandler != null)
            myHandler.removeCallbacksAndMessages(null);
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().test();
        // The profile is drawn before loadingDialog exists, so the null checks in the pick and
        // patch paths cover any action taken before this line completes.
        initUserInfo();
        loadingDialog = new LoadingDialog(this);
    }

    public void patchResult(GetCurrentUserInfoResult mResultObject, String response) {
        // The dialog is dismissed first on both branches, so it closes whether the patch succeeded
        // or failed.
        viewDismissDialog();
        if (mResultObject != null) {
            // Success merges the new data into the stored user, posts EventUserInfoPatch for other
            // listeners and redraws this page from the updated store.
            UserUtils.patchUserBean(mResultObject.getData());
            EventBus.getInstance().post(new EventUserInfoPatch());
            initUserInfo();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(response));
        }
    }

    public void postOssSuccess(OssUpSuccessBean photoPath) {
        // A non-empty upload key goes on to the avatar patch and leaves the loading dialog open
        // until patchResult. A null bean or an empty key closes it and shows the pick-failure
        // toast.
        if (photoPath != null && !TextUtils.isEmpty(photoPath.getKey()))
            getPresenter().patchAvatar(photoPath.getKey(), String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
        else {
            viewDismissDialog();
            pubToastMsg("图片获取失败");
        }
    }

    @OnClick(R.id.privacySettingsLl)
    public void privacySettingsLlClick() {
        //隐私设置
        PrivacySettingActivity.startActivity(this);
    }

    public void pubToastMsg(String msg) {
        ToastUtil.showBottom(msg);
    }

    @OnClick(R.id.regionLl)
    public void regionLlClick() {
        //地区
        onRegionPick();
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.tvCertification)
    public void tvCertificationClick() {
        CertificationActivity.startActivity(this);
    }

    public void viewDismissDialog() {
        // Calling this when no dialog is showing does nothing, so several failure paths can call
        // it without checking first.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismissDialog();
    }

    @OnClick(R.id.voiceLl)
    public void voiceLlClick() {
        RecordingActivity.startActivity(this);
    }

    @OnClick(R.id.personalGenderLl)
    public void personalGenderLlClick() {
    }

    /**
     * Drives the voice progress UI on the main thread. START_PLAY sets isPlaying and starts a
     * refresh loop, REFRESH_TIME reschedules itself every 800 ms while isPlaying holds, and
     * STOP_PLAY clears the flag so the next pending refresh ends the loop.
     */
    private final Handler myHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == START_PLAY) {
                isPlaying = true;
                // The current position is divided by 1000 to match the unit of curDuration; for
                // example 2400 becomes 2, shown as 2'.
                int time = VoiceUtils.getPlayCurrentTime();
                if (tvVoiceTime != null)
                    TextViewUpdater.showText(time / 1000, "\'", tvVoiceTime);
                if (progress_voice != null) {
                    progress_voice.setMax(curDuration);
                    progress_voice.setProgress(time / 1000);
                }
                if (imVoicePlay != null)
                    imVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                // Starts the refresh loop that the REFRESH_TIME branch keeps going.
                this.sendEmptyMessageDelayed(REFRESH_TIME, 800);//每隔800毫秒发送刷新消息
            } else if (what == STOP_PLAY) {
                // Clearing the flag makes the next queued REFRESH_TIME do nothing, which ends the
                // loop without removing the message.
                isPlaying = false;
                if (tvVoiceTime != null)
                    tvVoiceTime.setText(curDuration + "'");
                if (progress_voice != null)
                    progress_voice.setProgress(0);
                if (imVoicePlay != null)
                    imVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
            } else if (what == REFRESH_TIME) {
                // Without this check a refresh queued before STOP_PLAY would keep rescheduling
                // itself after playback ended.
                if (isPlaying) {
                    int time = VoiceUtils.getPlayCurrentTime();
                    if (tvVoiceTime != null)
                        TextViewUpdater.showText(time / 1000, "\'", tvVoiceTime);
                    if (progress_voice != null) {
                        progress_voice.setMax(curDuration);
                        progress_voice.setProgress(time / 1000);
                    }
                    this.sendEmptyMessageDelayed(REFRESH_TIME, 800);//每隔800毫秒发送刷新消息
                }
            }
        }
    };

}
