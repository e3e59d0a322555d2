/*
 * Bottom sheet with two options, each of which closes the sheet and then calls one GenderListener
 * method set through setOnListener. Any exception from the callback is caught and printed.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

public class BottomGenderDialog extends BaseBottomDialog {
    private GenderListener mListener;

    @Override
    public void bindView(View view) {
        // The view with id tv_action calls onBoy.
        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onBoy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The view with id tv_cancel calls onGirl rather than only closing, so a tap on it counts
        // as a choice.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    try {
                        mListener.onGirl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setOnListener(GenderListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_gender;
    }

    public interface GenderListener {
        void onBoy();

        void onGirl();
    }
}
