/*
 * Bottom sheet with album and camera choices; each click dismisses the sheet and then calls the
 * matching listener method, if one was set through setOnListener.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

/**
 * Bottom sheet choosing a picture from the album or the camera.
 */
public class BottomPhotoDialog extends BaseBottomDialog {
    private PhotoListener mListener;

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.tv_from_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the sheet is closing whatever the
                // listener does, and a missing listener only closes it.
                dismiss();
                if (mListener != null) {
                    mListener.onAlbum();
                }
            }
        });
        view.findViewById(R.id.tv_from_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCamera();
                }
            }
        });
    }

    /**
     * Can be set before or after showing, since clicks read the field at the moment they happen.
     */
    public void setOnListener(PhotoListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_take_photo;
    }

    public interface PhotoListener {
        void onAlbum();

        void onCamera();
    }
}
