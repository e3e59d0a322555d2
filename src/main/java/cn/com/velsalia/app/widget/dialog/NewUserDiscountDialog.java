/*
 * Shows a new-user discount offer with two buttons, and outside taps do not dismiss it. Both
 * buttons notify ActionListener.onCancel when a listener is set and then dismiss. The use button
 * also opens Constant.INDEX_DIALOG_URL in WebViewActivity before dismissing.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class NewUserDiscountDialog extends BaseDialog {


    private Context myContext;
    private ActionListener actionListener;
    private View mView;
    private View btnUse;
    private ImageView btnCancel;
    private boolean isHideCancelBtn = false;

    public NewUserDiscountDialog(Context myContext, ActionListener actionListener) {
        super(myContext);
        this.myContext = myContext;
        this.actionListener = actionListener;
    }

    private void initView() {
        // Set inside initView, which onCreateView calls, so outside taps are ignored from the
        // moment the view is built.
        setCanceledOnTouchOutside(false);
        btnCancel = mView.findViewById(R.id.btnCancel);
        btnUse = mView.findViewById(R.id.btnUse);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCancel();
                }
                dismiss();
            }
        });
        btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears onCancel for this button too, before the web page is opened.
                if (actionListener != null) {
                    actionListener.onCancel();
                }
                // Starts the activity from myContext before dismiss, so the dialog closes after
                // the launch request.
                WebViewActivity.startActivity(myContext, Constant.INDEX_DIALOG_URL,"");
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_newuser_discount, null);
        initView();
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    public interface ActionListener {
        void onCancel();
    }
}
