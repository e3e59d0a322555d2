/*
 * A two-button confirmation dialog: the constructor stores the message, the button labels and a
 * MyEventListener, and onCreateView inflates dialog_ab_choose and calls initView to apply them.
 * Neither button closes the dialog itself; each passes the dialog to the listener's onLeftClick or
 * onRightClick, which decides whether to dismiss.
 */
package cn.com.velsalia.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class MyAbDialog extends BaseDialog {

    private TextView dialogCancel;
    private TextView dialogContent;

    private boolean isLeftHint;
    private boolean isRightHint;

    private TextView dialogOk;
    private View pacesView;

    private MyAbDialog dialog;
    private Context myContext;
    private String myContent;
    private View mView;
    private boolean isHideCancelBtn = false;
    public interface MyEventListener {
        void onLeftClick(MyAbDialog dialog);

        void onRightClick(MyAbDialog dialog);
    }

    private MyEventListener myEventListener;
    private String leftStr;
    private String rightStr;

    public MyAbDialog(Context myContext, String content, String leftStr, boolean isLeftHint, String rightStr, boolean isRightHint, MyEventListener myEventListener) {
        super(myContext);
        this.myContext = myContext;
        this.myContent = content;
        this.myEventListener = myEventListener;
        this.leftStr = leftStr;
        this.isLeftHint = isLeftHint;
        this.rightStr = rightStr;
        this.isRightHint = isRightHint;

        this.dialog = this;
    }


    private void initView() {
        dialogContent = mView.findViewById(R.id.dialogContent);
        dialogCancel = mView.findViewById(R.id.dialogCancel);
        pacesView = mView.findViewById(R.id.pacesView);

        // The left button and its spacer pacesView are hidden when hideCancelBtn was called or the
        // left label is null or empty, leaving only the right button.
        if (isHideCancelBtn||TextUtils.isEmpty(leftStr)) {
            dialogCancel.setVisibility(View.GONE);
            pacesView.setVisibility(View.GONE);
        }

        dialogOk = mView.findViewById(R.id.dialogOk);
        dialogContent.setText(myContent);


        dialogCancel.setText(leftStr);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives this dialog so it can dismiss it; with no listener the tap
                // does nothing.
                if (myEventListener != null) myEventListener.onLeftClick(dialog);
            }
        });

        dialogOk.setText(rightStr);
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the left, the dialog stays open unless the listener closes it.
                if (myEventListener != null) myEventListener.onRightClick(dialog);


            }
        });
    }

    /**
     * Sets a flag that initView reads once, so it takes effect only if called before onCreateView
     * runs; it returns this for chaining.
     */
    public Dialog hideCancelBtn() {
        isHideCancelBtn = true;
        return this;
    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_ab_choose, null);
        initView();
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }
}
