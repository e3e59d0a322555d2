/*
 * Base activity that the app's screens extend, layering shared behavior onto the library
 * BaseActivity. It runs a single runtime permission flow: myRequestPermissions stores the callback
 * and token in fields, and onRequestPermissionsResult reads them back, so only the latest request
 * is tracked. onPostCreate builds an image viewer helper, whose long press offers saving the
 * picture, and registers an incoming-message observer that pops a grab-success dialog while this
 * activity is on top; onDestroy unregisters that observer. onCreate installs a process-wide crash
 * handler that restarts at StartActivity. onStart and onStop move one shared floating view into
 * and out of each activity's content view, and onResume and onPause report analytics.
 */
package cn.com.velsalia.app.base;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.StartActivity;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.ConsumerBean;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.utils.img.CustomDotIndexProvider;
import cn.com.velsalia.app.utils.img.CustomLoadingUIProvider;
import cn.com.velsalia.app.utils.img.GlideSimpleLoader;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.dialog.BottomSavePhotoDialog;
import cn.com.velsalia.app.widget.dialog.GrabSuccessDialog;
import cn.com.velsalia.app.widget.dialog.PermissionDialog;
import cn.com.velsalia.app.widget.dialog.PermissionRefuseDialog;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import presenter.BasePresenter;
import app.floatwindow.FloatingViewManager;
import app.floatwindow.FloatingViewState;

import com.tbruyelle.rxpermissions2.RxPermissions;

