/*
 * Collects the gender, nickname and avatar that a signed-in user must supply, then submits them
 * through ImproveInformationPresenter. Gender clicks, nickname edits and photo results each update
 * this activity's fields and then call checkBtnEnter, which keeps the submit button's selected
 * state and text color in step with whether the form is complete. On submit, a locally picked
 * photo is compressed and handed to the presenter for upload, and the stored key comes back
 * through postOssSuccess. Without a local photo, the default avatarUrl is sent directly. Both
 * paths end in patchResult, which on success stores the returned user data, posts
 * EventUserInfoPatch and opens HomeActivity.
 */
package cn.com.velsalia.app.user.useInfo;

import com.bumptech.glide.request.RequestOptions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqImproveInfoBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomPhotoDialog;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import app.ui.ActivityLauncher;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import toast.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

@Bound(ImproveInformationPresenter.class)
@SuppressLint("NonConstantResourceId")
public class ImproveInformationActivity extends AppBaseActivity<ImproveInformationPresenter> {


    @BindView(R.id.genderBoyLl)
    public View genderBoyLl;
    @BindView(R.id.imGenderBoy)
    public ImageView imGenderBoy;
    @BindView(R.id.genderGirlLl)
    public View genderGirlLl;
    @BindView(R.id.imGenderGirl)
    public ImageView imGenderGirl;
    @BindView(R.id.btnEnter)
    public TextView btnEnter;
    @BindView(R.id.etNickname)
    public EditText etNickname;
    @BindView(R.id.nicknameCancelLl)
    public View nicknameCancelLl;
    @BindView(R.id.imAvatar)
    public ImageView imAvatar;


    /**
     * Selected gender: 0 means none, 1 is set by a boy click and 2 by a girl click. The click
     * handlers keep the two choices exclusive, and submit requires a non-zero value.
     */
    private int selGender = 0;
    /**
     * Server-relative path of a default avatar, set only by setOnRefuseAvatar. It is shown with
     * Constant.STORAGE_DOMAIN prefixed, and sent as-is when no local photo was picked.
     */
    private String avatarUrl;
    /**
     * Local path of the photo returned by the picker. When non-empty it takes precedence on submit
     * and is compressed and uploaded.
     */
    private String lockAvatarPath;
    private String selAvatar = "";
    /**
     * Created in onPostCreate and shown on submit. Failure paths close it through
     * viewDismissDialog, and patchResult closes it as well.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_information);
    }

    /**
     * Request code 1 comes from the album picker and 2 from the camera capture, both launched in
     * imAvatarClick. Both return paths under the same extra key, so they share getPhotoPath, and
     * results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d("onActivityResult");
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> list = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(list);
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> list = data.getStringArrayListExtra("extra_result_selection_path");
            getPhotoPath(list);
        }
    }

    /**
     * Takes the first returned path as the avatar; both pickers are set to maxSelectable(1). A
     * null list skips the preview but still rechecks the button, while a missing file toasts and
     * returns before the recheck.
     */
    private void getPhotoPath(List<String> list) {
        if (list != null) {
            lockAvatarPath = list.get(0);
            File file = new File(lockAvatarPath);
            if (!file.exists()) {
                pubToastMsg("图片获取失败");
                return;
            }
            GlideCompat.with(this, lockAvatarPath).apply(new RequestOptions().circleCrop()).into(imAvatar);
        }
        checkBtnEnter();
    }

    /**
     * Builds the loading dialog and listeners here, after onCreate has set the content view.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        initView();
    }

    private void initView() {
        // Starts with neither gender highlighted, matching selGender 0.
        genderBoyLl.setSelected(false);
        imGenderBoy.setSelected(false);
        genderGirlLl.setSelected(false);
        imGenderGirl.setSelected(false);
        etNickname.addTextChangedListener(new TextWatcher() {
            private int beforeTextLength = 0;
            private int startPosition = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // First character typed into an empty field: a lone space is removed at once.
                if (start == 0 && beforeTextLength == 0) {
                    if (s.toString().equals(" ")) {
                        // 去除空格
                        etNickname.getEditableText().delete(start, start + 1);
                    }
                }
                // Any edit that leaves the text starting with a space removes one character at the
                // edit position. Deleting from the Editable fires this watcher again with the
                // shortened text.
                if (s.toString().startsWith(" ")) {
                    // 去除开头的空格
                    etNickname.getEditableText().delete(start, start + 1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the pre-edit length so that onTextChanged can recognize an edit into an
                // empty field.
                beforeTextLength = s.length();
                startPosition = start;
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear control appears only for non-blank text; for example, "  " hides it.
                if (etNickname.getText().toString().trim().length() == 0) {
                    nicknameCancelLl.setVisibility(View.GONE);
                } else {
                    nicknameCancelLl.setVisibility(View.VISIBLE);
                }
                checkBtnEnter();
            }
        });

        try {
            // The screen needs a cached user with user info. If any link in that chain is null,
            // the activity finishes.
            if (UserUtils.getUserBean() != null && UserUtils.getUserBean().getUserInfoData() != null && UserUtils.getUserBean().getUserInfoData().getUser() != null) {
                String nickname = UserUtils.getUserBean().getUserInfoData().getUser().getNickname();
                String avatar = UserUtils.getUserBean().getUserInfoData().getUser().getAvatar();
            } else {
                finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns true, and selects the button, only when a gender is chosen, the trimmed nickname is
     * non-empty and an avatar exists. With Constant.isOpenTr set, either the default avatarUrl or
     * a local photo counts; otherwise only a local photo does. Example: selGender 2, nickname
     * "Amy", avatarUrl set and no local path gives true with isOpenTr and false without it.
     */
    private boolean checkBtnEnter() {
        boolean isEnter = selGender != 0;
        isEnter = isEnter && etNickname.getText().toString().trim().length() != 0;
        if (Constant.isOpenTr) {
            isEnter = isEnter && (!TextUtils.isEmpty(avatarUrl) || !TextUtils.isEmpty(lockAvatarPath));
        } else {
            isEnter = isEnter && !TextUtils.isEmpty(lockAvatarPath);
        }
        btnEnter.setSelected(isEnter);
        btnEnter.setTextColor(getResources().getColor(isEnter ? R.color.tx_0 : R.color.tx_0_50));
        return isEnter;
    }

