package com.fenvolix.butlermanger.base;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.ViewPagerAdapter;
import com.fenvolix.butlermanger.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip over a pager; subclasses give the layout (with tl and vp), the page classes and the
 * tab titles.
 */
public abstract class BaseNoTitleViewPagerActivity extends BackActivity {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    protected ViewPager viewPager;

    protected ViewPagerAdapter adapter;

    @Override
    protected void init() {
        List<Class> fragments = new ArrayList<>();
        getFragments(fragments);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, getTitles());
        // more than four pages: scrollable tabs
        if (adapter.getCount() > 4)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setIndicatorWidthWrapContent(true);
    }

    public abstract String[] getTitles();

    public abstract void getFragments(List<Class> list);
}
