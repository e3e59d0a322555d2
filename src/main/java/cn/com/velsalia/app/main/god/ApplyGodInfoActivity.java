/*
 * Runs the form a user fills in to apply as a provider for one game: a price, an optional voice
 * introduction, the game's skill attributes, a description and a screenshot, sent as one ReqGod
 * request. startActivity passes the game's data as extras, and onCreate reads them. onPostCreate
 * either loads the user's earlier application (status 2) and then the attributes, or loads the
 * attributes directly. getAttrsResult then builds the rows of attrsLl. The picked image goes
 * through Matisse, then UCrop, then setGameImgForCorpResult, and btnSaveClick validates,
 * compresses and uploads it before posting. Shared fields such as attrSelValueIDS,
 * selGold/selUnit, mImageCrop and curApplies carry state between the row dialogs, the activity
 * results and the save step.
 */
package cn.com.velsalia.app.main.god;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callbacks.SingletonListFactory;
import app.callbacks.StringConcatenator;
import app.callbacks.TextViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.event.EventGodApplySuccess;
import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.http.bean.game.GodApplyHistory;
import cn.com.velsalia.app.http.bean.game.attr.AppliesBean;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttr;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttrInt;
import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.main.god.voice.GameRecordingActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.img.ImgUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomAttrDialog;
import cn.com.velsalia.app.widget.dialog.BottomGodAttrDialog;
import cn.com.velsalia.app.widget.dialog.BottomMoreAttrDialog;

import app.net.DensityUtil;

import event.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

import app.binding.Bound;

/**
 * Screen whose network work goes through ApplyGodInfoPresenter via getPresenter(), while the
 * public *Result methods and postOssSuccess update the views with each request's outcome.
 */
