/*
 * Builds pager pages on demand from a list of Fragment classes, one page per class at the same
 * index, with the tab title at that index of a parallel array. getItem creates the page by
 * reflection through its no-argument constructor, then hands it to the optional DealFragment hook
 * before returning it. destroyItem does nothing, so a page once created stays attached.
 */
package com.fenvolix.butlermanger.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 页面由 Fragment 的类给出, 用到时才创建; 创建后交给 DealFragment 做额外设置.
 * 创建过的页面一直保留, 列表页离开再回来时行和分页位置不变
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Raw classes: each must be a Fragment subclass with an accessible no-argument constructor, or
     * getItem fails for that page.
     */
    private List<Class> fragments;
    /**
     * Needs at least getCount() entries, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;
    private DealFragment dealFragment;

    public ViewPagerAdapter(FragmentManager fm, List<Class> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        try {
            // Reflection failures are rethrown unchecked, so a bad class crashes only when its
            // page is first needed.
            fragment = (Fragment) fragments.get(position).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        //ViewPager 布局时才创建页面, 所以 setDealFragment 在 setAdapter 之后调用也来得及
        if (dealFragment != null) {
            dealFragment.onDeal(fragment, position);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不 detach: BaseListFragment 的视图重建时会从当前分页位置重新开始一个空列表
    }

    @Override
    public int getCount() {
        // The count comes from the class list alone; titles is not checked against it.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Pages created before this is set never pass through the hook.
     */
    public void setDealFragment(DealFragment dealFragment) {
        this.dealFragment = dealFragment;
    }

    public interface DealFragment {
        void onDeal(Fragment fragment, int position);
    }
}
