/*
 * Shows an app-update dialog for a VersionUpdateModel and checks whether an APK already on disk
 * matches the model's MD5. If it does not, the dialog downloads the APK and then starts the system
 * installer. setVersionModel must run before the dialog starts, because onStart fills the views
 * once and hashes any existing file on a background thread. The update button's own text decides
 * the next action: install, or start a download through DownFileUtils with the nested
 * downloadApkListener. That listener's callbacks swap the button row for the progress row, verify
 * the finished file and install it. For a forced update the skip button is hidden, and exitDialog
 * ends the app instead of only dismissing.
 */
package cn.com.velsalia.app.main.version;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import activity.util.ActivityStack;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.bean.VersionUpdateModel;
import cn.com.velsalia.app.utils.fileDownLoad.DownFileUtils;
import cn.com.velsalia.app.utils.fileDownLoad.DownLoadListener;
import cn.com.velsalia.app.utils.log.MyLog;

import com.fz.lic.baselibrary.base.fragment.BaseDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Stack;

import toast.ToastUtil;

import app.binding.Bound;

@Bound(VersionCheckPresenter.class)
public class VersionCheckDialogFragment extends BaseDialogFragment<VersionCheckPresenter> {
    @Override
    public int getFragmentLayout() {
        return R.layout.dialog_version_update;
    }

