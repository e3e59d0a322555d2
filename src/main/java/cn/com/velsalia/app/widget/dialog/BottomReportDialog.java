package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

/**
 * Bottom sheet offering to report the user.
 */
public class BottomReportDialog extends BaseBottomDialog {
    private PhotoListener mListener;

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onReport();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    public void setOnListener(PhotoListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_report;
    }

    public interface PhotoListener {
        void onReport();

        void onCancel();
    }
}
