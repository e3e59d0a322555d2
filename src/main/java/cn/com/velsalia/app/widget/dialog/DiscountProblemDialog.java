/*
 * Single-button dialog. onCreateView inflates dialog_single_action, shows myContent parsed as
 * HTML, labels the button with rightStr and routes its click to a MyEventListener. The dialog
 * never dismisses itself on that click, so closing it is up to the listener.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class DiscountProblemDialog extends BaseDialog {
    private Context myContext;
    private View mView;

    private TextView dialogOk;

    private TextView dialogContent;
    private TextView dialogCancel;
    private View pacesView;

    private MyEventListener myEventListener;
    /**
     * Needed because inside the anonymous click listener "this" is the listener, not the dialog
     * that has to be handed to onActionClick.
     */
    private DiscountProblemDialog dialog;
    private String myContent;
    private String leftStr;
    private String rightStr;
    private boolean isHideCancelBtn = false;
    private boolean isLeftHint;
    private boolean isRightHint;

    public DiscountProblemDialog(Context context, String myContent, String rightStr, MyEventListener listener) {
        super(context);
        this.myContext = context;
        this.myContent = myContent;
        this.myEventListener = listener;
        this.rightStr = rightStr;
        dialog = this;
    }


    @Override
    public void setUiBeforShow() {

    }

    private void initView() {
        dialogContent = mView.findViewById(R.id.dialogContent);
        // The content is parsed as HTML, so markup in the string styles the text instead of
        // showing as tags.
        dialogContent.setText(Html.fromHtml(myContent));
        dialogOk = mView.findViewById(R.id.dialogOk);
        dialogOk.setText(rightStr);
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing, and the dialog stays open.
                if (myEventListener != null) {
                    myEventListener.onActionClick(dialog);
                }
            }
        });
    }


    @Override
    public View onCreateView() {
        // Inflates with mContext from BaseDialog and no parent; mView has to be assigned before
        // initView, which looks up views inside it.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_single_action, null);
        initView();
        return mView;
    }

    public interface MyEventListener {
        void onActionClick(DiscountProblemDialog dialog);
    }
}
