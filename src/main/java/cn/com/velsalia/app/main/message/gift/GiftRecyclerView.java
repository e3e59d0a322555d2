/*
 * Four-column grid of gift cards that allows at most one selected gift. The selected card gets a
 * stroked background and a breathing animation that restarts itself when it ends. The SelListener
 * receives the selected gift, or null after a deselection. Bag mode shows the owned quantity
 * instead of the gold price. notifyByBagCount drops entries with no quantity left, and reShow
 * clears the selection without notifying the listener.
 */
package cn.com.velsalia.app.main.message.gift;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gift.GiftBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhihu.matisse.internal.ui.widget.MediaGridInset;

import app.net.DensityUtil;

import java.util.List;

public class GiftRecyclerView extends RecyclerView {
    private List<GiftBean> data;
    private Context myContext;
    private SelListener listener;
    private boolean isMyBag = false;
    private MoreActionAdapter adapter;
    /**
     * Selection state shared across recycled holders: the chosen gift, plus the icon and card view
     * currently showing it, if any is on screen.
     */
    private GiftBean selGift;
    private ImageView selImg;
    private View selRootView;

    public GiftRecyclerView(@NonNull Context context, boolean isMyBag, List<GiftBean> data, SelListener listener) {
        super(context);
        myContext = context;
        this.data = data;
        this.listener = listener;
        this.isMyBag = isMyBag;
        // Four gifts per row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        this.setLayoutManager(manager);
        adapter = new MoreActionAdapter(data);
        this.setAdapter(adapter);

        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        MediaGridInset inset = new MediaGridInset(DensityUtil.dpToPx(5), spacing, false);
        this.addItemDecoration(inset);
    }

    /**
     * Replaces the animated icon with this one. When the animation ends it restarts on whatever
     * selImg is at that moment, so the breathing repeats until selImg is cleared or replaced.
     */
    public void doSelAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (selImg != null) {
            selImg.clearAnimation();
        }
        selImg = imageView;
        Animation shake_anim = AnimationUtils.loadAnimation(myContext, R.anim.breathing);//导入布局动画

        shake_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (selImg != null) {
                    doSelAnimation(selImg);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(shake_anim);
    }

    public class MoreActionAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
        public MoreActionAdapter(@Nullable List<GiftBean> data) {
            super(R.layout.list_item_gift, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GiftBean item) {
            View itemGift = helper.itemView;
            ImageView imGift = itemGift.findViewById(R.id.imGift);
            TextView tvGiftName = helper.itemView.findViewById(R.id.tvGiftName);
            TextView tvGold = helper.itemView.findViewById(R.id.tvGold);
            ImageView goldImg = helper.itemView.findViewById(R.id.imGold);
            TextView tvBadge = helper.itemView.findViewById(R.id.tvBadge);

            // In bag mode the coin icon is hidden and the count is shown with the 个 suffix, for
            // example 3个.
            if (isMyBag) {
                goldImg.setVisibility(GONE);
                tvGold.setText(item.getQuantity() + "个");
            } else {
                tvGold.setText(String.valueOf(item.getGold()));
            }
            // Icon URLs are the storage domain followed by the gift's relative icon path.
            Glide.with(imGift.getContext()).load(Constant.STORAGE_DOMAIN + item.getGiftIcon()).into(imGift);
            tvGiftName.setText(item.getGiftName());
            // The badge is hidden when its text is empty; a single space is set in that case
            // instead of the empty value.
            tvBadge.setVisibility(TextUtils.isEmpty(item.getBadgeText()) ? GONE : VISIBLE);
            tvBadge.setText(TextUtils.isEmpty(item.getBadgeText()) ? " " : item.getBadgeText());
            // Holders are recycled, so selection is matched by gift id and the highlight and
            // animation are reapplied to whichever view now shows the selected gift.
            if (selGift != null && selGift.getGiftId() == item.getGiftId()) {
                itemGift.setBackgroundResource(R.drawable.shape_them_stroke_16_radius);
                selRootView = itemGift;
                doSelAnimation(imGift);
            } else {
                itemGift.setBackgroundResource(R.color.white);
                // A recycled view that showed the selection now shows another gift, so the stale
                // references are dropped to keep later clicks from restyling it.
                if (selRootView == itemGift) {
                    selRootView = null;
                }
                if (selImg == imGift) {
                    selImg = null;
                }
                imGift.clearAnimation();
            }
            itemGift.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three cases follow: a first pick selects the item, tapping the selected gift
                    // again deselects it, and tapping another gift moves the selection.
                    if (selGift == null) {//第一次选择
                        selGift = item;
                        selImg = imGift;
                        selRootView = itemGift;
                        itemGift.setBackgroundResource(R.drawable.shape_them_stroke_16_radius);

                        doSelAnimation(selImg);
                    } else if (selGift.getGiftId() == item.getGiftId()) {//次选同一个
                        itemGift.setBackgroundResource(R.color.white);
                        selGift = null;
                        if (selImg != null) {
                            selImg.clearAnimation();
                            selImg = null;
                        }
                        selRootView = null;
                    } else {//次选不同
                        selGift = item;
                        if (selImg != null) {
                            selImg.clearAnimation();
                            selImg = null;
                        }
                        if (selRootView != null) {
                            selRootView.setBackgroundResource(R.color.white);
                        }
                        selRootView = itemGift;
                        selImg = imGift;
                        doSelAnimation(selImg);

                        itemGift.setBackgroundResource(R.drawable.shape_them_stroke_16_radius);
                    }
                    // Called after the state update, so it receives null when the tap deselected.
                    if (listener != null) {
                        listener.onSel(selGift);
                    }
                }
            });
        }
    }

    public void notifyByBagCount() {
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // With quantities [0, 0, 3], index 0 is removed twice and the scan ends with [3].
                if (adapter.getData().get(i).getQuantity() <= 0) {
                    adapter.getData().remove(i);
                    // the next item has shifted into index i
                    i--;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the selection silently; the listener is not told that the gift is now null.
     */
    public void reShow() {
        if (selRootView != null) {
            selRootView.setBackgroundResource(R.color.white);
        }
        selGift = null;
        if (selImg != null) {
            selImg.clearAnimation();
            selImg = null;
        }
        selRootView = null;
    }

    public interface SelListener {
        void onSel(GiftBean gift);
    }

    /**
     * Offsets cells by adapter position for a four-column layout: positions 0 and 4 get an 8dp
     * left inset, 3 and 7 an 8dp right inset, the first row a 5dp top and every later cell 1dp.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 4)
                outRect.left = DensityUtil.dpToPx(8);
            if (parent.getChildPosition(view) == 3 || parent.getChildPosition(view) == 7)
                outRect.right = DensityUtil.dpToPx(8);

            if (parent.getChildPosition(view) < 4)
                outRect.top = DensityUtil.dpToPx(5);
            if (parent.getChildPosition(view) >= 4)
                outRect.top = DensityUtil.dpToPx(1);
        }
    }
}
