/*
 * Bottom sheet with two choices, each of which closes the sheet and then calls the matching
 * PhotoActionListener method, while the cancel view only closes it. The listener is set through
 * setOnListener and may be absent, in which case every choice just closes the sheet.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

public class BottomDiscoverPublicActionDialog extends BaseBottomDialog {
    private PhotoActionListener mListener;

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.takeNewFileLl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back. Any exception from the callback is caught and
                // printed, so it does not escape the click handler.
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onTakeNew();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        view.findViewById(R.id.takeFromAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onTakeAlbum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The field is read at tap time, so the listener can be set before or after the sheet is
     * shown, but only taps made after it is set are reported.
     */
    public void setOnListener(PhotoActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_discover_public_action;
    }

    public interface PhotoActionListener {
        void onTakeNew();

        void onTakeAlbum();
    }
}
