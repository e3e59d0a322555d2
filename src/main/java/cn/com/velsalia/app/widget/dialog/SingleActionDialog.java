/*
 * Dialog with a content text and a single button whose label comes from the constructor. Clicking
 * the button passes this dialog to MyEventListener. The dialog does not dismiss itself, so closing
 * it is up to the listener.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class SingleActionDialog extends BaseDialog {
    private Context myContext;
    private String myContent;
    private MyEventListener myEventListener;
    /**
     * Holds this dialog so the anonymous click listener, where this is the listener, can pass the
     * dialog on.
     */
    private SingleActionDialog dialog;

    public interface MyEventListener{
        void onActionClick(SingleActionDialog dialog);
    }


    private View mView;
    private boolean isHideCancelBtn = false;
    private TextView dialogCancel,dialogContent,dialogOk;
    private boolean isLeftHint,isRightHint;
    private String rightStr,leftStr;
    private View pacesView;

    /**
     * content and str are kept until onCreateView applies them to the inflated views.
     */
    public SingleActionDialog(Context context, String content, String str, MyEventListener listener) {
        super(context);
        myContext = context;
        myContent = content;
        myEventListener = listener;
        rightStr = str;
        dialog = this;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_single_action, null);
        initView();


        return mView;
    }



    private void initView() {


        dialogContent = mView.findViewById(R.id.dialogContent);
        dialogContent.setText(myContent);

        dialogOk = mView.findViewById(R.id.dialogOk);
        dialogOk.setText(rightStr);
        // No dismiss here: the dialog stays open unless the listener closes it, and with a null
        // listener the click does nothing.
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myEventListener!=null){
                    myEventListener.onActionClick(dialog);
                }
            }
        });


    }


}
