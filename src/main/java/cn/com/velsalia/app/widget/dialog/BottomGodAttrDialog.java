/*
 * Bottom sheet that shows the given unit strings as single-choice labels in a flow layout,
 * together with a gold input, and on confirm passes the chosen unit and the gold to the listener.
 * bindView reads the permitted gold range from the GameGoldCondition for the playing type in
 * Constant.CUR_USER_PLAYING_TYPE. setGameGoldCondition therefore has to be called before the view
 * is bound for the range and its tip to apply.
 */
package cn.com.velsalia.app.widget.dialog;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import toast.ToastUtil;

/**
 * Bottom sheet setting a god's price: a gold amount and one unit out of items. The allowed range
 * comes from the game's GameGoldCondition for the current playing type; on confirm the unit and
 * the gold (0 when empty) are reported.
 */
public class BottomGodAttrDialog extends BaseBottomDialog {
    private AttrSelListener mListener;
    private String[] items;
    private GameGoldCondition gameGoldCondition;
    private TextView selTx;
    /**
     * Starts as the first item and changes with each label click; it stays null when there are no
     * items.
     */
    private String selItem;
    /**
     * Both stay 0 until readRange finds a condition; a maxGold of 0 turns off the range check and
     * hides the tip.
     */
    private int minGold;
    private int maxGold;

    public BottomGodAttrDialog(String[] items, AttrSelListener mListener) {
        this.items = items == null ? new String[0] : items;
        this.mListener = mListener;
        if (this.items.length > 0) {
            selItem = this.items[0];
        }
    }

    /**
     * Used when the system recreates the dialog; no units are shown in that case.
     */
    public BottomGodAttrDialog() {
        this(null, null);
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    /**
     * Converts dp to pixels and truncates: 21dp at density 2.75 is 57.75, giving 57.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showSelected(TextView textView, boolean selected) {
        textView.setBackgroundResource(selected ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        textView.setTextColor(getResources().getColor(selected ? R.color.tx_0 : R.color.tx_1));
    }

    /**
     * Builds one label whose click unselects the previously selected label through selTx and then
     * selects itself, so only one label is shown as selected.
     */
    private TextView buildLabel(final String item) {
        final TextView textView = new TextView(getContext());
        textView.setText(item);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(dp(21), dp(7), dp(21), dp(7));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = dp(10);
        textView.setLayoutParams(layoutParams);
        boolean selected = item.equals(selItem);
        showSelected(textView, selected);
        if (selected) {
            selTx = textView;
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selTx is null when no built label matched selItem.
                if (selTx != null) {
                    showSelected(selTx, false);
                }
                selTx = textView;
                selItem = item;
                showSelected(textView, true);
            }
        });
        return textView;
    }

    /**
     * With no condition, min and max stay at 0; any playing type other than GOD or QUALITY uses
     * the normal range.
     */
    private void readRange() {
        if (gameGoldCondition == null) {
            return;
        }
        String type = Constant.CUR_USER_PLAYING_TYPE;
        if (Constant.GOD.equals(type)) {
            minGold = gameGoldCondition.getGodMin();
            maxGold = gameGoldCondition.getGodMax();
        } else if (Constant.QUALITY.equals(type)) {
            minGold = gameGoldCondition.getQualityMin();
            maxGold = gameGoldCondition.getQualityMax();
        } else {
            minGold = gameGoldCondition.getNormalMin();
            maxGold = gameGoldCondition.getNormalMax();
        }
    }

    @Override
    public void bindView(View view) {
        TextView attrClassName = view.findViewById(R.id.attrClassName);
        FlowLayout gameAttrFlowlayout = view.findViewById(R.id.gameAttrFlowlayout);
        final EditText etGold = view.findViewById(R.id.et_gold);
        TextView tvTip = view.findViewById(R.id.tvTip);
        view.findViewById(R.id.edGoldLl).setVisibility(View.VISIBLE);
        attrClassName.setText("设置价格");
        readRange();
        // With min 10 and max 100 the tip reads 价格范围：10-100米粒; without a positive max it is empty
        // and hidden.
        final String tip = maxGold > 0 ? "价格范围：" + minGold + "-" + maxGold + "米粒" : "";
        tvTip.setText(tip);
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        for (String item : items) {
            gameAttrFlowlayout.addView(buildLabel(item));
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
                // Empty input counts as 0, and text that fails to parse, including numbers beyond
                // the int range, becomes -1 so the check below rejects it.
                String text = etGold.getText().toString().trim();
                int gold = 0;
                if (!TextUtils.isEmpty(text)) {
                    try {
                        gold = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        gold = -1;
                    }
                }
                // Negatives are always rejected, and when a range exists so is any non-zero value
                // outside it: with 10-100, 5 and 150 fail while 0 and 50 pass.
                if (gold < 0 || (gold != 0 && maxGold > 0 && (gold < minGold || gold > maxGold))) {
                    // The tip doubles as the error message; without a tip a generic prompt is
                    // shown.
                    ToastUtil.showCenter(TextUtils.isEmpty(tip) ? "请输入正确的价格" : tip);
                    return;
                }
                if (mListener != null) {
                    // selItem is null here when the dialog was built without items.
                    mListener.onSel(selItem, gold);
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
        void onSel(String item, int gold);
    }
}
