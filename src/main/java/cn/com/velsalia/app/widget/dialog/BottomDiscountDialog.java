/*
 * Bottom sheet with two tabs backed by a ViewPager that holds two DialogDiscountFragment pages,
 * one created with CAN_USE and one with UN_USE. bindView runs initView, initFragment and initClick
 * in that order: the views must be looked up before the pager is filled, and the tab clicks only
 * move the pager. Page changes, whether from swipes or tab taps, flow through onPageSelected into
 * orderTypeChange, which restyles the two tab headers. Only the first page reports a chosen
 * coupon, which the dialog passes to ActionListener before closing.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.coupon.CouponBean;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragment;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

public class BottomDiscountDialog extends BaseBottomDialog {
    private View canUseDiscountLl;
    private ShsTextView tvCanUseDiscount;
    private View imCanUseDiscount;
    private View unUseDiscountLl;
    private ShsTextView tvUnUseDiscount;
    private View imUnUseDiscount;
    private View btnCancel;
    private ViewPager vp_discount;
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    private final ArrayList<String> tab_title_list = new ArrayList<>();
    /**
     * Tab indices that match pager positions 0 and 1 as filled in initFragment, and the values
     * orderTypeChange switches on.
     */
    public static final int CAN_USE_DISCOUNT = 0;
    public static final int UN_USE_DISCOUNT = 1;
    private ActionListener mListener;

    public BottomDiscountDialog(ActionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Used when the system recreates the dialog; a chosen coupon is reported to no one.
     */
    public BottomDiscountDialog() {
        this(null);
    }

    /**
     * Tab taps only set the pager position. The header styling follows from the page-change
     * listener, not from here.
     */
    private void initClick() {
        canUseDiscountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_discount.setCurrentItem(0);
            }
        });
        unUseDiscountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_discount.setCurrentItem(1);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initFragment() {
        // Only this page gets a coupon listener, so a coupon can be chosen from the first tab
        // only.
        DialogDiscountFragment canUseDiscountFragment = DialogDiscountFragment.newInstance(DialogDiscountFragment.CAN_USE);
        canUseDiscountFragment.setChooseCouponListener(new DialogDiscountFragment.ChooseCouponListener() {
            @Override
            public void onCouponUse(CouponBean bean) {
                if (mListener != null) {
                    mListener.onSelCoupon(bean);
                }
                // Closes after reporting, and also closes when no listener is set.
                dismiss();
            }
        });
        DialogDiscountFragment unUseDiscountFragment = DialogDiscountFragment.newInstance(DialogDiscountFragment.UN_USE);
        fragment_list.add(canUseDiscountFragment);
        fragment_list.add(unUseDiscountFragment);
        // With a limit equal to the page count (two), neither fragment is destroyed while the
        // other tab is shown.
        vp_discount.setOffscreenPageLimit(fragment_list.size());
        // The pages belong to the dialog's child fragment manager, so their lifecycle follows this
        // dialog.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tab_title_list, fragment_list);
        vp_discount.setAdapter(pagerAdapter);
        // setOnPageChangeListener holds a single listener, so setting it again elsewhere would
        // replace this one.
        vp_discount.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                orderTypeChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp_discount.setCurrentItem(0);
    }

    private void initView(View view) {
        canUseDiscountLl = view.findViewById(R.id.canUseDiscountLl);
        tvCanUseDiscount = view.findViewById(R.id.tvCanUseDiscount);
        imCanUseDiscount = view.findViewById(R.id.imCanUseDiscount);
        unUseDiscountLl = view.findViewById(R.id.unUseDiscountLl);
        tvUnUseDiscount = view.findViewById(R.id.tvUnUseDiscount);
        imUnUseDiscount = view.findViewById(R.id.imUnUseDiscount);
        btnCancel = view.findViewById(R.id.btnCancel);
        vp_discount = view.findViewById(R.id.vp_discount);

    }

    /**
     * The selected tab gets text colour tx_0, a visible indicator and ShsTextView type 5. The
     * other tab gets tx_2, type 7 and an INVISIBLE indicator, which keeps its space in the layout.
     * Positions other than 0 and 1 leave the headers unchanged.
     */
    private void orderTypeChange(int statusType) {
        //订单类型
        switch (statusType) {
            case CAN_USE_DISCOUNT:
                tvCanUseDiscount.setTextColor(getResources().getColor(R.color.tx_0));
                tvCanUseDiscount.setPhtType(5);
                imCanUseDiscount.setVisibility(View.VISIBLE);
                tvUnUseDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imUnUseDiscount.setVisibility(View.INVISIBLE);
                tvUnUseDiscount.setPhtType(7);
                break;
            case UN_USE_DISCOUNT:
                tvCanUseDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imCanUseDiscount.setVisibility(View.INVISIBLE);
                tvCanUseDiscount.setPhtType(7);
                tvUnUseDiscount.setTextColor(getResources().getColor(R.color.tx_0));
                imUnUseDiscount.setVisibility(View.VISIBLE);
                tvUnUseDiscount.setPhtType(5);
                break;
        }
    }

    @Override
    public void bindView(View view) {
        // Order matters, because initFragment and initClick use the views that initView looks up.
        initView(view);
        initFragment();
        initClick();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_discount;
    }

    public interface ActionListener {
        void onSelCoupon(CouponBean bean);
    }
}
