/*
 * Lets a user apply for a level in one game. It shows the game's requirement text and example
 * image, builds a level picker from the server's attributes, and collects a cropped 16:9 image.
 * onCreate reads the launch extras, onPostCreate asks the presenter for attributes, and
 * getAttrsResult fills the picker. Picking an image goes through a permission request, the Matisse
 * picker (request code 1) and UCrop, and ends in mImageCrop. Saving compresses the image for
 * upload; postOssSuccess then sends the application, and postGodGameLevelResult closes the screen
 * on success.
 */
package cn.com.velsalia.app.main.god;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;

import event.EventBus;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttrLevel;
import cn.com.velsalia.app.http.bean.god.ReqGodGameLevel;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.img.ImgUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomAttrDialog;

import app.net.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import toast.ToastUtil;

import top.zibin.luban.Luban;

@Bound(GodChangeGameLevelPresenter.class)
public class GodChangeGameLevelActivity extends AppBaseActivity<GodChangeGameLevelPresenter> {

    private long gameId;  //游戏Id

    private String condition;

    /**
     * Storage path of the example image, which is always prefixed with Constant.STORAGE_DOMAIN
     * before it is loaded or previewed.
     */
    private String gameExpBg;

    @BindView(R.id.tvCondition)
    public TextView tvCondition;

    @BindView(R.id.ImExp)
    public ImageView ImExp;

    @BindView(R.id.attrsLl)
    public LinearLayout attrsLl;

    @BindView(R.id.ImAddGameBg)
    public ImageView ImAddGameBg;

    /**
     * Local path of the cropped image. Empty means none has been chosen yet: save rejects that,
     * and viewAddPhotoClick uses it to choose between picking and previewing.
     */
    private String mImageCrop = "";

    private AttrsBean attrsBean;

    /**
     * Level choices to submit. onSel removes any entry with the same attr_id before adding, and
     * save sends only the first entry.
     */
    private ArrayList<ReqApplyAttrLevel> reqApplyAttrs = new ArrayList<>();

    private ArrayList<String> selValues = new ArrayList<>();

    /**
     * Option list of the attribute named "level", used to turn a chosen value into its index.
     */
    private ArrayList<String> serValues = new ArrayList<>();

    @BindView(R.id.changeTip)
    public View changeTip;

    @BindView(R.id.tvFailReason)
    public TextView tvFailReason;

    private LoadingDialog loadingDialog;

    /**
     * Read from the launch intent; a value of 2 makes onPostCreate show refuseReason.
     */
    private int levelStatus;

    private String refuseReason;

