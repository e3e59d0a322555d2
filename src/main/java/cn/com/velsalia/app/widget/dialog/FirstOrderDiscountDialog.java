/*
 * Bottom sheet for picking one first-order discount. The choices are read at bind time from
 * Constant.godPriceConfigBean, and each one is drawn as a clickable TextView chip in a FlowLayout.
 * selTx and selDiscountBean hold the highlighted chip and its bean, and are seeded from the bean
 * given to the constructor. Submit hands selDiscountBean to onDataCallBack and closes the sheet.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.godPriceConfig.DiscountBean;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstOrderDiscountDialog extends BaseBottomDialog implements View.OnClickListener {

    private FlowLayout flowlayout;

    /**
     * Read from the global price config on every bind, not passed in by the caller.
     */
    private ArrayList<DiscountBean> discounts;
    private List<String> discountTitle;
    private TextView selTx;
    /**
     * Starts as the caller's preselection. While chips are built, it is replaced by the list's own
     * bean with the same title, so later equals checks compare against list instances.
     */
    private DiscountBean selDiscountBean;

    public FirstOrderDiscountDialog(OnDataCallBack onDataCallBack, DiscountBean selDiscountBean) {
        this.onDataCallBack = onDataCallBack;
        this.selDiscountBean = selDiscountBean;
    }

    /**
     * Used when the system recreates the dialog; nothing is preselected and submit only closes it.
     */
    public FirstOrderDiscountDialog() {
        this(null, null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_fitst_order_discount;
    }

    public interface OnDataCallBack {
        void getData(DiscountBean selDiscountBean);
    }

    /**
     * Public and reassignable through setOnDataCallBack; when null, submit only dismisses.
     */
    public OnDataCallBack onDataCallBack;

    /**
     * Chip style is 14sp text, 21dp by 7dp padding and a 10dp right margin; the selected and
     * unselected looks swap both background and text color.
     */
    private TextView buildLabel(DiscountBean discountBean) {
        String title = discountBean.getTitle();
        final TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DensityUtil.dpToPx(21),DensityUtil.dpToPx(7),DensityUtil.dpToPx(21),DensityUtil.dpToPx(7));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtil.dpToPx(10);
        textView.setLayoutParams(lp);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chip that is already selected changes nothing, so a selection can be
                // moved but never cleared. Example: A is selected and B is tapped; A gets the
                // unclick style, B is highlighted, and selTx becomes B.
                if(selDiscountBean==null||!selDiscountBean.equals(discountBean)){
                    if(selTx!=null){
                        selTx.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        selTx.setTextColor(getResources().getColor(R.color.tx_1));
                    }
                    selTx = textView;
                    selDiscountBean = discountBean;
                    textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                    textView.setTextColor(getResources().getColor(R.color.tx_0));
                }
            }
        });
        // Initial selection is matched by title, not by equals. If two discounts share that title,
        // both are drawn selected, and the one built last ends up as selTx and selDiscountBean.
        if (selDiscountBean!=null&&selDiscountBean.getTitle().equals(title)) {
            textView.setBackgroundResource(R.drawable.shape_app_default_btn);
            textView.setTextColor(getResources().getColor(R.color.tx_0));
            selTx = textView;
            selDiscountBean = discountBean;
        }else{
            textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            textView.setTextColor(getResources().getColor(R.color.tx_1));
        }
        return textView;
    }

    /**
     * Appends one chip per discount in list order without clearing the layout first, so it must
     * run only once per bound view.
     */
    private void initDiscount(Context context) {
        for (int i = 0; i < discounts.size(); i++) {
            TextView textView = buildLabel(discounts.get(i));
            flowlayout.addView(textView);
        }
    }

    @Override
    public void bindView(View view) {
        TextView bt = view.findViewById(R.id.btnSubmit);
        bt.setOnClickListener(this);
        flowlayout = view.findViewById(R.id.flowlayout);
        // The static config has to be loaded before the sheet is bound, since this chain is read
        // directly.
        discounts = Constant.godPriceConfigBean.getFirstOrder().getDiscounts();
        discountTitle = new ArrayList<>();
        for(int i=0;i<discounts.size();i++){
            DiscountBean discountBean = discounts.get(i);
            discountTitle.add(discountBean.getTitle());
        }
        initDiscount(view.getContext());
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

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }


    /**
     * The callback may receive null when nothing was preselected and no chip was tapped.
     */
    public void sureClicked() {
        if (onDataCallBack != null) {
            onDataCallBack.getData(selDiscountBean);
        }
        dismiss();
    }


}
