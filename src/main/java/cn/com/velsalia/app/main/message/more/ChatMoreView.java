/*
 * Hosts the action pages in a ViewPager with a row of indicator dots. init inflates the layout and
 * finds the pager and dot container. setActionListener must then be called to build the content.
 * It creates one ChatMoreRecyclerView per page, wraps each in a MoreActionLayout, adds a dot per
 * page when there is more than one, and installs the adapter and page listener. Selecting a page
 * highlights the matching dot.
 */
package cn.com.velsalia.app.main.message.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreView extends FrameLayout {
    private Context myContext;
    private View view;
    private ViewPager chatMoreVp;
    private ViewGroup mContainerIndicator;

    public ChatMoreView(@NonNull Context context) {
        super(context);
        myContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this frame, so view is this frame
        // itself.
        view = LayoutInflater.from(myContext).inflate(R.layout.view_chat_more, this);
        chatMoreVp = view.findViewById(R.id.chatMoreVp);
        mContainerIndicator = view.findViewById(R.id.container_indicator);
    }

    public void setActionListener(BottomActionListener listener) {
        int pageNum = ChatMoreManager.PAGE_NUM;
        ArrayList<MoreActionLayout> views = new ArrayList<>();
        // Page count comes from ChatMoreManager.PAGE_NUM, so the pages match the list that was
        // fixed when that class loaded.
        for (int i = 0; i < pageNum; i++) {
            List<ChatMoreActionBean> ids = ChatMoreManager.getIdByPage(myContext, i);
            ChatMoreRecyclerView chatMoreRecyclerView = new ChatMoreRecyclerView(getContext(),ids,listener);
            views.add(new MoreActionLayout(getContext(),chatMoreRecyclerView));
            // A single page gets no dots, and onPageSelected then finds no child to select.
            if (pageNum > 1) {
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundResource(R.drawable.selector_dot);
                // All dots start unselected; only onPageSelected marks one.
                iv.setSelected(false);
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin=DensityUtil.dp(8.0F);
                iv.setLayoutParams(lp);
                mContainerIndicator.addView(iv);
            }
        }
        MorePagerAdapter adapter = new MorePagerAdapter(views);
        chatMoreVp.setAdapter(adapter);
        // The listener is added after the adapter, so it only reacts to later page selections.
        chatMoreVp.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private MyOnPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // 判断被选中时图片变化
            int size = mContainerIndicator.getChildCount();
            for (int i = 0; i < size; i++) {
                mContainerIndicator.getChildAt(i).setSelected(false);// 让所有的小点全部不选中
            }
            // 选中当前页对应的小点
            View v = mContainerIndicator.getChildAt(position);
            // The null check covers the case with no dots, and any position that has no matching
            // dot.
            if (v != null) {
                v.setSelected(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    /**
     * Every constructor calls init, so the pager and indicator exist before setActionListener uses
     * them, whether the view is created in code or from XML.
     */
    public ChatMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public ChatMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    /**
     * Holds pages that were built in advance; each page view is created once and is only attached
     * to or detached from the pager as it scrolls.
     */
    public static class MorePagerAdapter extends PagerAdapter {
        private final ArrayList<MoreActionLayout> views;

        public MorePagerAdapter(ArrayList<MoreActionLayout> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list shows zero pages.
            return views != null ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // matches it.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) views.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView((View) views.get(position));
            return views.get(position);
        }

    }
}
