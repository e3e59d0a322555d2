/*
 * Screen where the user attaches up to nine proof images and submits a tag application for the
 * passed tag value. startActivity puts the tag value, a condition text and the chosen option index
 * into the intent. onPostCreate reads them and fills the views and the photo grid. The grid
 * adapter's list always ends with an "add" tile while fewer than nine photos are present. Picking,
 * removing and submitting all rebuild or filter that list around the sentinel. Submit compresses
 * the images off the main thread, uploads them through the presenter, and posts the tag request;
 * postTagApplyResult reports the outcome.
 */
package cn.com.velsalia.app.main.god;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.event.EventGodTagChangeBean;
import cn.com.velsalia.app.http.bean.god.ReqGodTagBean;
import cn.com.velsalia.app.http.bean.god.TagValues;
import cn.com.velsalia.app.main.god.presenter.TagApplyInfoPresenter;
import cn.com.velsalia.app.main.mine.roast.RoastPhotoAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import top.zibin.luban.Luban;

import app.binding.Bound;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

@Bound(TagApplyInfoPresenter.class)
public class TagApplyInfoActivity extends AppBaseActivity<TagApplyInfoPresenter> {

    @BindView(R.id.tvTitPhotoCount)
    public TextView tvTitPhotoCount;
    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;
    @BindView(R.id.tvTagName)
    public HtmlTextView tvTagName;
    @BindView(R.id.tvCondition)
    public HtmlTextView tvCondition;
    @BindView(R.id.tvFailReason)
    public TextView tvFailReason;

    /**
     * Starts empty and receives the "add" sentinel in initRecycler, so a fresh grid shows only the
     * add tile.
     */
    private ArrayList<String> photos = new ArrayList<>();
    private RoastPhotoAdapter roastPhotoAdapter;
    /**
     * Read from the intent in onPostCreate; may be null if the launcher passed none, and
     * btnSubmitClick and postTagApplyResult dereference it.
     */
    private TagValues tagValue;
    private String tagCondition;
    private int tagValueIndex = 0;  //多个选项时，大神选择的是第几个
    private LoadingDialog loadingDialog;

    /**
     * Counts entries other than the "add" sentinel and returns 9 minus that, e.g. three photos
     * plus the add tile gives 6; before the adapter exists it returns 9.
     */
    private int getMaxSelCount() {
       //已经添加的图片
        ArrayList<String> datas = new ArrayList<>();
        int maxSelCount = 9;
        if (roastPhotoAdapter != null) {
            for (int i = 0; i < roastPhotoAdapter.getDates().size(); i++) {
                if (!((String) roastPhotoAdapter.getDates().get(i)).equals("add")) {
                    datas.add((String) roastPhotoAdapter.getDates().get(i));
                }
            }
            maxSelCount = 9 - (datas.size());
        }

        return maxSelCount;
    }

    private void init() {
        if (tagValue != null) {
            tvTagName.setHtml(tagValue.getTag_name());
        }
        // An empty or null condition hides the view, but the text is still set either way.
        tvCondition.setVisibility(TextUtils.isEmpty(tagCondition) ? View.GONE : View.VISIBLE);
        tvCondition.setHtml(tagCondition);
        // A status of 2 shows the refuse reason; any other status, or no tag value, hides it.
        if (tagValue != null && tagValue.getTag_apply_status() == 2){
            tvFailReason.setVisibility(View.VISIBLE);
            tvFailReason.setText(tagValue.getTag_refuse_reason());
        }else{
            tvFailReason.setVisibility(View.GONE);
        }
        initRecycler();
    }

    private void initRecycler() {
        // Three-column grid, so nine images fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ImgRecycler.setLayoutManager(layoutManager);
        ImgRecycler.setHasFixedSize(true);

        roastPhotoAdapter = new RoastPhotoAdapter(this, photos, new RoastPhotoAdapter.AdapterListener() {
            @Override
            public void addNewPhoto() {
                toAddPhoto(getMaxSelCount());
            }

            @Override
            public void onCancel(String imgPath) {
                ArrayList<String> datas = new ArrayList<>();
                datas.addAll(roastPhotoAdapter.getDates());
                datas.remove("add");
                datas.remove(imgPath);
                tvTitPhotoCount.setText(new StringBuilder("请上传符合条件证明(").append(datas.size()).append("/9)").toString());
                if (datas.size() < 9) {
                    datas.add("add");
                }
                // The adapter's own list is cleared and refilled so it reflects the rebuilt order.
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(datas);
            }

            @Override
            public void onItemClick(ArrayList<String> images, int position) {

            }
        });
        ImgRecycler.setAdapter(roastPhotoAdapter);
        photos.add("add");//实现添加的最后一个+图片
        roastPhotoAdapter.addDatas(photos);
    }

