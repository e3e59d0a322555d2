/*
 * Lets the user compose and publish a moment made of text plus either a set of images or one
 * video. Media picked with Matisse or taken with the camera arrive in onActivityResult. Images go
 * into the shared photos list, which ends with an "add" marker tile while it holds fewer than nine
 * entries; a video sets videoPath and replaces the list's contents. After each change,
 * checkContentCanPublic sets whether the publish button is enabled. btnPublicClick picks a moment
 * type and uploads any media through the presenter, compressing images with Luban first. It then
 * puts the returned URLs into the request bean and posts it as JSON; postPublicResult closes the
 * loading dialog and, on success, finishes the activity.
 */
package cn.com.velsalia.app.main.discover;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.discover.MomentContent;
import cn.com.velsalia.app.http.bean.discover.ReqPublicDiscoverBean;
import cn.com.velsalia.app.main.message.anim.MyAnimationUtils;
import cn.com.velsalia.app.main.message.bottom.Control;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VideoUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomDiscoverPublicActionDialog;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.binding.Bound;
import toast.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

/**
 * Activity for the publish screen; getPresenter() supplies the object that uploads images and
 * video and sends the publish request.
 */
@Bound(DiscoverPublicPresenter.class)
public class DiscoverPublicActivity extends AppBaseActivity<DiscoverPublicPresenter> {
    /**
     * These four request codes tell onActivityResult which picker or camera intent returned:
     * camera photo, camera video, album images and album video.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 98;
    private static final int REQUEST_VIDEO_CAPTURE = 99;
    private static final int REQUEST_IMAGE_RESULT = 100;
    private static final int REQUEST_VIDEO_RESULT = 101;
    @BindView(R.id.imgRv)
    public RecyclerView imgRv;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.FaceLl)
    public ChatFaceView chatFaceView;
    @BindView(R.id.soft_input_layout)
    public RSoftInputLayout2 soft_input_layout;
    @BindView(R.id.contentDev)
    public View contentDev;
    @BindView(R.id.tvLimitCount)
    public TextView tvLimitCount;
    @BindView(R.id.carmeLl)
    public View carmeLl;
    @BindView(R.id.albumLl)
    public View albumLl;
    @BindView(R.id.btnPublic)
    public ShsTextView btnPublic;
    /**
     * Sets the limit shown in the character counter; going past it turns the counter red but does
     * not disable the publish button.
     */
    private int MAX_CONTENT_COUNT = 500;
    /**
     * Tracks whether the face panel is open; iconPrivateFaceClick toggles it and contentDevClick
     * resets it.
     */
    private boolean isShowingFace = false;
    private DiscoverImgAdapter adapter;
    private Control mControl;
    /**
     * A non-empty videoPath means a video is attached, and btnPublicClick then takes the video
     * branch instead of the image or text branch.
     */
    private String videoPath;
    /**
     * Holds the output file handed to the camera in takeVideo, used when the video result carries
     * no URI.
     */
    private String videoOutPath;
    private int videoWidth;
    private int videoHeight;
    /**
     * Shared list of image paths plus a trailing "add" marker, or just the video path after
     * addVideoData; adapters and removal callbacks work on it.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Created in onCreate; shown when publishing starts and dismissed on upload failure or in
     * postPublicResult.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_public);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initFace();
        initEtContent();
        initRv();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片获取完成
        if (requestCode == REQUEST_IMAGE_RESULT && resultCode == RESULT_OK) {
            // Matisse returns the selected file paths under this extra key.
            List<String> imgPaths2 = data.getStringArrayListExtra("extra_result_selection_path");
            if (imgPaths2 != null && imgPaths2.size() > 0) {
                addImg(imgPaths2);
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // A camera started without EXTRA_OUTPUT returns a small bitmap in the "data" extra,
            // which is written to a file here so it can be handled like an album image.
            File file = FileUtils.saveBitmap((Bitmap) data.getExtras().get("data"));
            if (file != null) {
                addImg(Collections.singletonList(file.getPath()));
            }
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK) {
            // A camera given an output file may return no intent or no URI; the video is then in that file.
            File file = data == null || data.getData() == null ? new File(videoOutPath) : FileUtils.getFileFromUri(this, data.getData());
            // The video is attached only if the file exists; its width and height are read now
            // because starUpVideo sends them with the upload.
            if (file.exists()) {
                videoPath = file.getPath();
                videoWidth = VideoUtils.getVideoWidth(videoPath);
                videoHeight = VideoUtils.getVideoHeight(videoPath);
                addVideoData();
            }
        } else if (requestCode == REQUEST_VIDEO_RESULT && resultCode == RESULT_OK) {
            List<String> videoPathList = data.getStringArrayListExtra("extra_result_selection_path");
            // The video picker allows one selection, so only the first path is used.
            if (videoPathList.size() > 0) {
                videoPath = videoPathList.get(0);
                videoWidth = VideoUtils.getVideoWidth(videoPath);
                videoHeight = VideoUtils.getVideoHeight(videoPath);
                addVideoData();
            }
        }
        checkContentCanPublic();
    }

    /**
     * Merges new paths and rebuilds the grid; for example, [a, add] plus [b, c] becomes [a, b, c],
     * and since 3 < 9 it becomes [a, b, c, add]. At nine or more entries no add tile is appended.
     * Hiding the camera tile keeps a video from being added alongside images.
     */
    private void addImg(List<String> imgPaths2) {
        photos.remove("add");
        photos.addAll(imgPaths2);
        carmeLl.setVisibility(View.GONE);
        if (photos.size() < 9) {
            photos.add("add");
        }
        adapter.setVideo(false);
        adapter.getData().clear();
        adapter.getData().addAll(photos);
        // The listener is set again on each call; tapping the add tile reopens the image source
        // dialog.
        adapter.setOnActionListener(new DiscoverImgAdapter.ActionListener() {
            @Override
            public void onAdd() {
                albumLlClick();
            }

            @Override
            public void onRemove(boolean isInit, String item, int position) {
                // position indexes photos directly, which works because the adapter data was
                // copied from photos in the same order.
                photos.remove(position);
                adapter.getData().clear();
                adapter.getData().addAll(photos);
                // A size of 1 here means only the "add" marker is left, e.g. [a, add] minus a
                // gives [add]; the list is then emptied and the camera tile shows again.
                if (photos.size() == 1) {
                    photos.remove("add");
                    adapter.getData().clear();
                    carmeLl.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.notifyDataSetChanged();
        // After a video was removed, its adapter is still on the list; the photos' adapter takes its place.
        imgRv.setAdapter(adapter);
    }

    /**
     * Puts the single video path in photos and shows it through a new adapter in video mode;
     * hiding the album tile prevents images from being mixed with a video.
     */
    private void addVideoData() {
        photos.clear();
        albumLl.setVisibility(View.GONE);
        photos.add(videoPath);
        DiscoverImgAdapter voideAdapter = new DiscoverImgAdapter(photos, this);
        voideAdapter.setVideo(true);
        voideAdapter.setOnActionListener(new DiscoverImgAdapter.ActionListener() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onRemove(boolean isInit, String item, int position) {
                // Clearing videoPath makes btnPublicClick fall back to the image or text branch,
                // and showing the album tile allows images again.
                videoPath = "";
                photos.remove(item);
                voideAdapter.notifyDataSetChanged();
                albumLl.setVisibility(View.VISIBLE);
            }
        });
        imgRv.setAdapter(voideAdapter);
    }

    private void initRv() {
        // Media tiles are laid out in a three-column vertical staggered grid.
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        imgRv.setLayoutManager(lm);
        // This adapter starts empty; addImg later fills it and sets it again.
        adapter = new DiscoverImgAdapter(new ArrayList(), this);
        imgRv.setAdapter(adapter);
    }

    private void initEtContent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {//12/500
                // The text is read from the field rather than from s; for example, 12 characters
                // show "12/500", and 501 characters show "501/500" in red.
                String contentString = etContent.getText().toString();
                int len = contentString.length();
                tvLimitCount.setText(len + "/" + MAX_CONTENT_COUNT);
                if (len > MAX_CONTENT_COUNT) {
                    tvLimitCount.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvLimitCount.setTextColor(getResources().getColor(R.color.tx_0));
                }
                checkContentCanPublic();
            }
        });
    }

