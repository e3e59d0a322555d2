/*
 * Bottom sheet that lists an Attr's values as labels in a FlowLayout and lets the user pick one.
 * bindView sets the title and builds one label per value through buildLabel, and labels whose
 * value is in selList start styled as selected. All label taps share the fields selTx and
 * selAttrValue, so only the label tapped last keeps the selected style. The OK button passes
 * selAttrValue to AttrSelListener before closing, and cancel closes without reporting.
 */
package cn.com.velsalia.app.widget.dialog;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;

public class BottomAttrDialog extends BaseBottomDialog {
    private AttrSelListener mListener;
    private TextView attrClassName;
    private FlowLayout gameAttrFlowlayout;
    private ImageView btnCancel;
    private TextView btnOk;
    private Attr attr;
    private String selValueId = "";
    private TextView selTx = null;
    private String selAttrValue = null;
    private ArrayList<String> selList = new ArrayList<>();

    /**
     * A null selList keeps the empty list from the field initializer, so no label starts selected.
     * attr and mListener may also be null.
     */
    public BottomAttrDialog(Attr attr, ArrayList<String> selList, AttrSelListener mListener) {
        this.attr = attr;
        if (selList != null) {
            this.selList = selList;
        }
        this.mListener = mListener;
    }

    /**
     * Used when the system recreates the dialog; no labels are shown in that case.
     */
    public BottomAttrDialog() {
        this(null, null, null);
    }

    /**
     * Sizes the label at 14sp with 21dp horizontal padding, 7dp vertical padding and a 10dp right
     * margin, converting dp to pixels through DensityUtil.
     */
    private TextView buildLabel(String attrValue) {
        TextView textView = new TextView(getContext());
        textView.setText(attrValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DensityUtil.dpToPx(21.0F), DensityUtil.dpToPx(7.0F), DensityUtil.dpToPx(21.0F), DensityUtil.dpToPx(7.0F));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dpToPx(10.0F);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap restyles the previously tracked label as unselected, then marks this one
                // selected and records its value. Tapping the label that is already selected just
                // re-applies the same style.
                if (!selValueId.equals(attrValue)) {
                    if (selTx != null) {
                        selTx.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        selTx.setTextColor(getResources().getColor(R.color.tx_1));
                    }
                    selTx = textView;
                    selAttrValue = attrValue;
                    textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                    textView.setTextColor(getResources().getColor(R.color.tx_0));

                }
            }
        });
        // Pre-selection from selList. If several values match, the last matching label built
        // becomes the tracked selection.
        if (selList.contains(attrValue)) {
            textView.setBackgroundResource(R.drawable.shape_app_default_btn);
            textView.setTextColor(getResources().getColor(R.color.tx_0));
            selTx = textView;
            selAttrValue = attrValue;
        } else {
            textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            textView.setTextColor(getResources().getColor(R.color.tx_1));
        }
        return textView;
    }

    @Override
    public void bindView(View view) {
        attrClassName = view.findViewById(R.id.attrClassName);
        gameAttrFlowlayout = view.findViewById(R.id.gameAttrFlowlayout);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnOk = view.findViewById(R.id.btnOk);
        // The title is a fixed prefix followed by the attribute's display name, or the prefix
        // alone when attr is null.
        attrClassName.setText(new StringBuilder("选择").append(attr == null ? "" : attr.getAttr_show_name()).toString());
        // The attr null check in the loop condition skips building labels for a dialog made with
        // the no-argument constructor.
        for (int i = 0; attr != null && i < attr.getAttr_values().size(); i++) {
            TextView textView = buildLabel(attr.getAttr_values().get(i));
            gameAttrFlowlayout.addView(textView);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // selAttrValue is still null when no label was pre-selected or tapped, so the
                    // listener must accept null.
                    mListener.onSel(selAttrValue);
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
        void onSel(String selKey);
    }
}
