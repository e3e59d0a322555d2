/*
 * Collects a review for one order and submits it through AppraisePresenter. The review has three
 * star ratings that start at 0, a required text description and up to nine photos. The photo
 * grid's data list holds the picked paths, plus a marker entry "add" at index 0 while there are
 * fewer than nine photos. Picking goes through a storage-permission request and the Matisse
 * picker, whose result comes back in onActivityResult under request code 1. On submit, the photos
 * are compressed and uploaded, the returned keys are put into the request in pick order, and
 * postEvaluatesResult handles the presenter's final answer.
 */
package cn.com.velsalia.app.main.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import app.binding.Bound;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.event.EventAppraiseSuccess;
import cn.com.velsalia.app.http.bean.order.ReqEvaluates;
import cn.com.velsalia.app.main.mine.roast.RoastPhotoAdapter;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

@Bound(AppraisePresenter.class)
public class AppraiseActivity extends AppBaseActivity<AppraisePresenter> {

    /**
     * Read from the "orderId" extra in onCreate; it is 0 when the extra is absent.
     */
    private long orderId;

    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;

    @BindView(R.id.technologyScore)
    public RatingBar technologyScore;

    @BindView(R.id.tvTechnologyScore)
    public TextView tvTechnologyScore;

    @BindView(R.id.attitudeScore)
    public RatingBar attitudeScore;

    @BindView(R.id.tvAttitudeScore)
    public TextView tvAttitudeScore;

    @BindView(R.id.soundScore)
    public RatingBar soundScore;

    @BindView(R.id.tvSoundScore)
    public TextView tvSoundScore;

    @BindView(R.id.etDesc)
    public EditText etDesc;

    /**
     * Seeded with the "add" marker in initRecycler; later reads and edits go through
     * roastPhotoAdapter.getDates().
     */
    private ArrayList<String> photos = new ArrayList<>();
    private RoastPhotoAdapter roastPhotoAdapter;


