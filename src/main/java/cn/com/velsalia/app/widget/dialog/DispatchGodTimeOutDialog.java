/*
 * Information dialog like the not-found one, inflated from dialog_dispatch_god_time_out. Its
 * single button first calls an optional ActionListener and then dismisses the dialog. initView
 * depends on mView, which onCreateView sets just before calling it.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class DispatchGodTimeOutDialog extends BaseDialog {
    private Context myContext;
    private View mView;
    private DispatchGodTimeOutDialog dialog;
    private TextView btnKnow;
    private ActionListener actionListener;

    public DispatchGodTimeOutDialog(Context context, ActionListener actionListener) {
        super(context);
        this.myContext = context;
        this.actionListener = actionListener;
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
                // The listener is optional; when present it runs before dismiss is called.
                if(actionListener!=null)
                    actionListener.btnClick();
               dismiss();
            }
        });
    }


    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_dispatch_god_time_out, null);
        initView();
        return mView;
    }

    /**
     * Callback for the single button; it is given no arguments.
     */
    public interface ActionListener{
        public void btnClick();
    }
}