    /**
     * Sends the whole task to the background rather than finishing this activity.
     */
    @OnClick(R.id.titleBack)
    public void toFinish() {
        moveTaskToBack(true);
    }

    @OnClick(R.id.btnEnter)
    public void btnEnterClick() {
        MyLog.d("btnEnterClick");
        // The click is bound whatever the button's selected state, so completeness is rechecked
        // here; an incomplete form does nothing.
        if (checkBtnEnter()) {
            loadingDialog.initDialog();

            // A local photo wins over avatarUrl when both are set.
            if (!TextUtils.isEmpty(lockAvatarPath)) {
                //压缩图片
                ArrayList<String> filePaths = new ArrayList<>();
                filePaths.add(lockAvatarPath);
                try {
                    // Luban compresses synchronously here and returns one file per input path, so
                    // index 0 is the compressed copy of lockAvatarPath.
                    List<File> fileList = Luban.with(this).load(filePaths).get();
                    getPresenter().getOssToken(fileList.get(0).getPath(), Constant.FILE_TYPE_IMAGE);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If compression fails, the original file is uploaded instead.
                    getPresenter().getOssToken(lockAvatarPath, Constant.FILE_TYPE_IMAGE);
                }
            } else {
                // No local photo means avatarUrl holds the default avatar path. The bean is also
                // serialized to JSON, which the presenter encodes and sends beside it.
                ReqImproveInfoBean reqImproveInfoBean = new ReqImproveInfoBean();
                reqImproveInfoBean.setGender(selGender);
                reqImproveInfoBean.setAvatar(avatarUrl);
                reqImproveInfoBean.setNickname(etNickname.getText().toString());
                String encodeParam = new Gson().toJson(reqImproveInfoBean);
                getPresenter().putImproveInformation(reqImproveInfoBean, UserUtils.getCurUserId(), encodeParam);
            }


        }
    }


    /**
     * Called when a photo permission is denied. With isOpenTr set and a server avatar present, it
     * adopts that avatar as avatarUrl, previews it under STORAGE_DOMAIN and toasts. It rechecks
     * the button in every case, because a default avatar can complete the form.
     */
    private void setOnRefuseAvatar() {
        String avatar = UserUtils.getUserBean().getUserInfoData().getUser().getAvatar();
        if (Constant.isOpenTr) {
            if (!TextUtils.isEmpty(avatar)) {
                avatarUrl = avatar;
                String logo = Constant.STORAGE_DOMAIN + avatarUrl;
                GlideCompat.with(this, logo).apply(new RequestOptions().circleCrop()).into(imAvatar);
                ToastUtil.showBottom("您已拒绝相机权限，系统为您设置了默认头像");
            }
        }
        checkBtnEnter();
    }

    @OnClick(R.id.imAvatar)
    public void imAvatarClick() {
        new RxPermissions(ImproveInformationActivity.this);
        BottomPhotoDialog dialog = new BottomPhotoDialog();
        dialog.setOnListener(new BottomPhotoDialog.PhotoListener() {
            @Override
            public void onAlbum() {
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        // Single-image album picker; its result arrives in onActivityResult with
                        // request code 1.
                        SelectionCreator builder = Matisse.from(ImproveInformationActivity.this).choose(MimeType.ofImage());
                        builder.countable(true);
                        builder.maxSelectable(1);
                        builder.showSingleMediaType(true);
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        builder.captureStrategy(new CaptureStrategy(true, "com.example.app.fileprovider"));
                        builder.forResult(1);
                    }

                    @Override
                    public void denied() {
                        //相册权限为false
                        setOnRefuseAvatar();
                        // With isOpenTr set, only setOnRefuseAvatar may toast here, and only when
                        // a server avatar exists.
                        if (!Constant.isOpenTr) {
                            ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                        }
                    }
                };
                setCallback(requestPermissionCallBack);
                getPermissionDialog().myRequestPermissions(ImproveInformationActivity.this, permissions, requestPermissionCallBack);
            }

            @Override
            public void onCamera() {
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA
                };
                RequestPermissionCallBack requestPermissionCallback = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        // Camera capture through the same picker; its result arrives with request
                        // code 2.
                        SelectionCreator builder = Matisse.from(ImproveInformationActivity.this).choose(MimeType.ofImage());
                        builder.capture(true);
                        builder.captureStrategy(new CaptureStrategy(true, "cn.com.velsalia.app.fileprovider"));
                        builder.countable(true);
                        builder.showSingleMediaType(true);
                        builder.maxSelectable(1);
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.thumbnailScale(0.85f);
                        builder.imageEngine(new GlideLoadEngine());
                        builder.theme(R.style.MatisseTheme);
                        builder.forResult(2);
                    }

