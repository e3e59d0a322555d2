/*
 * Runs a report screen that lets the user file a report against another user, identified by the
 * uid extra, with a reason, text of up to 500 characters shown in a counter, and up to nine
 * photos. Photo paths live in the adapter's list together with an "add" token, which is the
 * trailing tile that opens the picker. Every edit strips that token, changes the paths, updates
 * the count label and appends the token again while fewer than nine remain. On submit, photos are
 * compressed off the main thread and handed to the presenter for upload. The resulting keys go
 * into the report that the presenter posts, and the presenter then calls postReportResult.
 */
package cn.com.velsalia.app.main.mine.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.ReqReportBean;
import cn.com.velsalia.app.main.mine.roast.RoastPhotoAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.pop.CancelReasonsPopWindow;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;
import app.binding.Bound;

@Bound(ReportPresenter.class)
@SuppressLint("NonConstantResourceId,NewApi")
public class ReportActivity extends AppBaseActivity<ReportPresenter>  {

    /**
     * Views below are assigned by the generated binding class; they are null until binding runs
     * and again after unbind.
     */
    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;
    @BindView(R.id.et_report)
    public EditText et_report;
    @BindView(R.id.tvSignTwoLength)
    public TextView tvSignTwoLength;
    @BindView(R.id.tvTitPhotoCount)
    public TextView tvTitPhotoCount;
    @BindView(R.id.bgRootView)
    public View bgRootView;
    @BindView(R.id.tvReason)
    public TextView tvReason;
    @BindView(R.id.reasonLl)
    public View reasonLl;
    /**
     * Created in initRecycler; getMaxSelCount, the click handlers and onActivityResult all read
     * its list of dates.
     */
    private RoastPhotoAdapter roastPhotoAdapter;
    /**
     * Initial list handed to the adapter, holding only the "add" token.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Created in onPostCreate, so submit relies on that having run; it is shown at submit start
     * and dismissed on every exit path.
     */
    private LoadingDialog loadingDialog;

    /**
     * Report type sent with the report, set to the first key in onPostCreate and changed by the
     * reason popup.
     */
    private int curReasonKey;

    private HashMap<Integer, String> reasons;
    /**
     * Keys of the reasons map in the map's iteration order; the popup receives them in this order.
     */
    private ArrayList<Integer> reasonKeys = new ArrayList<>();

    /**
     * Target user read from the launching intent; 0 means the extra was absent.
     */
    private long uid;

