/*
 * Binds coupon rows into a RecyclerView, taking each coupon's title and description from the
 * global price configuration rather than from the coupon itself. The constructor hands the initial
 * list to the base adapter, onCreate inflates one row layout, and onBind fills that row for each
 * item. A coupon_id of -1 marks a header row that shows only the expired-section title. Each real
 * row is styled by state. Used and expired coupons are greyed and their use button loses its click
 * listener. An available coupon's button calls back through onActionListener.onToUse with the
 * bound bean.
 */
package cn.com.velsalia.app.main.mine.discount;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.coupon.CouponBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.ConfigCouponBean;

import java.util.ArrayList;

public class PlatformDiscountAdapter extends BaseRecyclerAdapter<CouponBean> {

    private boolean isInEdit = false;
    private ArrayList<CouponBean> goldLists;
    private Context myContext;
    private boolean UserGameShow = false;
    private onActionListener onActionListener;
    private ArrayList<CouponBean> userGames;
    private boolean isApplyGod;


    /**
     * The initial list goes to the base adapter through addDatas, so the rows exist before the
     * first bind. The listener may be null, in which case taps on the use button do nothing.
     */
    public PlatformDiscountAdapter(Context context, ArrayList<CouponBean> goldLists, onActionListener actionListener) {
        this.myContext = context;
        this.goldLists = goldLists;
        this.onActionListener = actionListener;
        addDatas(goldLists);
    }

    /**
     * Scans the configured coupons in Constant.godPriceConfigBean and returns the entry whose
     * coupon_type equals the argument, or null when none matches. The loop does not stop at the
     * first hit, so if two entries share a type the last one wins. The global config and its
     * coupon list must be loaded before any row binds.
     */
    private ConfigCouponBean getCouponByType(int couponType) {
        ConfigCouponBean item = null;
        ArrayList<ConfigCouponBean> coupon = Constant.godPriceConfigBean.getCoupon();
        for (int i = 0; i < coupon.size(); i++) {
            ConfigCouponBean couponBean = coupon.get(i);
            if (couponType == couponBean.getCoupon_type()) {
                item = couponBean;
            }
        }
        return item;
    }

