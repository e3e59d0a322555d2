/*
 * Hosts a two-page pager for the discover screen: page 0 shows recommended content and page 1
 * shows followed content, each a DiscoverByTypeFragment built with its index as its type. initVp
 * runs once the view exists and installs a page-change listener that passes the selected index to
 * TypeChange, which swaps the tab labels and indicator lines. Tapping a tab header only moves the
 * pager, so the header styling follows the pager through that listener. The publish header opens a
 * separate activity instead.
 */
package cn.com.velsalia.app.main.discover;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class DiscoverFragment extends StarterFragment {

    /**
     * Page fragments in pager order; the index of each entry is the type that TypeChange receives
     * when that page is selected.
     */
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    private final ArrayList<String> tab_title_list = new ArrayList<>();

    @BindView(R.id.tvSelFollow)
    public TextView tvSelFollow;
    @BindView(R.id.tvUnSelFollow)
    public TextView tvUnSelFollow;
    @BindView(R.id.followDevLine)
    public View followDevLine;
    @BindView(R.id.tvSelRecommend)
    public TextView tvSelRecommend;
    @BindView(R.id.tvUnSelRecommend)
    public TextView tvUnSelRecommend;
    @BindView(R.id.recommendDevLine)
    public View recommendDevLine;
    @BindView(R.id.discoverVp)
    public ViewPager discoverVp;

    /**
     * Each tab has a selected label, an unselected label and an indicator line. Type 0 shows
     * recommend as active and follow as inactive, and type 1 is the reverse. Any other value
     * changes nothing, which the pager cannot produce since it holds two pages.
     */
    private void TypeChange(int type) {
        switch (type) {
            case 0:
                tvSelRecommend.setVisibility(View.VISIBLE);
                tvUnSelRecommend.setVisibility(View.INVISIBLE);
                recommendDevLine.setVisibility(View.VISIBLE);
                tvSelFollow.setVisibility(View.INVISIBLE);
                tvUnSelFollow.setVisibility(View.VISIBLE);
                followDevLine.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvSelRecommend.setVisibility(View.INVISIBLE);
                tvUnSelRecommend.setVisibility(View.VISIBLE);
                recommendDevLine.setVisibility(View.INVISIBLE);
                tvSelFollow.setVisibility(View.VISIBLE);
                tvUnSelFollow.setVisibility(View.INVISIBLE);
                followDevLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initVp(){
        // Cleared first because onViewCreated runs again whenever the fragment's view is
        // recreated, and appending again would duplicate the pages.
        fragment_list.clear();
        DiscoverByTypeFragment recommendFragment = DiscoverByTypeFragment.newInstance(0);
        DiscoverByTypeFragment followFragment = DiscoverByTypeFragment.newInstance(1);
        fragment_list.add(recommendFragment);
        fragment_list.add(followFragment);
        // With two pages, this limit keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        discoverVp.setOffscreenPageLimit(fragment_list.size());
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(),tab_title_list,fragment_list);
        discoverVp.setAdapter(adapter);
        discoverVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TypeChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        discoverVp.setCurrentItem(0);
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @OnClick(R.id.discoverFollowLl)
    public void discoverFollowLlLlClick() {
        // Only moves the pager; the tab styling then changes through onPageSelected.
        discoverVp.setCurrentItem(1);
    }

    @OnClick(R.id.discoverPublicLl)
    public void discoverPublicLlClick() {
        DiscoverPublicActivity.startActivity(getActivity());
    }

    @OnClick(R.id.discoverRecommendLl)
    public void discoverRecommendLlClick() {
        discoverVp.setCurrentItem(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because it uses the view fields, which refer to this fragment's view and
        // cannot be used before that view is created.
        initVp();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discover;
    }

}