    /**
     * Built in onCreate with 12dp corners and shared by both Glide loads, so it must exist before
     * onPostCreate or a crop result.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    private void setGameImgForCorpResult(final String result) {
        // The Handler binds to the calling thread's looper. Called from onActivityResult, that is
        // the main thread, so the view update runs there after the current message.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                mImageCrop = result;
                // The preview and the change tip appear only if the file exists; mImageCrop is
                // stored either way.
                if (new File(mImageCrop).exists()) {
                    Glide.with(GodChangeGameLevelActivity.this).load(result).transform(new CenterCrop(), roundedCornersTransformation).into(ImAddGameBg);
                    changeTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void startActivity(Context context, long gameId, String condition, String gameExpBg, int levelStatus, String refuseReason) {
        Intent intent = new Intent(context, GodChangeGameLevelActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("condition", condition);
        intent.putExtra("gameExpBg", gameExpBg);
        intent.putExtra("levelStatus", levelStatus);
        intent.putExtra("refuseReason", refuseReason);
        context.startActivity(intent);
    }

    @OnClick(R.id.ImExp)
    public void ImExpClick() {
        ArrayList<Uri> uris = new ArrayList<>();
        // Hands a one-item list starting at index 0 to the base class's getIwHelper to show the
        // example image.
        uris.add(Uri.parse(Constant.STORAGE_DOMAIN + gameExpBg));
        getIwHelper().show(uris, 0);
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClick() {
        // The dialog exists only after onPostCreate, and every failure path below hides it again
        // through viewDismissDialog.
        if (loadingDialog != null) {
            loadingDialog.initDialog();
        }
        // Checks run in order, so a user who has set neither the level nor the image sees only the
        // level message.
        if (reqApplyAttrs.size() == 0) {
            ToastUtil.showBottom("请设置技能属性");
            viewDismissDialog();
            return;
        }

        if (TextUtils.isEmpty(mImageCrop)) {
            ToastUtil.showBottom("请选择您的游戏技能图片");
            viewDismissDialog();
            return;
        }

        ReqGodGameLevel reqGodGameLevel = new ReqGodGameLevel();
        reqGodGameLevel.setGame_id(gameId);
        // Only the first entry is sent; rows are built only for attributes named "level", and
        // onSel keeps one entry per attribute.
        reqGodGameLevel.setApply_attrs(reqApplyAttrs.get(0));

        try {

            ArrayList<String> path_all = new ArrayList<>();
            path_all.add(mImageCrop);

            // Luban compresses the cropped file, and get() returns the results in load order, so
            // index 0 is the single image loaded here.
            Luban.Builder all = Luban.with(this);
            all.load(path_all);
            final ArrayList<File> fileAll = (ArrayList<File>) all.get();

            File fs = fileAll.get(0);
            String path = fileAll.get(0).getPath();

            if (fs.exists()) {
                //上传图片至oss 回调方法内部调接口 apply
                getPresenter().getOssToken(path, Constant.FILE_TYPE_IMAGE, reqGodGameLevel);
            }
        } catch (Exception ex) {
            // A failure in compression or in the upload call lands here, shows its message and
            // hides the loading dialog.
            pubToastMsg(ex.getMessage());
            viewDismissDialog();
        }

    }


    /**
     * Always opens the picker to replace the current image, unlike viewAddPhotoClick, which picks
     * only when no image is set.
     */
    @OnClick(R.id.changeTip)
    public void changeTipClick() {
        // Both storage permissions are requested before Matisse reads images; a denial only shows
        // a toast.
        final String[] mPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                SelectionCreator builder = Matisse
                        .from(GodChangeGameLevelActivity.this)
                        .choose(MimeType.ofImage());
                builder.countable(true);
                builder.maxSelectable(1);
                builder.showSingleMediaType(true);
                builder.restrictOrientation(-1);
                builder.thumbnailScale(0.85f);
                builder.imageEngine(new GlideLoadEngine());
                builder.theme(R.style.MatisseTheme);
                // onActivityResult checks request code 1 to start cropping, and viewAddPhotoClick
                // uses the same code.
                builder.forResult(1);
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        setCallback(callBack);
        getPermissionDialog().myRequestPermissions(this, mPermissions, callBack);
    }

