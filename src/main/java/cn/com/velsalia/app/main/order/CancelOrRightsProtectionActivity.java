/*
 * Lets a user either cancel an order or file a rights-protection (after-sale) request, with a
 * chosen reason type, free text and up to nine photos. startActivity passes the order data as
 * extras, onCreate reads them, and onPostCreate picks the reason table and screen text by type and
 * order status, then sets up the photo grid. The grid's list always ends with an "add" placeholder
 * while fewer than nine photos are chosen, and the adding, removing and submitting code strips it
 * out and rebuilds the list. On submit, any photos are compressed and uploaded first; the
 * presenter then receives the request as an object and as JSON. The result comes back through
 * postAfterResult or postRoastResult, which post an order-status event and close the screen.
 */
package cn.com.velsalia.app.main.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.http.bean.order.ReqCancelOrder;
import cn.com.velsalia.app.http.bean.order.ReqRightsProtectionOrder;
import cn.com.velsalia.app.main.mine.roast.RoastPhotoAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.pop.CancelReasonsPopWindow;

import app.binding.Bound;

import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

import top.zibin.luban.Luban;

@Bound(CancelOrRightsProtectionPresenter.class)
@SuppressLint("NonConstantResourceId,NewApi")
public class CancelOrRightsProtectionActivity extends AppBaseActivity<CancelOrRightsProtectionPresenter> {

    /**
     * Values of the "type" extra; onCreate falls back to TYPE_CANCEL when the extra is absent.
     */
    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_RIGHTS_PROTECTION = 2;

    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;

    @BindView(R.id.et_reason)
    public EditText et_reason;

    private RoastPhotoAdapter roastPhotoAdapter;

    /**
     * Initial list handed to the photo adapter; later edits copy the adapter's data, change the
     * copy and refill the adapter.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @BindView(R.id.tvSignLength)
    public TextView tvSignLength;

    @BindView(R.id.tvTitPhotoCount)
    public TextView tvTitPhotoCount;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvFirstTitle)
    public TextView tvFirstTitle;

    @BindView(R.id.tvReason)
    public TextView tvReason;

    @BindView(R.id.photoLl)
    public View photoLl;

    @BindView(R.id.tvTip)
    public TextView tvTip;


    @BindView(R.id.rootBgView)
    public View rootBgView;

    @BindView(R.id.btnSubmit)
    public TextView btnSubmit;

    /**
     * Chooses which reason table, titles and request class are used; it is set once from the
     * intent in onCreate.
     */
    public int curType = TYPE_CANCEL;
    private long orderId;
    private int orderStatus;
    private long godUserId;

    /**
     * Reason id to label, taken from Constant in onPostCreate; it stays null if curType matches
     * neither type constant.
     */
    private HashMap<Integer, String> reasons;
    /**
     * Reason id sent as cancel_type or after_type; it starts as the first key of reasons and
     * changes through the reason popup.
     */
    private int curCancelReasonTypeId = 0;
    /**
     * Keys of reasons in the map's iteration order; index 0 is the default selection, and the
     * popup receives this same order.
     */
    private ArrayList<Integer> cancelTypes = new ArrayList<>();

    @BindView(R.id.reasonLl)
    public View reasonLl;

    private LoadingDialog loadingDialog;

    /**
     * Works out how many more photos the picker may return: 9 minus the real photos in the
     * adapter, skipping the "add" placeholder. For example, 3 photos plus "add" gives 6. It
     * returns 9 if the grid is not set up yet.
     */
    private int getMaxSelCount() {
        ArrayList<String> photos = new ArrayList<>();
        int maxSelCount = 9;
        if(roastPhotoAdapter!=null){
            for(int i = 0;i< roastPhotoAdapter.getDates().size();i++){
                if(!roastPhotoAdapter.getDates().get(i).equals("add")){
                    photos.add(roastPhotoAdapter.getDates().get(i));
                }
            }
            maxSelCount = maxSelCount - photos.size();
        }
        return maxSelCount;
    }

