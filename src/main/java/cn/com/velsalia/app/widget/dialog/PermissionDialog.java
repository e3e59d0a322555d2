/*
 * Shows a permission-explanation dialog while Android runtime permissions are requested, revealing
 * a row for each of storage, microphone and camera that is still missing. myRequestPermissions
 * uses the platform ActivityCompat API and reports through a RequestPermissionCallBack that is
 * also set on the AppBaseActivity. showPermissions goes through RxPermissions instead: it either
 * asks directly through showView or opens PermissionRefuseDialog listing the permissions not yet
 * granted. rxPermissions is created only in showPermissions, and showView, getPermissionIsRefuse
 * and checkSelPermissions read it, so they depend on that call having run first. mView is set only
 * by onCreateView, so every row lookup needs it to have run.
 */
package cn.com.velsalia.app.widget.dialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import toast.ToastUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

import java.util.ArrayList;

public class PermissionDialog extends BaseDialog {
    private Context myContext;

    /**
     * Request code 999, passed with each ActivityCompat.requestPermissions call made by
     * myRequestPermissions.
     */
    public final int PERMISSIONS_REQUEST_CODE = 999;      // 请求码

    /**
     * Only granted() is invoked in this class; a refusal instead shows a toast or
     * PermissionRefuseDialog.
     */
    public interface PermissionCallBack{
        void granted();
        void denied(ArrayList<String> perms);
    }

    private View mView;
    private View cameraLl,fileLl,audioLl;
    /**
     * Null until showPermissions creates it for the given activity; each call replaces it.
     */
    private RxPermissions rxPermissions;

