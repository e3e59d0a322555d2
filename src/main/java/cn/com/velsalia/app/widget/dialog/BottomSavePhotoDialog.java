/*
 * Bottom sheet with one action and a cancel button; each click dismisses the sheet and then calls
 * onSave or onCancel on the listener, if one is set.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

/**
 * Bottom sheet offering to save the picture to the album.
 */
public class BottomSavePhotoDialog extends BaseBottomDialog {
    private PhotoListener mListener;

    @Override
    public void bindView(View view) {
        // The action view comes from getActionId, so a subclass that changes the layout must
        // return an id that exists in that layout.
        view.findViewById(getActionId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onSave();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is reported as well, after the sheet has been dismissed.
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

    /**
     * The view whose click calls onSave.
     */
    protected int getActionId() {
        return R.id.tv_save_to_album;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_save_photo;
    }

    public interface PhotoListener {
        void onSave();

        void onCancel();
    }
}
