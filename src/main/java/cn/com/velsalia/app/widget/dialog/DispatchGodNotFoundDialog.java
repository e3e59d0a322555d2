/*
 * Information dialog with one button. onCreateView inflates dialog_dispatch_god_not_found and then
 * calls initView, which wires btnKnow to dismiss the dialog and does nothing else. initView reads
 * mView, so it has to run after the inflation.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class DispatchGodNotFoundDialog extends BaseDialog {
    private Context myContext;
    private View mView;
    private DispatchGodNotFoundDialog dialog;
    private TextView btnKnow;

    public DispatchGodNotFoundDialog(Context context) {
        super(context);
        this.myContext = context;
        dialog = this;
    }


    @Override
    public void setUiBeforShow() {

    }

    private void initView() {
        btnKnow = mView.findViewById(R.id.btnKnow);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }


    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_dispatch_god_not_found, null);
        initView();
        return mView;
    }

}
