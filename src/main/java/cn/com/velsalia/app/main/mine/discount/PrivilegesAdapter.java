/*
 * Binds privilege rows into a RecyclerView, reusing the coupon row layout and a holder with the
 * same view fields plus tvAfterUnit. onBind branches on the privilege_type string. new_user_order
 * shows the inner_gold amount and its use button opens GodDiscountActivity, while new_user_free
 * shows 免单 and its button opens HomeActivity. Any other type hides the row content. A privilegeId
 * of -1 is a header row that shows only the expired-section title. No colours or button
 * backgrounds change with used or expired state here.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.LayoutInflater;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.privilege.PrivilegeBean;

import java.util.ArrayList;

public class PrivilegesAdapter extends BaseRecyclerAdapter<PrivilegeBean> {

    private ArrayList<PrivilegeBean> goldLists;
    private Context myContext;

    /**
     * The list is handed to the base adapter through addDatas. Later updates from the fragment go
     * through getDates on the base adapter.
     */
    public PrivilegesAdapter(Context context, ArrayList<PrivilegeBean> goldLists) {
        this.myContext = context;
        this.goldLists = goldLists;
        addDatas(goldLists);
    }


    /**
     * Checks only the configured ellipsize mode, END, rather than whether the description was
     * really truncated. The arrow therefore appears whenever the layout sets END.
     */
    public boolean isEllipsizedAtEnd(TextView tv) {
        return tv.getEllipsize() == TextUtils.TruncateAt.END;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates the same row layout as the coupon adapter. tvAfterUnit is looked up by this
        // holder only.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platfrom_discount, parent, false);
        return new MyHolder(inflate);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, int viewType, final PrivilegeBean data) {
        // Holders come from onCreate, which always builds MyHolder, so this cast holds.
        final MyHolder myViewHolder = (MyHolder) holder;
        // -1 is the marker row the fragment places before expired privileges. It shows only the
        // expired title.
        if (data.getPrivilegeId() == -1) {
            myViewHolder.contentLl.setVisibility(View.GONE);
            myViewHolder.expireTit.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.contentLl.setVisibility(View.VISIBLE);
            myViewHolder.expireTit.setVisibility(View.GONE);

            // getPrivilege_type() is called without a null check, so every non-marker bean must
            // carry a type or equals throws NullPointerException. The title is a fixed string, not
            // a value from the bean.
            if (data.getPrivilege_type().equals("new_user_order")) {
                myViewHolder.tvDiscountName.setText("9.9新人体验特权");
                myViewHolder.tvDiscountExpireTip.setText(Html.fromHtml(data.getExpire_desc()));
                // The expiry date view is hidden for privileges, so the tip line alone carries
                // validity, parsed as HTML from expire_desc.
                myViewHolder.tvDiscountExpire.setVisibility(View.GONE);
                myViewHolder.tvAfterUnit.setVisibility(View.VISIBLE);
                myViewHolder.tvDiscountNum.setText(String.valueOf(data.getInner_gold()));
                myViewHolder.discountUnit.setVisibility(View.GONE);
                // Both the short line and the expanded panel get the plain description, unlike the
                // coupon adapter, which parses the short line as HTML.
                myViewHolder.tvDiscountDesc.setText(data.getDesc());
                myViewHolder.tvDiscountDescInfo.setText(data.getDesc());
                // With the arrow shown, tapping the arrow or the description flips the expanded
                // panel between GONE and VISIBLE and swaps the arrow between the up and down
                // icons.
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
                // The use button opens GodDiscountActivity with the adapter's stored context.
                myViewHolder.btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GodDiscountActivity.startActivity(myContext);
                    }
                });
                // 36 is in scaled pixels, the one-argument setTextSize unit. The free branch uses
                // 26 for its text label.
                myViewHolder.tvDiscountNum.setTextSize(36);
            } else if (data.getPrivilege_type().equals("new_user_free")) {
                // This branch starts with the same setup as the order branch; only its title and
                // the use button's target differ up to that point.
                myViewHolder.tvDiscountName.setText("免单券");
                myViewHolder.tvDiscountExpireTip.setText(Html.fromHtml(data.getExpire_desc()));
                myViewHolder.tvDiscountExpire.setVisibility(View.GONE);
                myViewHolder.tvAfterUnit.setVisibility(View.VISIBLE);
                myViewHolder.tvDiscountNum.setText(String.valueOf(data.getInner_gold()));
                myViewHolder.discountUnit.setVisibility(View.GONE);
                myViewHolder.tvDiscountDesc.setText(data.getDesc());
                myViewHolder.tvDiscountDescInfo.setText(data.getDesc());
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
                // 使用则跳转到首页
                myViewHolder.btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myContext.startActivity(new Intent(myContext, HomeActivity.class));
                    }
                });
                // These run after the shared setup above, so their values win. The unit suffix
                // ends up hidden and the amount reads 免单 at 26 instead of inner_gold.
                myViewHolder.tvAfterUnit.setVisibility(View.GONE);
                myViewHolder.tvDiscountNum.setText("免单");
                myViewHolder.tvDiscountNum.setTextSize(26);
            } else {
                // Unknown types hide the content, and expireTit was already hidden above, so the
                // row shows nothing.
                myViewHolder.contentLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the same view fields as the coupon holder plus tvAfterUnit, all resolved once when the
     * row is inflated.
     */
    public class MyHolder extends BaseRecyclerAdapter<PrivilegeBean>.Holder {

        public TextView tvDiscountName;
        public TextView tvDiscountExpire;
        public TextView tvYxq;
        public TextView tvDiscountExpireTip;
        public TextView tvDiscountDesc;
        public TextView tvDiscountNum;
        public TextView discountUnit;
        public TextView btnUse;
        public View itemView;
        public View contentLl;
        public TextView expireTit;

        //优惠券详情
        public View discountDescInfoLl;
        public TextView tvDiscountDescInfo;
        public ImageView imDescInfoArrow;
        public TextView tvAfterUnit;


        public MyHolder(View itemView) {
            super(itemView);
            tvDiscountName = (TextView) itemView.findViewById(R.id.tvDiscountName);
            tvYxq = (TextView) itemView.findViewById(R.id.tvYxq);
            tvDiscountExpire = (TextView) itemView.findViewById(R.id.tvDiscountExpire);
            tvDiscountExpireTip = (TextView) itemView.findViewById(R.id.tvDiscountExpireTip);
            tvDiscountDesc = (TextView) itemView.findViewById(R.id.tvDiscountDesc);
            tvAfterUnit = (TextView) itemView.findViewById(R.id.tvAfterUnit);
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

}