    /**
     * 检查内容是否可以发表
     */
    private void checkContentCanPublic() {
        // The button is disabled only when text, videoPath and photos are all empty; any one of
        // them, even only the "add" marker in photos, enables it.
        if (TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(videoPath) && photos.size() <= 0) {
            btnPublic.setBackgroundResource(R.drawable.shape_app_default_btn_un_click_type2);
            btnPublic.setTextColor(getResources().getColor(R.color.tx_0_90));
            btnPublic.setEnabled(false);
        } else {
            btnPublic.setBackgroundResource(R.drawable.shape_app_default_btn);
            btnPublic.setTextColor(getResources().getColor(R.color.tx_0));
            btnPublic.setEnabled(true);
        }
    }

    /**
     * The camera tile adds a video: either chosen from the album (takeFileFormAlbum(false)) or
     * recorded now (takeVideo).
     */
    @OnClick(R.id.carmeLl)
    public void carmeLlClick() {
        BottomDiscoverPublicActionDialog ad = new BottomDiscoverPublicActionDialog();
        ad.setOnListener(new BottomDiscoverPublicActionDialog.PhotoActionListener() {
            @Override
            public void onTakeAlbum() {
                takeFileFormAlbum(false);
            }

            @Override
            public void onTakeNew() {
                takeVideo();
            }
        });
        ad.show(getSupportFragmentManager());
    }

