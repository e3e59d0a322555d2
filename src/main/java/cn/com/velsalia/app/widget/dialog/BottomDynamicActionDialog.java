/*
 * Bottom sheet of actions. When isMyself is true only the delete option is shown, otherwise only
 * the report option, and cancel is always shown. Every option first closes the sheet and then
 * calls the matching BottomActionListener method if one was set, catching and printing any
 * exception it throws.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

public class BottomDynamicActionDialog extends BaseBottomDialog {
    private BottomActionListener mListener;
    private boolean isMyself;

    public BottomDynamicActionDialog(boolean isMyself) {
        this.isMyself = isMyself;
    }

    /**
     * Used when the system recreates the dialog; every option only closes it.
     */
    public BottomDynamicActionDialog() {
        this(false);
    }

    @Override
    public void bindView(View view) {

        View tvReport = view.findViewById(R.id.tv_report);
        View tvDel = view.findViewById(R.id.tv_del);
        // The two options are mutually exclusive. GONE removes the hidden one from the layout
        // rather than leaving a gap.
        tvReport.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        tvDel.setVisibility(isMyself ? View.VISIBLE:View.GONE);
        view.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onReport();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        view.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onDel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cancel view in BottomDiscoverPublicActionDialog, cancel here also
                // notifies the listener through onCancel, so callers must handle that call.
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onCancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setOnListener(BottomActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_dynamic_action;
    }

    public interface BottomActionListener {
        //举报
        void onReport();

        //删除
        void onDel();

        //取消
        void onCancel();
    }
}
