/*
 * Base for screens with a row of tabs over a swipeable pager. A subclass supplies the action-bar
 * title, the page fragment classes, the tab titles and, optionally, its own adapter. init sets the
 * title, collects the classes and picks the adapter. It switches the tabs to scrollable when there
 * are more than four pages, then links the pager and the tabs.
 */
package com.fenvolix.butlermanger.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.ViewPagerAdapter;
import com.fenvolix.butlermanger.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    protected ViewPager viewPager;
    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;

    protected ViewPagerAdapter adapter;
    private ArrayList<Class> fragments;

    @Override
    protected int getViewId() {
        return R.layout.view_pager_layout;
    }

    @Override
    protected void init(View view) {
        tvTitle.setText(getTitleName());
        fragments = new ArrayList<>();
        // getFragments fills this new list in place, and the adapter receives the classes in the
        // order they were added.
        getFragments(fragments);
        adapter = null;
        // If getViewPagerAdapter returns null, the default adapter is built, and getTitles is
        // called only in that branch; otherwise the override is called a second time and that
        // result is used.
        if (getViewPagerAdapter() == null){
            adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, getTitles());
        }else
            adapter = getViewPagerAdapter();
        // more than four pages: scrollable tabs
        if (adapter.getCount() > 4)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setIndicatorWidthWrapContent(true);
    }

    protected ViewPagerAdapter getViewPagerAdapter(){
        return null;
    }

    public abstract String getTitleName();

    public abstract void getFragments(List<Class> fragments);

    public abstract String[] getTitles();


}
