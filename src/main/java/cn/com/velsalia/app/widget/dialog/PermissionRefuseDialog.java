/*
 * Tells the user which permissions were refused and offers to open this app's system settings
 * page. initView hides the storage, camera and microphone rows and wires two buttons. Either show
 * overload then reveals the rows whose permission name matches exactly. The OK button opens
 * settings only when an activity was supplied through show(FragmentActivity, ArrayList). Both
 * buttons dismiss the dialog and then call ActionListener.onDismiss if a listener is set.
 */
package cn.com.velsalia.app.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import cn.com.velsalia.app.R;

import com.fz.lic.baselibrary.base.dialog.BaseDialog;

import java.util.ArrayList;

public class PermissionRefuseDialog extends BaseDialog {
    private Context myContext;
    private PermissionRefuseDialog dialog;
    private ActionListener actionListener;

    public interface ActionListener{
        void onDismiss();
    }

    private View mView;
    private boolean isHideCancelBtn = false;
    private View cameraLl,fileLl,audioLl,dialogCancel,dialogOk;
    /**
     * Null unless show(FragmentActivity, ArrayList) was used; in that case OK only dismisses.
     */
    private FragmentActivity activity;

    public PermissionRefuseDialog(Context context) {
        super(context);
        myContext = context;
        dialog = this;
    }

    @Override
    public void setUiBeforShow() {

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_permission_refuse, null);
        initView();
        // Taps outside the dialog no longer close it, so the user has to choose one of the
        // buttons.
        setCanceledOnTouchOutside(false);

        return mView;
    }




    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {



        cameraLl = mView.findViewById(R.id.cameraLl);
        fileLl = mView.findViewById(R.id.fileLl);
        audioLl = mView.findViewById(R.id.audioLl);
        cameraLl.setVisibility(View.GONE);
        fileLl.setVisibility(View.GONE);
        audioLl.setVisibility(View.GONE);
        dialogCancel=mView.findViewById(R.id.dialogCancel);
        dialogOk=mView.findViewById(R.id.dialogOk);
        // Cancel dismisses first and then notifies the listener, the same order the OK button
        // uses.
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                if (actionListener != null) {
                    actionListener.onDismiss();
                }
            }
        });
        dialogOk .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI naming this app's package makes the settings screen open
                    // this app's detail page.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
                dismiss();
                if (actionListener != null) {
                    actionListener.onDismiss();
                }
            }
        });


    }

    /**
     * Matches names exactly, so WRITE_EXTERNAL_STORAGE alone reveals no row; only
     * READ_EXTERNAL_STORAGE shows the file row. The rows are changed after show(), so initView
     * must already have found them.
     */
    public void show(String[] perms) {
        show();

        for (int i = 0; i < perms.length; i++) {
            if(perms[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)){//文件和图片权限弹框
                fileLl.setVisibility(View.VISIBLE);
            }
            if(perms[i].equals(Manifest.permission.CAMERA)){//相机权限弹框
                cameraLl.setVisibility(View.VISIBLE);
            }
            if(perms[i].equals(Manifest.permission.RECORD_AUDIO)){//麦克风权限弹框
                audioLl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void show(FragmentActivity activity, ArrayList<String> permList) {
        // Stored before show() so the OK button can open the settings page.
        this.activity = activity;
        show();

        for (int i = 0; i < permList.size(); i++) {
            if(permList.get(i).equals(Manifest.permission.READ_EXTERNAL_STORAGE)){//文件和图片权限弹框
                fileLl.setVisibility(View.VISIBLE);
            }
            if(permList.get(i).equals(Manifest.permission.CAMERA)){//相机权限弹框
                cameraLl.setVisibility(View.VISIBLE);
            }
            if(permList.get(i).equals(Manifest.permission.RECORD_AUDIO)){//麦克风权限弹框
                audioLl.setVisibility(View.VISIBLE);
            }
        }
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