    /**
     * Presenter callback with the game's attributes; it rebuilds the attribute rows and always
     * ends by hiding the loading dialog.
     */
    public void getAttrsResult(AttrsBean attrsBean, String content) {
        this.attrsBean = attrsBean;
        // The null check sits in the loop condition, so a missing list skips the scan; if several
        // attributes are named "level", the last one's values win.
        for (int i = 0; attrsBean.getData().getAttrs() != null && i < attrsBean.getData().getAttrs().size(); i++) {
            if (attrsBean.getData().getAttrs().get(i).getAttr_inner_name().equals("level")) {
                serValues = attrsBean.getData().getAttrs().get(i).getAttr_values();
            }
        }

        if (attrsBean.getData().getAttrs() != null && attrsBean.getData().getAttrs().size() > 0) {
            ArrayList<Attr> attrs = attrsBean.getData().getAttrs();
            // Rows are cleared first so a repeated result does not stack duplicate rows.
            attrsLl.removeAllViews();
            for(int i = 0;i < attrs.size();i++){
                Attr attr = attrs.get(i);
                if(attr.getAttr_inner_name().equals("level")){
                    LayoutInflater mInflater = LayoutInflater.from(this);
                    View itemView = mInflater.inflate(R.layout.item_game_attr, attrsLl, false);
                    TextView tvAttrTit =  itemView.findViewById(R.id.tvAttrTit);
                    TextView tvAttrContent = itemView.findViewById(R.id.tvAttrContent);
                    tvAttrTit.setText(attr.getAttr_show_name());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selValues is passed so the dialog can show the current choice, and
                            // onSel reports the new one.
                            BottomAttrDialog bottomAttrDialog=new BottomAttrDialog(attr, selValues, new BottomAttrDialog.AttrSelListener() {
                                @Override
                                public void onSel(String value) {
                                    // The selection is replaced rather than appended, so at most
                                    // one value is held; a null value is stored but changes
                                    // nothing else.
                                    selValues.clear();
                                    selValues.add(value);
                                    if(value != null){
                                        tvAttrContent.setText(value);
                                        ReqApplyAttrLevel reqApplyAttrLevel = new ReqApplyAttrLevel();
                                        reqApplyAttrLevel.setAttr_id(attr.getAttr_id());
                                        ArrayList<String> attrValues = new ArrayList<>();
                                        // Maps the value to its position: with serValues
                                        // ["A","B","C"] and value "B", value_index is 1. With no
                                        // match, value_index is never set.
                                        for(int r = 0;r < serValues.size();r++){
                                            if(serValues.get(r).equals(value)){
                                                reqApplyAttrLevel.setValue_index(r);
                                            }
                                        }

                                        // Drops any earlier entry for this attribute so the new
                                        // choice replaces it.
                                        for(int i = 0;i < reqApplyAttrs.size();i++){
                                            ReqApplyAttrLevel reqApplyAttr = reqApplyAttrs.get(i);
                                            if(reqApplyAttr.getAttr_id() == attr.getAttr_id()){
                                                reqApplyAttrs.remove(i);
                                            }
                                        }
                                        reqApplyAttrs.add(reqApplyAttrLevel);
                                    }
                                }
                            });
                            bottomAttrDialog.show(getSupportFragmentManager());
                        }
                    });
                    attrsLl.addView(itemView);
                }
            }
        }
        viewDismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the first selected path is sent to UCrop, and the output goes to the
        // app's files directory.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> select = data.getStringArrayListExtra("extra_result_selection_path");
            if (select != null && select.size() > 0) {
                String path = select.get(0);
                // Keeps the source's extension: "/sdcard/a.jpg" gives ".jpg" and a crop path of
                // filesDir + "/ucrop" + current millis + ".jpg". A path with no dot gives no
                // extension.
                String fileType = path.lastIndexOf(".") < 0 ? "" : path.substring(path.lastIndexOf("."));
                String cropPath = getApplicationContext().getFilesDir().getAbsolutePath() + "/ucrop" + new Date().getTime() + fileType;
                // If the picked file already is the crop path, it is shown directly without
                // cropping.
                if (cropPath.equals(path)) {
                    setGameImgForCorpResult(cropPath);
                } else {
                    File imFile = new File(path);
                    int[] imgWH = ImgUtils.computeSize(imFile);
                    Uri inUrl = Uri.fromFile(new File(path));
                    Uri ouUrl = Uri.fromFile(new File(cropPath));
                    // The output size starts at 450 by 800, and each measured side that is not
                    // zero replaces its default; a measurement of {0, 1200} gives 450 by 1200.
                    int maxSizeX = 450;
                    int maxSizeY = 800;
                    if (imgWH[0] != 0) {
                        maxSizeX = imgWH[0];
                    }
                    if (imgWH[1] != 0) {
                        maxSizeY = imgWH[1];
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, inUrl);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, ouUrl);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 16);//宽
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 9);//高
                    // Each side is raised to at least 10, so a measurement of {5, 5} becomes 10 by
                    // 10.
                    if (maxSizeY < 10) {
                        maxSizeY = 10;
                    }
                    if (maxSizeX < 10) {
                        maxSizeX = 10;
                    }
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, maxSizeX);
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, maxSizeY);
                    intent.setClass(this, UCropActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                }
            }
        }
        // This block also runs for request code 1, but the switch acts only on the crop code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    Uri output = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                    if (output != null) {
                        setGameImgForCorpResult(output.getPath());
                    }

                    break;
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.showShortCenter("图片裁剪异常，请稍后重试");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_change_game_level);
        // Missing extras default to 0 for numbers and null for strings.
        gameId = getIntent().getLongExtra("gameId", 0);
        condition = getIntent().getStringExtra("condition");
        gameExpBg = getIntent().getStringExtra("gameExpBg");
        levelStatus = getIntent().getIntExtra("levelStatus",0);
        refuseReason = getIntent().getStringExtra("refuseReason");
        // 12dp is converted to pixels for the corner radius, with a margin of 0 and all corners
        // rounded.
        roundedCornersTransformation = new RoundedCornersTransformation
                (DensityUtil.dpToPx(12), 0, RoundedCornersTransformation.CornerType.ALL);

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created here rather than in onCreate; btnSaveClick tolerates it being null before this
        // runs.
        loadingDialog = new LoadingDialog(this);
        // A status of 2 shows the stored refuseReason; otherwise tvFailReason's visibility is left
        // as it is.
        if(levelStatus == 2){
            tvFailReason.setVisibility(View.VISIBLE);
            tvFailReason.setText(refuseReason);
        }
        // The answer to this request arrives in getAttrsResult.
        getPresenter().getGameAttrs(gameId);
        tvCondition.setText(condition);
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + gameExpBg).transform(new CenterCrop(), roundedCornersTransformation).into(ImExp);
    }

    /**
     * Presenter callback for the application request; on failure, content carries the server
     * error.
     */
    public void postGodGameLevelResult(boolean result, String content) {
        if (result) {
            pubToastMsg("提交成功-请耐心等待审核");
            viewDismissDialog();
            // Tells listeners that this game's level status is now 0 before the screen closes.
            EventBus.getInstance().post(new EventGodGameLevelStatus(gameId, 0));
            finish();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(content));
            viewDismissDialog();
        }
    }

    /**
     * Presenter callback after the image upload; a non-empty key counts as success and triggers
     * the application request.
     */
    public void postOssSuccess(OssUpSuccessBean ossUpSuccessBean, ReqGodGameLevel req) {
        if (ossUpSuccessBean != null && !TextUtils.isEmpty(ossUpSuccessBean.getKey())) {

            // Turns the key into a path, so the key "img/x.jpg" becomes "/img/x.jpg".
            String image = File.separator + ossUpSuccessBean.getKey();
            req.setLevel_image(image);
            req.setApply_reason(".");


            // The request goes out as an object and also as JSON, together with the current user
            // id.
            Gson gson = new Gson();
            String strJson =  gson.toJson(req);
            getPresenter().postGodGameLevelApply(req, String.valueOf(UserUtils.getCurUserId()),strJson);
        } else {
            // An empty or missing key ends the flow here with a toast.
            viewDismissDialog();
            pubToastMsg("图片获取失败");
        }
    }

    public void pubToastMsg(String msg) {
        ToastUtil.showCenter(msg);
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    @OnClick(R.id.viewAddPhoto)
    public void viewAddPhotoClick() {
        // With no chosen image, the click requests permissions and opens the picker; with one, it
        // previews the local file.
        if (TextUtils.isEmpty(mImageCrop)) {
            final String[] mPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
                @Override
                public void granted() {
                    SelectionCreator builder = Matisse
                            .from(GodChangeGameLevelActivity.this)
                            .choose(MimeType.ofImage());
                    builder.countable(true);
                    builder.maxSelectable(1);
                    builder.showSingleMediaType(true);
                    builder.restrictOrientation(-1);
                    builder.thumbnailScale(0.85f);
                    builder.imageEngine(new GlideLoadEngine());
                    builder.theme(R.style.MatisseTheme);
                    builder.forResult(1);

                }

                @Override
                public void denied() {
                    ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                }
            };
            setCallback(callBack);
            getPermissionDialog().myRequestPermissions(this, mPermissions, callBack);

        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.fromFile(new File(mImageCrop)));
            getIwHelper().show(uris, 0);
        }
    }

    /**
     * Dismisses only when the dialog is showing, so the many failure paths can call it without
     * checking first.
     */
    public void viewDismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

}