    /**
     * The tag value travels as a Parcelable in a bundle only when non-null; the condition and
     * index are always added, with the index read back defaulting to 0.
     */
    public static void startActivity(Context context,TagValues tagValue,String tagCondition,int tagValueIndex){
        Intent intent = new Intent(context,TagApplyInfoActivity.class);
        if (tagValue != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("tagValue",tagValue);
            intent.putExtras(bundle);
        }
        intent.putExtra("tagCondition",tagCondition);
        intent.putExtra("tagValueIndex",tagValueIndex);
        context.startActivity(intent);
    }



    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {
         // The dialog opens first and stays open on the success path; the early return and each
         // failure branch close it.
         loadingDialog.initDialog();
        ArrayList<String> files = new ArrayList<>();
        files.addAll(roastPhotoAdapter.getDates());
        // Only the sentinel is removed, so files holds just real image paths.
        files.remove("add");
        if (files.size() == 0) {
            ToastUtil.showCenter("请添加您要证明的图片");
            loadingDialog.dismissDialog();
            return;
        }
        try {
            // Compressing runs on an IO thread and the upload starts back on the main thread. Any
            // exception from either, or here, shows a failure toast and the dialog closes.
            Luban.Builder builder = new Luban.Builder(this);
            builder.load(files);
            Observable.fromCallable(builder::get)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.getMainScheduler())
                    .subscribe(fileList -> getPresenter().upImg(fileList, new TagApplyInfoPresenter.UpFilesResultListener() {
                @Override
                public void upResult(HashMap<String, String> map) {
                    // Any upload that came back with the separator-plus-"upFail" value aborts the
                    // whole submission.
                    if (map.containsValue(File.separator + "upFail")) {
                        ToastUtil.showBottom("图片上传失败");
                        loadingDialog.dismissDialog();
                        return;
                    }
                    ReqGodTagBean tagBean = new ReqGodTagBean();
                    // Images are sent in the order the user picked them.
                    ArrayList<String> values = new ArrayList<>();
                    // The returned map is looked up by each compressed file's path, so the values
                    // list keeps the order of fileList.
                    for (File file : fileList) {
                        values.add(map.get(file.getPath()));
                    }

                    tagBean.setTag_images(values) ;
                    // Needs a non-null tagValue, i.e. one passed to startActivity.
                    tagBean.setTag_attr_id(tagValue.getTag_attr_id());
                    tagBean.setTag_value_index(tagValueIndex);

                    Gson json = new Gson();
                    String mParams = json.toJson(tagBean);
                    // The dialog is not closed here; postTagApplyResult closes it when the result
                    // arrives.
                    getPresenter().postGodTag(UserUtils.getCurUserId(),tagBean,mParams);

                }
            }), throwable -> {
                ToastUtil.showCenter("图片上传失败");
                loadingDialog.dismissDialog();
            });
        } catch (Exception e) {
            ToastUtil.showCenter("图片上传失败");
            loadingDialog.dismissDialog();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in toAddPhoto; a cancelled pick or other code is
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths.size() > 0) {
                int listSize;
                ArrayList<String> datas = new ArrayList<>();
                datas.addAll(roastPhotoAdapter.getDates());
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).equals("add")) {
                        datas.remove(i);
                    }
                }
                // New paths are appended after existing photos, e.g. two existing plus three
                // picked gives 5, the label shows 5/9 and an add tile follows.
                datas.addAll(paths);
                listSize = datas.size();
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(listSize).append("/9)").toString());
                // At nine images the add tile is left out, so the grid offers no way to pick more
                // until one is removed.
                if (listSize < 9) {
                    datas.add("add");
                }
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(datas);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_apply_info);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Extras and the dialog are set up before init, since init and the submit handler read
        // them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            tagValue = (TagValues)bundle.get("tagValue");
        }
        tagCondition = getIntent().getStringExtra("tagCondition");
        tagValueIndex = getIntent().getIntExtra("tagValueIndex",0);
        loadingDialog = new LoadingDialog(this);
        init();
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    public void postTagApplyResult(boolean isSuccess,String result){
        if (loadingDialog != null){
            loadingDialog.dismissDialog();
        }

        // On success the local tag value is marked as applied with status 0 and broadcast so other
        // screens can update before this one closes.
        if (isSuccess){
            tagValue.setHas_tag_apply(true);
            tagValue.setTag_apply_status(0);
            EventBus.getDefault().post(new EventGodTagChangeBean(tagValue));
            ToastUtil.showCenter("您的大神标签申请已提交");
            finish();
        }else{
            // On failure the screen stays open and shows the server message converted for display.
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(result));
        }
    }

    /**
     * MaxSelCount is the remaining slot count from getMaxSelCount, passed to the picker's
     * selection limit.
     */
    public void toAddPhoto(final int MaxSelCount) {
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        RequestPermissionCallBack callback = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                // The picker allows camera capture, shows only images and returns its result under
                // request code 1 to onActivityResult.
                SelectionCreator builder = Matisse.from(TagApplyInfoActivity.this).choose(MimeType.ofImage());
                builder.capture(true);
                builder.maxSelectable(MaxSelCount);
                builder.showSingleMediaType(true);
                builder.restrictOrientation(-1);
                builder.thumbnailScale(0.85F);
                GlideLoadEngine engine = new GlideLoadEngine();
                builder.imageEngine(engine);
                builder.theme(R.style.MatisseTheme);
                builder.forResult(1);
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(TagApplyInfoActivity.this.getString(R.string.permissions_refuse_tip));
            }
        };
        // The callback is also handed to the base activity before the permission request is made.
        setCallback(callback);
        this.getPermissionDialog().myRequestPermissions(this, permissions, callback);
    }

}