    /**
     * The extra key "orderId" must match the one read back in onCreate.
     */
    public static void startActivity(Context context, long orderId) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise);
        orderId = getIntent().getLongExtra("orderId", 0);
        // Created here because btnSubmitClick and postEvaluatesResult both use it without a null
        // check.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the content view, so the view fields are in place before the
        // grid and rating bars are set up.
        initRecycler();
        initRatingBar();
    }

    private void initRatingBar() {

        // Each bar starts at zero, and its label shows "0.0", since String.valueOf of the float 0
        // gives that text.
        technologyScore.setRating(0);
        attitudeScore.setRating(0);
        soundScore.setRating(0);

        tvTechnologyScore.setText(String.valueOf(technologyScore.getRating()));
        tvAttitudeScore.setText(String.valueOf(attitudeScore.getRating()));
        tvSoundScore.setText(String.valueOf(soundScore.getRating()));

        // Mirrors each rating change into the label beside the bar, e.g. a bar set to 3.5 stars
        // shows "3.5".
        technologyScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                tvTechnologyScore.setText(String.valueOf(v));
            }
        });

        attitudeScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                tvAttitudeScore.setText(String.valueOf(v));
            }
        });

        soundScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                tvSoundScore.setText(String.valueOf(v));
            }
        });


    }


    //初始化相册
    private void initRecycler() {

        // Three columns, so nine photos fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ImgRecycler.setLayoutManager(gridLayoutManager);
        ImgRecycler.setHasFixedSize(true);

        // Tapping the add tile opens the picker with only the slots still free; onCancel removes
        // one path from the list.
        roastPhotoAdapter = new RoastPhotoAdapter(this, photos,
                new RoastPhotoAdapter.AdapterListener() {
                    @Override
                    public void addNewPhoto() {
                        toAddPhoto(getMaxSelCount());
                    }

                    @Override
                    public void onCancel(String path) {
                        // Rebuilds the list from a copy: it drops the marker and the cancelled
                        // path, then puts the marker back in front if fewer than nine photos
                        // remain. Example: with nine photos and no marker, cancelling one leaves
                        // eight, so the add tile returns.
                        ArrayList<String> data = new ArrayList<>();
                        data.addAll(roastPhotoAdapter.getDates());
                        data.remove("add");
                        data.remove(path);
                        if (data.size() < 9) {
                            data.add(0, "add");
                        }
                        // Clearing and then adding replaces the adapter contents in place.
                        roastPhotoAdapter.getDates().clear();
                        roastPhotoAdapter.addDatas(data);

                    }

                    @Override
                    public void onItemClick(ArrayList<String> dates, int position) {

                    }

                });
        ImgRecycler.setAdapter(roastPhotoAdapter);
        // The first list holds only the marker, so the grid starts with a single add tile.
        photos.add("add");
        roastPhotoAdapter.addDatas(photos);

    }

    /**
     * Asks for read and write storage permission first; the picker only opens from granted(), and
     * a refusal just shows a toast.
     */
    public void toAddPhoto(int maxSelCount) {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                SelectionCreator builder = Matisse.from(AppraiseActivity.this)
                        .choose(MimeType.ofImage());
                builder.capture(true);
                // Caps the number of picks so the total stays at nine or fewer, e.g. 4 photos
                // already chosen allows 5 more.
                builder.maxSelectable(maxSelCount);
                builder.countable(true);
                builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                builder.thumbnailScale(0.85f);
                GlideLoadEngine engine = new GlideLoadEngine();
                builder.imageEngine(engine);
                builder.theme(R.style.MatisseTheme);
                // Request code 1 is the one onActivityResult checks.
                builder.forResult(1);
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(this, permission, requestPermissionCallBack);

    }

    //最大可选择图片数量
    private int getMaxSelCount() {
        // Counts the entries that are not the marker and returns 9 minus that count, e.g. marker
        // plus 3 photos gives 6. Before the adapter exists it returns 9.
        ArrayList<String> paths = new ArrayList<>();
        int count = 9;
        if (roastPhotoAdapter != null) {
            for (int j = 0; j < roastPhotoAdapter.getDates().size(); j++) {
                if (!roastPhotoAdapter.getDates().get(j).equals("add")) {
                    paths.add(roastPhotoAdapter.getDates().get(j));
                }
            }
            count = 9 - paths.size();
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Matisse returns the chosen file paths under this extra key.
            List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths.size() > 0) {
                ArrayList<String> paths2 = new ArrayList<>();
                paths2.addAll(roastPhotoAdapter.getDates());
                // At most one marker is present, so removing it by index inside the loop skips no
                // other marker.
                for (int i = 0; i < paths2.size(); i++) {
                    if (paths2.get(i).equals("add")) {
                        paths2.remove(i);
                    }
                }
                // New picks go after the existing photos, which keeps the pick order that the
                // upload later relies on; the marker goes back in front only while the total is
                // under nine.
                paths2.addAll(paths);
                if (paths2.size() < 9) {
                    paths2.add(0, "add");
                }
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(paths2);
            }
        }
    }


    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    private LoadingDialog loadingDialog;

    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {

        // The dialog opens before validation, so every path out of this method (early return,
        // failure, or postEvaluatesResult) dismisses it.
        loadingDialog.initDialog();
        String dec = etDesc.getText().toString();
        // A review with an empty description is rejected before anything is uploaded.
        if (TextUtils.isEmpty(dec)) {
            ToastUtil.showCenter("您还没有输入您的描述");
            loadingDialog.dismissDialog();
            return;
        }

        // This local copy shadows the field; it holds only real photo paths, with the marker
        // removed.
        ArrayList<String> photos = new ArrayList<>();
        photos.addAll(roastPhotoAdapter.getDates());
        photos.remove("add");

        //判断是否有图片
        if (photos.size() > 0) {

            try {
                //压缩图片
                Luban.Builder builder = new Luban.Builder(this);
                builder.load(photos);
                // Compression runs on an IO thread and the upload starts back on the main thread.
                // A failure in either dismisses the dialog, as one in the catch below does.
                // upResult fires once every file has reported. Failed files carry "/upFail" as
                // their value. The images are posted in the order the photos were picked.
                Observable.fromCallable(builder::get)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler())
                        .subscribe(filelist -> getPresenter().upImg(filelist, new AppraisePresenter.UpFilesResultListener() {
                    @Override
                    public void upResult(HashMap<String, String> path5) {
                        // If any file reports the failure value, the whole submit stops and no
                        // review is posted.
                        if (path5.containsValue(File.separator + "upFail")) {
                            ToastUtil.showBottom("图片上传失败");
                            loadingDialog.dismissDialog();
                            return;
                        }
                        ReqEvaluates reqEvaluates1 = new ReqEvaluates();
                        ArrayList<String> images = new ArrayList<>();
                        // Looks up each compressed file's path in the result map, so the image
                        // list follows the order of filelist. The map is keyed by the same
                        // getPath() values that upImg passes on, and each value is the uploaded
                        // key with a leading separator.
                        for (File file : filelist) {
                            images.add(path5.get(file.getPath()));
                        }
                        reqEvaluates1.setEvaluate_image(images);
                        // The ratings are sent as floats, e.g. 4.5.
                        reqEvaluates1.setT_level(technologyScore.getRating());
                        reqEvaluates1.setS_level(soundScore.getRating());
                        reqEvaluates1.setA_level(attitudeScore.getRating());
                        reqEvaluates1.setEvaluate_content(dec);

                        // Both the request object and its JSON text go to the presenter, which
                        // encodes the JSON for the call.
                        Gson gson = new Gson();
                        String s = gson.toJson(reqEvaluates1);
                        getPresenter().postEvaluates(reqEvaluates1, orderId, s);
                    }
                }), throwable -> {
                    ToastUtil.showBottom("图片上传失败");
                    loadingDialog.dismissDialog();
                });
            } catch (Exception e) {
                // Covers failures thrown while the compression chain is being set up, as opposed
                // to those delivered to the error callback above.
                ToastUtil.showBottom("图片上传失败");
                loadingDialog.dismissDialog();
            }

        } else {


            // With no photos, the review is posted at once with an empty image list.
            ReqEvaluates reqEvaluates1 = new ReqEvaluates();

            reqEvaluates1.setEvaluate_image(new ArrayList<String>());
            reqEvaluates1.setT_level(technologyScore.getRating());
            reqEvaluates1.setS_level(soundScore.getRating());
            reqEvaluates1.setA_level(attitudeScore.getRating());
            reqEvaluates1.setEvaluate_content(dec);

            Gson gson = new Gson();
            String s = gson.toJson(reqEvaluates1);
            getPresenter().postEvaluates(reqEvaluates1, orderId, s);
        }
    }


    /**
     * Called with the outcome of postEvaluates. It dismisses the dialog in both cases; on success
     * it broadcasts EventAppraiseSuccess with this order's id and closes the screen, and on
     * failure it shows the server message after passing it through PublicServerErrorToStr.
     */
    public void postEvaluatesResult(boolean isSuccess, String msg) {
        loadingDialog.dismissDialog();
        if (isSuccess) {
            ToastUtil.showBottom("评论成功");
            EventBus.getDefault().post(new EventAppraiseSuccess(orderId));
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }

    }
}
