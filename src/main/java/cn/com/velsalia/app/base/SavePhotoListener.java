/*
 * Save-photo dialog callback for one picture Uri. onSave requests write-storage permission through
 * RxPermissions; on grant it starts a new thread running DownloadPhotoTask, which later posts
 * SaveBitmapTask to this listener's activity. A denial shows a bottom toast, and cancelling does
 * nothing.
 */
package cn.com.velsalia.app.base;

import android.Manifest;
import android.net.Uri;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.BottomSavePhotoDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import toast.ToastUtil;

public class SavePhotoListener implements BottomSavePhotoDialog.PhotoListener {
    public final AppBaseActivity activity;
    private final Uri uri;

    public SavePhotoListener(AppBaseActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onSave() {
        /*---------------权限判断------保存图片----------*/
        RxPermissions permissionChecker = new RxPermissions(activity);
        String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // RxPermissions reports a single Boolean for the requested permission, and that result
        // decides whether the download runs.
        permissionChecker.request(strings)
                .subscribe(granted -> handlePermissionResult(uri, (Boolean) granted)).isDisposed();
    }

    @Override
    public void onCancel() {

    }

    private void handlePermissionResult(Uri uri, Boolean granted) throws Exception {
        if (granted) {
            // Each granted save starts its own thread, so repeated saves download in parallel.
            new Thread(new DownloadPhotoTask(this, uri)).start();
        } else {
            ToastUtil.showBottom(activity.getString(R.string.permissions_refuse_tip));
        }
    }
}
