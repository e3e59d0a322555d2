/*
 * Shows a loading dialog built from ProgressDialog with a custom layout and an optional message,
 * tracking one dialog at a time. initDialog(msg) always replaces any current dialog, while
 * initDialog() keeps one that is already showing. Each new dialog starts uncancelable.
 * setDialogCanCannel then controls both its cancelable flag and whether the cancel listener
 * dismisses it.
 */
package cn.com.velsalia.app.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.com.velsalia.app.R;

public class LoadingDialog {
    private ProgressDialog mDialog;
    private Context mContext;
    private boolean canCancel = true;

    public LoadingDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Any exception in here is swallowed. mDialog is assigned as soon as the constructor returns,
     * so it may hold a dialog that never got shown.
     */
    private void createDialog(String msg) {
        try {
            mDialog = new ProgressDialog(mContext, R.style.dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setIndeterminate(true);
            mDialog.setCancelable(false);
            mDialog.setOnCancelListener(onCancelListener);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_loading, null);
            if (null != layout) {
                TextView textView = layout.findViewById(R.id.waiting_dialog_tv);
                // A null or empty message hides the text view and leaves the rest of the layout.
                if (msg != null && msg.length() > 0) {
                    if (null != textView) {
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(msg);
                        }
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
            mDialog.show();
            // The content view is set after show(), replacing the ProgressDialog's own content
            // with the inflated layout.
            mDialog.setContentView(layout);
            setDialog(mDialog);
        } catch (Exception e) {

        }
    }

    public DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (dialog != null && canCancel)
                dialog.dismiss();
        }
    };

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void initDialog(String msg) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        createDialog(msg);
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void setDialog(ProgressDialog mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * Also applies to the current dialog. createDialog makes every new dialog uncancelable again,
     * so this must be called after initDialog to take effect on it.
     */
    public void setDialogCanCannel(boolean canCannel) {
        this.canCancel = canCannel;
        if (mDialog != null) {
            mDialog.setCancelable(canCannel);
        }
    }
    public void initDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        createDialog(null);
    }

}