@Bound(ApplyGodInfoPresenter.class)
@SuppressLint("")
public class ApplyGodInfoActivity
        extends AppBaseActivity<ApplyGodInfoPresenter> {

    /**
     * Shows either the newly cropped image or the image of the earlier application.
     */
    @BindView(R.id.ImAddGameBg)
    public ImageView ImAddGameBg;//游戏截图

    @BindView(R.id.attrsLl)
    public LinearLayout attrsLl;//游戏属性容器

    @BindView(R.id.tvCondition)
    public TextView tvCondition;//游戏指数

    @BindView(R.id.ImExp)
    public ImageView ImExp;//游戏指数图片
    @BindView(R.id.etDesc)
    public EditText etDesc;//陪玩描述

    /**
     * Character counter, refreshed by the TextWatcher added in onPostCreate.
     */
    @BindView(R.id.tvDescLength)
    public TextView tvDescLength;

    @BindView(R.id.tvFailReason)
    public TextView tvFailReason;//审核失败原因

    /**
     * Made visible once an image is shown; tapping it always reopens the picker so the image can
     * be replaced.
     */
    @BindView(R.id.changeTip)
    public View changeTip;

    /**
     * Created in onPostCreate, so it is null before then; viewDismissDialog checks for null before
     * using it.
     */
    private LoadingDialog loadingDialog;

    /**
     * 游戏ID
     */
    private long gameId;
    /**
     * 游戏指数的数据
     */
    private String condition;
    /**
     * 游戏的指数地址
     */
    private String gameExpBg;
    /**
     * 认证大神状态，2 时读取历史申请记录
     */
    private int gameGodStatus;
    /**
     * 游戏的价格信息
     * */
    private GameGoldCondition gameGoldCondition;

    /**
     * Null until getAttrsResult runs; btnSaveClick treats a null bean or a null attribute list as
     * the game not accepting applications.
     */
    private AttrsBean attrsBean;

    /**
     * Built in onCreate with 12dp rounding on all corners and used by every Glide load here, so it
     * must exist before any image is displayed.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    /**
     * Empty means no new image was chosen; this decides whether a photo tap previews or picks, and
     * whether saving must upload.
     */
    private String mImageCrop = "";//截图图片的地址

    /**
     * Starts as NORMAL and is replaced only if the asynchronous lookup in onCreate succeeds;
     * setGold reads it to pick which price range to show.
     */
    private String curUserPlayingType = Constant.NORMAL;



    /**选择的游戏价格*/
    private int selGold;
    /**
     * Set together with selGold by setGold's default and by the price dialog; btnSaveClick refuses
     * to submit if selGold is 0 or this is empty.
     */
    private String selUnit;
    /*游戏语音 录制状态*/
    private TextView tvVoiceRecodeStatus;

    /**
     * The extra keys must match the ones onCreate reads. The gold condition is added only when
     * non-null, so in that case onCreate leaves gameGoldCondition null.
     */
    public static void startActivity(Context context, long gameId, String condition, String gameExpBg, int gameGodStatus, GameGoldCondition mGameGoldCondition) {
        Intent it = new Intent(context, ApplyGodInfoActivity.class);
        it.putExtra("gameId", gameId);
        it.putExtra("condition", condition);
        it.putExtra("gameExpBg", gameExpBg);
        it.putExtra("gameGodStatus", gameGodStatus);
        if(mGameGoldCondition != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("gameGoldCondition", mGameGoldCondition);
            it.putExtras(bundle);
        }

        context.startActivity(it);
    }

    /**
     * Has two modes depending on mImageCrop: with no image yet it asks for storage permissions and
     * opens the picker, otherwise it previews the chosen image.
     */
    @OnClick(R.id.viewAddPhoto)
    public void viewAddPhotoClick() {
        if (TextUtils.isEmpty(mImageCrop)) {
            String[] permissions = new String[2];
            permissions[0] = android.Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[1] = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

            RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                @Override
                public void granted() {
                    // Single-image, images-only picker; request code 1 is the one onActivityResult
                    // handles as a picker result.
                    SelectionCreator pickerBuilder = Matisse.from(ApplyGodInfoActivity.this).choose(MimeType.ofImage());
                    pickerBuilder.countable(true);
                    pickerBuilder.maxSelectable(1);
                    pickerBuilder.showSingleMediaType(true);
                    pickerBuilder.restrictOrientation(-1);
                    pickerBuilder.thumbnailScale(0.85f);
                    GlideLoadEngine engine = new GlideLoadEngine(); //加载引擎
                    pickerBuilder.imageEngine(engine);
                    pickerBuilder.theme(R.style.MatisseTheme);
                    pickerBuilder.forResult(1);
                }

                @Override
                public void denied() {
                    ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                }
            };
            // The callback is registered with the base activity and also passed to the permission
            // request, so the grant or denial reaches granted() or denied().
            setCallback(requestPermissionCallBack);
            getPermissionDialog().myRequestPermissions(ApplyGodInfoActivity.this, permissions, requestPermissionCallBack);
        } else {
            // Previews the local cropped file through the image viewer helper, starting at index 0
            // of a one-item list.
            ArrayList<Uri> strings = new ArrayList<>();
            File file = new File(mImageCrop);
            Uri uri = Uri.fromFile(file);
            strings.add(uri);
            getIwHelper().show(strings, 0);
        }


    }

    /**
     * Opens the reference image full screen, with its URL built the same way as the thumbnail
     * loaded in onPostCreate: STORAGE_DOMAIN followed by gameExpBg.
     */
    @OnClick(R.id.ImExp)
    public void ImExpClick() {
        ArrayList<Uri> strings = new ArrayList<>();
        Uri uri = Uri.parse(Constant.STORAGE_DOMAIN + gameExpBg);
        strings.add(uri);
        getIwHelper().show(strings, 0);
    }


    /**
     * Checks run in a fixed order: real-name status, price, attributes, description, then image.
     * Each failing check stops the submit. The request is then either posted directly or sent
     * through an image upload first.
     */
    @OnClick(R.id.btnSave)
    public void btnSaveClick() {


        // Users without real-name verification are sent to CertificationActivity, and nothing else
        // happens on this tap.
        if (!UserUtils.getUserBean().getUserInfoData().getUser().getUser_real_name().isReal_name_verify_status()) {
            ToastUtil.showCustomToast(ApplyGodInfoActivity.this, "");
            //进入认证界面
            CertificationActivity.startActivity(ApplyGodInfoActivity.this);
            return;
        }

        //选择了价格吗
        if(selGold==0||TextUtils.isEmpty(selUnit)){
             ToastUtil.showBottom("请选择您要选择的价格");
             return;
        }


        // The loading dialog is shown from here on, so every later early return calls
        // viewDismissDialog to hide it again.
        if(loadingDialog!=null){
            loadingDialog.initDialog();
        }
        //开始提交大神资料
        ReqGod reqGod = new ReqGod();
        reqGod.setService_gold(selGold);
        reqGod.setService_unit(selUnit);
        reqGod.setGame_id(gameId);

        // An empty recording path is sent as is; a non-empty one is prefixed with File.separator,
        // so "a.aac" becomes "/a.aac" on Android.
        if (TextUtils.isEmpty(curRecodePath)) {
            reqGod.setAudio_introduce(curRecodePath);
        }else{
            reqGod.setAudio_introduce(File.separator + curRecodePath);
        }
        reqGod.setAudio_introduce_duration(curRecodeDuration);

        //游戏技能的属性检查
        if (attrsBean != null && attrsBean.getData().getAttrs() != null) {

            if (attrsBean.getData().getAttrs().size() != 0) {
                if (attrSelValueIDS.size() == 0) {
                    ToastUtil.showBottom("请设置技能属性");
                    viewDismissDialog();
                    return;
                } else if (attrsBean.getData().getAttrs().size() != attrSelValueIDS.size()) {
                    ToastUtil.showBottom("技能选项不完整，请继续完善");

                    viewDismissDialog();
                    return;
                }
            }


        } else {
            ToastUtil.showBottom("当前游戏暂未开启大神申请服务");
            viewDismissDialog();
            return;
        }


        // When selections exist and the counts match, reqApplyAttrs is cleared and rebuilt from
        // attrSelValueIDS, so the request carries only the current selections.
        if (attrSelValueIDS.size() == 0) {
            if (attrsBean.getData().getAttrs().size() != 0) {
                ToastUtil.showBottom("请设置技能属性");
                viewDismissDialog();
                return;
            }
        } else if (attrsBean.getData().getAttrs().size() != attrSelValueIDS.size()) {
            ToastUtil.showCenter("技能选项不完整，请继续完善");
            viewDismissDialog();
            return;
        } else {
            reqApplyAttrs.clear();
            //如果有选过的游戏技能则提交了
            for (int i = 0;i< attrsBean.getData().getAttrs().size();i++){
                Attr attr = attrsBean.getData().getAttrs().get(i);
                long attr_id = attr.getAttr_id();
                if(attrSelValueIDS.containsKey(attr_id)){
                    ArrayList<String> selectRegs = attrSelValueIDS.get(attr_id);
                    ReqApplyAttrInt reqApplyAttr = new ReqApplyAttrInt();
                    reqApplyAttr.setAttr_id(attr_id);
                    ArrayList<Integer> values_ids = new ArrayList<>();
                    for(int j=0;j<attr.getAttr_values().size();j++){
                        String attrName = attr.getAttr_values().get(j);
                        if(selectRegs.contains(attrName)){
                            values_ids.add(j);
                        }
                    }
                    reqApplyAttr.setValues(values_ids);
                    reqApplyAttrs.add(reqApplyAttr);
                }
            }
        }


        reqGod.setApply_attrs(reqApplyAttrs);

        //技能描述
        String player_desc = etDesc.getText()
                .toString();
        // An empty description stops the submit.
        if (TextUtils.isEmpty(player_desc)) {
            ToastUtil.showBottom("");
            viewDismissDialog();
            return;
        } else {
            reqGod.setService_desc(player_desc);
        }

        // A submit needs either a newly chosen image or an earlier application whose image can be
        // reused.
        if (!TextUtils.isEmpty(mImageCrop) || curApplies != null) {


            // With an earlier application, the absence of a new image means its stored game_image
            // path is reused, and the request is serialized and posted without any upload.
            if (curApplies != null) {
                //如果以前提交的照片没有发生变化
                if (TextUtils.isEmpty(mImageCrop)) {
                    //如果没选择图片
                    reqGod.setGame_image(curApplies.getGame_image());
                    //序列化
                    Gson gson = new Gson();
                    String json = gson.toJson(reqGod);
                    getPresenter().postGodApply(reqGod, json);
                } else {
                    //如果选择了新图片
                    try {
                        // Luban compresses the image synchronously here. The compressed file's
                        // local path goes into game_image for now and is replaced by the uploaded
                        // key in postOssSuccess. Any exception shows its message and hides the
                        // dialog.
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(mImageCrop);

                        Luban.Builder luban = Luban.with(this);
                        luban.load(paths);
                        ArrayList<File> compressFiles = (ArrayList<File>) luban.get();
                        File file = compressFiles.get(0);
                        String sentPath = compressFiles.get(0).getPath();

                        if (file.exists()) {
                            reqGod.setGame_image(sentPath);
                            //提交图片
                            getPresenter().getOssToken(sentPath, Constant.FILE_TYPE_IMAGE, reqGod);
                        }


                    } catch (Exception e) {
                        pubToastMsg(e.getMessage());
                        viewDismissDialog();
                    }

                }
            } else {

                // With no earlier application, a new image must be compressed and uploaded the
                // same way before posting.
                try {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(mImageCrop);

                    Luban.Builder luban = Luban.with(this);
                    luban.load(paths);
                    ArrayList<File> compressFiles = (ArrayList<File>) luban.get();
                    File file = compressFiles.get(0);
                    String sentPath = compressFiles.get(0).getPath();

                    if (file.exists()) {
                        reqGod.setGame_image(sentPath);
                        //提交图片
                        getPresenter().getOssToken(sentPath, Constant.FILE_TYPE_IMAGE, reqGod);
                    }


                } catch (Exception e) {
                    pubToastMsg(e.getMessage());
                    viewDismissDialog();
                }

            }
        } else {
            // Neither a new image nor an earlier application exists, so the user is asked for an
            // image.
            ToastUtil.showBottom("请选择您的游戏技能图片");
            viewDismissDialog();
            return;
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_god_info);
        // Missing extras fall back to 0 or null. A gameGodStatus of 0 therefore takes the plain
        // attribute-loading path in onPostCreate.
        gameId = getIntent().getLongExtra("gameId", 0);
        condition = getIntent().getStringExtra("condition");
        gameExpBg = getIntent().getStringExtra("gameExpBg");
        gameGodStatus = getIntent().getIntExtra("gameGodStatus", 0);
        Bundle bundle= getIntent().getExtras();
        if(bundle!=null){
            gameGoldCondition = (GameGoldCondition) bundle.get("gameGoldCondition");
        }

        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(12.0F), 0, RoundedCornersTransformation.CornerType.ALL);

        //得到当前用户的类型
        UserUtils.getUserPlayingType(UserUtils.getCurUserId(), gameId, new AppCallBack() {
            @Override
            public void onSuccess(Object obj) {
                curUserPlayingType = (String) obj;
                Constant.CUR_USER_PLAYING_TYPE = curUserPlayingType;
            }

            @Override
            public void onFail(Object obj) {

            }
        });


    }

    /**
     * Maps each attribute id to the value names chosen for it. It is filled by the row dialogs and
     * by the echo of an earlier application, and btnSaveClick turns it into value indices.
     */
    private HashMap<Long, ArrayList<String>> attrSelValueIDS = new HashMap<>();
    /**
     * Rebuilt from attrSelValueIDS in btnSaveClick before being put into the request.
     */
    private ArrayList<ReqApplyAttrInt> reqApplyAttrs = new ArrayList<>();


    /**
     * Runs after views are bound and creates the loading dialog. For status 2 it loads the
     * application history first; getGodApplyHistoryResult then requests the attributes. Any other
     * status requests the attributes directly.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        if (gameGodStatus == 2) {
            //读取历史申请记录
            loadingDialog.initDialog();
            long userID = 0;
            if (UserUtils.getUserBean() != null) {
                userID = UserUtils.getUserBean().getUserInfoData().getUser().getUser_id();
            }
            getPresenter().getGodApplyHistory(userID);
        } else {
            getPresenter().getGameAttrs(gameId);
        }

        tvCondition.setText(condition);
        // Same storage-domain URL that ImExpClick opens full screen, cropped and rounded to match
        // the other images.
        GlideCompat.with(ApplyGodInfoActivity.this, Constant.STORAGE_DOMAIN + gameExpBg)
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(ImExp);
        etDesc.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, passes the current length and the "/50" suffix to
                // TextViewUpdater to refresh the counter.
                TextViewUpdater.showText(etDesc.getText().length() , "/50", tvDescLength);
            }
        });
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }


    /**
     * On success it posts EventGodApplySuccess on the EventBus and closes the screen. On failure
     * it shows the error and keeps the form open for another try.
     */
    public void postGodApplyResult(boolean adopt, String errorMsg, ReqGod reqGod) {
        if (adopt) {
            pubToastMsg("提交成功-请耐心等待审核");
            viewDismissDialog();
            //通知申请成功
            EventBus.getInstance().post(new EventGodApplySuccess());
            finish();
        } else {
            pubToastMsg(errorMsg);
            viewDismissDialog();
        }
    }


    /**
     * Filled only by an accepted recording result; an empty path together with duration 0 means no
     * voice introduction.
     */
    private String curRecodePath = "";
    private int curRecodeDuration = 0;
    /**
     * Request code of the recording screen, kept apart from the picker's request code 1.
     */
    private final int GAME_RECODE_RESULT = 99;

    /**
     * Same picker flow as viewAddPhotoClick, but it always opens the picker because it serves to
     * replace an existing image.
     */
    @OnClick(R.id.changeTip)
    public void changeTipClick() {
        String[] permission = new String[2];
        permission[0] = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        permission[1] = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                SelectionCreator pickerBuilder = Matisse.from(ApplyGodInfoActivity.this).choose(MimeType.ofImage());
                pickerBuilder.countable(true);
                pickerBuilder.maxSelectable(1);
                pickerBuilder.showSingleMediaType(true);
                pickerBuilder.restrictOrientation(-1);
                pickerBuilder.thumbnailScale(0.85f);
                GlideLoadEngine engine = new GlideLoadEngine(); //加载引擎
                pickerBuilder.imageEngine(engine);
                pickerBuilder.theme(R.style.MatisseTheme);
                pickerBuilder.forResult(1);
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(ApplyGodInfoActivity.this, permission, requestPermissionCallBack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: Matisse returns the chosen paths under "extra_result_selection_path", and
        // only the first one is used.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> stringExtra = data.getStringArrayListExtra("extra_result_selection_path");
            if (stringExtra != null && stringExtra.size() > 0) {
                String imgOutPath = stringExtra.get(0);
                // Keeps the picked file's extension: "/x/pic.jpg" gives ".jpg", and a path without
                // a dot gives "". The crop target is then written to the app files dir as "ucrop"
                // plus the current time in milliseconds plus that extension.
                String imgSuffix = imgOutPath.lastIndexOf(".") < 0 ? "" : imgOutPath.substring(imgOutPath.lastIndexOf("."));
                Date curDate = new Date();
                String appDir = getApplicationContext().getFilesDir().getAbsolutePath();
                String ucropOutPath = appDir + "/ucrop" + curDate.getTime() + imgSuffix;
                // Cropping is skipped only if the picked path is already that crop target.
                if (ucropOutPath.equals(imgOutPath)) {
                    setGameImgForCorpResult(ucropOutPath);
                } else {
                    // computeSize yields width and height. A 0 value falls back to 450 or 800, and
                    // any value below 10 is raised to 10, so a 1080x1920 picture allows crops of
                    // up to 1080x1920, kept at a 16:9 aspect.
                    int[] size = ImgUtils.computeSize(new File(imgOutPath));
                    Uri uri = Uri.fromFile(new File(imgOutPath));
                    Uri destinationUri = Uri.fromFile(new File(ucropOutPath));

                    int width = 450;
                    int height = 800;
                    if (size[0] != 0) {
                        width = size[0];
                    }
                    if (size[1] != 0) {
                        height = size[1];
                    }

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 16);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 9);
                    if (height < 10) {
                        height = 10;
                    }
                    if (width < 10) {
                        width = 10;
                    }
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, width);
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, height);
                    intent.setClass(ApplyGodInfoActivity.this, UCropActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                }
            }


        }else if(requestCode == GAME_RECODE_RESULT && resultCode ==RESULT_OK){

            // A recording is accepted only with a non-empty path and a positive duration. The
            // status text goes through tvVoiceRecodeStatus, which gameVoice sets.
            String recodePath = data.getExtras().getString("voicePath");
            int duration = data.getExtras().getInt("voiceDuration");
            if (!TextUtils.isEmpty(recodePath)&&duration>0) {
                curRecodePath = recodePath;
                curRecodeDuration = duration;
                tvVoiceRecodeStatus.setText("");
            }

        }

        // Checked separately from the branches above, so a successful crop is handled here
        // whatever the earlier branches did.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // The crop's output path becomes the new form image.
                        setGameImgForCorpResult(resultUri.getPath());
                    }
                    break;
                case UCrop.RESULT_ERROR:
                    ToastUtil.showShortCenter("");
                    break;
            }
        }

    }

    /**
     * Posts to a Handler on the calling thread's looper. The path is stored before the existence
     * check, while the preview and changeTip are updated only when the file exists.
     */
    private void setGameImgForCorpResult(final String path) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mImageCrop = path;
                File file = new File(mImageCrop);
                if (file.exists()) {
                    Glide.with(ApplyGodInfoActivity.this).load(path).transform(new CenterCrop(), roundedCornersTransformation).into(ImAddGameBg);
                    changeTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Set only from the history, to this game's entry with service_status 2. It makes btnSaveClick
     * able to reuse that entry's image and makes getAttrsResult pre-fill that entry's attribute
     * choices.
     */
    private AppliesBean curApplies;

    /**
     * The loop keeps the last matching entry. The attributes are requested whether or not one
     * matched, and curApplies is already set by then. With no match, the form stays empty.
     */
    public void getGodApplyHistoryResult(GodApplyHistory godApplyHistory, String errorMsg) {

        if (godApplyHistory != null) {
            //查找适合此游戏的申请记录
            for (int i = 0; i < godApplyHistory.getData().getApplies().size(); i++) {
                AppliesBean appliesBean = godApplyHistory.getData().getApplies().get(i);
                if (appliesBean.getGame_id() == gameId && appliesBean.getService_status() == 2) {
                    curApplies = appliesBean;
                }
            }
            getPresenter().getGameAttrs(gameId);
            if (curApplies == null) {
                return;
            }

            // Pre-fills the form from the earlier application and shows its refusal reason.
            etDesc.setText(curApplies.getService_desc());
            Glide.with(ApplyGodInfoActivity.this).load(Constant.STORAGE_DOMAIN + curApplies.getGame_image()).transform(new CenterCrop(), roundedCornersTransformation).into(ImAddGameBg);
            changeTip.setVisibility(View.VISIBLE);
            tvFailReason.setVisibility(View.VISIBLE);
            tvFailReason.setText(curApplies.getRefuse_reason());


        } else {
            // A null history closes the screen after showing the error.
            viewDismissDialog();
            ToastUtil.showBottom(errorMsg);
            finish();
        }
    }

    /**
     * A non-empty upload key becomes game_image as "/" plus the key, replacing the local path set
     * in btnSaveClick, and the request is then serialized and posted. A null result or an empty
     * key only hides the dialog and shows a message.
     */
    public void postOssSuccess(OssUpSuccessBean ossUpSuccessBean, ReqGod reqGod) {
        if (ossUpSuccessBean != null) {
            if (!TextUtils.isEmpty(ossUpSuccessBean.getKey())) {
                reqGod.setGame_image(File.separator + ossUpSuccessBean.getKey());
                //序列化
                Gson gson = new Gson();
                String json = gson.toJson(reqGod);
                getPresenter().postGodApply(reqGod, json);
            } else {
                viewDismissDialog();
                pubToastMsg("");
            }
        } else {
            viewDismissDialog();
            pubToastMsg("");
        }
    }

    /**
     * Stores the bean, which may be null; btnSaveClick later rejects a null bean. The rows are
     * rebuilt in order: price row, voice row, then one row per attribute. The loading dialog
     * opened for the history load is hidden at the end.
     */
    public void getAttrsResult(AttrsBean attrsBean, String errorMsg) {

        this.attrsBean = attrsBean;

        attrsLl.removeAllViews();

        setGold();

        gameVoice();


        if (attrsBean != null) {
            if (attrsBean.getData().getAttrs() != null && attrsBean.getData().getAttrs().size() > 0) {
                ArrayList<Attr> attrs = attrsBean.getData().getAttrs();
                for (int i = 0; i < attrs.size(); i++) {
                    final Attr attr = attrs.get(i);
                    View itemGameAttr = LayoutInflater.from(ApplyGodInfoActivity.this).inflate(R.layout.item_game_attr, attrsLl, false);
                    TextView tvAttrTit = itemGameAttr.findViewById(R.id.tvAttrTit);
                    final TextView tvAttrContent = itemGameAttr.findViewById(R.id.tvAttrContent);

                    tvAttrTit.setText(attr.getAttr_show_name());
                    //进入选择状态，则建立

                    itemGameAttr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A separate copy of the current choices, handed to the multi-choice
                            // dialog.
                            ArrayList<String> lastSels = new ArrayList<>();
                            ArrayList<String> temps = attrSelValueIDS.get(attr.getAttr_id());
                            if (temps != null) {
                                lastSels.addAll(temps);
                            }

                            // An attribute whose inner name is "level" gets a single-choice dialog
                            // that stores a one-item list; every other attribute gets a
                            // multi-choice dialog.
                            if (attr.getAttr_inner_name().equals("level")) {

                                BottomAttrDialog bottomAttrDialog =
                                        new BottomAttrDialog(attr, attrSelValueIDS.get(attr.getAttr_id()), new BottomAttrDialog.AttrSelListener() {

                                            @Override
                                            public void onSel(String selItem) {
                                                ArrayList<String> attrIDs = SingletonListFactory.singletonList(selItem);
                                                attrSelValueIDS.put(attr.getAttr_id(), attrIDs);
                                                tvAttrContent.setText(selItem);

                                            }
                                        }
                                );

                                bottomAttrDialog.show(getSupportFragmentManager());
                            } else {


                                BottomMoreAttrDialog bottomAttrDialog =
                                        new BottomMoreAttrDialog(attr, lastSels, new BottomMoreAttrDialog.AttrSelListener() {

                                            @Override
                                            public void onSel(ArrayList<String> selItems) {
                                                // The row text lists the chosen names in the
                                                // attribute's own value order, not in the order they
                                                // were picked.
                                                attrSelValueIDS.put(attr.getAttr_id(), selItems);
                                                String showStr = "";
                                                if (attr != null) {
                                                    for (int i = 0; i < attr.getAttr_values().size(); i++) {

                                                        String tempValue = attr.getAttr_values().get(i);
                                                        if (selItems.contains(tempValue)) {
                                                            //开始包装
                                                            ReqApplyAttrInt reqApplyAttrInt = new ReqApplyAttrInt();
                                                            reqApplyAttrInt.setAttr_id(attr.getAttr_id());
                                                            ArrayList<Integer> ageInts = new ArrayList<>();
                                                            for (int j = 0; j < attr.getAttr_values().size(); j++) {
                                                                if (selItems.contains(attr.getAttr_values().get(j))) {
                                                                    ageInts.add(j);
                                                                }
                                                            }
                                                            reqApplyAttrInt.setValues(ageInts);
                                                            reqApplyAttrs.add(reqApplyAttrInt);


                                                            if (!TextUtils.isEmpty(showStr)) {
                                                                showStr = showStr + "" + tempValue;
                                                            } else {
                                                                showStr = tempValue;
                                                            }


                                                        } else {
                                                            //删除一些属性值
                                                            for (int z = 0; z < reqApplyAttrs.size(); z++) {
                                                                if (reqApplyAttrs.get(z).getAttr_id() == attr.getAttr_id()) {
                                                                    reqApplyAttrs.remove(z);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }


                                                tvAttrContent.setText(showStr);

                                            }
                                        });
                                bottomAttrDialog.show(getSupportFragmentManager());
                            }
                        }
                    });
                    //回显
                    if (curApplies != null) {
                        for (int k = 0; k < curApplies.getApply_attrs().size(); k++) {
                            ReqApplyAttr mAttachAttr = (ReqApplyAttr) curApplies.getApply_attrs().get(k);
                            if (attr.getAttr_id() == mAttachAttr.getAttr_id()) {
                                //开始包装
                                ArrayList<String> attrIDs = new ArrayList<>();
                                String attrValueStr = "";
                                for (int l = 0; l < mAttachAttr.getValues().size(); l++) {
                                    String value = mAttachAttr.getValues().get(l);
                                    attrIDs.add(value);
                                    if (l == 0) {
                                        attrValueStr = value;
                                    } else {
                                        attrValueStr = attrValueStr + "" + value;
                                    }
                                }
                                attrSelValueIDS.put(attr.getAttr_id(), attrIDs);
                                tvAttrContent.setText(attrValueStr);
                            }

                        }
                    }

                    // Row is added after its listener and any echoed value are set.
                    attrsLl.addView(itemGameAttr);
                }

            }
        }


        viewDismissDialog();
    }

    /**
     * Builds the price row. Its title shows the min and max for curUserPlayingType, and an unknown
     * type leaves both at 0. It also sets a default price.
     */
    private void setGold() {

        attrsLl.removeAllViews();
        //技能价格范围

        View itemGameAttr = LayoutInflater.from(ApplyGodInfoActivity.this).inflate(R.layout.item_game_attr, attrsLl, false);
        TextView tvAttrTit = itemGameAttr.findViewById(R.id.tvAttrTit);
        final TextView tvAttrContent = itemGameAttr.findViewById(R.id.tvAttrContent);

        if(gameGoldCondition!=null){

            int min = 0;
            int max = 0;
            if(curUserPlayingType.equals(Constant.NORMAL)){
                min = gameGoldCondition.getNormalMin();
                max = gameGoldCondition.getNormalMax();
            }else if(curUserPlayingType.equals(Constant.QUALITY)){
                min = gameGoldCondition.getQualityMin();
                max = gameGoldCondition.getQualityMax();
            }else if(curUserPlayingType.equals(Constant.GOD)){
                min = gameGoldCondition.getGodMin();
                max = gameGoldCondition.getGodMax();
            }

            tvAttrTit.setText(StringConcatenator.concat("",min,"",max,""));
        }else{
            tvAttrTit.setText("");
        }

        tvAttrContent.setText("");




        // Unit choices come from the gameUnit array resource, and its first entry is the default
        // unit.
        final String []  gameUnit = getResources().getStringArray(R.array.gameUnit);

        itemGameAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The dialog gets the units and the gold condition. A chosen gold of 0 only clears
                // the row text and keeps the previous selGold and selUnit.
                BottomGodAttrDialog bottomAttrDialog =
                        new BottomGodAttrDialog(gameUnit, new BottomGodAttrDialog.AttrSelListener() {

                            @Override
                            public void onSel(String unit,int gold) {
                                if(gold==0){
                                    tvAttrContent.setText("");
                                }else{
                                    tvAttrContent.setText(gold+"/"+unit);
                                    selGold = gold;
                                    selUnit = unit;

                                }


                            }
                        });
                bottomAttrDialog.setGameGoldCondition(gameGoldCondition);
                bottomAttrDialog.show(getSupportFragmentManager());

            }
        });
        //默认选择 最低
        String userPlayingType = Constant.CUR_USER_PLAYING_TYPE;
        if(gameGoldCondition == null){
            selGold = 0;
        }else if(userPlayingType.equals(Constant.NORMAL)){
            selGold = gameGoldCondition.getNormalMin();
        }else if(userPlayingType.equals(Constant.QUALITY)){
            selGold = gameGoldCondition.getQualityMin();
        }else if(userPlayingType.equals(Constant.GOD)){
            selGold = gameGoldCondition.getGodMin();
        }else{
            selGold = 0;
        }
        selUnit = gameUnit[0];
        tvAttrContent.setText(selGold+"/"+selUnit);

        attrsLl.addView(itemGameAttr);
    }

    /**
     * Builds the voice row, which opens GameRecordingActivity under GAME_RECODE_RESULT. Its
     * content view is kept so a returned recording can update it.
     */
    private void gameVoice() {
        View itemGameAttr = LayoutInflater.from(ApplyGodInfoActivity.this).inflate(R.layout.item_game_attr, attrsLl, false);
        TextView tvAttrTit = itemGameAttr.findViewById(R.id.tvAttrTit);
        final TextView tvAttrContent = itemGameAttr.findViewById(R.id.tvAttrContent);

        tvAttrTit.setText("");
        tvAttrContent.setText("");


        tvVoiceRecodeStatus = tvAttrContent;

        itemGameAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyGodInfoActivity.this, GameRecordingActivity.class);
                startActivityForResult(intent, GAME_RECODE_RESULT);
            }
        });

        attrsLl.addView(itemGameAttr);
    }

    public void pubToastMsg(String msg) {
        ToastUtil.showCenter(msg);
    }

    public void viewDismissDialog() {
        // Hides the dialog only if it exists and is showing, so any exit path may call this even
        // when it was never shown.
        if (loadingDialog != null&&loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }
}
