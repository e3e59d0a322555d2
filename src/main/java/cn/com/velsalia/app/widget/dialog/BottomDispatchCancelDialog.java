/*
 * Bottom sheet that lists cancel reasons from Constant.dispatchConfig in a RecyclerView and
 * reports the chosen one. defaultReason is the shared state. initView sets it to the first reason,
 * the adapter's callback overwrites it on each pick, and the OK handler reads it and finds its
 * index before calling ActionListener.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.dispatch.DispatchCancelAdapter;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import java.util.ArrayList;

public class BottomDispatchCancelDialog extends BaseBottomDialog {
    private ActionListener actionListener;
    private RecyclerView reasonRv;
    private View btnOk;
    private View btnCancel;
    /**
     * Holds the reason currently picked, starting as the first configured reason.
     */
    private String defaultReason;

    private void initClick() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Re-reads the list at click time and scans all of it. For duplicates the last
                // equal entry wins, and selPos stays 0 when nothing matches. For reasons [A, B, C]
                // with C picked, selPos ends as 2.
                ArrayList<String> cancelReasons = Constant.dispatchConfig.getCancelReasons();
                int selPos = 0;
                for (int i = 0; i < cancelReasons.size(); i++) {
                    if (cancelReasons.get(i).equals(defaultReason)) {
                        selPos = i;
                    }
                }

                if (actionListener != null) {
                    actionListener.onSel(defaultReason, selPos);
                }
            }
        });
    }

    private void initView(View view) {
        reasonRv = view.findViewById(R.id.reasonRv);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnOk = view.findViewById(R.id.btnOk);
        ArrayList<String> cancelReasons = Constant.dispatchConfig.getCancelReasons();
        ArrayList<String> cancelReasonList = new ArrayList<>();
        // The adapter gets a new list object rather than the config's own list.
        cancelReasonList.addAll(cancelReasons);
        // Needs at least one configured reason, since get(0) throws on an empty list.
        defaultReason = cancelReasons.get(0);
        DispatchCancelAdapter dispatchCancelAdapter = new DispatchCancelAdapter(getContext(), cancelReasonList, defaultReason, new DispatchCancelAdapter.OnItemListener() {
            @Override
            public void onReasonSel(String reasonContent) {
                defaultReason = reasonContent;
            }
        });

        reasonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonRv.setAdapter(dispatchCancelAdapter);
    }

    @Override
    public void bindView(View view) {
        initView(view);
        initClick();
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_dispatch_cancel;
    }

    public interface ActionListener {
        void onSel(String reasonContent, int position);
    }
}