    @BindView(R.id.pb_download)
    public ProgressBar pb_download;
    @BindView(R.id.pb_download_Ll)
    public View pb_download_Ll;
    @BindView(R.id.tv_version_content)
    public TextView tv_content;
    @BindView(R.id.tvVersionName)
    public TextView tvVersionName;
    @BindView(R.id.btn_Update)
    public TextView btn_update;
    @BindView(R.id.btn_UpdateLl)
    public View btn_updateLl;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.btn_notUpdate)
    public TextView btn_notUpdate;
    @BindView(R.id.devChecking)
    public View devChecking;
    /**
     * Notified by the skip button before exitDialog runs, so the caller hears about the choice
     * even when the app is about to exit.
     */
    private CancelListener cancelListener;

    private VersionDialogListener myListener;
    private VersionUpdateModel versionUpdateModel;
    private final String TAG = "VersionCheckDialogFragment";
    /**
     * Stays empty until setVersionModel sets the target path, so hashing, downloading and
     * installing all depend on that call.
     */
    private String apkFileUrl = "";
    /**
     * Lets onStart's setup run once, since onStart is called again each time the dialog returns to
     * the foreground.
     */
    private boolean isFirst = false;

    public VersionCheckDialogFragment() {
    }

    /**
     * Must be called before the dialog starts: onStart dismisses at once when the model is null.
     */
    public void setVersionModel(VersionUpdateModel model) {
        this.versionUpdateModel = model;
        apkFileUrl = AppFileConfig.FILE_APK + File.separator + "px_umi.apk";
    }

    /**
     * 监听
     */
    public interface VersionDialogListener {

        void onDismiss(String apkFileUrl, String link);
    }

    /**
     * 设置回调
     */
    public void setMyListener(VersionDialogListener myListener) {
        this.myListener = myListener;
    }


    public interface CancelListener {
        void onCancel();
    }

    public void setCancellistener(CancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Drops the download listener so that downLoadApk builds a fresh one on the next attempt;
     * onFinish, onFail and onDismiss all call this.
     */
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the running download so its callbacks end once the views are unbound.
        DownFileUtils.getInstance().cancelApkDownload();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        this.listener = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!isFirst) {
            isFirst = true;
            setDialog();
            if (versionUpdateModel == null) {
                // With no model there is nothing to show, and the early return also skips the
                // background file check.
                dismiss();
                return;
            }
            if (tv_content != null && versionUpdateModel.getDescription() != null) {
                tv_content.setText(versionUpdateModel.getDescription());
            }

            if (btn_notUpdate != null) {
                // is_forced equal to 1 hides the skip button; any other value shows it.
                btn_notUpdate.setVisibility(versionUpdateModel.getIs_forced() == 1 ? View.GONE : View.VISIBLE);
            }
            if (tvVersionName != null) {
                tvVersionName.setText(versionUpdateModel.getVersion());
            }


            // 检测本地文件
            new Thread(new Runnable() {
                @Override
                public void run() {
                    checkFileExists(true);
                }
            }).start();

        }

    }

    /**
     * Writes each byte as two lowercase hex digits, so a 16-byte MD5 gives 32 characters; null or
     * empty input returns null.
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // The mask removes the sign: byte -1 becomes 255 and "ff", and byte 5 becomes "5",
            // which is padded below to "05".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Reads the file in 1024-byte chunks into an MD5 digest. It returns null when the path is not
     * a regular file or when any read fails.
     */
    public String getApkFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * 判断APK的完整性、真实性
     */

    private boolean checkApkMD5(String fileMD5, String apkFileMD5) {
        if (fileMD5 == null) {
            return false;
        }
        return versionUpdateModel.getMd5key().equalsIgnoreCase(fileMD5);
    }


    /**
     * BigInteger.toString(16) omits leading zeros, so a digest starting with byte 0x0f yields 31
     * characters rather than 32.
     */
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    //    重新下载对应的操作
    private void reDownLoad(boolean resume) {
        if (!resume) {
            showTips("文件校验失败,请重新下载");
            changeDownloadText("重新下载");
        }
        changReDownLoadStatus();

    }

    //    检测文件是否存在
    public void checkFileExists(final boolean isFirst) {
        // Runs on a worker thread; every view change is posted to the UI thread.
        File file = new File(apkFileUrl);
        if (file.exists()) {
            //检测MD5加密是否正确
            boolean checkResult = checkApkMD5(getApkFileMD5(file), getFileMD5(file));
            // Checked after hashing because the view may have been destroyed while the file was
            // read.
            if (mUnbinder == null) {
                return;
            }
            if (checkResult) {
                //不用下载
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the posted task, since the views can be unbound
                        // between posting and running.
                        if (mUnbinder == null) {
                            return;
                        }
                        devChecking.setVisibility(View.GONE);
                        // A verified file skips the download: the button label becomes the install
                        // label that onClickUpdate tests for.
                        changeDownloadText("立即安装");
                    }
                });
            } else {
                //去下载
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mUnbinder == null) {
                            return;
                        }
                        devChecking.setVisibility(View.GONE);
                        reDownLoad(isFirst);
                    }
                });
            }
        } else {
            // No file yet: only the checking indicator is hidden, and the button keeps its layout
            // text, which leads to a download on click.
            if (mUnbinder == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mUnbinder == null) {
                        return;
                    }
                    devChecking.setVisibility(View.GONE);
                }
            });

        }
    }


    /**
     * Makes the description scrollable and the dialog non-dismissable: no cancel, no outside
     * touch.
     */
    private void setDialog() {
        if (null != tv_content) {
            tv_content.setMovementMethod(new ScrollingMovementMethod());
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The key listener returns true only for the back key, consuming it; every other key
            // passes through.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    @OnClick(R.id.btn_notUpdate)
    public void onClickNotUpdate() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        exitDialog();
    }

    /**
     * 退出应用
     */
    public void exitDialog() {
        // A forced update cannot continue without upgrading, so it finishes all tracked activities
        // and kills the process; otherwise it just dismisses.
        if (versionUpdateModel.getIs_forced() == 1) {
            Context context = getActivity();
            Stack<Activity> activities = ActivityStack.activities;
            try {
                ActivityStack.finishAll();
                ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                activityMgr.killBackgroundProcesses(context.getPackageName());
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }

    }


    //    更新按钮点击
    @OnClick(R.id.btn_UpdateLl)
    public void onClickUpdate() {
        // The button text serves as the state: the install label means install. Otherwise a
        // download starts unless the text shows one is in progress.
        if (btn_update.getText().toString().contains("立即安装")) {
            //安装
            installApp();

        } else {
            //下载更新
            if (!btn_update.getText().toString().contains("更新中...")) {
                downLoadApk();
            }
        }

    }

    //    更新回调接口对象
    public downloadApkListener listener = new downloadApkListener(this);

    /**
     * Receives DownFileUtils callbacks and hands each view update to the UI thread through
     * runOnUiThread.
     */
    public static class downloadApkListener implements DownLoadListener {
        private VersionCheckDialogFragment fragment;

        private final WeakReference<VersionCheckDialogFragment> fragmentWeakReference;

        public downloadApkListener(VersionCheckDialogFragment downloadApkListener) {
            fragmentWeakReference = new WeakReference<>(downloadApkListener);
            // Keeps the fragment obtained at construction and uses it in every callback.
            fragment = fragmentWeakReference.get();
        }

        @Override
        public void onStart() {
            // A null mUnbinder means the views are gone, so the callback does nothing.
            if (fragment.mUnbinder == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(() -> onStartDownload());
        }

        @Override
        public void onProgress(int progress) {
            if (fragment.mUnbinder == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(() -> onProgressUpdate(progress));
            MyLog.d("progress:" + progress);
        }

        @Override
        public void onFinish() {
            if (fragment.mUnbinder == null) {
                return;
            }
            fragment.clearListener();
            // Both hashes are computed on the callback's thread, before anything is posted to the
            // UI thread.
            String apkMD5 = fragment.getApkFileMD5(new File(fragment.apkFileUrl));
            String fileMD5 = VersionCheckDialogFragment.getFileMD5(new File(fragment.apkFileUrl));
            boolean checkResult = fragment.checkApkMD5(apkMD5, fileMD5);
            if (checkResult) {
                fragment.getActivity().runOnUiThread(() -> onFinishInstallReady());
            } else {
                //校验失败，重新下载
                fragment.getActivity().runOnUiThread(() -> onFinishRedownload());
            }
        }

        /**
         * 刷新进度条
         */
        private void onProgressUpdate(int progress) {
            fragment.downLoading(progress);
        }

        private void onStartDownload() {
            fragment.downStart();
        }

        private void onFinishInstallReady() {
            fragment.changeDownloadText("立即安装");
            fragment.downLoadFinish();
            fragment.installApp();

        }

        private void onFinishRedownload() {
            fragment.reDownLoad(false);
        }

        // Entry points of the Runnables posted to the UI thread (app.download)
        public static void notifyStarted(downloadApkListener listener) {
            listener.onStartDownload();
        }

        public static void notifyFinished(downloadApkListener listener) {
            listener.onFinishInstallReady();
        }

        public static void notifyFailed(downloadApkListener listener) {
            listener.onFinishRedownload();
        }

        public static void notifyProgress(downloadApkListener listener, int progress) {
            listener.onProgressUpdate(progress);
        }

        @Override
        public void onFail(String msg) {
            // Cleared before the mUnbinder check, so a failure always releases the listener even
            // when the views are gone.
            fragment.clearListener();
            if (fragment.mUnbinder == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(() -> {
                fragment.showTips("下载失败,请重新下载");
                fragment.changReDownLoadStatus();
            });
        }
    }


    /**
     * 安装
     */
    public void installApp() {
        // Starts the system package installer for the downloaded file, then ends this process.
        File file = new File(apkFileUrl);
        Intent installAPPLogin = new Intent(Intent.ACTION_VIEW);
        installAPPLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 the file goes out as a FileProvider content URI with a read grant; older
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            installAPPLogin.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(getActivity(), "cn.com.velsalia.app.fileprovider", file);
            installAPPLogin.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            installAPPLogin.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        getActivity().startActivity(installAPPLogin);
        // The kill is delayed 500 ms on the current thread's looper, so startActivity has been
        // issued before the process ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 500);
    }


    /**
     * 更改下载文字
     *
     * @param txt
     */
    public void changeDownloadText(String txt) {
        btn_update.setText(txt);
    }

    /**
     * 开始下载
     */
    public void downStart() {
        btn_updateLl.setVisibility(View.GONE);
        pb_download_Ll.setVisibility(View.VISIBLE);

    }

    public void downLoading(int percent) {
        if (null != pb_download) {
            pb_download.setProgress(percent);
            // For example, percent 42 sets the bar to 42 and the label to "42%".
            tv_progress.setText(percent + "%");
        }
    }

    public void downLoadFinish() {
        changReDownLoadStatus();
    }

    //    重新下载状态
    public void changReDownLoadStatus() {
        // The button row and the progress row are always toggled as a pair, so only one is visible
        // at a time.
        btn_updateLl.setVisibility(View.VISIBLE);
        pb_download_Ll.setVisibility(View.GONE);
    }

    public void showTips(String txt) {
        ToastUtil.showCustomToast(getContext(), txt);
    }

    public void downLoadApk() {
        //调用接口
        if (versionUpdateModel.getLink() != null) {
            // A previous finish, failure or dismiss may have nulled the listener, so a new one is
            // bound to this fragment.
            if (this.listener == null) {
                this.listener = new downloadApkListener(this);
            }
            MyLog.d("普通更新--启动服务");
            DownFileUtils.getInstance().downLoadApk(versionUpdateModel.getLink(), listener, apkFileUrl);
        } else {
            // Without a download link no request is made; a "data error" toast is shown instead.
            ToastUtil.showBottom("数据异常");
        }
    }

}
