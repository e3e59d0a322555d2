/*
 * Two-choice dialog that outside taps cannot close. Each button first tells the ActionListener,
 * either onCancel or onEnterYoung, and then dismisses. A null listener still lets both buttons
 * close the dialog.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class YoungUserDialog extends BaseDialog {
    private Context myContext;


    public interface ActionListener{
        void onEnterYoung();
        void onCancel();
    }

    private View mView;
    private boolean isHideCancelBtn = false;
    private View btnCancel,tvEnterYoung;
    private ActionListener actionListener;

    public YoungUserDialog(Context context, ActionListener listener) {
        super(context);
        myContext = context;
        actionListener = listener;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_young_user, null);
        initView();


        return mView;
    }



    private void initView() {


        setCanceledOnTouchOutside(false);
        // The cancel action is bound to the layout's dialogOk view, not to a view with a cancel
        // id.
        btnCancel = mView.findViewById(R.id.dialogOk);
        tvEnterYoung = mView.findViewById(R.id.tvEnterYoung);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is notified while the dialog is still
                // showing.
                if (actionListener!=null){
                    actionListener.onCancel();
                }
                dismiss();
            }
        });


        tvEnterYoung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener!=null){
                    actionListener.onEnterYoung();
                }
                dismiss();
            }
        });


    }


}
