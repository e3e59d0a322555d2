/*
 * Supplies a pager with fragments and tab titles from two lists that are kept by reference and
 * matched by position.
 */
package cn.com.velsalia.app.main.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> tab_title_list;
    private ArrayList<Fragment> fragment_list;
    public ViewPagerAdapter(FragmentManager fm, ArrayList<String> tab_title_list, ArrayList<Fragment> fragment_list) {
        super(fm);
        this.tab_title_list = tab_title_list;
        this.fragment_list = fragment_list;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return fragment_list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragment_list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the fragments' positions, so the title list needs at least as many
        // entries as the fragment list, or get throws IndexOutOfBoundsException.
        return tab_title_list.get(position);
    }
}
