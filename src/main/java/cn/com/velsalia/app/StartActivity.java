/*
 * Splash screen that gates startup on privacy consent and then sends the user to login, profile
 * completion or home. onPostCreate shows the consent dialog until it has been accepted once.
 * Agreeing initializes networking, stores the flag and calls init; declining closes the screen.
 * init registers the install wake-up handler, then reads the stored user JSON: with none it goes
 * straight to login. Otherwise it observes the config view model and starts the request, and a
 * delivered config triggers local user setup whose success leads to goHome. loadingDialog is
 * shared by init, errorMsgPub, goHome and onDestroy.
 */
package cn.com.velsalia.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.AppConfigViewModel;
import cn.com.velsalia.app.base.OpenInstallUtil;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.user.useInfo.ImproveInformationActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.AppInstallDialog;

import com.google.gson.Gson;

import toast.ToastUtil;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;

public class StartActivity extends AppBaseActivity {

    /**
     * Created in init only on the path with stored user data, so every use checks for null to
     * cover the login path where it never exists.
     */
    public LoadingDialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only when the dialog was still showing at destroy time.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismissDialog();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives its new launch intent here, while getIntent in
        // initUmAndOpenInstall still returns the first one, so the wake-up handler is also fed the
        // new intent.
        OpenInstall.getWakeUp(intent, OpenInstallUtil.getWakeUp());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        /*未同意隐私协议时先弹窗，同意后再进入初始化操作*/
        if ((!SPUtils.getAppInstallPrivacy())) {
            new AppInstallDialog(this, new AppInstallDialog.MyEventListener() {
                @Override
                public void onAgree() {
                    //初始化操作
                    MyApplication.InitAppNet();
                    // The consent flag is written only after InitAppNet returns, so a crash inside
                    // it leaves consent unrecorded and the dialog appears again on the next
                    // launch.
                    SPUtils.setAppInstallPrivacy(true);
                    init();
                }

                @Override
                public void onUnAgree() {
                    // Declining closes the screen before any initialization, so no network setup
                    // runs.
                    StartActivity.this.finish();
                }
            }).show();
        } else {
            //初始化操作
            MyApplication.InitAppNet();

            init();
        }
    }

    private void init() {
        initUmAndOpenInstall();
        String userInfoStr = SPUtils.getUserInfo();
        // Gson returns null for null or empty input, which the check below catches; malformed text
        // throws here instead.
        UserBean userBean = new Gson().fromJson(userInfoStr, UserBean.class);
        //判断是否登录过 未登录跳转登录页 登录过直接跳转首页
        if (TextUtils.isEmpty(userInfoStr) || userBean == null) {
            // On this path the loading dialog has not been created yet on a first run, so the
            // dismiss guard normally skips.
            startActivity(new Intent(this, LoginActivity.class));
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
            finish();
            return;
        }
        /*-------获取App配置--------*/
        AppConfigViewModel appConfigViewModel = new ViewModelProvider(this).get(AppConfigViewModel.class);
        // Both observers are registered before getAppConfigs is called below, and they are bound
        // to this activity's lifecycle, so results stop arriving once it is destroyed.
        appConfigViewModel.getData().observe(this, appConfigBean -> {
            // A null config is ignored, and the loading dialog stays up until an error message or
            // another value arrives.
            if (appConfigBean == null) return;
            /*---------------App初始化---------------------*/
            UserUtils.openInitLocalUser(new AppCallBack() {
                @Override
                public void onFail(Object message) {
                    // The failure message is cast to String, so callers of onFail must pass a
                    // String; the screen then closes without routing anywhere.
                    ToastUtil.showCenter((String) message);
                    finish();
                }

                @Override
                public void onSuccess(Object o) {
                    goHome();
                }
            });
        });
        // Any error text dismisses the loading dialog, shows a toast and closes the screen.
        appConfigViewModel.getToastStr().observe(this, this::errorMsgPub);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.initDialog();
        appConfigViewModel.getAppConfigs();
    }

    /*--------openInstall初始化---------*/
    public void initUmAndOpenInstall() {
        Configuration config = new Configuration.Builder().build();
        // init reads the com.openinstall.APP_KEY meta-data entry and throws when it is missing or
        // empty, so startup stops here instead of running without a key.
        OpenInstall.init(this, config);
        // Passes the intent that launched this activity to the shared wake-up callback from
        // OpenInstallUtil.
        OpenInstall.getWakeUp(this.getIntent(), OpenInstallUtil.getWakeUp());
    }

    /*------------错误提示公用----------*/
    private void errorMsgPub(String str) {
        if (loadingDialog != null) loadingDialog.dismissDialog();
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        finish();
    }

    /*------------首页回调跳转公用-----------*/
    private void goHome() {
        if (loadingDialog != null) loadingDialog.dismissDialog();
        // Stored user JSON got the flow this far, but routing follows UserUtils.userIsLogin after
        // local setup; a false result still leads to login.
        if (UserUtils.userIsLogin()) {
            if (UserUtils.getUserBean().getUserInfoData().getUser().getGender() == 0) {
                /*------如果性别为空 跳转完善资料-------------*/
                ImproveInformationActivity.startActivity(StartActivity.this);
            } else {
                // Any nonzero gender goes straight to HomeActivity.
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
            }
        } else {
            startActivity(new Intent(StartActivity.this, LoginActivity.class));
        }
        // Every branch ends by finishing the splash, so Back from the next screen does not return
        // here.
        finish();
    }

}
