/*
 * Shows the VIP centre: a horizontal row of level tabs, a swipeable pager with one card per
 * configured level, and a panel with experience progress and the privileges of the chosen level.
 * onPostCreate copies the level config into list and reads the user's current level. It then fills
 * the panel and builds the tab row and the pager. Both controls call onSelVip, so choosing in one
 * moves the other. The code treats pager index i as level i + 1, so tabs, cards and panel only
 * line up when list holds the levels in ascending order.
 */
package cn.com.velsalia.app.main.mine.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.vip.VipPrivilegeBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.RoundedProgressBar;
import cn.com.velsalia.app.widget.ScalePagerTransformer;

import app.ui.ActivityLauncher;

import java.util.ArrayList;
import java.util.Collection;

/**
 * VIP中心
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class VipCenterActivity extends AppBaseActivity {

    @BindView(R.id.vipContainer)
    public View vipContainer;
    @BindView(R.id.vipVp)
    public ViewPager vipVp;
    @BindView(R.id.vipLevelRv)
    public RecyclerView vipLevelRv;
    @BindView(R.id.tvMeetVipCondition)
    public TextView tvMeetVipCondition;
    @BindView(R.id.vipProgressBar)
    public RoundedProgressBar vipProgressBar;
    @BindView(R.id.tvCurVipLevel)
    public TextView tvCurVipLevel;
    @BindView(R.id.tvVipTip)
    public TextView tvVipTip;
    @BindView(R.id.tvNextVipLevel)
    public TextView tvNextVipLevel;
    @BindView(R.id.privilegeLl)
    public View privilegeLl;
    @BindView(R.id.privilegeAddLl)
    public LinearLayout privilegeAddLl;

    /**
     * Drives the tab row; its selected value is a level number, not a list index.
     */
    private VipTopLevelAdapter vipTopLevelAdapter;
    /**
     * True only when the user record reported a non-zero level; decides whether the pager opens on
     * the user's card or on the first page.
     */
    private boolean curUserIsVip = false;
    /**
     * Copy of the configured levels taken once in onPostCreate; the tab row, the pager pages and
     * setConditionAndOther all index into this same list.
     */
    private ArrayList<ConfigUserLevelBean> list;
    /**
     * Starts as the level read from the user record, or 0 when that read fails, and is raised to 1
     * after the panel is filled, so initTopVip and initCenterVip never see 0.
     */
    private int curUserVipLevel = 0;
    /**
     * One inflated card per entry of list, kept for the adapter's lifetime and reattached on
     * demand.
     */
    private ArrayList<View> infoViews;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        setStatusBarDarkTheme(false);
        this.getWindow()
                .setNavigationBarColor(getResources().getColor(R.color.black));

    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // list is built first because every later step reads it.
        super.onPostCreate(savedInstanceState);

        Collection<ConfigUserLevelBean> collection = Constant.userLevelConfig.values();

        list = new ArrayList<>(collection);


        // Any null link in the user chain throws and is swallowed here, leaving the level at 0
        // just like a user without a level.
        try {
            if (UserUtils.getUserBean().getUserInfoData().getUser().getUserVipLevel() != null) {
                curUserVipLevel = UserUtils.getUserBean().getUserInfoData().getUser().getUserVipLevel().getCurrentLevel();
            }

        } catch (Exception ignored) {
        }

        if (curUserVipLevel != 0) {
            curUserIsVip = true;
        }

        // Called before the clamp below, so a level-0 user sees entry 0 and a level-L user sees
        // entry L; for example level 2 shows list[2] labelled VIP 2 to VIP 3.
        setConditionAndOther(curUserVipLevel);

        // Clamped only after the panel is filled, so the tab row highlights level 1 for a user
        // without a level.
        if (curUserVipLevel == 0) {
            curUserVipLevel = 1;
        }

        initTopVip();
        initCenterVip();
    }


    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, VipCenterActivity.class);
    }


    /**
     * Inflates a card per level, wires the pager and opens it on the user's card; any exception
     * while building is caught and only logged.
     */
    private void initCenterVip() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            infoViews = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                View view = inflater.inflate(R.layout.layout_vip_info, null);
                setCenterVipInfo(view, list.get(i));
                infoViews.add(view);
            }
            // Keeps three pages on each side alive, so neighbouring cards stay attached while the
            // transformer is applied.
            vipVp.setOffscreenPageLimit(3);
            vipVp.setPageTransformer(true, new ScalePagerTransformer());
            // Touches anywhere in the surrounding container are forwarded to the pager, so a swipe
            // beside the centred card still turns the page.
            vipContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return vipVp.dispatchTouchEvent(event);
                }
            });
            vipVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // A swipe passes the new page index; onSelVip turns it into level index + 1
                    // for the tab row.
                    onSelVip(false, true, position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            vipVp.setAdapter(new ImageAdapter(infoViews));
            if (curUserIsVip) {
                // Level L lives at index L - 1, so a level-3 user opens on page 2; because the
                // adapter is already set, a move away from page 0 fires the page listener and
                // refills the panel.
                vipVp.setCurrentItem(curUserVipLevel - 1);
            } else {
                vipVp.setCurrentItem(0);
            }

        } catch (Exception e) {
            MyLog.d("currentPosition:" + e.getMessage());
        }

    }


    /**
     * Builds the horizontal tab row over list and marks the user's level; a tapped tab reports its
     * level number to onSelVip.
     */
    private void initTopVip() {
        vipTopLevelAdapter = new VipTopLevelAdapter(this, list, new VipTopLevelAdapter.OnItemListener() {
            @Override
            public void onChangeItem(int vipBean) {
                onSelVip(true, false, vipBean);
            }
        });

        if (vipLevelRv != null) {
            vipLevelRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            vipLevelRv.setAdapter(vipTopLevelAdapter);
        }


        vipTopLevelAdapter.setSelVip(curUserVipLevel);

    }


    /**
     * Keeps tabs, pager and panel in step. From a tab, position is a level number: level 3 moves
     * the pager to index 2 and fills the panel from list[2]. From the pager, position is an index:
     * index 2 selects tab level 3 and fills the panel from list[2]. A tab tap that changes the
     * page also runs the pager branch through the page listener.
     */
    private void onSelVip(boolean conditionVp, boolean conditionRv, int position) {
        if (conditionVp) {
            vipVp.setCurrentItem(position - 1);
            setConditionAndOther(position - 1);
        }
        if (conditionRv) {
            // Redraws every tab because both the old and the new highlighted rows change.
            vipTopLevelAdapter.setSelVip(position + 1);
            vipTopLevelAdapter.notifyDataSetChanged();
            setConditionAndOther(position);
        }
    }

    @OnClick(R.id.titleBack)
    public void TitleBackClick() {
        finish();
    }

    /**
     * Serves the prebuilt card views by index without creating or dropping any; the same view
     * object is returned for a page every time.
     */
    public static class ImageAdapter extends PagerAdapter {

        private ArrayList<View> viewList;

        public ImageAdapter(ArrayList<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the index into range, e.g. 5 with 4 cards gives 1, and -1 gives -1 then 3.
            position %= viewList.size();
            if (position < 0) {
                position = viewList.size() + position;
            }
            View view = viewList.get(position);
            // A card may still sit in a container because destroyItem leaves it there; detaching
            // it first avoids the exception addView throws for a child that already has a parent.
            ViewParent p = view.getParent();
            if (p != null) {
                ViewGroup group = (ViewGroup) p;
                group.removeView(view);
            }
            container.addView(view);
            return view;
        }

        /**
         * Leaves the view attached; instantiateItem detaches it before the next reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, so identity decides the match.
            return view == object;
        }
    }


    /**
     * Fills one card with the level's background, name and description, plus an achieved or
     * not-yet-reached note measured against the user's level. A missing level object counts as
     * level 1. A reported level 0 marks every card with level 0 or above as not reached. A level-2
     * user sees achieved on VIP 1 and VIP 2 and not reached on VIP 3.
     */
    private void setCenterVipInfo(View view, ConfigUserLevelBean vipInfo) {
        ImageView imLevelBg = view.findViewById(R.id.imLevelBg);
        TextView tvLevelCount = view.findViewById(R.id.tvLevelCount);
        TextView tvLevelDis = view.findViewById(R.id.tvLevelDis);
        TextView tvLevelTip = view.findViewById(R.id.tvLevelTip);

        int resId = VipUtils.getLevelBg(vipInfo);
        imLevelBg.setBackgroundResource(resId);

        tvLevelCount.setText("VIP " + vipInfo.getLevel());
        tvLevelDis.setText(vipInfo.getText());

        int curLevel = 1;
        if (UserUtils.getUserBean().getUserInfoData().getUser().getUserVipLevel() != null) {
            curLevel = UserUtils.getUserBean().getUserInfoData().getUser().getUserVipLevel().getCurrentLevel();
        }

        if (curLevel == 0) {
            if (curLevel <= vipInfo.getLevel()) {
                tvLevelTip.setText("尚未达到这个等级");
            } else {
                tvLevelTip.setText("已达成");
            }
        } else {
            if (curLevel < vipInfo.getLevel()) {
                tvLevelTip.setText("尚未达到这个等级");
            } else {
                tvLevelTip.setText("已达成");
            }
        }
    }

    @OnClick(R.id.imDescribe)
    public void imDescribeClick() {
        VipDescribeActivity.startActivity(this);
    }

    /**
     * Fills the progress panel from list[position] when that index exists, otherwise leaves it
     * untouched. The bean's exp is the goal: with exp 1000 and user exp 400 the bar shows 400 of
     * 1000 and the tip reports 600 to go; at 1000 or more it shows the achieved text.
     */
    private void setConditionAndOther(int position) {
        ConfigUserLevelBean bean = null;
        if (list.size() > position) {
            bean = list.get(position);
        }
        if (bean != null) {
            int userExp = 0;

            // A missing level object leaves the user's exp at 0.
            try {
                userExp = (int) UserUtils.getUserBean().getUserInfoData().getUser().getUserVipLevel().getLevelExp();
            } catch (Exception ignored) {
            }
            String str = String.format(getString(R.string.meet_vip_conditions), String.valueOf((int) bean.getExp()));
            tvMeetVipCondition.setText(str);
            vipProgressBar.setMax((int) bean.getExp());
            vipProgressBar.setProgress(userExp);
            // Both labels come from the index itself, not from the bean's level.
            tvCurVipLevel.setText("VIP " + position);
            tvNextVipLevel.setText("VIP " + (position + 1));
            if (userExp >= bean.getExp()) {
                tvVipTip.setText(R.string.achieved);
            } else {
                int exp = (int) bean.getExp() - userExp;
                str = String.format(getString(R.string.distance_upgrade_exp_tip), String.valueOf(exp));
                tvVipTip.setText(str);
            }


            setPrivilege(bean);
        }
    }


    /**
     * Rebuilds the privilege rows for the given level from scratch, so repeated selections never
     * stack; with no privileges the section is hidden but keeps its space.
     */
    private void setPrivilege(ConfigUserLevelBean vipInfo) {
        privilegeAddLl.removeAllViews();

        ArrayList<VipPrivilegeBean> privilegeBeans = VipUtils.getPrivilegeList(vipInfo.getLevel());
        if (privilegeBeans.size() > 0) {
            privilegeLl.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < privilegeBeans.size(); i++) {
                View view = inflater.inflate(R.layout.item_vip_privilege, null);
                ImageView imIcon = view.findViewById(R.id.imIcon);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
                VipPrivilegeBean privilegeBean = privilegeBeans.get(i);

                imIcon.setBackgroundResource(privilegeBean.getIcon());
                tvTitle.setText(privilegeBean.getTitle());
                tvSubTitle.setText(privilegeBean.getSubTitle());
                privilegeAddLl.addView(view);

            }
        } else {
            privilegeLl.setVisibility(View.INVISIBLE);
        }

    }
}
