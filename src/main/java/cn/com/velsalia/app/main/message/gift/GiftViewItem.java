/*
 * Shows one gift group as swipeable pages of up to eight gifts, with optional dot indicators.
 * setGifts copies the group's gifts and splits them with getIdByPage. It wraps each page in a
 * GiftRecyclerView inside a GiftLayout and hands the layouts to a ViewPager through
 * MorePagerAdapter. MyOnPageChangeListener moves the selected dot and records pageIndex, which
 * notifyCount uses to refresh the page on screen, so setGifts must build the pages before
 * notifyCount is called.
 */
package cn.com.velsalia.app.main.message.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gift.GiftBean;
import cn.com.velsalia.app.http.bean.gift.GiftInfoBeans;

import java.util.ArrayList;
import java.util.List;

public class GiftViewItem extends FrameLayout {

    private GiftInfoBeans giftInfoBeans;

    private View view;

    private List<GiftBean> data;

    private ViewPager giftVp;
    private ViewGroup mContainerIndicator;

    /**
     * Number of gifts shown on each page.
     */
    private static final int EXPRESSION_PAGE_NUM = 8;

    /**
     * Both values are set by setGifts as the total gift count and the page count; for example, 19
     * gifts give ceil(19/8) = 3 pages.
     */
    public int EXPRESSION_TOTAL = 0;

    public int PAGE_NUM = 0;

    private boolean isBag =false;

    /**
     * Holds only the recycler view of the last page that setGifts created.
     */
    private GiftRecyclerView giftRecyclerView;

    private Context myContext;

    private ArrayList<GiftLayout> GiftLayouts;

    /**
     * The page currently shown, kept in step by MyOnPageChangeListener; it starts at 0.
     */
    private int pageIndex = 0;

    public GiftViewItem(@NonNull Context context) {
        super(context);
        myContext = context;
        init();
    }

    public GiftViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public GiftViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    private void init(){
        view = LayoutInflater.from(myContext).inflate(R.layout.view_chat_bottom_gift,this);
        giftVp = view.findViewById(R.id.giftVp);
        mContainerIndicator = (ViewGroup) view.findViewById(R.id.container_indicator);
    }

    /**
     * Each dot holds a selected image and an unselected image, and exactly one of them is shown. A
     * null view is ignored, which covers the single-page case where no dots exist.
     */
    private void setDot(View parentView, boolean isSel){
        if(parentView != null){
            ImageView selImg = (ImageView) parentView.findViewById(R.id.selIm);
            ImageView unSelImg = (ImageView) parentView.findViewById(R.id.unSelIm);
            if(isSel){
                selImg.setVisibility(View.VISIBLE);
                unSelImg.setVisibility(View.GONE);
            }else{
                selImg.setVisibility(View.GONE);
                unSelImg.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * A page outside 0..PAGE_NUM-1 returns an empty list. With fewer than eight gifts, the data
     * list itself is returned; otherwise a slice of a copy is returned. For example, 19 gifts and
     * page 2 give indices 16 to 24, clamped to 19, which is three gifts.
     */
    public List<GiftBean> getIdByPage(Context context,int page){
        List<GiftBean> list = new ArrayList<>();
        if(page<0||page>=PAGE_NUM){
            //不在正常范围内
        }else{
            ArrayList<GiftBean> rltList = new ArrayList<>();
            rltList.addAll(data);
            if(rltList.size()< 8){
                list = data;
            }else{
                int fromIndex = page *  8;
                int toIndex = page *  8 + EXPRESSION_PAGE_NUM;
                if(toIndex>data.size()){
                    toIndex = data.size();
                }

                list = rltList.subList(fromIndex, toIndex);
            }

        }
        return list;
    }

    public boolean isBag() {
        return isBag;
    }

    /**
     * Needs setGifts to have built the pages; refreshes the bag counts on the page currently
     * shown.
     */
    public void notifyCount(){
        GiftLayouts.get(pageIndex).getGiftRecyclerView().notifyByBagCount();
    }

    public void setGifts(GiftInfoBeans infoBeans, GiftRecyclerView.SelListener listener){
        try {
            this.giftInfoBeans = infoBeans;
            if(infoBeans==null){
                return;
            }
            // isBag is true only when the group name equals the fixed literal, and it is passed to
            // each page's recycler view.
            isBag = infoBeans.getGroupName().equals("背包");
            ArrayList<GiftBean> gifts = new ArrayList<>();
            if (infoBeans.getGifts() != null) {
                gifts.addAll(infoBeans.getGifts());
            }
            this.data = gifts;
            // An empty group leaves the pager without an adapter.
            if (data.size() > 0) {
                EXPRESSION_TOTAL = data.size();
                PAGE_NUM = ((int) Math.ceil((float) EXPRESSION_TOTAL / (float) EXPRESSION_PAGE_NUM));


                GiftLayouts = new ArrayList<>();
                for (int i = 0; i < PAGE_NUM; i++) {
                    List<GiftBean> E = getIdByPage(myContext,i);
                    giftRecyclerView = new GiftRecyclerView(getContext(),isBag, E,listener);
                    GiftLayout layout = new GiftLayout(getContext(), giftRecyclerView);
                    GiftLayouts.add(layout);
                    View pagerView = null;
                    // Dots are added only when there are two or more pages, one per page in page
                    // order, so each dot's index matches its page index.
                    if (PAGE_NUM > 1) {
                        pagerView = LayoutInflater.from(getContext()).inflate(R.layout.item_game_index, null);
                        mContainerIndicator.addView(pagerView);
                    }
                }


                giftVp.setAdapter(new MorePagerAdapter(GiftLayouts));
                giftVp.addOnPageChangeListener(new MyOnPageChangeListener());
                // Marks the first dot as selected; with no dots, getChildAt returns null and
                // nothing happens.
                setDot(mContainerIndicator.getChildAt(0), true);
            }
        }catch (Exception e){
            e.getMessage();
        }
    }







    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private MyOnPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clears every dot before selecting the one at position.
            int len = mContainerIndicator.getChildCount();
            for (int i = 0; i < len; i++) {
                View itemView = mContainerIndicator.getChildAt(i);
                setDot(itemView, false);
            }
            //设置当前被选中的
            View parentView = mContainerIndicator.getChildAt(position);
            if (parentView != null) {
                setDot(parentView, true);
            }
            pageIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
    /**
     * The pages are the prebuilt layouts themselves, so instantiateItem adds the stored view and
     * returns it as the key, and isViewFromObject compares by identity.
     */
    public static class MorePagerAdapter extends PagerAdapter{
        private final ArrayList<GiftLayout> views;
        public MorePagerAdapter(ArrayList<GiftLayout> views) {
            this.views = views;
        }
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(views.get(position));
        }
        @Override
        public int getCount() {
            // A null list gives zero pages.
            return views != null ? views.size() : 0;
        }
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(views.get(position));
            return views.get(position);
        }
        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    }

}
