/*
 * Runs a feedback screen where the user types text, picks up to nine images in a three-column
 * grid, and submits both. The adapter's data list is the shared state: it holds the chosen file
 * paths plus one "add" marker tile, which is present only while fewer than nine photos are chosen.
 * On submit with photos, the images are compressed with Luban on an IO thread and then handed to
 * the presenter, which uploads each file and returns a map from local path to uploaded key. The
 * activity then builds a ReqRoastBean from the keys and text, serializes it with Gson, and posts
 * it through the presenter. The presenter reports back through postRoastResult, which closes the
 * loading dialog.
 */
package cn.com.velsalia.app.main.mine.roast;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.ReqRoastBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import app.ui.ActivityLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

import app.binding.Bound;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

@Bound(RoastFeedbackPresenter.class)
@SuppressLint("NonConstantResourceId,NewApi")
public class RoastFeedbackActivity extends AppBaseActivity<RoastFeedbackPresenter> {

    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;
    @BindView(R.id.et_roast)
    public EditText et_roast;
    @BindView(R.id.tvSignTwoLength)
    public TextView tvSignTwoLength;
    @BindView(R.id.tvTitPhotoCount)
    public TextView tvTitPhotoCount;
    @BindView(R.id.bgRootView)
    public View bgRootView;

    private RoastPhotoAdapter roastPhotoAdapter;
    private ArrayList<String> photos = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roast_feedback);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Picks one of two backgrounds depending on the flag returned by SPUtils.getGodModel().
        bgRootView.setBackgroundResource(SPUtils.getGodModel() ? R.mipmap.bg_app_apply : R.mipmap.bg_app);

        initRecycler();

        et_roast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String sNum = et_roast.getText().toString();
                // Shows the current length against 500, for example "12/500"; this listener only
                // displays the count.
                tvSignTwoLength.setText(sNum.length() + "/500");
            }
        });
        // Created here and shared by the submit path and postRoastResult, which show and dismiss
        // it.
        loadingDialog = new LoadingDialog(this);

    }


    /**
     * Returns how many more photos may be picked by counting the non-"add" entries and subtracting
     * them from 9. For example, four photos plus the "add" tile leave 5. Before the adapter exists
     * it returns the full 9.
     */
    private int getMaxSelCount() {
        ArrayList<String> imgList = new ArrayList<>();
        int maxCount = 9;
        if (roastPhotoAdapter != null) {
            for (int i = 0; i < roastPhotoAdapter.getDates().size(); i++) {
                if (!roastPhotoAdapter.getDates().get(i).equals("add")) {
                    imgList.add(roastPhotoAdapter.getDates().get(i));
                }
            }
            maxCount = maxCount - imgList.size();
        }
        return maxCount;
    }

    private void initRecycler() {
        // The three columns give a grid of up to three rows for the nine-photo limit.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ImgRecycler.setLayoutManager(gridLayoutManager);
        ImgRecycler.setHasFixedSize(true);


        roastPhotoAdapter = new RoastPhotoAdapter(this, photos, new RoastPhotoAdapter.AdapterListener() {
            @Override
            public void onItemClick(ArrayList<String> imgList,int position) {

            }

            @Override
            public void addNewPhoto() {
                // The picker limit is recomputed on every tap, so it always reflects the photos
                // still in the grid.
                toAddPhoto(getMaxSelCount());
            }

            @Override
            public void onCancel(String imgStr) {

                // Rebuilds the list from a copy without the marker, then removes the cancelled
                // path; remove(Object) drops only the first equal entry.
                ArrayList<String> imgList = new ArrayList<>();
                imgList.addAll(roastPhotoAdapter.getDates());
                imgList.remove("add");
                imgList.remove(imgStr);
                // The label counts photos only, so it is set before the "add" tile is appended
                // back.
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(imgList.size()).append("/9)").toString());

                // With nine photos there is no "add" tile; cancelling one drops the count to 8,
                // and the tile returns.
                if (imgList.size() < 9) {
                    imgList.add("add");
                }
                // Replaces the adapter contents wholesale, rather than removing one item, so the
                // marker always ends up last.
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(imgList);

            }
        });
        ImgRecycler.setAdapter(roastPhotoAdapter);
        // Seeds the grid with only the "add" tile, so an empty form still offers a way to pick
        // photos.
        photos.add("add");
        roastPhotoAdapter.addDatas(photos);
    }


    /**
     * 跳转选择图片
     */

    public void toAddPhoto(int MaxSelction) {

        String[] permission = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};


        // On grant, opens an image-only Matisse picker limited to MaxSelction items, with numbered
        // selection. Its result arrives in onActivityResult under request code 1.
        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {

                SelectionCreator builder = Matisse.from(RoastFeedbackActivity.this)
                        .choose(MimeType.ofImage());
                builder.countable(true);
                builder.maxSelectable(MaxSelction);
                builder.showSingleMediaType(true);
                builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                builder.thumbnailScale(0.85f);
                GlideLoadEngine engine = new GlideLoadEngine();
                builder.imageEngine(engine);
                builder.theme(R.style.MatisseTheme);
                builder.forResult(1);
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        // The callback is registered with the base activity and is also passed to the permission
        // dialog.
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(this, permission, requestPermissionCallBack);
    }


    public static void startActivity(Context activity) {
        ActivityLauncher.launch(activity, RoastFeedbackActivity.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the forResult(1) call in toAddPhoto.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // "extra_result_selection_path" is the extra that holds the picked file paths as
                // strings.
                ArrayList<String> img = data.getStringArrayListExtra("extra_result_selection_path");

                // 取出选中图片
                if (img.size() > 0) {

                    // 重置图片
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(roastPhotoAdapter.getDates());

                    // 清空add标记
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).equals("add")) {
                            imgList.remove(i);
                        }
                    }
                    // 增加新图片
                    imgList.addAll(img);
                    // Existing photos come first, then the new picks. For example, 3 kept plus 2
                    // picked shows "图片备注(5/9)" and keeps the "add" tile, because 5 is under 9.
                    tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(imgList.size()).append("/9)").toString());
                    //  重新增加add标记
                    if (imgList.size() < 9) {
                        imgList.add("add");
                    }
                    roastPhotoAdapter.getDates().clear();
                    roastPhotoAdapter.addDatas(imgList);

                }
            }
        }
    }


    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {

        // The dialog is shown before validation, so every early exit below must dismiss it.
        loadingDialog.initDialog();
        String roastStr = et_roast.getText().toString();
        if (TextUtils.isEmpty(roastStr)) {

            ToastUtil.showBottom("请填写您要吐槽的内容");
            loadingDialog.dismissDialog();
            return;
        }

        // 提取上传附件
        ArrayList<String> img = new ArrayList<>();
        img.addAll(roastPhotoAdapter.getDates());
        // Drops the marker so that only real file paths are compressed and uploaded.
        img.remove("add");

        // 选择了附件则开始上传
        if (img.size() > 0) {
            try {
                // Compression runs through get() on an IO thread before any upload starts back on
                // the main thread. An exception there or here, or while starting uploads, toasts
                // and ends the attempt.
                Luban.Builder compressBuilder = new Luban.Builder(this);
                compressBuilder.load(img);

                // Called once every file has reported. The image list is taken from the map in
                // the order the photos were picked.
                Observable.fromCallable(compressBuilder::get)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler())
                        .subscribe(files -> this.getPresenter().upRoastImg(files, new RoastFeedbackPresenter.UpFilesResultListener() {
                    @Override
                    public void upResult(HashMap<String, String> map) {
                        // A single failed file aborts the whole submission; the presenter stores a
                        // failure as the separator plus "upFail".
                        if (map.containsValue(File.separator + "upFail")) {
                            ToastUtil.showBottom("图片上传失败");
                            loadingDialog.dismissDialog();
                            return;
                        }
                        ReqRoastBean reqRoastBean = new ReqRoastBean();
                        ArrayList<String> images = new ArrayList<>();
                        for (File file : files) {
                            // Each value is the separator plus the uploaded key (for example
                            // "/a.jpg"), and that value is what goes into the request.
                            images.add(map.get(file.getPath()));
                        }
                        reqRoastBean.setFeedback_images(images);
                        reqRoastBean.setFeedback_content(roastStr);
                        String reqRoast = new Gson().toJson(reqRoastBean);

                        // The model is passed together with its JSON form. The loading dialog
                        // stays up until the presenter calls postRoastResult.
                        RoastFeedbackActivity.this.getPresenter().postRoast(reqRoastBean, UserUtils.getCurUserId(), reqRoast);

                    }
                }), throwable -> {
                    ToastUtil.showBottom("图片上传失败");
                    loadingDialog.dismissDialog();
                });
            } catch (Exception e) {
                ToastUtil.showBottom("图片上传失败");
                loadingDialog.dismissDialog();
            }

        } else {
            // With no photos, the post is sent at once with an empty image list and no compression
            // or upload.
            ReqRoastBean reqRoastBean = new ReqRoastBean();
            reqRoastBean.setFeedback_images(new ArrayList<>());
            reqRoastBean.setFeedback_content(roastStr);
            String reqRoast = new Gson().toJson(reqRoastBean);
            this.getPresenter().postRoast(reqRoastBean, UserUtils.getCurUserId(), reqRoast);
        }
    }


    // 提交吐槽数据刷新
    public void postRoastResult(boolean flag, String errorDes) {
        // Runs for both outcomes. On success it finishes the screen; on failure the user stays on
        // the form and sees the server error converted by PublicServerErrorToStr.
        loadingDialog.dismissDialog();
        if (flag) {
            ToastUtil.showCenter("您的反馈已成功提交");
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorDes));
        }
    }


    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }
}