    public PermissionDialog(Context context) {
        super(context);
        myContext = context;
    }



    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_permission, null);
        initView();


        return mView;
    }



    /**
     * Hides all three rows so that only the rows marked as missing later become visible.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        cameraLl = mView.findViewById(R.id.cameraLl);
        fileLl = mView.findViewById(R.id.fileLl);
        audioLl = mView.findViewById(R.id.audioLl);
        cameraLl.setVisibility(View.GONE);
        fileLl.setVisibility(View.GONE);
        audioLl.setVisibility(View.GONE);

    }

    /**
     * Checks perms in order and stops at the first one not granted: it shows the dialog, reveals
     * that permission's row, and requests the whole array. For example, with {CAMERA,
     * RECORD_AUDIO} where camera is granted, only the audio row shows, but both are requested. If
     * every permission is granted, or perms is empty, no dialog appears and granted() is called at
     * once.
     */
    public void myRequestPermissions(AppBaseActivity activity, String[] perms, RequestPermissionCallBack requestPermissionCallBack){

        StringBuilder permissions = new StringBuilder();
        for (String value : perms) {
            permissions.append(value + "\r\n");
        }
        // The same callback is stored here and on the activity, which is the object passed to
        // requestPermissions below.
        setCallback(requestPermissionCallBack);
        activity.setCallback(requestPermissionCallBack);
        boolean hasPermission = true;
        for (String p : perms) {
            int permission = ContextCompat.checkSelfPermission(activity ,p);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                show();

                if(p.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    visibilityFileView(true);
                }
                if(p.equals(Manifest.permission.RECORD_AUDIO)){
                    visibilityAudioView(true);
                }
                if(p.equals(Manifest.permission.CAMERA)){
                    visibilityCameraView(true);
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {//使用当前的activity而不是获取到的mContext
                    ActivityCompat.requestPermissions(activity, perms, PERMISSIONS_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(activity, perms, PERMISSIONS_REQUEST_CODE);
                }

                // Only the first missing permission's row is revealed, even when later entries are
                // also missing.
                break;
            }
        }
        if (hasPermission){
            requestPermissionCallBack.granted();
        }
    }
    public void setCallback(RequestPermissionCallBack callback) {
        this.callback = callback;
    }
    private RequestPermissionCallBack callback;


    @SuppressLint("CheckResult")
    public void showPermissions( final AppBaseActivity activity , final PermissionCallBack permissionCallBack ,  final String ... permissions){
        rxPermissions = new RxPermissions(activity);

        // true 表示每个权限均已授予或需要展示说明
        Observable<Boolean> observable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allGrantedOrRationale = true;
            for (String p : permissions) {
                if (!rxPermissions.isGranted(p) && !activity.shouldShowRequestPermissionRationale(p)) {
                    allGrantedOrRationale = false;
                    break;
                }
            }
            // Observable.just emits the single value synchronously on subscribe, so the consumer
            // below runs inside this call.
            observable = Observable.just(allGrantedOrRationale);
        } else {
            observable = Observable.just(false);
        }

        observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean)  {
                // True path: if nothing is missing, the callback fires; otherwise the refused
                // permissions are listed in PermissionRefuseDialog and no request is made.
                if (aBoolean){
                    ArrayList<String> refused = getPermissionIsRefuse(activity,permissions);
                    if (refused.isEmpty()) {
                        if (permissionCallBack != null) {
                            permissionCallBack.granted();
                        }
                        return;
                    }
                    MyLog.d("提示拒绝不体现之后对话框");
                    PermissionRefuseDialog dialog = new PermissionRefuseDialog(activity);
                    dialog.show(activity,refused);
                }else {
                    MyLog.d("首次");
                    // False path: show this dialog and ask through RxPermissions.
                    showView(activity,permissionCallBack,permissions);

                }
            }
        });
    }

    /**
     * 显示询问自动对话框
     * @param permissionCallBack 回调
     * @param activity activity
     * @param permissions 所需要权限
     */
    private void showView(final FragmentActivity activity,PermissionCallBack permissionCallBack, String... permissions) {
        // Rows are looked up again and reset to GONE, so rows revealed by an earlier call do not
        // carry over.
        show();
        cameraLl = mView.findViewById(R.id.cameraLl);
        fileLl = mView.findViewById(R.id.fileLl);
        audioLl = mView.findViewById(R.id.audioLl);
        cameraLl.setVisibility(View.GONE);
        fileLl.setVisibility(View.GONE);
        audioLl.setVisibility(View.GONE);

        for (int i = 0; i < permissions.length; i++) {

            // One storage row covers both READ and WRITE; it shows unless both are granted. For
            // example, READ granted and WRITE not still shows the row. contains matches
            // substrings, not only exact names.
            if(permissions[i].contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions[i].contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                if(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    fileLl.setVisibility(View.GONE);
                } else {
                    fileLl.setVisibility(View.VISIBLE);
                }
            }
            if(permissions[i].contains(Manifest.permission.RECORD_AUDIO)){

                if(!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)){
                    audioLl.setVisibility(View.VISIBLE);
                }
            }
            if(permissions[i].contains(Manifest.permission.CAMERA)){
                if(!rxPermissions.isGranted(Manifest.permission.CAMERA)){
                    cameraLl.setVisibility(View.VISIBLE);
                }
            }
        }
        // RxPermissions.request emits true only when every requested permission ends up granted.
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                try {
                    onPermissionResult(permissionCallBack,activity,aBoolean);
                } catch (Throwable e) {
                    // rethrowUnchecked lets a checked exception leave accept, which declares none,
                    // without wrapping it.
                    throw rethrowUnchecked(e);
                }
            }
        }).isDisposed();
    }

    // 权限异步获取结果回调处理
    private void onPermissionResult(PermissionCallBack permissionCallBack, FragmentActivity activity, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (permissionCallBack != null) {
                permissionCallBack.granted();
            }
        } else {

            ToastUtil.showCenter(activity.getString(R.string.permissions_refuse_tip));
        }
        dismiss();
    }


    /**
     *判断所需权限是否均未被撤销 true 表示均未被撤销
     * @param activity activity
     * @param permissions 权限
     */
    private boolean checkSelPermissions(FragmentActivity activity, String... permissions) {
        boolean result = true;
        for (int i = 0; i <permissions.length; i++) {

            MyLog.d("permissions[i]-isRevoked:"+rxPermissions.isRevoked(permissions[i]));
            if(rxPermissions.isRevoked(permissions[i])){
                result = false;
            }
        }
        return result;
    }
    /**
     *返回尚未授予的权限
     * @param activity activity
     */
    private ArrayList<String> getPermissionIsRefuse(FragmentActivity activity, String... permissions) {
        ArrayList<String> permList = new ArrayList<>();
        for (int i = 0; i <permissions.length; i++) {
            String p = permissions[i];
            if(!rxPermissions.isGranted(p)){
                permList.add(p);
            }
        }
        return permList;
    }
    /**
     * Looks the row up again before setting it, so it does not rely on initView having filled the
     * field.
     */
    private void visibilityCameraView(boolean is){
        cameraLl = mView.findViewById(R.id.cameraLl);
        cameraLl.setVisibility(is ? View.VISIBLE : View.GONE);
    }
    private void visibilityFileView(boolean is){
        fileLl = mView.findViewById(R.id.fileLl);
        fileLl.setVisibility(is ? View.VISIBLE : View.GONE);
    }
    private void visibilityAudioView(boolean is){
        audioLl = mView.findViewById(R.id.audioLl);
        audioLl.setVisibility(is ? View.VISIBLE : View.GONE);
    }
    /**
     * The cast to T is unchecked, and at the call site T is inferred as RuntimeException, so the
     * compiler asks for no throws clause while the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
