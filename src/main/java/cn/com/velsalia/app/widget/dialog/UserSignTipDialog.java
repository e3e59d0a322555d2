/*
 * Prompt dialog that outside taps cannot close. The close icon just dismisses it. The use button
 * opens WebViewActivity at Constant.APP_H5_SIGN_IN_URL with an empty third argument and then
 * dismisses.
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

import com.fz.lic.baselibrary.base.StarterApp;

public class UserSignTipDialog extends BaseDialog {
   private Context myContext;


    private View mView;
    private boolean isHideCancelBtn = false;
    private View btnUse;
    private ImageView btnCancel;

    public UserSignTipDialog(Context context) {
        super(context);
        myContext = context;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_user_sign_tip, null);
        initView();


        return mView;
    }



    private void initView() {


         // Only the two buttons close the dialog; taps outside it do nothing.
         setCanceledOnTouchOutside(false);

        btnCancel = mView.findViewById(R.id.btnCancel);
        btnUse = mView.findViewById(R.id.btnUse);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from StarterApp.appContext() rather than the dialog's
                // context, and dismiss follows the start.
                WebViewActivity.startActivity(StarterApp.appContext(), Constant.APP_H5_SIGN_IN_URL,"");
                dismiss();
            }
        });


    }


}
