/*
 * Hosts a three-page coupon screen in a ViewPager, with DiscountFragment, GodDiscountFragment and
 * SpecialRightsFragment at positions 0, 1 and 2. Clicks on the tab rows set the pager's current
 * item. Page selection calls orderTypeChange to restyle the tab labels and indicators. onCreate
 * sets the layout, and the pages are built in onPostCreate, which relies on the bound view fields
 * being set by then.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

/**
 * 我的优惠卷页面
 */
@SuppressLint("NonConstantResourceId")
public class DiscountActivity extends AppBaseActivity {

    @BindView(R.id.vp_discount)
    public ViewPager vp_discount;
    @BindView(R.id.tvUmiDiscount)
    public ShsTextView tvUmiDiscount;
    @BindView(R.id.tvGodDiscount)
    public ShsTextView tvGodDiscount;
    @BindView(R.id.tvSpecialRights)
    public ShsTextView tvSpecialRights;
    @BindView(R.id.imUmiDiscount)
    public View imUmiDiscount;
    @BindView(R.id.imGodDiscount)
    public View imGodDiscount;
    @BindView(R.id.imSpecialRights)
    public View imSpecialRights;
    /**
     * The order of this list fixes the page positions and must match UMI_DISCOUNT, GOD_DISCOUNT
     * and SPECIAL_RIGHTS.
     */
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    /**
     * Nothing is added to this list in this class, so the adapter receives an empty title list.
     */
    private final ArrayList<String> tab_title_list = new ArrayList<>();
    /**
     * These are pager positions; orderTypeChange switches on them.
     */
    public static final int UMI_DISCOUNT = 0;
    public static final int GOD_DISCOUNT = 1;
    public static final int SPECIAL_RIGHTS = 2;


    @OnClick(R.id.umiDiscountLl)
    public void umiDiscountLlClick() {
        vp_discount.setCurrentItem(0);
    }

    @OnClick(R.id.godDiscountLl)
    public void godDiscountLlClick() {
        vp_discount.setCurrentItem(1);
    }

    @OnClick(R.id.specialRightsLl)
    public void specialRightsLlClick() {
        vp_discount.setCurrentItem(2);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context, start
     * this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DiscountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_discount);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


        DiscountFragment umiDiscountFragment = DiscountFragment.newInstance();
        GodDiscountFragment godDiscountFragment = GodDiscountFragment.newInstance();
        SpecialRightsFragment specialRightsFragment = SpecialRightsFragment.newInstance();

        fragment_list.add(umiDiscountFragment);
        fragment_list.add(godDiscountFragment);
        fragment_list.add(specialRightsFragment);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them or reload their lists.
        vp_discount.setOffscreenPageLimit(fragment_list.size());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        vp_discount.setAdapter(adapter);
        // Only onPageSelected does work; it keeps the tab row in step with both swipes and tab
        // clicks.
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

    /**
     * The selected tab gets colour tx_0, phtType 5 and a visible indicator, and the other two get
     * tx_2, phtType 7 and an INVISIBLE indicator. INVISIBLE keeps the indicator's space, so the
     * row does not shift. For example, position 1 highlights the god tab only. A position outside
     * 0 to 2 changes nothing.
     */
    private void orderTypeChange(int position) {
        switch (position) {
            case UMI_DISCOUNT:
                tvUmiDiscount.setTextColor(getResources().getColor(R.color.tx_0));
                tvUmiDiscount.setPhtType(5);
                imUmiDiscount.setVisibility(View.VISIBLE);
                tvGodDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imGodDiscount.setVisibility(View.INVISIBLE);
                tvGodDiscount.setPhtType(7);
                tvSpecialRights.setTextColor(getResources().getColor(R.color.tx_2));
                imSpecialRights.setVisibility(View.INVISIBLE);
                tvSpecialRights.setPhtType(7);

                break;
            case GOD_DISCOUNT:
                tvUmiDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imUmiDiscount.setVisibility(View.INVISIBLE);
                tvUmiDiscount.setPhtType(7);
                tvGodDiscount.setTextColor(getResources().getColor(R.color.tx_0));
                imGodDiscount.setVisibility(View.VISIBLE);
                tvGodDiscount.setPhtType(5);
                tvSpecialRights.setTextColor(getResources().getColor(R.color.tx_2));
                imSpecialRights.setVisibility(View.INVISIBLE);
                tvSpecialRights.setPhtType(7);

                break;
            case SPECIAL_RIGHTS:
                tvUmiDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imUmiDiscount.setVisibility(View.INVISIBLE);
                tvUmiDiscount.setPhtType(7);
                tvGodDiscount.setTextColor(getResources().getColor(R.color.tx_2));
                imGodDiscount.setVisibility(View.INVISIBLE);
                tvGodDiscount.setPhtType(7);
                tvSpecialRights.setTextColor(getResources().getColor(R.color.tx_0));
                imSpecialRights.setVisibility(View.VISIBLE);
                tvSpecialRights.setPhtType(5);
                break;
        }
    }


}