    /**
     * Counts entries that are not the "add" token and returns how many more may be picked. For
     * example, three photos plus the token gives 9 - 3 = 6; before the adapter exists the full 9
     * is allowed.
     */
    private int getMaxSelCount(){
        int maxCount;
        ArrayList<String> strings = new ArrayList<>();
        if (roastPhotoAdapter != null) {
            for (int i = 0; i < roastPhotoAdapter.getDates().size(); i++) {
                if (!roastPhotoAdapter.getDates().get(i).equals("add")) {
                    strings.add(roastPhotoAdapter.getDates().get(i));
                }
            }
            maxCount = 9 - strings.size();
        } else {
            maxCount = 9;
        }

        return maxCount;
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ImgRecycler.setLayoutManager(gridLayoutManager);
        ImgRecycler.setHasFixedSize(true);
        // Clicks on a photo do nothing; cancel removes one path, and the add tile opens the picker
        // limited to the free slots.
        roastPhotoAdapter = new RoastPhotoAdapter(this, photos, new RoastPhotoAdapter.AdapterListener() {
            @Override
            public void onItemClick(ArrayList<String> dates, int position) {

            }

            @Override
            public void onCancel(String date) {
                // The copy is taken before the adapter's list is cleared, so clearing it does not
                // lose the entries being rebuilt.
                ArrayList<String> newListPhotos = new ArrayList<>();
                newListPhotos.addAll(roastPhotoAdapter.getDates());
                if (newListPhotos.contains("add")) {
                    newListPhotos.remove("add");
                }
                // Removes only the first entry equal to the given path.
                newListPhotos.remove(date);
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(newListPhotos.size()).append("/9)").toString());
                // The token comes back once a slot is free, for example after dropping from 9 to 8
                // photos.
                if (newListPhotos.size() < 9) {
                    newListPhotos.add("add");
                }
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(newListPhotos);
            }

            @Override
            public void addNewPhoto() {
                toAddPhoto(getMaxSelCount());
            }
        });
        ImgRecycler.setAdapter(roastPhotoAdapter);
        // The token is added after the adapter is created, so the grid starts with only the add
        // tile.
        photos.add("add");
        roastPhotoAdapter.addDatas(photos);
    }

    /**
     * Entry point for other screens; onCreate reads the uid extra stored here.
     */
    public static void startActivity(Context c, long uid) {
        Intent intent = new Intent(c, ReportActivity.class);
        intent.putExtra("uid", uid);
        c.startActivity(intent);
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {
        // The dialog is shown before validation, so the empty-text branch has to dismiss it again.
        loadingDialog.initDialog();
        String roastStr = et_report.getText().toString();
        if (TextUtils.isEmpty(roastStr)) {
            ToastUtil.showBottom("请填写您要举报的内容");
            loadingDialog.dismissDialog();
            return;
        }
        // Real photo paths only; with none, the report goes straight out with an empty image list.
        ArrayList<String> newListPhotos = new ArrayList<>();
        newListPhotos.addAll(roastPhotoAdapter.getDates());
        if (newListPhotos.contains("add")) {
            newListPhotos.remove("add");
        }
        if (newListPhotos.size() > 0) {
            try {
                // Compression runs on an IO thread, before any upload, which starts back on the
                // main thread. Any exception there, or in this block, ends the submit with a toast.
                Luban.Builder builder = new Luban.Builder(this);
                builder.load(newListPhotos);
                Observable.fromCallable(builder::get)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler())
                        .subscribe(files -> getPresenter().upImg(files, new ReportPresenter.UpFilesResultListener() {
                    @Override
                    public void upResult(HashMap<String, String> result) {
                        // Any single failed file aborts the whole submit; no partial image list is
                        // sent.
                        if (result.containsValue(File.separator + "upFail")) {
                            ToastUtil.showBottom("图片上传失败");
                            loadingDialog.dismissDialog();
                            return;
                        }
                        ReqReportBean reqReportBean = new ReqReportBean();
                        // The values are upload keys prefixed with a separator, taken in the
                        // order the photos were picked.
                        ArrayList<String> strings = new ArrayList<>();
                        for (File file : files) {
                            // The keys in the result map are the compressed files' paths, the same
                            // paths the presenter stored, so each lookup finds its upload.
                            strings.add(result.get(file.getPath()));
                        }
                        reqReportBean.setReport_image(strings);
                        reqReportBean.setReport_reason(roastStr);
                        reqReportBean.setReport_type(curReasonKey);
                        reqReportBean.setTarget_user_id(uid);
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(reqReportBean);
                        // From here the dialog stays up until the presenter calls
                        // postReportResult.
                        getPresenter().postReport(reqReportBean, UserUtils.getCurUserId(), jsonString);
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
            // With no photos, no upload runs and an empty list is sent rather than null.
            ReqReportBean reqReportBean = new ReqReportBean();
            reqReportBean.setReport_image(new ArrayList<>());
            reqReportBean.setReport_reason(roastStr);
            reqReportBean.setReport_type(curReasonKey);
            reqReportBean.setTarget_user_id(uid);
            Gson gson = new Gson();
            String jsonString = gson.toJson(reqReportBean);
            getPresenter().postReport(reqReportBean, UserUtils.getCurUserId(), jsonString);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the forResult(1) call in toAddPhoto; a cancelled picker leaves
        // the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths.size() > 0) {
                // Rebuilds the list as existing photos plus the newly picked paths, then updates
                // the label and appends the token if fewer than nine. For example, 3 existing and
                // 6 picked gives 9, so no add tile.
                ArrayList<String> newListPhotos = new ArrayList<>();
                newListPhotos.addAll(roastPhotoAdapter.getDates());
                for (int i = 0; i < newListPhotos.size(); i++) {
                    if (newListPhotos.get(i).equals("add")) {
                        newListPhotos.remove(i);
                    }
                }
                newListPhotos.addAll(paths);
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(newListPhotos.size()).append("/9)").toString());
                if (newListPhotos.size() < 9) {
                    newListPhotos.add("add");
                }
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(newListPhotos);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // The reason table comes from a shared constant; the popup and the default choice both
        // read it.
        reasons = Constant.REPORT_REASON;
        uid = getIntent().getLongExtra("uid", 0);
        // Reporting oneself and a missing uid both close the screen with a toast.
        if (uid == UserUtils.getCurUserId()) {
            finish();
            ToastUtil.showCenter("不能举报自己");
        }
        if (uid == 0) {
            finish();
            ToastUtil.showCenter("举报用户异常");
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The background depends on a stored mode flag.
        bgRootView.setBackgroundResource(SPUtils.getGodModel()?R.mipmap.bg_app_apply:R.mipmap.bg_app);
        initRecycler();
        et_report.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et_report.getText().toString();
                tvSignTwoLength.setText(content.length() + "/500");
            }
        });
        // Must exist before any submit or postReportResult call.
        loadingDialog = new LoadingDialog(this);
        //初始化选择项
        Iterator iterator = reasons.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            reasonKeys.add((Integer) entry.getKey());
        }
        tvReason.setText(reasons.get(reasonKeys.get(0)));
        curReasonKey = reasonKeys.get(0);
    }

    /**
     * Callback from the presenter for both outcomes; it always clears the loading dialog. On
     * failure the screen stays open so the user can retry.
     */
    public void postReportResult(boolean success, String errorReason) {
        loadingDialog.dismissDialog();
        if (success) {
            ToastUtil.showCenter("您的举报已成功提交");
            ReportActivity.this.finish();
        } else {
            // The error text from the presenter is converted by the utility before display.
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorReason));
        }
    }

    @OnClick(R.id.reasonLl)
    public void reasonLlClick() {
        // The popup receives the label map and the ordered keys; a pick replaces the current type
        // and its label.
        new CancelReasonsPopWindow(this).show(reasonLl, reasons, reasonKeys, new CancelReasonsPopWindow.ActionListener() {
            @Override
            public void onSelReason(int reasonKey) {
                curReasonKey = reasonKey;
                tvReason.setText(reasons.get(curReasonKey));
            }
        });
    }

    /**
     * Requests storage permissions, then opens the image picker with maxSel as the limit and
     * camera capture enabled. The result comes back through onActivityResult with request code 1.
     */
    public void toAddPhoto(int maxSel) {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }

            @Override
            public void granted() {
                SelectionCreator builder = Matisse.from(ReportActivity.this)
                        .choose(MimeType.ofImage());
                builder.countable(true);
                builder.maxSelectable(maxSel);
                builder.capture(true);
                builder.restrictOrientation(-1);
                builder.thumbnailScale(0.85f);
                //glide加载
                GlideLoadEngine glideLoadEngine = new GlideLoadEngine();
                builder.imageEngine(glideLoadEngine);
                builder.theme(R.style.MatisseTheme);
                builder.forResult(1);
            }
        };
        // The callback is registered with the base activity as well as passed to the permission
        // dialog.
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(this, PERMISSIONS, requestPermissionCallBack);
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }
}