    /**
     * The album tile adds images: either chosen from the album (takeFileFormAlbum(true)) or taken
     * with the camera; if no camera app resolves the intent, nothing happens.
     */
    @OnClick(R.id.albumLl)
    public void albumLlClick() {
        BottomDiscoverPublicActionDialog ad = new BottomDiscoverPublicActionDialog();
        ad.setOnListener(new BottomDiscoverPublicActionDialog.PhotoActionListener() {
            @Override
            public void onTakeAlbum() {
                takeFileFormAlbum(true);
            }

            @Override
            public void onTakeNew() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            }
        });
        ad.show(getSupportFragmentManager());
    }

    /**
     * A tap on the overlay closes the face panel without the exit animation that
     * iconPrivateFaceClick plays.
     */
    @OnClick(R.id.contentDev)
    public void contentDevClick() {
        isShowingFace = false;
        contentDev.setVisibility(View.GONE);
        mControl.onHideClick();
    }


    @OnClick(R.id.faceLl)
    public void faceLlClick() {
        iconPrivateFaceClick();
    }

    /**
     * Chooses the moment type, and a video takes precedence over photos: video with text gives
     * text_video, video alone gives video, images with text give text_image, images alone give
     * image, and otherwise text. Only the text-only case posts right away; the others upload
     * first.
     */
    @OnClick(R.id.btnPublic)
    public void btnPublicClick() {
        loadingDialog.initDialog();
        ReqPublicDiscoverBean bean = new ReqPublicDiscoverBean();
        MomentContent mc = new MomentContent();
        String contString = etContent.getText().toString();
        mc.setContent(contString);
        bean.setMomentContent(mc);
        if (!TextUtils.isEmpty(videoPath)) {
            if (!TextUtils.isEmpty(contString)) {
                // text_video,文本 + 视频
                bean.setMomentType("text_video");
            } else {
                //video,视频
                bean.setMomentType("video");
            }
            starUpVideo(bean);
        } else {
            //去除“添加”标志
            ArrayList<String> imgList = new ArrayList<>();
            // The marker is removed from a copy, so the "add" tile is never uploaded and photos
            // keeps it for the grid.
            imgList.addAll(photos);
            imgList.remove("add");
            if (imgList.size() > 0) {
                if (!TextUtils.isEmpty(contString)) {
                    //text_image, 文本+图片
                    bean.setMomentType("text_image");
                    //upImg
                    UpImg(imgList, bean);
                } else {
                    //image, 只有图片
                    bean.setMomentType("image");
                    //upImg
                    UpImg(imgList, bean);
                }
            } else {
                //text, 文本
                bean.setMomentType("text");
                //post发表
                starPostPublic(bean);
            }
        }
    }

    /**
     * Ends the loading state; on failure, the server's result string is turned into a display
     * message by PublicServerErrorToStr.
     */
    public void postPublicResult(boolean isSuc, String result) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (isSuc) {
            ToastUtil.showCustomToast(this, "");
            finish();
        } else {
            ToastUtil.showCustomToast(this, PublicServerErrorToStr.ErrorStrToEncode(result));

        }
    }

    public void starPostPublic(ReqPublicDiscoverBean bean) {
        Gson gson = new Gson();
        // The bean is sent to the presenter both as an object and as its Gson JSON string.
        String reqJsonStr = gson.toJson(bean);
        getPresenter().postDiscoverPublic(bean, reqJsonStr);
    }

    /**
     * 上传图片，并完成发表
     */
    public void UpImg(ArrayList<String> imgPathList, final ReqPublicDiscoverBean bean) {
        // The catch below covers exceptions thrown while setting up compression and subscribing,
        // which happen before any asynchronous work starts.
        try {
            Luban.Builder cb = Luban.with(this);
            cb.load(imgPathList);
            // Compression runs on an IO thread and the upload starts back on the main thread.
            Observable.fromCallable(cb::get)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.getMainScheduler())
                    .subscribe(files -> getPresenter().upImg(files, new DiscoverPublicPresenter.UpFilesResultListener() {
                @Override
                public void upResult(HashMap<String, String> map) {
                    // A value equal to the separator followed by "upFail" marks a failed file; any
                    // such value aborts the whole publish.
                    if (map.containsValue(File.separator + "upFail")) {
                        ToastUtil.showBottom("图片上传失败");
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        return;
                    }
                    // URLs are looked up by each compressed file's path in file order, so the
                    // media order follows the list that was compressed.
                    ArrayList<String> list = new ArrayList<String>();
                    for (File file : files) {
                        list.add(map.get(file.getPath()));
                    }
                    bean.getMomentContent().setMediaUrls(list);

                    //post发表
                    starPostPublic(bean);
                }
            }), throwable -> {
                // If compression or the upload call throws inside the stream, the user gets the
                // same failure toast and the dialog closes.
                ToastUtil.showBottom("图片上传失败");
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            });
        } catch (Exception e) {
            ToastUtil.showBottom("图片上传失败");
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }

    }

    /**
     * 上传视频，并完成发表
     */
    public void starUpVideo(final ReqPublicDiscoverBean bean) {
        // Note the argument order: height is passed before width. On success, every value in the
        // result map becomes a media URL of the bean.
        getPresenter().upVideo(videoPath, videoHeight, videoWidth, new DiscoverPublicPresenter.UpFilesResultListener() {
            @Override
            public void upResult(HashMap<String, String> map) {
                // A failed upload is reported and nothing is published.
                if (map.containsValue(File.separator + "upFail")) {
                    // postPublicResult updates views, so the failure is posted to the UI thread.
                    runOnUiThread(() -> postPublicResult(false, "视频上传失败"));
                    return;
                }
                Collection<String> urls = map.values();
                ArrayList<String> list = new ArrayList<String>(urls);
                bean.getMomentContent().setMediaUrls(list);

                //post发表
                starPostPublic(bean);
            }
        });


    }


    public void initFace() {
        // A Control is built around soft_input_layout; the face panel code uses it to hide the
        // panel or pad the layout.
        mControl = new Control(null, soft_input_layout, this, null);
        mControl.onLayoutFullScreen();
        chatFaceView.setShowSend(false);

        // The face panel is tied to etContent and has no send button, because this screen
        // publishes through btnPublic.
        chatFaceView.setActionListener(null, etContent);
    }


    /**
     * Toggles the face panel: opening it shows the contentDev overlay to catch outside taps and
     * pads the layout by the panel's measured height, and closing it reverses both.
     */
    public void iconPrivateFaceClick() {
        if (isShowingFace) {
            MyAnimationUtils.ExitAnimation(chatFaceView);
            isShowingFace = false;
            contentDev.setVisibility(View.GONE);
            mControl.onHideClick();
        } else {
            MyAnimationUtils.EnterAnimation(chatFaceView);
            isShowingFace = true;
            contentDev.setVisibility(View.VISIBLE);
            mControl.onSetPaddingClick(chatFaceView.getMeasuredHeight());
        }

    }

    public void takeFileFormAlbum(final boolean isPhoto) {
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // granted() opens Matisse with the image or video filter; denied() only shows a toast.
        RequestPermissionCallBack rpcb = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                // picNum treats one entry of photos as the "add" marker; for example, [a, b, add]
                // gives 9 - (3 - 1) = 7, and an empty list gives 9.
                int picNum = 0;
                if (photos.size() > 0) {
                    picNum = 9 - (photos.size() - 1);
                } else if (photos.size() == 0) {
                    picNum = 9;
                }
                SelectionCreator builder = Matisse.from(DiscoverPublicActivity.this)
                        .choose(isPhoto ? MimeType.ofImage() : MimeType.ofVideo());
                builder.countable(true);
                // Video selection is always limited to one file.
                builder.maxSelectable(isPhoto ? picNum : 1);
                builder.showSingleMediaType(true);
                builder.restrictOrientation(-1);
                builder.thumbnailScale(isPhoto ? 0.85f : 0.85f);
                builder.imageEngine(new GlideLoadEngine());
                builder.theme(R.style.MatisseTheme);
                builder.forResult(isPhoto ? REQUEST_IMAGE_RESULT : REQUEST_VIDEO_RESULT);


            }

            @Override
            public void denied() {
                ToastUtil.showBottom(DiscoverPublicActivity.this.getString(R.string.permissions_refuse_tip));
            }
        };
        // The callback is registered on the base activity and also handed to the permission dialog
        // that asks for camera and storage access.
        setCallback(rpcb);
        getPermissionDialog().myRequestPermissions(this, permissions, rpcb);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }


    /**
     * Points the camera at a file under the external storage Video folder and stores its path in
     * videoOutPath before launching, so onActivityResult can find the recording when the result
     * has no URI.
     */
    public void takeVideo() {
        System.out.println("");

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);


        String fileName = "";
        String path = Environment.getExternalStorageDirectory() + "/Video";
        SimpleDateFormat sdf = new SimpleDateFormat("");
        fileName = sdf.format(new Date());
        File file = new File(path, "" + fileName + "");


        videoOutPath = file.getAbsolutePath();
        System.out.println("" + videoOutPath);
        System.out.println("开始录像:file.getPath():" + file.getPath());


        // The camera app writes to this URI, so it has to be a form another app can open on this
        // API level.
        Uri fileUri = getUriForFile(this, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        //设置视频录制的质量，0为最低质量，1为最高质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //设置视频录制的最长时间
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);

        startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
    }


    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DiscoverPublicActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