    /**
     * Sets up a three-column photo grid and seeds it with only the "add" placeholder, so the first
     * tile opens the picker.
     */
    private void initRecycler(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ImgRecycler.setLayoutManager(gridLayoutManager);
        //设置固定大小
        ImgRecycler.setHasFixedSize(true);
        roastPhotoAdapter = new RoastPhotoAdapter(this, photos, new RoastPhotoAdapter.AdapterListener() {
            @Override
            public void onCancel(String path) {
                // Rebuilds the list without the placeholder and with the first match of the
                // removed path. The counter shows the count, for example "图片备注(2/9)", and "add"
                // goes back at the end only while under nine photos.
                ArrayList<String> photos = new ArrayList<>();
                photos.addAll(roastPhotoAdapter.getDates());
                photos.remove("add");
                photos.remove(path);
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(photos.size()).append("/9)").toString());
                if(photos.size()<9)photos.add("add");
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(photos);
            }

            @Override
            public void onItemClick(ArrayList<String> photos,int position) {

            }

            @Override
            public void addNewPhoto() {
                // Caps the picker at the free slots left in the grid.
                toAddPhoto(getMaxSelCount());
            }
        });
        ImgRecycler.setAdapter(roastPhotoAdapter);
        photos.add("add");
        roastPhotoAdapter.addDatas(photos);
    }

    /**
     * Extra keys here must match the ones read in onCreate.
     */
    public static void startActivity(Context context, int type, long orderId, int orderStatus, long godUserId) {
        Intent intent = new Intent(context, CancelOrRightsProtectionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("godUserId", godUserId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel_info);
        curType = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getLongExtra("orderId", 0L);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        godUserId = getIntent().getLongExtra("godUserId", 0L);
        // An order id of 0 means the id is missing or not valid, so the screen closes.
        if (orderId == 0L) finish();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Uses a different background when the order's god user is the current user.
        if(godUserId == UserUtils.getCurUserId()){
            rootBgView.setBackgroundResource(R.mipmap.bg_app_apply);
        }

        if(curType == TYPE_CANCEL){
            tvFirstTitle.setText("取消原因");
            reasons = Constant.ORDER_CANCEL_REASONS;
            // Status 0 hides the photo section and shows the tip; the submit button then reads as
            // a plain cancel.
            if(orderStatus == 0){
                tvTitle.setText(R.string.cancel_order);
                //未接单，取消订单
                photoLl.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                btnSubmit.setText(R.string.cancel_order);
            }else{
                tvTitle.setText(R.string.cancel_order_apply);
            }
        }else if(curType == TYPE_RIGHTS_PROTECTION){
            tvTitle.setText(R.string.rights_protection);
            tvFirstTitle.setText("维权需求");
            reasons = Constant.ORDER_AFTER_SALE_DEMANDS;
        }

        Iterator<Map.Entry<Integer, String>> it = reasons.entrySet().iterator() ;
        while(it.hasNext()){
            Map.Entry<Integer , String> entry = it.next() ;
            cancelTypes.add(entry.getKey()) ;
        }

        // Preselects the first reason so that a submit without opening the popup still sends a
        // valid reason id.
        tvReason.setText(reasons.get(cancelTypes.get(0)));
        curCancelReasonTypeId = cancelTypes.get(0);

        initRecycler();

        et_reason.addTextChangedListener(mTextWatcher);
        // Created here because btnSubmitClick and both result callbacks use it.
        loadingDialog = new LoadingDialog(this);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the character count against 100, for example "37/100"; the limit itself is not
            // enforced here.
            String etText = et_reason.getText().toString();
            int length = etText.length();
            tvSignLength.setText(length + "/" + 100);
        }
    };



    @OnClick(R.id.titleBack)
    public void toFinish(){
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick(){
        // Shows the loading dialog; every exit path below dismisses it, either directly or through
        // the result callbacks.
        loadingDialog.initDialog();
        ArrayList<String> photos = new ArrayList<>();
        photos.addAll(roastPhotoAdapter.getDates());
        // Drops the grid placeholder, so only real file paths are compressed.
        photos.remove("add");
        if (photos.size() > 0){
            try{
                Luban.Builder lubanBuilder = Luban.with(CancelOrRightsProtectionActivity.this);
                lubanBuilder.load(photos);
                // Luban compresses the selected photos on an IO thread, and the upload starts back on
                // the main thread. A failure in either shows the failure toast and closes the
                // dialog, as one here does.
                Observable.fromCallable(lubanBuilder::get)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler())
                        .subscribe(fileList -> getPresenter().upImg(fileList, new CancelOrRightsProtectionPresenter.UpFilesResultListener() {
                    @Override
                    public void upResult(HashMap<String, String> imgs) {
                        // The upload result maps each local file path to its uploaded address; any
                        // value equal to the separator plus "upFail" marks a failed image and
                        // stops the whole submit.
                        if (imgs.containsValue(File.separator + "upFail")) {
                            ToastUtil.showBottom("图片上传失败");
                            loadingDialog.dismissDialog();
                            return;
                        }
                        if(curType == TYPE_CANCEL){
                            ReqCancelOrder reqCancelOrder = new ReqCancelOrder();
                            reqCancelOrder.setCancel_type(curCancelReasonTypeId);
                            reqCancelOrder.setCancel_reason(et_reason.getText().toString());
                            reqCancelOrder.setOrder_id(orderId);
                            // Images go in the order the photos were picked.
                            ArrayList<String> values = new ArrayList<>();
                            for (File file : fileList) {
                                values.add(imgs.get(file.getPath()));
                            }
                            reqCancelOrder.setCancel_image(values);
                            String dataStr = new Gson().toJson(reqCancelOrder);
                            // Status 2 needs at least one image. This check runs after the upload,
                            // so it only stops the request if the image list ends up empty.
                            if(orderStatus == 2){
                                //接单之后，申请退款
                                if(reqCancelOrder.getCancel_image().size() == 0){
                                    ToastUtil.showCenter("请添加申请图片");
                                    loadingDialog.dismissDialog();
                                    return;
                                }
                                getPresenter().postCancelApplyOrder(reqCancelOrder, UserUtils.getCurUserId(), dataStr);
                            }else{
                                //未接单取消
                                getPresenter().postCancelOrder(reqCancelOrder, UserUtils.getCurUserId(), dataStr);
                            }
                        }else if(curType == TYPE_RIGHTS_PROTECTION){
                            ReqRightsProtectionOrder reqRightsProtectionOrder = new ReqRightsProtectionOrder();

                            reqRightsProtectionOrder.setAfter_type(curCancelReasonTypeId);
                            reqRightsProtectionOrder.setAfter_reason(et_reason.getText().toString());
                            reqRightsProtectionOrder.setOrder_id(orderId);
                            ArrayList<String> values = new ArrayList<>();
                            for (File file : fileList) {
                                values.add(imgs.get(file.getPath()));
                            }
                            reqRightsProtectionOrder.setAfter_image(values);
                            // A rights-protection request always needs at least one image.
                            if(reqRightsProtectionOrder.getAfter_image().size() == 0){
                                ToastUtil.showCenter("请添加申请图片");
                                loadingDialog.dismissDialog();
                                return;
                            }
                            String dataStr = new Gson().toJson(reqRightsProtectionOrder);
                            getPresenter().postAfterSaleOrder(reqRightsProtectionOrder, UserUtils.getCurUserId(), dataStr);
                        }
                    }
                }), throwable -> {
                    ToastUtil.showBottom("图片上传失败");
                    loadingDialog.dismissDialog();
                });
            }catch (Exception e){
                ToastUtil.showBottom("图片上传失败");
                loadingDialog.dismissDialog();
            }
        }else{
            // Without photos the image list is empty, so both the status-2 cancel and the
            // rights-protection branch stop at their image checks with the toast. Only a cancel at
            // any other status reaches the presenter.
            if(curType == TYPE_CANCEL){
                ReqCancelOrder reqCancelOrder = new ReqCancelOrder();
                reqCancelOrder.setCancel_type(curCancelReasonTypeId);
                reqCancelOrder.setCancel_reason(et_reason.getText().toString());
                reqCancelOrder.setOrder_id(orderId);
                reqCancelOrder.setCancel_image(new ArrayList<>());
                String dataStr = new Gson().toJson(reqCancelOrder);
                if(orderStatus == 2){
                    //接单之后，申请退款
                    if(reqCancelOrder.getCancel_image().size() == 0){
                        ToastUtil.showCenter("请添加申请图片");
                        loadingDialog.dismissDialog();
                        return;
                    }
                    getPresenter().postCancelApplyOrder(reqCancelOrder, UserUtils.getCurUserId(), dataStr);
                }else{
                    //未接单取消
                    getPresenter().postCancelOrder(reqCancelOrder, UserUtils.getCurUserId(), dataStr);
                }
            }else if(curType == TYPE_RIGHTS_PROTECTION){
                ReqRightsProtectionOrder reqRightsProtectionOrder = new ReqRightsProtectionOrder();

                reqRightsProtectionOrder.setAfter_type(curCancelReasonTypeId);
                reqRightsProtectionOrder.setAfter_reason(et_reason.getText().toString());
                reqRightsProtectionOrder.setOrder_id(orderId);
                reqRightsProtectionOrder.setAfter_image(new ArrayList<>());
                if(reqRightsProtectionOrder.getAfter_image().size() == 0){
                    ToastUtil.showCenter("请添加申请图片");
                    loadingDialog.dismissDialog();
                    return;
                }
                String dataStr = new Gson().toJson(reqRightsProtectionOrder);
                getPresenter().postAfterSaleOrder(reqRightsProtectionOrder, UserUtils.getCurUserId(), dataStr);
            }
        }
    }

    /**
     * 添加图片
     */
    public void toAddPhoto(int maxCount) {
        // Both storage permissions are requested together. The picker opens only from granted().
        String[] permissons = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {
                // Opens the image picker with numbered selection, camera capture and the
                // remaining-slot limit. Request code 1 is matched in onActivityResult.
                SelectionCreator builder = Matisse.from(CancelOrRightsProtectionActivity.this).choose(MimeType.ofImage());
                builder.countable(true);
                builder.maxSelectable(maxCount);
                builder.capture(true);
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
        // Registers the callback with the base activity as well as passing it to the permission
        // dialog.
        setCallback(callBack);
        getPermissionDialog().myRequestPermissions(this, permissons, callBack);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the selected paths from the picker's result extra.
            List<String> mSelPaths = data.getStringArrayListExtra("extra_result_selection_path");
            if(mSelPaths.size()>0){
                ArrayList<String> photos = new ArrayList<>();
                photos.addAll(roastPhotoAdapter.getDates());
                // Strips the "add" placeholder before the new paths are appended, so the
                // placeholder ends up last again. For example, 2 photos and "add" plus 3 picks
                // gives 5 photos, "图片备注(5/9)" and then "add".
                for(int i =0;i<photos.size();i++){
                    if(photos.get(i).equals("add")){
                        photos.remove(i);
                    }
                }
                photos.addAll(mSelPaths);
                tvTitPhotoCount.setText(new StringBuilder("图片备注(").append(photos.size()).append("/9)").toString());
                if(photos.size()<9)photos.add("add");
                roastPhotoAdapter.getDates().clear();
                roastPhotoAdapter.addDatas(photos);
            }
        }
    }


    /**
     * Handles the result of a rights-protection submit. On success it posts an
     * EventOrderStatusChange with status 6 for this order, toasts and closes. On failure it shows
     * the server message, run through PublicServerErrorToStr, and keeps the screen open so the
     * user can retry.
     */
    public void postAfterResult(boolean result, String msg){
        loadingDialog.dismissDialog();
        if(result){
            EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(orderId, 6);
            EventBus.getDefault().post(eventOrderStatusChange);
            ToastUtil.showBottom("您的申请已成功提交");
            finish();
        }else{
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }
    }

    /**
     * Handles the result of a cancel submit. On success it posts status 4 when the order status
     * was 0 and status 5 otherwise, then closes. On failure it shows the converted server message
     * and stays open.
     */
    public void postRoastResult(boolean result, String msg) {
        loadingDialog.dismissDialog();
        if(result){
            if (orderStatus == 0){
                ToastUtil.showBottom("订单取消成功");
                EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(orderId, 4);
                EventBus.getDefault().post(eventOrderStatusChange);
            }else{
                ToastUtil.showBottom("您的申请已成功提交");
                EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(orderId, 5);
                EventBus.getDefault().post(eventOrderStatusChange);
            }
            finish();
        }else{
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }
    }

    @OnClick(R.id.reasonLl)
    public void reasonLlClick() {
        CancelReasonsPopWindow dialogPop = new CancelReasonsPopWindow(this);
        // The popup gets the id order from cancelTypes. The chosen id then drives both the label
        // and the id sent on submit.
        dialogPop.show(reasonLl, reasons, cancelTypes, new CancelReasonsPopWindow.ActionListener() {
            @Override
            public void onSelReason(int reasonTypeId) {
                curCancelReasonTypeId = reasonTypeId;
                tvReason.setText(reasons.get(curCancelReasonTypeId));
            }
        });
    }
}
