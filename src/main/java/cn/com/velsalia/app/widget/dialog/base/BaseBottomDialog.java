/*
 * Provides an abstract dialog fragment that shows its content pinned to the bottom of the screen.
 * Subclasses supply a layout and wire its views in bindView, which onCreateView calls right after
 * inflating. In onStart the window is sized and dimmed from the overridable getters, always
 * spanning full width. Optional show and dismiss listeners are kept in fields and forwarded from
 * the platform callbacks, so they should be set before the dialog is shown.
 */
package cn.com.velsalia.app.widget.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.velsalia.app.R;

public abstract class BaseBottomDialog extends DialogFragment {

    private static final String TAG = "base_bottom_dialog";

    private static final float DEFAULT_DIM = 0.2f;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    /**
     * Tag under which show(FragmentManager) registers the fragment; override to register under a
     * different tag.
     */
    public String getFragmentTag() {
        return TAG;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * Only a positive pixel height is applied as-is; values of 0 or below, including this default
     * MATCH_PARENT, make onStart fall back to WRAP_CONTENT.
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnShowListener mOnShowListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BottomDialog theme with no title; it runs in onCreate so the style is in
        // place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The field is read when the dialog shows, not when this wrapper is installed, so a
        // listener set after creation but before showing still fires.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if(mOnShowListener != null) {
                    mOnShowListener.onShow(dialog);
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the inflated view becomes the dialog's
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment finishes its own dismissal first, then the external listener runs.
        super.onDismiss(dialog);
        if(mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: the default getHeight() returns MATCH_PARENT, which is -1, so this test fails
        // and the height becomes WRAP_CONTENT, making the panel as tall as its content.
        if(getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        // Attributes are applied in onStart because the dialog's window exists by then; they are
        // reapplied on every start.
        window.setAttributes(params);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.mOnDismissListener = dismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener showListener) {
        this.mOnShowListener = showListener;
    }

    /**
     * 显示Dialog
     */
    public void show(FragmentManager fm) {
        this.show(fm, getFragmentTag());
    }


}
