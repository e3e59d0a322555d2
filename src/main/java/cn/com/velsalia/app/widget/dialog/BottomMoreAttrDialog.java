/*
 * Bottom sheet that shows each value of an Attr as a toggle label and reports the selected values
 * on confirm. Every tap edits the given selection list in place, so the caller's list already
 * holds the taps even when the sheet is cancelled. That same list is what onSel receives.
 */
package cn.com.velsalia.app.widget.dialog;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;

/**
 * Bottom sheet that lists the values of one Attr as labels, any number of them selected, and
 * reports the selection when confirmed. The given selection list is the one edited and reported.
 */
public class BottomMoreAttrDialog extends BaseBottomDialog {
    private AttrSelListener mListener;
    private Attr attr;
    /**
     * Never null: the empty default stays when the constructor is given null.
     */
    private ArrayList<String> selList = new ArrayList<>();

    /**
     * A null selList starts with nothing selected.
     */
    public BottomMoreAttrDialog(Attr attr, ArrayList<String> selList, AttrSelListener mListener) {
        this.attr = attr;
        if (selList != null) {
            this.selList = selList;
        }
        this.mListener = mListener;
    }

    /**
     * Used when the system recreates the dialog; no labels are shown in that case.
     */
    public BottomMoreAttrDialog() {
        this(null, null, null);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Selected labels get the default button background and the tx_0 colour, unselected ones the
     * unclick background and tx_1.
     */
    private void showSelected(TextView textView, boolean selected) {
        textView.setBackgroundResource(selected ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        textView.setTextColor(getResources().getColor(selected ? R.color.tx_0 : R.color.tx_1));
    }

    private TextView buildLabel(final String attrValue) {
        final TextView textView = new TextView(getContext());
        textView.setText(attrValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(dp(21), dp(7), dp(21), dp(7));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = dp(10);
        textView.setLayoutParams(layoutParams);
        // The first look comes from the list, so values already in it open as selected.
        showSelected(textView, selList.contains(attrValue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership is toggled by equals: tapping A with [A, B] leaves [B], and tapping
                // again gives [B, A]; remove drops only the first match if a value occurs twice.
                if (selList.contains(attrValue)) {
                    selList.remove(attrValue);
                } else {
                    selList.add(attrValue);
                }
                // The look is recomputed from the list rather than flipped, so it always matches
                // membership.
                showSelected(textView, selList.contains(attrValue));
            }
        });
        return textView;
    }

    @Override
    public void bindView(View view) {
        TextView attrClassName = view.findViewById(R.id.attrClassName);
        FlowLayout gameAttrFlowlayout = view.findViewById(R.id.gameAttrFlowlayout);
        // The gold input row of the shared layout is hidden here; only the god price sheet shows
        // it.
        view.findViewById(R.id.edGoldLl).setVisibility(View.GONE);
        // The title is 选择 followed by the attribute's display name, or just 选择 when there is no
        // attr.
        attrClassName.setText(new StringBuilder("选择").append(attr == null ? "" : attr.getAttr_show_name()).toString());
        // The attr check in the condition ends the loop at once for a recreated dialog that has no
        // attr.
        for (int i = 0; attr != null && i < attr.getAttr_values().size(); i++) {
            gameAttrFlowlayout.addView(buildLabel(attr.getAttr_values().get(i)));
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the same list object that was passed in.
                    mListener.onSel(selList);
                }
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_attr;
    }

    public interface AttrSelListener {
        void onSel(ArrayList<String> selItems);
    }
}
