/*
 * Bottom sheet for choosing the weekdays of a repeating schedule. Day labels come from
 * R.array.one_week, and the caller's day numbers in selDays are turned into label strings in
 * getWeekSel through TimeUtils.getWeekDayStr. Each chip toggles its day in both lists together,
 * using TimeUtils.getWeekDayInt for the number. Submit passes selDays, the same list object the
 * caller supplied, to onDataCallBack and dismisses.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrabOrderLoopSetDialog extends BaseBottomDialog implements View.OnClickListener {

    private FlowLayout loopFlowlayout;

    /**
     * Label strings that mirror selDays; it decides each chip's look and must stay in step with
     * selDays.
     */
    private ArrayList<String> getWeekSel;

    /**
     * The caller's own list, edited in place by every toggle, so the caller sees the changes even
     * if submit is never pressed.
     */
    private ArrayList<Integer> selDays;

    private List<String> weekList;

    public GrabOrderLoopSetDialog(OnDataCallBack onDataCallBack, ArrayList<Integer> selDays) {
        this.onDataCallBack = onDataCallBack;
        this.selDays = selDays;
    }

    /**
     * Used when the system recreates the dialog; no day starts selected and submit only closes it.
     */
    public GrabOrderLoopSetDialog() {
        this(null, new ArrayList<Integer>());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_grab_loop_set;
    }

    public interface OnDataCallBack {
        void getData(ArrayList<Integer> selWeek);
    }

    public OnDataCallBack onDataCallBack;

    private TextView buildLabel(final String day) {
        final TextView textView = new TextView(getContext());
        textView.setText(day);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DensityUtil.dpToPx(21),DensityUtil.dpToPx(7),DensityUtil.dpToPx(21),DensityUtil.dpToPx(7));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtil.dpToPx(10);
        textView.setLayoutParams(lp);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getWeekSel.contains(day)) {
                    getWeekSel.remove(day);
                    // Integer.valueOf makes this remove(Object) rather than remove(int index).
                    // Example: with selDays [1, 3] and a day that maps to 3, remove(3) would fail
                    // with an out-of-range index, while remove(Integer 3) leaves [1].
                    selDays.remove(Integer.valueOf(TimeUtils.getWeekDayInt(day)));
                    textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                    textView.setTextColor(getResources().getColor(R.color.tx_1));
                } else {
                    getWeekSel.add(day);
                    // Days are appended, so the submitted order follows the order of taps, not the
                    // order of the week.
                    selDays.add(TimeUtils.getWeekDayInt(day));
                    textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                    textView.setTextColor(getResources().getColor(R.color.tx_0));
                }
            }
        });
        // A chip shows as selected only if getWeekDayStr produced exactly the label used in
        // one_week.
        if (getWeekSel.contains(day)) {
            textView.setBackgroundResource(R.drawable.shape_app_default_btn);
            textView.setTextColor(getResources().getColor(R.color.tx_0));

        }else{
            textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            textView.setTextColor(getResources().getColor(R.color.tx_1));
        }
        return textView;
    }

    private void initView(Context context) {
        // Clears the layout first, so building the chips again does not duplicate them.
        loopFlowlayout.removeAllViews();
        for (int i = 0; i < weekList.size(); i++) {
            TextView textView = buildLabel(weekList.get(i));
            loopFlowlayout.addView(textView);
        }
    }

    @Override
    public void bindView(View view) {
        TextView bt = view.findViewById(R.id.btnSubmit);
        bt.setOnClickListener(this);
        loopFlowlayout = view.findViewById(R.id.loopFlowlayout);
        String[] sts = getResources().getStringArray(R.array.one_week);
        weekList = new ArrayList<>(Arrays.asList(sts));
        getWeekSel = getWeekSelStr(selDays);
        initView(view.getContext());
    }

    /**
     * Maps each number to its label in the same order. A null list fails here, which is why the
     * no-arg constructor passes an empty one.
     */
    public ArrayList<String> getWeekSelStr(ArrayList<Integer> selDays) {
        ArrayList<String> weeks = new ArrayList<>();
        for(int i=0;i<selDays.size();i++){
            int s = selDays.get(i);
            String week = TimeUtils.getWeekDayStr(s);
            weeks.add(week);
        }
       return weeks;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                sureClicked();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The callback receives the live selDays list, not a copy made here.
     */
    public void sureClicked() {
        if (onDataCallBack != null) {
            onDataCallBack.getData(selDays);
        }
        dismiss();
    }


}