                    @Override
                    public void denied() {
                        //相机权限为false
                        setOnRefuseAvatar();
                        if (!Constant.isOpenTr) {
                            ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                        }
                    }
                };
                setCallback(requestPermissionCallback);
                getPermissionDialog().myRequestPermissions(ImproveInformationActivity.this, permissions, requestPermissionCallback);

            }

        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Toggles boy: 0 becomes 1, 1 becomes 0, and 2 becomes 1 with the girl views cleared. For
     * example, tapping boy twice returns selGender to 0, which disables submit.
     */
    @OnClick(R.id.genderBoyLl)
    public void genderBoyLlClick() {
        if (selGender == 0) {
            genderBoyLl.setSelected(true);
            imGenderBoy.setSelected(true);
            selGender = 1;
        } else if (selGender == 1) {
            genderBoyLl.setSelected(false);
            imGenderBoy.setSelected(false);
            selGender = 0;
        } else if (selGender == 2) {
            genderBoyLl.setSelected(true);
            imGenderBoy.setSelected(true);

            genderGirlLl.setSelected(false);
            imGenderGirl.setSelected(false);
            selGender = 1;

        }
        checkBtnEnter();
    }

    /**
     * Mirror of genderBoyLlClick for girl: 0 becomes 2, 2 becomes 0, and 1 becomes 2 with the boy
     * views cleared.
     */
    @OnClick(R.id.genderGirlLl)
    public void genderGirlLlClick() {
        if (selGender == 0) {
            genderGirlLl.setSelected(true);
            imGenderGirl.setSelected(true);
            selGender = 2;
        } else if (selGender == 2) {
            genderGirlLl.setSelected(false);
            imGenderGirl.setSelected(false);
            selGender = 0;
        } else if (selGender == 1) {
            genderGirlLl.setSelected(true);
            imGenderGirl.setSelected(true);

            genderBoyLl.setSelected(false);
            imGenderBoy.setSelected(false);
            selGender = 2;
        }
        checkBtnEnter();
    }

    @OnClick(R.id.nicknameCancelLl)
    public void nicknameCancelLlClick() {
        // setText fires the TextWatcher, which also hides the control and rechecks the button.
        etNickname.setText("");
        nicknameCancelLl.setVisibility(View.GONE);
    }

    /**
     * Posts to the UI thread, so upload and network callbacks can call it from any thread.
     */
    public void pubToastMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Prefixes the returned key with File.separator to form the stored avatar path; for example,
     * key "a/b.jpg" becomes "/a/b.jpg". A null data object or an empty key ends the attempt with
     * the dialog closed and a toast.
     */
    public void postOssSuccess(OssUpSuccessBean data) {
        if (data != null && !TextUtils.isEmpty(data.getKey())) {
            String filenames = File.separator + data.getKey();
            MyLog.d("postOssSuccess:" + Constant.STORAGE_DOMAIN + filenames);
            ReqImproveInfoBean reqImproveInfoBean = new ReqImproveInfoBean();
            reqImproveInfoBean.setAvatar(filenames);
            reqImproveInfoBean.setGender(selGender);
            reqImproveInfoBean.setNickname(etNickname.getText().toString());

            String encodeParam = new Gson().toJson(reqImproveInfoBean);
            getPresenter().putImproveInformation(reqImproveInfoBean, UserUtils.getCurUserId(), encodeParam);
        } else {
            viewDismissDialog();
            pubToastMsg("图片上传失败");
        }

    }

    public void viewDismissDialog() {
        // The null and isShowing checks make repeated calls, or calls made before onPostCreate, do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * A non-null result means success: the local user bean is patched and listeners are notified
     * before the activity moves to HomeActivity and finishes. A null result shows the server
     * message after conversion by PublicServerErrorToStr.
     */
    public void patchResult(GetCurrentUserInfoResult result, String message) {
        viewDismissDialog();
        if (result != null) {
            UserUtils.patchUserBean(result.getData());
            EventBus.getDefault().post(new EventUserInfoPatch());
            Intent intent = new Intent(ImproveInformationActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(message));
        }


    }

    /**
     * Entry point for other screens; launches through ActivityLauncher without extras.
     */
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, ImproveInformationActivity.class);
    }
}
