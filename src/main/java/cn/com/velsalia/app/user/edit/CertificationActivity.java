/*
 * Handles real-name certification. If the stored user is already verified, the screen shows the
 * name, id card and avatar and hides the form. Otherwise it collects a name and id card and sends
 * them, with the face SDK's device meta info, through the presenter. It then runs face
 * verification on the returned certify id, and on the SDK's success code asks the presenter to
 * validate the result with the server. On confirmed success the user's real-name data is patched
 * locally and the screen closes.
 */
package cn.com.velsalia.app.user.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.RealNameCertifyBean;
import cn.com.velsalia.app.http.bean.ReqCertificationBean;
import cn.com.velsalia.app.http.bean.ReqValidateRealNameBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.ValidateRealNameBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui.ActivityLauncher;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.Bound;

import com.bumptech.glide.request.RequestOptions;

import toast.ToastUtil;

@Bound(CertificationPresenter.class)
@SuppressLint("NonConstantResourceId")
public class CertificationActivity extends AppBaseActivity<CertificationPresenter> {
    @BindView(R.id.et_card_id)
    public EditText et_card_id;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvCard)
    public TextView tvCard;
    @BindView(R.id.unCertificationLl)
    public View unCertificationLl;
    @BindView(R.id.CertificationAvatar)
    public ImageView CertificationAvatar;
    @BindView(R.id.certificationAgoLl)
    public View certificationAgoLl;
    @BindView(R.id.btnSubmit)
    public TextView btnSubmit;
    /**
     * Created in onPostCreate and shown on submit. It stays up through face verification until a
     * result or error callback dismisses it.
     */
    private LoadingDialog loadingDialog;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context,CertificationActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        UserBean userBean = UserUtils.getUserBean();
        // With no stored user, neither branch runs and the layout's default visibility stays.
        if (null != userBean) {
           if (userBean.getUserInfoData().getUser().getUser_real_name().isReal_name_verify_status()){
               btnSubmit.setVisibility(View.GONE);
               unCertificationLl.setVisibility(View.GONE);
               certificationAgoLl.setVisibility(View.VISIBLE);
               tvName.setText(userBean.getUserInfoData().getUser().getUser_real_name().getReal_name());
               tvCard.setText(userBean.getUserInfoData().getUser().getUser_real_name().getId_card());
               // The avatar value is a path appended to STORAGE_DOMAIN and loaded circle-cropped.
               GlideCompat.with(this, Constant.STORAGE_DOMAIN+userBean.getUserInfoData().getUser().getAvatar())
                       .apply(new RequestOptions().circleCrop()).into(CertificationAvatar);

           }else {
               btnSubmit.setVisibility(View.VISIBLE);
               unCertificationLl.setVisibility(View.VISIBLE);
               certificationAgoLl.setVisibility(View.GONE);
           }

        }

    }

    @OnClick(R.id.titleBack)
    public void toFinish(){
        this.finish();
    }
    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick(){
        String name = et_name.getText().toString();
        String id_card = et_card_id.getText().toString();
        // Read before validation. It goes into the request body and also, as a string, into the
        // presenter call.
        long userId = UserUtils.getUserBean().getUserInfoData().getUser().getUser_id();
        if (!checkNameAndId(name, id_card)) {
            return;
        }
        // Device meta info from the face SDK goes into the certification request.
        String metaInfos = ZIMFacade.getMetaInfos(StarterApp.appContext());
        if (null != loadingDialog) {
            loadingDialog.initDialog();
        }
        ReqCertificationBean reqBean = new  ReqCertificationBean();
        reqBean.setReal_name(name);
        reqBean.setId_card(id_card);
        reqBean.setMeta_info(metaInfos);
        reqBean.setUser_id(userId);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reqBean);
        getPresenter().getCertification(reqBean, userId + "", json);
    }

    /**
     * 校验必填项
     */
    private boolean checkNameAndId(String name, String id_card) {
        // Only empty fields are rejected; a name made only of spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showBottom("您还没有输入名字");
            return false;
        }
        if (TextUtils.isEmpty(id_card)) {
            ToastUtil.showBottom("您还没有输入您的身份证");
            return false;
        }
        return true;
    }



    /**
     * 关闭loading
     */
    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Final step, called with the server's validation result and the certify bean from the first
     * step. A null result and a false verify status both count as failure. Success stores the
     * verified flag, the name returned by the server and the id card as typed, then closes.
     */
    public void validateResult(ValidateRealNameBean validateRealNameBean,String str, RealNameCertifyBean realNameCertifyBean){
        dismissDialog();
        if(validateRealNameBean != null){
            if(validateRealNameBean.getData().isVerify_status()){
                pubToast("实名认证成功");
                UserUtils.getUserBean();
                UserBean.UserRealName userRealName= new UserBean.UserRealName();
                userRealName.setReal_name_verify_status(true);
                userRealName.setReal_name(realNameCertifyBean.getData().getReal_name());
                userRealName.setId_card(et_card_id.getText().toString());
                UserUtils.patchUserRealName(userRealName);
                this.finish();
            }else{
                pubToast("实名认证失败");
            }
        }else{
            pubToast("实名认证失败");
        }
    }

    /**
     * Receives the certification response, or null with an error message. Given a certify id, it
     * starts face verification, and the callback's code decides the next step.
     */
    public void verifyByAil(RealNameCertifyBean realNameCertifyBean, String msg) {
        if (null != realNameCertifyBean) {
            ZIMFacade zimFacade = ZIMFacadeBuilder.create(StarterApp.appContext());
            HashMap<String, String> params = new HashMap<>();
            zimFacade.verify(realNameCertifyBean.getData().getCertify_id(), true, params, new ZIMCallback() {
                @Override
                public boolean response(ZIMResponse zimResponse) {
                    // result codes of the face verification
                    switch (zimResponse.code) {
                        // Only code 1000 continues, sending the certify id for server validation;
                        // the dialog stays up until validateResult. Every other code shows a toast
                        // and dismisses the dialog.
                        case 1000:
                            long userId = UserUtils.getUserBean().getUserInfoData().getUser().getUser_id();
                            ReqValidateRealNameBean  reqbean = new ReqValidateRealNameBean();
                            reqbean.setCertify_id(realNameCertifyBean.getData().getCertify_id());
                            reqbean.setUser_id(userId);
                            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reqbean);
                            getPresenter().validateRealName(reqbean, String.valueOf(userId), json,realNameCertifyBean);
                            break;
                        case 1001:
                            pubToast("系统错误");
                            dismissDialog();
                            break;
                        case 2002:
                            pubToast("网络错误");
                            dismissDialog();
                            break;
                        case 1003:
                            pubToast("验证中断");
                            dismissDialog();
                            break;
                        case 2003:
                            pubToast("客户端设备时间错误");
                            dismissDialog();
                            break;
                        case 2006:
                            pubToast("刷脸失败");
                            dismissDialog();
                            break;
                        default:
                            pubToast("未知错误");
                            dismissDialog();
                            break;
                    }
                    return true;
                }
            });
        } else {
            // Without certify data, the server's error text is shown and the loading state ends.
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
            dismissDialog();
        }
    }
}
