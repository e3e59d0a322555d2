/*
 * Grid adapter for gift-wall items that binds each GiftWallGiftBean to the item_wall_gift layout:
 * the icon is loaded with Glide from Constant.STORAGE_DOMAIN plus the item's icon path, alongside
 * the gift name and a shortened count. The list given to the constructor becomes the adapter's
 * data, which DialogGiftWordFragment later clears and refills in place.
 */
package cn.com.velsalia.app.user.useInfo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gift.GiftWallGiftBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends BaseQuickAdapter<GiftWallGiftBean, BaseViewHolder> {

    private Context myContext;

    private ArrayList<GiftWallGiftBean> wallGiftBeans;


    public GiftWallAdapter( @Nullable List<GiftWallGiftBean> data,Context mContext) {
        super(R.layout.item_wall_gift, data);
        myContext = mContext;
    }

    /**
     * 超过1000按千换算,超过1w按万换算,保留两位小数
     *
     * @param n 数字
     * @return 换算后的数字
     */
    public String getGiftCount(int n) {
        // Worked values: 999 gives "999"; 1500 gives 1.5, printed "1.50k"; 12345 gives 1.2345,
        // printed "1.23w". Negative counts fall into the first branch and print unchanged.
        String str = "";
        if(n < 1000){
            str = "" + n;
        } else if(n >= 10000){
            DecimalFormat decimalFormat1 = new DecimalFormat("#.00");
            String b = decimalFormat1.format((double) n/10000);
            str = b + "w";
        }else{
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String a = decimalFormat.format((double) n/1000);
            str = a + "k";
        }

        return str;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftWallGiftBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.imGift);
        TextView tv_count = holder.itemView.findViewById(R.id.tvCount);
        TextView tvGiftName = holder.itemView.findViewById(R.id.tvGiftName);

        // Glide is tied to the context passed at construction, which the gift-wall fragment
        // supplies as its activity.
        Glide.with(myContext).load(Constant.STORAGE_DOMAIN + item.getGift_icon()).into(imageView);
        tvGiftName.setText(item.getGift_name());

        tv_count.setText(getGiftCount(item.getGift_count()));
    }
}
