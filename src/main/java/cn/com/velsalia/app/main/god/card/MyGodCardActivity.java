/*
 * Shows the signed-in user's profile card and lets the user change parts of it. initUserInfo reads
 * the stored user from UserUtils into userBean and fills the views. The edit flows (avatar,
 * birthday, region) show the loading dialog, then pass userBean's user_id to a presenter patch
 * call. patchResult stores the returned data, posts EventUserInfoPatch and redraws the views. A
 * voice introduction plays through VoiceUtils, and myHandler uses the shared isPlaying and
 * curDuration fields to keep the play button and the seconds label in step with playback.
 */
package cn.com.velsalia.app.main.god.card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import app.ui.ActivityLauncher;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import toast.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

/**
 * g神名片
 */
@SuppressLint({"HandlerLeak", "NonConstantResourceId", "SimpleDateFormat", "CheckResult"})
@Bound(MyGodCardPresenter.class)
public class MyGodCardActivity extends AppBaseActivity<MyGodCardPresenter> {
    // Filled in initUserInfo: the image is center-cropped, then rounded with radius 12 and margin
    // 0 on all corners.
    @BindView(R.id.iv_zoom)
    public ImageView infoAvatar;
    @BindView(R.id.infoNickname)
    public TextView infoNickname;
    @BindView(R.id.infoPhoneNum)
    public TextView infoPhoneNum;
    @BindView(R.id.infoRegion)
    public TextView infoRegion;
    @BindView(R.id.infoBirthday)
    public TextView infoBirthday;
    @BindView(R.id.infoGender)
    public TextView infoGender;
    @BindView(R.id.voiceLl)
    public View voiceLl;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.tvSign)
    public TextView tvSign;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.realNameTip)
    public TextView realNameTip;
    // Created in onPostCreate after initUserInfo has run, so every use checks it for null first.
    private LoadingDialog loadingDialog;
    // A snapshot of UserUtils.getUserBean(), replaced on each initUserInfo call; the patch
    // requests read user_id from it.
    private UserBean userBean;
    // The three message codes myHandler understands; only their distinctness matters.
    private final int START_PLAY = 1;
    private final int STOP_PLAY = 2;
    private final int REFRESH_TIME = 3;
    // Set true only by START_PLAY and false only by STOP_PLAY; the voice click listener and the
    // REFRESH_TIME loop both read it.
    private boolean isPlaying = false;
    // The stored length of the audio introduction, shown again on the label when playback stops.
    private int curDuration = 0;

    @SuppressLint("HandlerLeak")
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == START_PLAY) {
                isPlaying = true;
                // Integer division truncates, so a position of 2700 shows as 2 followed by the
                // apostrophe mark.
                int currentDuration = VoiceUtils.getPlayCurrentTime() / 1000;
                if (tvVoiceTime != null) {
                    TextViewUpdater.showText(currentDuration, "'", tvVoiceTime);
                }
                imVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                // Starts the polling loop: each REFRESH_TIME message schedules the next one 800 ms
                // later.
                sendEmptyMessageDelayed(REFRESH_TIME, 800);

            } else if (msg.what == STOP_PLAY) {
                isPlaying = false;
                if (tvVoiceTime != null) {
                    // Puts the label back to the full length, for example 15 with curDuration 15,
                    // instead of the last polled position.
                    tvVoiceTime.setText(curDuration + "'");
                }
                imVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
            } else if (msg.what == REFRESH_TIME) {
                // Ends the loop, because a REFRESH_TIME message already queued when STOP_PLAY
                // arrives returns here without scheduling another.
                if (!isPlaying) {
                    return;
                }
                int currentDuration = VoiceUtils.getPlayCurrentTime() / 1000;
                if (tvVoiceTime != null) {
                    TextViewUpdater.showText(currentDuration, "'", tvVoiceTime);
                }
                sendEmptyMessageDelayed(REFRESH_TIME, 800);
            }
        }
    };


    private ProvincesAndCitiesDialog addressDialog;
    private TimePickerDialog birthdayDialog;

    public void pubToastMsg(String msg) {
        ToastUtil.showBottom(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_card);

    }


    @SuppressLint("CheckResult")
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // initUserInfo is called here, after super.onPostCreate, so the bound views are used only
        // after the base class setup has run.
        getPresenter().test();
        initUserInfo();
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops pending REFRESH_TIME messages, so the loop cannot update views after the
            // activity is gone.
            myHandler.removeCallbacksAndMessages(null);
        }
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped whenever the screen leaves the foreground.
        VoiceUtils.stop();
    }

    public void initUserInfo() {
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        userBean = UserUtils.getUserBean();

        // The stored avatar value is appended to Constant.STORAGE_DOMAIN to form the load address.
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + userBean.getUserInfoData().getUser().getAvatar())
                .transform(new CenterCrop(), roundedCorners)
                .into(infoAvatar);

        infoNickname.setText(userBean.getUserInfoData().getUser().getNickname());
        infoPhoneNum.setText(userBean.getUserInfoData().getUser().getUsername());
        String infoPro = userBean.getUserInfoData().getUser().getProvince();
        String infoCit = userBean.getUserInfoData().getUser().getCity();
        // If province or city is missing or empty, both region labels show the un_know string
        // instead of a partial value.
        if (infoPro == null || infoCit == null || TextUtils.isEmpty(infoPro) || TextUtils.isEmpty(infoCit)) {
            infoRegion.setText(getString(R.string.un_know));
            tvLocation.setText(getString(R.string.un_know));
        } else {
            // Joins the two parts with the mid_point string, as province, separator, city;
            // tvLocation gets the same text.
            infoRegion.setText(new StringBuilder(infoPro)
                    .append(getString(R.string.mid_point))
                    .append(infoCit)
                    .toString());
            tvLocation.setText(new StringBuilder(infoPro)
                    .append(getString(R.string.mid_point))
                    .append(infoCit)
                    .toString());
        }
        int infoGenderRes = userBean.getUserInfoData().getUser().getGender();
        String infoGenderStr = "";
        // GENDER_UNDEFINED maps to R.string.empty, GENDER_BOY to boy, and any other value to girl.
        if (infoGenderRes == Constant.GENDER_UNDEFINED) {
            infoGenderStr = getString(R.string.empty);
        } else {
            infoGenderStr = infoGenderRes == Constant.GENDER_BOY ? getString(R.string.boy) :
                    getString(R.string.girl);
        }
        infoGender.setText(infoGenderStr);
        // tvAge receives the gender text, or un_know when gender is undefined.
        tvAge.setText(infoGenderRes == Constant.GENDER_UNDEFINED ? getString(R.string.un_know) : infoGenderStr);
        // Undefined and boy both get the blue background and blue_h_light text; every other value
        // gets the red background and red text.
        tvAge.setBackgroundResource(infoGenderRes == Constant.GENDER_UNDEFINED || infoGenderRes == Constant.GENDER_BOY ? R.drawable.shape_app_40_bule_btn :
                R.drawable.shape_app_40_red_btn);
        tvAge.setTextColor(infoGenderRes == Constant.GENDER_UNDEFINED ? getResources().getColor(R.color.blue_h_light) :
                infoGenderRes == Constant.GENDER_BOY ? getResources().getColor(R.color.blue_h_light) : getResources().getColor(R.color.red));
        infoBirthday.setText(userBean.getUserInfoData().getUser().getBirthday());
        tvSign.setText(userBean.getUserInfoData().getUser().getSign());
        // With no audio introduction, the label reads 0' and this branch attaches no click
        // listener.
        if (TextUtils.isEmpty(userBean.getUserInfoData().getUser().getAudio_introduce())) {
            tvVoiceTime.setText("0'");
        } else {
            String audioIntroducePath = userBean.getUserInfoData().getUser().getAudio_introduce();
            // Kept in a field so the STOP_PLAY branch of myHandler can restore this value.
            curDuration = userBean.getUserInfoData().getUser().getAudio_introduce_duration();
            TextViewUpdater.showText(curDuration, "'", tvVoiceTime);
            // Each initUserInfo call replaces the listener, so after a patch it captures the new
            // audio path.
            voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isPlaying changes only when the handler processes START_PLAY or STOP_PLAY, so
                    // a tap made before START_PLAY is handled still starts playback.
                    if (!isPlaying) {
                        // The full address is STORAGE_DOMAIN plus the stored path; onFinish posts
                        // STOP_PLAY back to the main-thread handler.
                        VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + audioIntroducePath, new VoiceUtils.VoicePlayListener() {
                            @Override
                            public void onPercent(int percent) {

                            }

                            @Override
                            public void onFinish() {
                                myHandler.sendEmptyMessage(STOP_PLAY);
                            }
                        });
                        // START_PLAY is sent only if VoiceUtils reports playback straight after
                        // the call, so a start that fails leaves the button unchanged.
                        if (VoiceUtils.isPlaying()) {
                            myHandler.sendEmptyMessage(START_PLAY);
                        }
                    } else {
                        // When isPlaying is already true, the tap stops playback instead of
                        // starting it.
                        VoiceUtils.stop();
                    }
                }
            });
        }

        // The label shows the first string when real-name verification is done and the second
        // otherwise.
        boolean real_name_verify_status = userBean.getUserInfoData().getUser().getUser_real_name().isReal_name_verify_status();
        realNameTip.setText(real_name_verify_status ? "已认证" : "去认证");
    }


    // Expects the picker's path list. A null list does nothing; otherwise only the first entry is
    // used, which the single-item limit of both picker setups allows.
    private void getPhotoPath(List<String> str) {
        if (str != null) {
            String path = str.get(0);
            // A null path or a file that does not exist gives the failure toast before any loading
            // dialog is shown.
            if (!(path != null && new File(path).exists())) {
                pubToastMsg(("图片获取失败"));
                return;
            } else {
                if (loadingDialog != null) {
                    // The dialog stays up until the upload chain ends: the catch below,
                    // postOssSuccess's failure branch, or patchResult dismisses it.
                    loadingDialog.initDialog();
                }
                ArrayList<String> photos = new ArrayList<>();
                try {
                    photos.add(path);
                    // Luban's get() compresses on the calling thread and returns the output files;
                    // the first one is sent for upload.
                    Luban.Builder builder = new Luban.Builder(this);
                    builder.load(photos);
                    List<File> list = builder.get();
                    // Starts the upload with the compressed file path and FILE_TYPE_IMAGE; the
                    // result comes back through postOssSuccess.
                    getPresenter().getOssToken(list.get(0).getPath(), Constant.FILE_TYPE_IMAGE);
                } catch (IOException e) {
                    e.printStackTrace();
                    viewDismissDialog();
                    pubToastMsg("图片获取失败");
                }
                return;
            }
        }
    }

    @OnClick(R.id.VoiceSetLl)
    public void VoiceSetLlClick() {
        RecordingActivity.startActivity(this);
    }


    // Both choices ask for permissions first, then open the Matisse picker with request code 1 for
    // the album or 2 for the camera, and onActivityResult handles both codes the same way.
    @OnClick(R.id.avatarLl)
    public void avatarLlClick() {
        BottomPhotoDialog bottomPhotoDialog = new BottomPhotoDialog();
        bottomPhotoDialog.setOnListener(new BottomPhotoDialog.PhotoListener() {
            @Override
            public void onAlbum() {
                // Storage read and write are both requested before the album picker opens.
                String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }

                    @Override
                    public void granted() {
                        SelectionCreator builder = Matisse.from(MyGodCardActivity.this).choose(MimeType.ofImage());
                        builder.countable(true);

                        // A limit of one image matches getPhotoPath, which reads only the first
                        // returned path.
                        builder.maxSelectable(1);        //允许最多的选择图片数目
                        //是否显示GIF图片
                        builder.showSingleMediaType(true);
                        builder.restrictOrientation(-1);
                        //设置窗口占屏宽的百分
                        builder.thumbnailScale(0.85f);
                        //图片加载引擎
                        builder.imageEngine(new GlideLoadEngine());
                        //设置图片选择窗口的主题
                        builder.theme(R.style.MatisseTheme);
                        //设置自定义拍照路径，需配合Fileprovider使用
                        builder.captureStrategy(new CaptureStrategy(true, "com.example.app.fileprovider"));
                        builder.forResult(1);
                    }
                };
                // The same callback is stored with setCallback and also passed to the permission
                // request.
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(MyGodCardActivity.this, permission, requestPermissionCallBack);
            }

            @Override
            public void onCamera() {
                String[] permission = {Manifest.permission.CAMERA};
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }

                    @Override
                    public void granted() {
                        SelectionCreator builder = Matisse.from(MyGodCardActivity.this).choose(MimeType.ofImage());
                        // capture(true) adds the camera entry to the picker; the capture strategy
                        // names the file provider authority that receives the photo.
                        builder.capture(true);
                        builder.captureStrategy(new CaptureStrategy(true, "cn.com.velsalia.app.fileprovider"));       //path为Fileprovider
                        builder.countable(true);

                        builder.maxSelectable(1);        //允许最多的选择图片数目
                        //是否显示GIF图片
                        builder.showSingleMediaType(true);
                        builder.restrictOrientation(-1);
                        //设置窗口占屏宽的百分
                        builder.thumbnailScale(0.85f);
                        //图片加载引擎
                        builder.imageEngine(new GlideLoadEngine());
                        //设置图片选择窗口的主题
                        builder.theme(R.style.MatisseTheme);
                        // Request code 2 marks camera results in onActivityResult.
                        builder.forResult(2);
                    }
                };
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(MyGodCardActivity.this, permission, requestPermissionCallBack);
            }
        });
        bottomPhotoDialog.show(getSupportFragmentManager());
    }


    @OnClick(R.id.bindPhoneLl)
    public void bindPhoneLlClick() {
        BindNewPhoneActivity.startActivity(this);
    }

    @OnClick(R.id.birthdayLl)
    public void birthdayLlClick() {
        // The picker is built once and reused, so its bounds come from TimeUtils at the first tap
        // only.
        if (birthdayDialog == null) {
            TimePickerDialog.Builder pickerOptions = new TimePickerDialog.Builder();
            pickerOptions.setThemeColor(Color.parseColor("#FFEEEEEE"));
            pickerOptions.setWheelItemTextNormalColor(Color.parseColor("#888888"));
            pickerOptions.setWheelItemTextSelectorColor(Color.parseColor("#383838"));
            pickerOptions.setType(Type.YEAR_MONTH_DAY);
            long nowYear = TimeUtils.getNowYear();
            // The lower bound comes from getNowYear and the upper bound from getNowOfLast18Year,
            // both in milliseconds.
            pickerOptions.setMinMillseconds(nowYear);
            long nowOfLast18Year = TimeUtils.getNowOfLast18Year();
            pickerOptions.setMaxMillseconds(nowOfLast18Year);

            pickerOptions.setWheelItemTextSize(18);

            // The chosen time in milliseconds goes to onBirthdayPicked.
            pickerOptions.setCallBack(this::onBirthdayPicked);
            birthdayDialog = pickerOptions.build();

        }

        // The isAdded check keeps a second tap from showing the same fragment twice.
        if (!birthdayDialog.isAdded())
            birthdayDialog.show(getSupportFragmentManager(), "TimePickerDialog");
    }

    @OnClick(R.id.exitCurrentAccountLl)
    public void exitCurrentAccountLlClick() {
        // The right button logs out with an access token read again from UserUtils, not taken from
        // userBean.
        MyAbDialog abDialog = new MyAbDialog(MyGodCardActivity.this, getResources().getString(R.string.logout_tip), getString(R.string.cancel), true, getString(R.string.sure), true, new MyAbDialog.MyEventListener() {
            @Override
            public void onLeftClick(MyAbDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(MyAbDialog dialog) {
                dialog.dismiss();
                String access_token = UserUtils.getUserBean().getUserInfoData().getAccess_token();
                getPresenter().getUserLogout(access_token);
            }
        });
        abDialog.show();
    }

    @OnClick(R.id.introduceLl)
    public void introduceLlClick() {
        EditUserSignActivity.startActivity(this);
    }


    // On success every activity is finished, the login screen opens and this one closes; on
    // failure the server's error code is turned into a toast text.
    public void LogoutResult(boolean flag, String msgEncode) {
        if (flag) {
            BaseActivity.finishAllActivity(StarterApp.getInstance());
            LoginActivity.startActivity(this);
            finish();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(msgEncode));
        }
    }

    public void viewDismissDialog() {
        // Checking isShowing makes repeated calls harmless, for example the catch block plus a
        // later patchResult.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }


    public void postOssSuccess(OssUpSuccessBean ossUpSuccessBean) {
        // Only a non-empty key moves on to patchAvatar; the loading dialog stays up until
        // patchResult.
        if (ossUpSuccessBean != null && !TextUtils.isEmpty(ossUpSuccessBean.getKey())) {
            //更新头像
            getPresenter().patchAvatar(ossUpSuccessBean.getKey(), String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
        } else {
            viewDismissDialog();
            pubToastMsg("图片获取失败");
        }
    }

    @OnClick(R.id.nicknameLl)
    public void nicknameLlClick() {
        EditUserNickNameActivity.startActivity(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the avatar as it is; both
        // request codes read the same Matisse path extra.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> str = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(str);
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> str = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(str);
        }

    }

    @OnClick(R.id.personalGenderLl)
    public void personalGenderLlClick() {
    }

    @OnClick(R.id.regionLl)
    public void regionLlClick() {
        // The region dialog is created once, with onRegionPicked as its callback.
        if (addressDialog == null) {
            addressDialog = new ProvincesAndCitiesDialog();
            addressDialog.setOnDataCallBack(this::onRegionPicked);
        }
        // isAdded keeps an open dialog from being shown a second time.
        if (addressDialog != null && !addressDialog.isAdded()) {
            addressDialog.show(getSupportFragmentManager());
        }
    }

    // A non-null result updates the stored user, notifies listeners through EventBus and redraws
    // this screen with the new data; a null result shows the decoded message.
    public void patchResult(GetCurrentUserInfoResult result, String msg) {
        viewDismissDialog();
        if (result != null) {
            UserUtils.patchUserBean(result.getData());
            EventBus.getDefault().post(new EventUserInfoPatch());
            initUserInfo();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.realNameLl)
    public void tvCertificationClick() {
        CertificationActivity.startActivity(this);
    }

    // The date is formatted as zero-padded year-month-day with hyphens, using the device's default
    // time zone; Locale.US keeps the digits Western.
    private void onBirthdayPicked(TimePickerDialog dialog, long millSecs) {
        Date date = new Date(millSecs);
        String string = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);

        if (loadingDialog != null) {
            loadingDialog.initDialog();
        }
        getPresenter().patchBirthday(string, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));

    }

    // The region text from the dialog is sent as is, with the current user_id, after the loading
    // dialog is shown.
    private void onRegionPicked(String str) {
        if (loadingDialog != null) {
            loadingDialog.initDialog();
        }
        getPresenter().patchRegion(str, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
    }

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, MyGodCardActivity.class);
    }
}
