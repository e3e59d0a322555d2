/*
 * A paged emoji panel made of a ViewPager of FaceLayout pages, one per ChatFaceManager page, with
 * a row of indicator dots that tracks the selected page. setActionListener builds the pages and
 * dots and wires each page's emoji, delete and send events to an EditText, so the pager has no
 * pages until it is called. Emoji are appended to the end of the input, delete simulates a DEL key
 * press, and send hands the trimmed text to the BottomActionListener and clears the input.
 */
package cn.com.velsalia.app.main.message.view.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.view.face.bean.FaceBean;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFaceView extends FrameLayout {
    private Context myContext;
    private View view;
    private ViewPager chatFaceVp;
    private ViewGroup mContainerIndicator;
    /**
     * This flag is read only while setActionListener builds pages, so it must be set before that
     * call to affect them.
     */
    public boolean isShowSend = true;

    public void setShowSend(boolean showSend) {
        isShowSend = showSend;
    }

    public ChatFaceView(@NonNull Context context) {
        super(context);
        myContext = context;
        init();
    }

    public ChatFaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public ChatFaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout directly to this FrameLayout.
        view = LayoutInflater.from(myContext).inflate(R.layout.view_chat_face, this);
        chatFaceVp = view.findViewById(R.id.chatFaceVp);
        mContainerIndicator = view.findViewById(R.id.container_indicator);
    }

    public void setActionListener(BottomActionListener bottomActionListener, EditText inputView) {
        int pageNum = ChatFaceManager.PAGE_NUM;
        List<FaceBean> idByPage = null;
        ArrayList<FaceLayout> list = new ArrayList<>();
        // Each iteration makes one page and one dot, so dot i matches page i as long as the
        // indicator container starts empty.
        for (int i = 0; i < pageNum; i++) {
            idByPage = ChatFaceManager.getIdByPage(myContext, i);
            ChatFaceRecyclerView faceRecyclerView = new ChatFaceRecyclerView(getContext(), idByPage, bottomActionListener);
            FaceLayout faceLayout = new FaceLayout(getContext(), faceRecyclerView);
            // Copies the current flag into the page; later changes to isShowSend do not reach
            // pages already built.
            faceLayout.setShowSend(isShowSend);
            list.add(faceLayout);

            faceLayout.setOnListener(
                    emoji -> appendEmoji(inputView, emoji),
                    v -> deleteLastChar(inputView, v),
                    v -> sendTextMessage(inputView, bottomActionListener, v)
            );

            ImageView dot = new ImageView(getContext());
            dot.setBackgroundResource(R.drawable.selector_dot);
            dot.setSelected(false);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).leftMargin = DensityUtil.dp2px(8.0F);
            dot.setLayoutParams(lp);
            mContainerIndicator.addView(dot);
        }
        MorePagerAdapter morePagerAdapter = new MorePagerAdapter(list);
        chatFaceVp.setAdapter(morePagerAdapter);
        chatFaceVp.addOnPageChangeListener(new MyOnPageChangeListener());
        // The pager starts on page 0, so that page's dot is marked here. With zero pages there is
        // no child and nothing is selected.
        View child = mContainerIndicator.getChildAt(0);
        if (child != null) {
            child.setSelected(true);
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
            // Clears every dot and then selects the one at the new position, so exactly one dot is
            // lit when dots and pages line up.
            int childCount = mContainerIndicator.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childAt = mContainerIndicator.getChildAt(i);
                childAt.setSelected(false);
            }
            View childAt = mContainerIndicator.getChildAt(position);
            if(childAt != null){
                childAt.setSelected(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public static class MorePagerAdapter extends PagerAdapter {
        private final ArrayList<FaceLayout> views;

        public MorePagerAdapter(ArrayList<FaceLayout> views) {
            this.views = views;
        }


        /**
         * Pages are built once and kept in the list. The pager only attaches and detaches them, so
         * scrolling never rebuilds a grid.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views != null ? views.size() : 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == o;
        }
    }

    private static void sendTextMessage(EditText inputView, BottomActionListener bottomActionListener, Void v) throws Exception {
        // Whitespace-only input counts as empty: nothing is sent and the field is left unchanged.
        String msg = inputView.getText().toString().trim();
        if (msg.length() > 0) {
            inputView.setText("");
            if(bottomActionListener != null){
                // The trimmed text goes out with an empty second argument. The field is cleared
                // before this, even when no listener is set.
                bottomActionListener.onSendTexMsg(msg,"");
            }
        }
    }

    private static void appendEmoji(EditText inputView, String emjio) throws Exception {
        // Appends at the end whatever the cursor position, then moves the cursor to the end.
        inputView.setText((inputView.getText() != null ? inputView.getText().toString() : "") + emjio);
        inputView.setSelection(inputView.getText() != null ? inputView.getText().length() : 0);
    }

    private static void deleteLastChar(EditText inputView, Void v) throws Exception {
        // A DEL down/up pair lets the EditText's own key handling decide what to delete, rather
        // than editing the text here.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent action_up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        inputView.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        inputView.onKeyUp(KeyEvent.KEYCODE_DEL, action_up);
    }
}