    /**
     * Reports only whether the view's ellipsize mode is END, which comes from the layout, not
     * whether the text was actually cut short. With END configured it returns true even for a
     * one-word description.
     */
    public boolean isEllipsizedAtEnd(TextView tv) {
        return tv.getEllipsize() == TextUtils.TruncateAt.END;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platfrom_discount, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int viewType, final CouponBean data) {
        // Holders come from onCreate, which always builds MyHolder, so this cast holds.
        final MyHolder myViewHolder = (MyHolder) holder;

        // An id of -1 is the marker row placed ahead of expired entries. It shows only the expired
        // title and skips every field below.
        if (data.getCoupon_id() == -1) {
            myViewHolder.contentLl.setVisibility(View.GONE);
            myViewHolder.expireTit.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.contentLl.setVisibility(View.VISIBLE);
            myViewHolder.expireTit.setVisibility(View.GONE);

            // 查找对应的优惠券类型
            ConfigCouponBean item = getCouponByType(data.getCoupon_type());
            if (item != null) {

                myViewHolder.tvDiscountName.setText(item.getTitle());
                // The short line renders the description as HTML, while the expanded panel below
                // receives the same string unparsed.
                myViewHolder.tvDiscountDesc.setText(Html.fromHtml(item.getDesc()));
                myViewHolder.tvDiscountDescInfo.setText(item.getDesc());
                // When the arrow is shown, tapping either the arrow or the short description
                // toggles the expanded panel. Both listeners do the same thing: they flip the
                // panel between GONE and VISIBLE and swap the arrow to the up icon when open and
                // the down icon when closed.
                if (isEllipsizedAtEnd(myViewHolder.tvDiscountDesc)) {
                    myViewHolder.imDescInfoArrow.setVisibility(View.VISIBLE);
                    //点击箭头放大简介
                    myViewHolder.imDescInfoArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (myViewHolder.discountDescInfoLl.getVisibility() == View.GONE) {
                                myViewHolder.discountDescInfoLl.setVisibility(View.VISIBLE);
                                myViewHolder.imDescInfoArrow.setBackgroundResource(R.mipmap.icon_discount_up_arrow);

                            } else {
                                myViewHolder.discountDescInfoLl.setVisibility(View.GONE);
                                myViewHolder.imDescInfoArrow.setBackgroundResource(R.mipmap.icon_discount_down_arrow);
                            }
                        }
                    });
                    myViewHolder.tvDiscountDesc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (myViewHolder.discountDescInfoLl.getVisibility() == View.GONE) {
                                myViewHolder.discountDescInfoLl.setVisibility(View.VISIBLE);
                                myViewHolder.imDescInfoArrow.setBackgroundResource(R.mipmap.icon_discount_up_arrow);

                            } else {
                                myViewHolder.discountDescInfoLl.setVisibility(View.GONE);
                                myViewHolder.imDescInfoArrow.setBackgroundResource(R.mipmap.icon_discount_down_arrow);
                            }
                        }
                    });
                } else {
                    myViewHolder.imDescInfoArrow.setVisibility(View.GONE);
                }
            }
            myViewHolder.tvDiscountExpire.setText(data.getExpire_date());
            // Used takes priority over expired for the status text, so a coupon that is both shows
            // 已使用. Only a coupon that is neither shows the server's expire_desc, parsed as HTML.
            if (data.isIs_used() || data.isIs_expire()) {
                if (data.isIs_used()) {
                    myViewHolder.tvDiscountExpireTip.setText("已使用");
                } else {
                    myViewHolder.tvDiscountExpireTip.setText("已过期");
                }
            } else {
                myViewHolder.tvDiscountExpireTip.setText(Html.fromHtml(data.getExpire_desc()));
            }

            // Inactive coupons grey out the name, validity label, date and tip in tx_2. The amount
            // and button then split by state: used gets the discount_50 colour and shape, while
            // expired-only gets tx_2 and shape_discount_expire.
            if (data.isIs_expire() || data.isIs_used()) {
                myViewHolder.tvDiscountName.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
                myViewHolder.tvYxq.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
                myViewHolder.tvDiscountExpire.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
                myViewHolder.tvDiscountExpireTip.setTextColor(myContext.getResources().getColor(R.color.tx_2));

                if (data.isIs_used()) {
                    myViewHolder.tvDiscountNum.setTextColor(ContextCompat.getColor(myContext, R.color.discount_50));
                    myViewHolder.discountUnit.setTextColor(ContextCompat.getColor(myContext, R.color.discount_50));
                    myViewHolder.btnUse.setBackgroundResource(R.drawable.shape_discount_50);

                } else {
                    myViewHolder.tvDiscountNum.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
                    myViewHolder.discountUnit.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
                    myViewHolder.btnUse.setBackgroundResource(R.drawable.shape_discount_expire);
                }
                // 复用的条目不能保留可用优惠券的点击事件
                myViewHolder.btnUse.setOnClickListener(null);

            } else {
                // Every colour and background is set again in this branch because holders are
                // recycled and may still carry the greyed styling of an inactive coupon.
                myViewHolder.tvDiscountName.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                myViewHolder.tvYxq.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                myViewHolder.tvDiscountExpire.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                myViewHolder.tvDiscountExpireTip.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
                myViewHolder.tvDiscountNum.setTextColor(ContextCompat.getColor(myContext, R.color.discount));
                myViewHolder.discountUnit.setTextColor(ContextCompat.getColor(myContext, R.color.discount));
                myViewHolder.btnUse.setBackgroundResource(R.drawable.shape_discount);

                // The listener captures this row's bean, so the callback receives the coupon shown
                // at bind time. The null check lets the adapter run without a listener.
                myViewHolder.btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onActionListener != null) {
                            onActionListener.onToUse(data);
                        }
                    }
                });
            }

            //根据优惠券类型显示
            if (data.getCoupon_type() == 1) {
                // Type 1 shows the numeric discount at 36 with its unit label, and type 2 hides
                // the unit and shows 免单 at 26. setTextSize with one argument takes scaled pixels.
                // Any other type sets none of these three views.
                myViewHolder.discountUnit.setVisibility(View.VISIBLE);
                myViewHolder.tvDiscountNum.setTextSize(36);
                myViewHolder.tvDiscountNum.setText(String.valueOf(data.getDiscount()));
            } else if (data.getCoupon_type() == 2) {
                myViewHolder.discountUnit.setVisibility(View.GONE);
                myViewHolder.tvDiscountNum.setText("免单");
                myViewHolder.tvDiscountNum.setTextSize(26);
            }
        }
    }

    /**
     * Looks up the row's child views once per inflated row so onBind can reach them directly.
     * contentLl and expireTit are the two alternative faces of a row, and only one is visible at a
     * time.
     */
    public class MyHolder extends BaseRecyclerAdapter<CouponBean>.Holder {

        public TextView tvDiscountName;
        public TextView tvDiscountExpire;
        public TextView tvYxq;
        public TextView tvDiscountExpireTip;
        public TextView tvDiscountDesc;
        public TextView tvDiscountNum;
        public TextView discountUnit;
        public TextView btnUse;
        public View contentLl;
        public View itemView;
        public TextView expireTit;

        //优惠券详情
        public View discountDescInfoLl;
        public TextView tvDiscountDescInfo;
        public ImageView imDescInfoArrow;



        public MyHolder(View itemView) {
            super(itemView);
            tvDiscountName = (TextView) itemView.findViewById(R.id.tvDiscountName);
            tvYxq = (TextView) itemView.findViewById(R.id.tvYxq);
            tvDiscountExpire = (TextView) itemView.findViewById(R.id.tvDiscountExpire);
            tvDiscountExpireTip = (TextView) itemView.findViewById(R.id.tvDiscountExpireTip);
            tvDiscountDesc = (TextView) itemView.findViewById(R.id.tvDiscountDesc);
            tvDiscountNum = (TextView) itemView.findViewById(R.id.tvDiscountNum);
            discountUnit = (TextView) itemView.findViewById(R.id.discountUnit);
            btnUse = (TextView) itemView.findViewById(R.id.btnUse);

            imDescInfoArrow = (ImageView) itemView.findViewById(R.id.imDescInfoArrow);
            discountDescInfoLl =  itemView.findViewById(R.id.discountDescInfoLl);
            tvDiscountDescInfo = (TextView) itemView.findViewById(R.id.tvDiscountDescInfo);


            expireTit = (TextView) itemView.findViewById(R.id.expireTit);
            contentLl =  itemView.findViewById(R.id.contentLl);
            this.itemView = itemView;
        }

    }

    /**
     * Only rows that are neither used nor expired attach the click that reaches onToUse, so
     * implementers receive only available coupons.
     */
    public interface onActionListener {
        /**
         * 点击使用按钮时回调
         */
        public void onToUse(CouponBean data);

    }

}