import toast.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppBaseActivity<P extends BasePresenter> extends BaseActivity<P> {
    /**
     * Built in onPostCreate, so getIwHelper returns null if a subclass calls it from its own
     * onCreate.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Only permission results carrying this code are handled; results with any other code fall
     * through to the default case and are ignored.
     */
    public final int PERMISSIONS_REQUEST_CODE = 999;
    /**
     * Set only by getPermissionDialog, which makes a fresh dialog on every call, so result
     * handling dismisses whichever dialog was made last.
     */
    private PermissionDialog permissionDialog;
    private String permissionStr = "";
    /**
     * Holds the callback of the most recent myRequestPermissions call; a second request made
     * before the first result arrives replaces it.
     */
    private RequestPermissionCallBack callback;
    /**
     * The same instance must be passed to both the register and unregister calls for NIM to remove
     * it.
     */
    private Observer<List<IMMessage>> incomingMessageObserver;

    @SuppressLint("CheckResult")
    public static void getConsumerUrl() {
        ApiService.createVideoService().getConsumerUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<ConsumerBean>() {
                    @Override
                    public void accept(ConsumerBean consumerBean) throws Exception {
                        if (consumerBean != null) {
                            String cons = consumerBean.getData().getConsumer_service_url();
                            if (!TextUtils.isEmpty(cons))
                                WebViewActivity.startActivity(StarterApp.appContext(), cons, "客服");
                            else
                                ToastUtil.showCenter("客服繁忙，请稍后重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showCenter("客服繁忙，请稍后重试");
                    }
                });

    }

    /**
     * 系统权限检测 弹框统一
     *
     * @param token
     */
    public void myRequestPermissions(Context context, String token, String[] perArr, RequestPermissionCallBack callBack) {
        // Starts as granted and flips only when some permission turns out to be missing.
        boolean hasPer = true;
        StringBuilder permissionToken = new StringBuilder();
        for (String per : perArr) {
            permissionToken.append(per + "\r\n");
        }
        // Token and callback are stored before any request so that onRequestPermissionsResult can
        // find them when the system answers.
        setPermissionStr(token);
        setCallback(callBack);
        // Stops at the first missing permission and requests the whole array once. For example,
        // with {CAMERA, RECORD_AUDIO} where only CAMERA is granted, CAMERA is skipped,
        // RECORD_AUDIO triggers one request for both, and the callback fires later from
        // onRequestPermissionsResult.
        for (String str : perArr) {
            if (ContextCompat.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            hasPer = false;
            // The context is cast to Activity, so callers must pass an Activity or this throws
            // ClassCastException.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, str)) {
                ActivityCompat.requestPermissions(this, perArr, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, perArr, PERMISSIONS_REQUEST_CODE);
            }
            break;
        }
        // When every permission is already granted, granted runs synchronously and no system
        // dialog appears; an empty array also counts as granted.
        if (hasPer) callBack.granted();

    }

    /**
     * 检测不同意的权限
     *
     * @param permissions
     * @return
     */
    private ArrayList<String> getPermissionIsRefuse(FragmentActivity context, String... permissions) {
        RxPermissions mChecker = new RxPermissions(context);
        // Keeps the permissions that are not granted, in their original order, for the refuse
        // dialog to list.
        ArrayList<String> permissionDeniedList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (!mChecker.isGranted(permissions[i])) {
                permissionDeniedList.add(permissions[i]);
            }
        }
        return permissionDeniedList;
    }

    @Override
    public Resources getResources() {//还原字体大小
        // Runs on every getResources call, writing fontScale 1.0 into the framework's
        // configuration object before handing the resources back.
        Resources res = super.getResources();
        Configuration conf = res.getConfiguration();
        conf.fontScale = 1.0f;
        res.updateConfiguration(null, null);
        return res;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each activity creation installs a new handler, so the most recently created activity
        // owns it; because the handler is an inner class, its startActivity runs on that activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler(getApplication()));
    }

    public void pubToast(String str) {
        ToastUtil.showCenter(str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disImm();
        // Passing false removes the observer registered in initObserver; while registered it keeps
        // this activity reachable and could show a dialog on it after destruction.
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
            incomingMessageObserver = null;
        }
    }

    /**
     * 收起键盘
     */
    public void disImm() {
        InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 重启
     *
     * @param context
     */
    public void restartApplication(Context context) {
        // Relies on the package having a launch intent; addFlags is called on the result without a
        // null check.
        Intent newIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newIntent);
        // The process is killed right after startActivity, so the launcher activity comes up in a
        // fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 全局异常捕获，避免闪退
     */
    @SuppressLint("WrongConstant")
    public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private Application application;

        public MyUncaughtExceptionHandler(Application application) {
            this.application = application;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // Any throwable finishes every activity and starts StartActivity with CLEAR_TOP, using
            // the activity that installed this handler.
            if (e != null) {
                BaseActivity.finishAllActivity(application);
                Intent intent = new Intent(application, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // A dead main thread can run nothing more, so the process ends and the restart runs in
            // a new one.
            if (t == android.os.Looper.getMainLooper().getThread()) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing needs onPause and onResume paired for every activity, which this
        // base class guarantees.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so iwHelper stays null until this point.
        initImgWatch();
        // Any exception from registering the message observer is swallowed, so a messaging failure
        // does not stop the screen from opening.
        try {
            initObserver(this);
        }catch (Exception e){

        }
    }

    /*------------初始化图片查看器---------*/
    private void initImgWatch() {
        GlideSimpleLoader loaderSimple = new GlideSimpleLoader();
        ImageWatcherHelper helper = ImageWatcherHelper.with(this, loaderSimple);
        helper.setErrorImageRes(R.mipmap.error_picture);
        // A long press on a viewed picture opens the save dialog for that picture's Uri.
        helper.setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
            @Override
            public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                showBottomPhotoSaveAction(pictureUri);
            }
        });
        helper.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int i, Uri uri, int i1) {
            }

            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int i, Uri uri, float v, int i1) {

            }
        });
        helper.setIndexProvider(new CustomDotIndexProvider());
        helper.setLoadingUIProvider(new CustomLoadingUIProvider());
        // Stored so subclasses can open pictures through getIwHelper; setIwHelper can replace it
        // afterwards.
        this.iwHelper = helper;
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }

    /**
     * 显示保存相册 dialog
     *
     * @param uri
     */
    private void showBottomPhotoSaveAction(Uri uri) {
        BottomSavePhotoDialog photoDialog = new BottomSavePhotoDialog();
        // The listener receives this activity so that the later download and save steps can run
        // their work on its UI thread.
        photoDialog.setOnListener(new SavePhotoListener(this, uri));
        photoDialog.show(getSupportFragmentManager());
    }

    public void UserCallCustom() {
        getConsumerUrl();
    }


    public PermissionDialog getPermissionDialog() {
        // Each call makes a new dialog and overwrites the field, so earlier dialogs are no longer
        // dismissed by result handling.
        permissionDialog = new PermissionDialog(this);
        return permissionDialog;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuilder permissionToken = new StringBuilder();
        for (String per : permissions) {
            permissionToken.append(per + "\r\n");
        }
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                boolean hasPermission = true;
                // Walks the results only until the first denial. An empty result array leaves
                // hasPermission true, so it is reported as granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // If the system will not show a rationale after a denial, the refuse
                        // dialog lists every still-denied permission from this request, and denied
                        // fires only when that dialog is dismissed.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                permissions[i])) {
                            MyLog.d("显示拒绝对话框");
                            PermissionRefuseDialog permissionRefuseDialog = new PermissionRefuseDialog(this);
                            permissionRefuseDialog.show(this, getPermissionIsRefuse(this, permissions));
                            permissionRefuseDialog.setActionListener(new PermissionRefuseDialog.ActionListener() {
                                @Override
                                public void onDismiss() {
                                    if (permissionDialog != null) permissionDialog.dismiss();
                                    if (callback != null) callback.denied();
                                }
                            });

                        } else {
                            // When a rationale can still be shown, denied fires at once, and the
                            // refusal toast appears only if a permission dialog had been created.
                            if (callback != null)
                                callback.denied();
                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                                ToastUtil.showCenter(getString(R.string.permissions_refuse_tip));
                            }
                            MyLog.d("吐司-拒绝了权限");
                        }
                        hasPermission = false;
                        // Handling stops at the first denial, so each result produces at most one
                        // dialog or toast and one denied call.
                        break;
                    }

                }
                // granted runs only when no entry was denied, and the permission dialog is then
                // dismissed.
                if (hasPermission) {
                    if (callback != null) callback.granted();
                    if (permissionDialog != null) permissionDialog.dismiss();
                }
                break;
            default:
                break;
        }

    }

    public void setPermissionStr(String permissionStr) {
        this.permissionStr = permissionStr;
    }


    /*-----------消息监听-------------*/
    private void initObserver(Activity activity) {
        incomingMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                // An empty or null batch is skipped.
                if (messages == null || messages.size() <= 0) return;

                for (int i = 0; i < messages.size(); i++) {
                    IMMessage imMessage = messages.get(i);
                    // Each matching message in a batch shows its own dialog, so two grab-success
                    // messages arriving together open two dialogs.
                    if (imMessage.getAttachment() instanceof NewGrabSuccessAttachment) {
                        if (isTopActivity(activity))
                            new GrabSuccessDialog(activity, (NewGrabSuccessAttachment) imMessage.getAttachment()).show();
                    }
                }
            }
        };
        // The observer captures this activity, which stays reachable until onDestroy unregisters
        // it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }


    private boolean isTopActivity(Activity activity) {
        boolean isTop;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // Reads only the top task and assumes the list is not empty.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        ComponentName cn = runningTasks.get(0).topActivity;
        boolean destroyed = activity.isDestroyed();
        // Matches by substring: for example a top class "cn.com.velsalia.app.HomeActivity"
        // contains the local name "HomeActivity", so that activity counts as top unless it has
        // been destroyed.
        isTop = cn.getClassName().contains(activity.getLocalClassName()) && !destroyed;
        return isTop;
    }

    /*--------------悬浮窗--------------*/
    @Override
    public void onStart() {
        super.onStart();
        // There is one floating view per process, and each starting activity takes it into its own
        // content FrameLayout.
        FloatingViewManager.getInstance().attach(this);
        FloatingViewState state = FloatingViewState.getInstance();
        FrameLayout contentView = state.findContentView(this);
        if (contentView != null && state.floatingView != null) {
            // Already in this content view, so there is nothing to move.
            if (state.floatingView.getParent() == contentView) {
                return;
            }
            if (state.floatingView.getParent() != null) {
                // A View may have only one parent, so it is removed from the previous activity's
                // layout before addView, which would otherwise throw.
                ViewGroup viewParent = (ViewGroup) state.floatingView.getParent();
                viewParent.removeView(state.floatingView);
            }
            // Held weakly so that a stopped activity's content view can still be collected.
            state.parentRef = new WeakReference<>(contentView);
            contentView.addView(state.floatingView);
        } else {
            // With no floating view or no content view, only the parent reference is updated, and
            // it may wrap null.
            state.parentRef = new WeakReference<>(contentView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatingViewManager.getInstance().detach(this);
        FloatingViewState state = FloatingViewState.getInstance();
        FrameLayout contentView = state.findContentView(this);

        // Removal happens only while the floating view is attached to a window; if another
        // activity already holds it, removeView here finds no such child and leaves it in place.
        if (state.floatingView != null && contentView != null && ViewCompat.isAttachedToWindow(state.floatingView)) {
            contentView.removeView(state.floatingView);
        }
        View parentView = state.getParentView();
        // The reference is cleared only when it still points at this activity's view, so a newer
        // activity whose onStart ran before this onStop keeps its own reference.
        if (parentView == contentView) {
            state.parentRef = null;
        }
    }

    /*--------------------*/
    public RequestPermissionCallBack getCallback() {
        return callback;
    }

    public void setCallback(RequestPermissionCallBack callback) {
        this.callback = callback;
    }

    public void disImm(View view) {
        InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // A null view means nothing is hidden.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
