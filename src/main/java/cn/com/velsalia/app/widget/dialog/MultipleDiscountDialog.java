/*
 * Lets the user pick one discount and one multiplier from two wheels built from the multiple-order
 * config in Constant.godPriceConfigBean. bindView reads the discount and multiple lists, copies
 * their titles into parallel string lists, sets up a touch-blocking overlay and calls initWheel1
 * to fill and style both wheels. The submit button runs sureClicked, which maps each wheel's
 * current position back to its bean, hands both to OnDataCallBack if one is set, and dismisses.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.godPriceConfig.DiscountBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.MultipleBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.MultipleOrderDiscountBean;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class MultipleDiscountDialog extends BaseBottomDialog implements View.OnClickListener {

    private String cityName;
    private WheelView wv_Discount;
    private WheelView wv_multiple_Discount;
    /**
     * Titles are kept in the same order as discounts, so one wheel position indexes both lists;
     * the same holds for multipleTitle and multiples.
     */
    private List<String> discountTitle;
    private List<String> multipleTitle;
    private ArrayList<DiscountBean> discounts; //折扣
    private ArrayList<MultipleBean> multiples; //倍率
    public OnDataCallBack onDataCallBack;
    private View devView;

    public MultipleDiscountDialog(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    /**
     * Used when the system recreates the dialog; submit only closes it.
     */
    public MultipleDiscountDialog() {
        this(null);
    }

    private void initWheel1(Context context) {

        wv_Discount.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_Discount.setSkin(WheelView.Skin.None);
        wv_Discount.setWheelData(discountTitle);
        // Three rows are visible at once, and both wheels share the one style object built below.
        wv_Discount.setWheelSize(3);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textAlpha = 0.5f;
        wv_Discount.setStyle(style);
        // With two or more entries the wheel starts on index 1, the second entry; with a single
        // entry it stays at index 0. For example, three discounts start on the second title.
        if (discountTitle.size() >= 2) wv_Discount.setSelection(1);

        wv_multiple_Discount.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_multiple_Discount.setSkin(WheelView.Skin.None);
        wv_multiple_Discount.setWheelData(multipleTitle);
        wv_multiple_Discount.setWheelSize(3);
        wv_multiple_Discount.setStyle(style);
        if (multipleTitle.size() >= 2) wv_multiple_Discount.setSelection(1);

        wv_Discount.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                int discount = discounts.get(position).getDiscount();
                // A discount value of 0 shows devView, which swallows touches; any other value
                // hides it again.
                if (discount == 0) {
                    devView.setVisibility(View.VISIBLE);
                } else {
                    devView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.btnSubmit).setOnClickListener(this);
        wv_Discount = v.findViewById(R.id.wv_Discount);
        wv_multiple_Discount = v.findViewById(R.id.wv_multiple_Discount);
        // Needs Constant.godPriceConfigBean and its multiple-order data to be loaded before the
        // view is bound.
        MultipleOrderDiscountBean multipleOrder = Constant.godPriceConfigBean.getMultipleOrder();
        discounts = multipleOrder.getDiscounts();
        discountTitle = new ArrayList<>();
        for (int i = 0; i < discounts.size(); i++) {
            DiscountBean discountBean = discounts.get(i);
            discountTitle.add(discountBean.getTitle());
        }

        multiples = multipleOrder.getMultiples();
        multipleTitle = new ArrayList<>();
        for (int j = 0; j < multiples.size(); j++) {
            MultipleBean multipleBean = multiples.get(j);
            multipleTitle.add(multipleBean.getTitle());
        }

        devView = v.findViewById(R.id.devView);
        // Blocks touches to the wheel behind it
        devView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Runs last because it needs both title lists and devView, which the selection listener
        // toggles.
        initWheel1(v.getContext());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_multiple_discount;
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

    public void setOnDataCallBack(MultipleDiscountDialog.OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    public interface OnDataCallBack {
        void getData(DiscountBean discountBean, MultipleBean multipleBean);
    }

    /**
     * 确定选择
     */
    public void sureClicked() {
        if (onDataCallBack != null) {
            // Positions come straight from the wheels and index the bean lists built in bindView.
            // For example, wheel positions 1 and 0 return discounts.get(1) and multiples.get(0).
            int d_Position = wv_Discount.getCurrentPosition();
            DiscountBean discountBean = discounts.get(d_Position);

            int md_Position = wv_multiple_Discount.getCurrentPosition();
            MultipleBean multipleBean = multiples.get(md_Position);
            onDataCallBack.getData(discountBean, multipleBean);
        }
        // Dismisses whether or not a callback is set, so a dialog made with the no-argument
        // constructor simply closes.
        dismiss();

    }

}
